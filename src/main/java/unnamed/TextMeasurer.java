/*
 * Declares the queries a text layout needs: emoji and separator tests, text and glyph widths, span
 * drawables, and code-point offsets.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface TextMeasurer {
     boolean isEmojiCodePoint(int codePoint);

     boolean isSeparator(char c);

     int measureText(CharSequence text);


     int getCharWidth(char c);

     int getCodePointWidth(int codePoint);

     int getSpanCount();

     Drawable getSpanDrawable(CharSequence span);

     int getCodePointOffset(int text, int offset);
}
