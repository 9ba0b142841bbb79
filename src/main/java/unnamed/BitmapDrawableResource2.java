/*
 * Wraps a BitmapDrawable as a pooled resource: getSize reports the byte size of its bitmap,
 * initialize prepares that bitmap for drawing, and recycle returns the bitmap to the BitmapPool
 * given at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

public class BitmapDrawableResource2 extends SimpleResource<BitmapDrawable> implements Initializable {
    private final BitmapPool bitmapPool;

    public BitmapDrawableResource2(BitmapDrawable drawable, BitmapPool bitmapPool) {
        super(drawable);
        this.bitmapPool = bitmapPool;
    }

    @Override
    public void initialize() {
        drawable.getBitmap().prepareToDraw();
    }

    @Override
    public int getSize() {
        Bitmap bitmap = drawable.getBitmap();
        return Utils2.getBitmapSize(bitmap);
    }

    @Override
    public void recycle() {
        // The drawable keeps its reference to the bitmap after that bitmap enters the pool.
        bitmapPool.put(drawable.getBitmap());
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }
}
