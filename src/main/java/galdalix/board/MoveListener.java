/*
 * Callback that receives the column and row of a move or click.
 */
package galdalix.board;

public interface MoveListener {
	public void moveEvent(int x, int y);
}
