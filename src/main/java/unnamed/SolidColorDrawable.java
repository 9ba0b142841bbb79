/*
 * Gives subclasses an anti-aliased fill Paint, initially opaque grey, and routes alpha and
 * colour-filter changes straight to it.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class SolidColorDrawable extends Drawable {
    public Paint paint = new Paint();

    public SolidColorDrawable() {
        super();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    /**
     * Paint takes alpha from the colour's top byte, so this also overrides an earlier setAlpha.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    /**
     * Alpha and filters may let pixels show through.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
