/*
 * Exercises Board without a view: stones are stored and read back by coordinate, each accepted
 * placement tells move listeners its x and y in order, other color values are dropped silently,
 * and clearing or resizing resets every intersection to CLEAR while listeners stay attached.
 */
package galdalix.board;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class BoardTest {

	List<String> events = new ArrayList<>();

	@Test
	void placesAndReadsStones(){
		Board b = new Board();
		b.addMoveListener((x, y) -> events.add(x+","+y));
		b.setBoardPosition(2, 3, Board.BLACK);
		b.setBoardPosition(3, 2, Board.WHITE);
		assertEquals(Board.BLACK, b.getBoardPosition(2, 3));
		assertEquals(Board.WHITE, b.getBoardPosition(3, 2));
		assertEquals(List.of("2,3", "3,2"), events);
	}

	@Test
	void ignoresOtherColorsAndTellsNoListener(){
		Board b = new Board();
		b.setBoardPosition(0, 0, Board.WHITE);
		// Added after the WHITE stone, so only the rejected call below could record an event.
		b.addMoveListener((x, y) -> events.add(x+","+y));
		b.setBoardPosition(0, 0, 3);
		assertEquals(Board.WHITE, b.getBoardPosition(0, 0));
		assertEquals(List.of(), events);
	}

	@Test
	void clearsAndResizesKeepingListeners(){
		assertEquals(9, new Board().getBoardSize());
		Board b = new Board(5);
		b.setBoardPosition(4, 4, Board.BLACK);
		b.addMoveListener((x, y) -> events.add(x+","+y));
		b.clearBoard();
		assertEquals(Board.CLEAR, b.getBoardPosition(4, 4));
		// 25 is 5 times 5, so clearing reports every intersection, not just the one that held a
		// stone.
		assertEquals(25, events.size());
		b.setBoardSize(13);
		assertEquals(25+169, events.size());
		for(int i = 0; i < 13; i++){
			for(int j = 0; j < 13; j++){
				assertEquals(Board.CLEAR, b.getBoardPosition(i, j));
			}
		}
	}
}
