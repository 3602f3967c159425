/*
 * Draws a board as a yellow panel with lettered columns, numbered rows, grid lines and stones, and
 * turns mouse clicks near an intersection into zero-based coordinates for its own listeners. It
 * registers itself on the board, so each board write triggers a repaint, while clicks are only
 * reported and not written to the board here. Grid spacing is the panel size divided by the board
 * size plus one, recomputed on every paint and click.
 */
package galdalix.board;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

public class BoardView extends javax.swing.JPanel implements MoveListener {

	private Board board;

	private java.util.List<MoveListener> listeners = new ArrayList<>();
	
	public void addMoveListener(MoveListener ml){
		listeners.add(ml);
	}

	/** Creates new form BoardView */
	public BoardView() {
		setBoard(new Board());
		initComponents();
	}

	public void setBoard(Board b){
		board = b;
		board.addMoveListener(this);
		repaint();
	}

	public Board getBoard(){
		return board;
	}

	private void initComponents() {
		setName("Form"); // NOI18N
		addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				formMouseClicked(evt);
			}
		});

		this.setLayout(null);

	}

	// Snaps the click to the nearest intersection; only clicks close enough to it are reported.
	private void formMouseClicked(java.awt.event.MouseEvent evt) {
		int w = getWidth();
		int h = getHeight();
		int boardSize = board.getBoardSize();
		// Example: 500 pixels wide with size 9 gives a spacing of 50, so vertical lines sit at 50,
		// 100, up to 450.
		int everyH = h/(boardSize+1);
		int everyW = w/(boardSize+1);
		int xCoord = evt.getPoint().x / everyW;
		int yCoord = evt.getPoint().y / everyH;
		// Rounds to the nearer line: x 140 gives 2 with remainder 40, over 25, so it becomes 3.
		if(evt.getPoint().x%everyW > everyW/2){
			xCoord++;
		}
		if(evt.getPoint().y%everyH > everyH/2){
			yCoord++;
		}
		// A click counts only on the grid and within a third of a spacing: 112 is 12 from 100,
		// under 16. Subtracting one gives the zero-based column 1.
		if(xCoord >= 1 && xCoord <= boardSize && yCoord >= 1 && yCoord <= boardSize && Math.abs(evt.getPoint().x-xCoord*everyW) < everyW/3 && Math.abs(evt.getPoint().y-yCoord*everyH) < everyH/3){
			notifyMoveListener(xCoord-1, yCoord-1);
		}
	}

	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		g.setColor(Color.YELLOW);
		g.fillRect(0, 0, getWidth(), getHeight());

		g.setColor(Color.BLACK);
		int w = getWidth();
		int h = getHeight();
		int boardSize = board.getBoardSize();
		int everyH = h/(boardSize+1);
		int everyW = w/(boardSize+1);
		for(int i = 0; i < boardSize; i++){
			// Each letter is centered over its vertical line, and each line runs from the first
			// row line to the last.
			g.drawString(""+(char)('A'+i),(1+i)*everyW-g.getFontMetrics().stringWidth(""+(char)('A'+i))/2, everyH/2-2);
			g.drawLine((1+i)*everyW, everyH, (1+i)*everyW, everyH*boardSize);
		}
		for(int i = 0; i < boardSize; i++){
			// Row numbers end at half a spacing from the left edge.
			g.drawString(""+(i+1),everyW/2-g.getFontMetrics().stringWidth(""+(i+1)),(1+i)*everyH+g.getFontMetrics().getHeight()/2);
			g.drawLine(everyW,(1+i)*everyH,everyW*boardSize,(1+i)*everyH);
		}
		paintStones(g);
	}

	private void paintStones(Graphics g) {
		int boardSize = board.getBoardSize();
		int w = getWidth();
		int h = getHeight();
		int everyW = w/(boardSize+1);
		int everyH = h/(boardSize+1);
		for(int i = 0; i < boardSize; i++){
			for(int j = 0; j < boardSize; j++){
				if(board.getBoardPosition(i, j) == Board.WHITE){
					g.setColor(Color.WHITE);
					// Each stone is an oval one spacing wide, centered on intersection (i+1, j+1);
					// white stones get a black outline.
					g.fillOval((1+i)*everyW-everyW/2, (1+j)*everyH-everyH/2, everyW, everyH);
					g.setColor(Color.BLACK);
					g.drawOval((1+i)*everyW-everyW/2, (1+j)*everyH-everyH/2, everyW, everyH);
				} else if(board.getBoardPosition(i, j) == Board.BLACK){
					g.setColor(Color.BLACK);
					g.fillOval((1+i)*everyW-everyW/2, (1+j)*everyH-everyH/2, everyW, everyH);
				}
			}
		}
	}

	/**
	 * Ignores the coordinates and repaints the whole panel.
	 */
	public void moveEvent(int x, int y) {
		repaint();
	}

	private void notifyMoveListener(int xCoord, int yCoord) {
		for(MoveListener l : listeners){
			l.moveEvent(xCoord, yCoord);
		}
	}
}
