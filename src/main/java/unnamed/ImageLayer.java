/*
 * Draws one bitmap as an animation layer. Both bounds queries and draws fetch the bitmap through
 * imagePathProvider and bitmapDecoder, then size it by the global ImageScale factor. Painting uses
 * one reused Paint whose alpha and optional color filter are set on each draw, and a registered
 * color-filter callback is sampled every frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class ImageLayer extends BaseLayer {

    private final Paint paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    @Nullable
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Nullable
    private Bitmap loadBitmap() {
        // Nothing is cached here, so getBounds and drawLayer each decode separately.
        final String assetName = imagePathProvider.getPath();

        return bitmapDecoder.decode(assetName);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);

        Bitmap bitmap = loadBitmap();

        if (bitmap != null) {
            // Overwrites the rectangle super filled with the scaled bitmap size, then maps it
            // through transform; for example, a 100x50 bitmap at scale 2 yields 200x100 before
            // mapping.
            outBounds.set(0, 0, bitmap.getWidth() * ImageScale.getScale(), bitmap.getHeight() * ImageScale.getScale());
            transform.mapRect(outBounds);
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
                // paint is reused and drawLayer sets a filter only while an animation exists, so
                // without this reset the last filter would stay on later draws.
                paint.setColorFilter(null);
            } else {
                colorFilterAnimation = new CallbackAnimation<>(callback);
            }
        }
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int alpha) {
        Bitmap bitmap = loadBitmap();

        // Canvas rejects recycled bitmaps, so this check comes before any paint or canvas change.
        if (bitmap == null || bitmap.isRecycled())
            return;

        float scale = ImageScale.getScale();

        paint.setAlpha(alpha);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // The save and restore around concat keep parentMatrix from affecting later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(parentMatrix);

        src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The destination is truncated to whole pixels: a 101-pixel width at scale 1.5 gives
        // 151.5, drawn as 151.
        dst.set(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));

        canvas.drawBitmap(bitmap, src, dst, paint);

        canvas.restore();
    }

}
