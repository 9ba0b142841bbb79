/*
 * A character filter that accepts every character; the repeat-section flag goes straight to the
 * superclass.
 */
package unnamed;

public final class AcceptAllCharFilter extends CharFilter {

    public AcceptAllCharFilter(boolean inRepeatSection) {
        super(inRepeatSection);
    }

    @Override
    public final boolean accept(char input) {
        return true; // 始终返回true
    }
}
