/*
 * Holds a square grid of cell values and notifies every registered listener with the coordinates
 * of each accepted write. Resizing reallocates the grid and clears it through the same write path,
 * so listeners receive one event per cell.
 */
package galdalix.board;

import java.util.ArrayList;

public class Board {

	int boardSize = 9;
	int[][] board;
	ArrayList<MoveListener> listeners = new ArrayList<>();

	public final static int BLACK = 0;
	public final static int WHITE = 1;
	public final static int CLEAR = 2;

	public Board(){
		setBoardSize(boardSize);
	}

	public Board(int boardSize){
		setBoardSize(boardSize);
	}

	void addMoveListener(MoveListener ml){
		listeners.add(ml);
	}

	public void setBoardSize(int boardSize){
		this.boardSize = boardSize;
		board = new int[boardSize][boardSize];
		clearBoard();
	}

	public int getBoardSize(){
		return boardSize;
	}

	public void setBoardPosition(int x, int y, int color){
		// Any other color value is ignored with no write and no event.
		if(color == BLACK || color == WHITE || color == CLEAR){
			board[x][y] = color;
			for(MoveListener l : listeners){
				l.moveEvent(x,y);
			}
		}
	}

	public int getBoardPosition(int x, int y){
		return board[x][y];
	}

	public void clearBoard(){
		for(int i = 0; i < boardSize; i++){
			for(int j = 0; j < boardSize; j++){
				setBoardPosition(i, j, Board.CLEAR);
			}
		}
	}

}
