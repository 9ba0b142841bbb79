/*
 * Adds scrolling and content-size queries to an AdSource; NO_POSITION marks the absence of a
 * position.
 */
package unnamed;

public interface Scrollable extends AdSource {
    int NO_POSITION = -1;

    void stopScroll();

    int getContentHeight();

    int getScrollOffsetRange();

    int getCurrentScroll();

    void scrollTo(int x, int y);

    void smoothScrollTo(int y);
}
