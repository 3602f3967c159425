import galdalix.board.Board;
import galdalix.board.BoardView;
import javax.swing.JFrame;

/** Opens a board; each click on an intersection puts a stone there, BLACK and WHITE in turn. */
public class BoardExample {

	static int color = Board.BLACK;

	public static void main(String[] args){
		BoardView view = new BoardView();
		view.addMoveListener((x, y) -> {
			view.getBoard().setBoardPosition(x, y, color);
			color = color == Board.BLACK ? Board.WHITE : Board.BLACK;
		});
		JFrame frame = new JFrame("Board");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(view);
		frame.setSize(500, 500);
		frame.setVisible(true);
	}
}
