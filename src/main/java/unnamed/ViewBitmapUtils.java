/*
 * Turns a view into a Bitmap. An ImageView that holds a BitmapDrawable returns that drawable's
 * bitmap directly, and any other view is drawn into a new ARGB_8888 bitmap of its current size
 * through one shared Canvas. It also converts dp to pixels using the system display density, which
 * is read once when the class loads.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * 将普通VIEW转换成Bitmap
 */
public class ViewBitmapUtils {

    private static final float displayDensity;
    private static final Canvas drawCanvas;

    static {
        displayDensity = Resources.getSystem().getDisplayMetrics().density;
        drawCanvas = new Canvas();
    }

    private ViewBitmapUtils() {
        super();
    }

    public static Bitmap viewToBitmap(final View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }

        view.clearFocus();

        Bitmap bitmap = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            // All callers share the static Canvas, so binding, drawing and unbinding happen under
            // one lock. Unbinding afterwards drops the canvas's reference to the bitmap.
            synchronized (drawCanvas) {
                drawCanvas.setBitmap(bitmap);
                view.draw(drawCanvas);
                drawCanvas.setBitmap(null);
            }
        }

        return bitmap;
    }

    /**
     * For example, 10 at density 2.75 gives Math.round(27.5) = 28.
     */
    public static int dpToPx(int px) {
        return Math.round(px * displayDensity);
    }

    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Each OutOfMemoryError triggers a GC request and a retry with one less retry. With
            // retryCount 1 there are at most two attempts before null is returned.
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }
}
