/*
 * Declares drawing a Bitmap with a Paint onto a Canvas, within a bounding Rect given through
 * setBounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapDrawer {
    void setBounds(Rect rect);

    void draw(Canvas canvas, Paint paint, Bitmap square);
}
