/*
 * Does-nothing TextMeasurer. Every width, count and offset is zero, every check is false, and no
 * drawable is ever supplied.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class EmptyEmojiProvider implements TextMeasurer {

    @Override
    public int getCharWidth(char c) {
        return 0;
    }

    @Override
    public Drawable getSpanDrawable(CharSequence charSequence) {
        // Returns null for every sequence, so callers always receive no drawable.
        return null;
    }

    @Override
    public int getSpanCount() {
        return 0;
    }

    @Override
    public int measureText(CharSequence charSequence) {
        return 0;
    }

    @Override
    public int getCodePointWidth(int i) {
        return 0;
    }

    @Override
    public int getCodePointOffset(int i, int i2) {
        return 0;
    }

    @Override
    public boolean isSeparator(char c) {
        return false;
    }

    @Override
    public boolean isEmojiCodePoint(int i) {
        return false;
    }
}
