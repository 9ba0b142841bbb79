/*
 * Declares operations to read and move a frame position, check state and reset.
 */
package unnamed;

public interface FrameCursor {

    int position();

    void move(int frame);

    boolean hasNext();

    boolean isOpen();

    void reset();
}
