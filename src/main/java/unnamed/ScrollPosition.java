/*
 * Declares scroll queries: current scroll, offset range, per-position offset.
 */
package unnamed;

public interface ScrollPosition extends AdSource {

    int getCurrentScroll();

    int getScrollOffsetRange();

    int getOffsetAt(int position);
}
