/*
 * Tests BoardView at 500 by 500 pixels without a window. Repaint is overridden to count calls,
 * paintComponent draws into an offscreen image whose pixels are sampled, and synthetic clicks are
 * dispatched to see which intersection the move listener receives. The sampled points fit a 9-line
 * board with intersections 50 pixels apart, starting at 50.
 */
package galdalix.board;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class BoardViewTest {

	static final int YELLOW = Color.YELLOW.getRGB(), BLACK = Color.BLACK.getRGB(), WHITE = Color.WHITE.getRGB();

	int repaints;
	List<String> clicks = new ArrayList<>();

	BoardView view(){
		BoardView v = new BoardView(){
			@Override
			public void repaint(long tm, int x, int y, int width, int height){
				repaints++;
			}
		};
		v.setSize(500, 500);
		v.addMoveListener((x, y) -> clicks.add(x+","+y));
		return v;
	}

	void click(BoardView v, int x, int y){
		v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	BufferedImage paint(BoardView v){
		BufferedImage img = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
		v.paintComponent(img.getGraphics());
		return img;
	}

	boolean any(BufferedImage img, int x0, int x1, int y0, int y1, int rgb){
		for(int x = x0; x <= x1; x++){
			for(int y = y0; y <= y1; y++){
				if(img.getRGB(x, y) == rgb){
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void boardChangesRepaintTheView(){
		BoardView v = view();
		repaints = 0;
		v.getBoard().setBoardPosition(4, 4, Board.BLACK);
		assertEquals(1, repaints);
	}

	@Test
	void paintsGridLabelsAndStones(){
		BoardView v = view();
		v.getBoard().setBoardPosition(0, 0, Board.BLACK);
		v.getBoard().setBoardPosition(2, 2, Board.WHITE);
		BufferedImage img = paint(v);
		assertEquals(YELLOW, img.getRGB(480, 480));
		assertEquals(BLACK, img.getRGB(100, 75));
		assertEquals(BLACK, img.getRGB(75, 100));
		assertTrue(any(img, 40, 60, 5, 24, BLACK), "column letter A");
		assertTrue(any(img, 5, 25, 40, 60, BLACK), "row number 1");
		assertEquals(BLACK, img.getRGB(60, 60));
		assertEquals(WHITE, img.getRGB(160, 160));
		assertTrue(any(img, 152, 190, 160, 160, BLACK), "white stone outline");
	}

	@Test
	void reportsClicksSnappedToTheNearestIntersection(){
		BoardView v = view();
		click(v, 112, 112);
		click(v, 138, 112);
		// Each click is 12 pixels from an intersection, so 112 snaps to 100 and 138 snaps to 150.
		assertEquals(List.of("1,1", "2,1"), clicks);
	}

	@Test
	void ignoresClicksFarFromAnIntersection(){
		BoardView v = view();
		// 125 lies midway between the lines at 100 and 150, 120 is 20 pixels off a line, and 5 is
		// in the margin.
		click(v, 125, 100);
		click(v, 100, 120);
		click(v, 5, 5);
		v.setSize(509, 509);
		click(v, 495, 495);
		assertEquals(List.of(), clicks);
	}

	@Test
	void showsAnotherBoard(){
		BoardView v = view();
		Board b = new Board(19);
		v.setBoard(b);
		// Reset after setBoard so only the change on the new board is counted, which shows the
		// view now listens to that board.
		repaints = 0;
		b.setBoardPosition(1, 2, Board.BLACK);
		assertEquals(1, repaints);
		// With 19 lines the spacing drops to 25, so point 1,2 sits at 50,75 and pixel 55,80 falls
		// inside its stone.
		assertEquals(BLACK, paint(v).getRGB(55, 80));
		click(v, 50, 75);
		assertEquals(List.of("1,2"), clicks);
	}
}
