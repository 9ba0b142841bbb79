/*
 * Both methods ignore the font name given and always return null.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceLoader {

    public String resolveFontName(String fontName) {
        return null;
    }

    public Typeface loadTypeface(String fontName) {
        return null;
    }
}
