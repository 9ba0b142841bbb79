/*
 * Adapts a transformation on single bitmaps so it applies to a GIF drawable. It runs the wrapped
 * transformation on the drawable's first frame, then gives the drawable both the transformation
 * and the transformed first frame. The same resource object is returned, with the drawable changed
 * in place. Equality, hash code and disk cache key all come from the wrapped transformation alone,
 * so two instances wrapping equal transformations count as the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

/**
 * A {@link ClassSerializer} for transforming the individual frames of a {@link GifDrawable}.
 */
public class GifFrameTransformation implements ClassSerializer<GifDrawable> {
    private final ClassSerializer<Bitmap> frameTransformation;

    /**
     * Creates a new instance of the class
     *
     * @param frameTransformation The {@link ClassSerializer} to call on the
     *                            context and size
     */
    public GifFrameTransformation(ClassSerializer<Bitmap> frameTransformation) {
        this.frameTransformation = Preconditions.checkNotNull(frameTransformation);
    }

    @NonNull
    @Override
    public Resource2<GifDrawable> transform(@NonNull Context context, @NonNull Resource2<GifDrawable> resource, int width, int height) {
        GifDrawable d = resource.get();
        BitmapPool pool = ImageLoader3.get(context).getBitmapPool();
        Bitmap firstFrame = d.getFirstFrame();
        // Wraps the first frame with the pool so the wrapped transformation receives the same
        // resource type it handles for plain bitmaps.
        Resource2<Bitmap> firstFrameResource = new BitmapResource(firstFrame, pool);
        Resource2<Bitmap> transformed = frameTransformation.transform(context, firstFrameResource, width, height);
        // Recycle only when the transformation produced a new resource; if it handed back the same
        // one, recycling would release the bitmap still used below.
        if (!firstFrameResource.equals(transformed)) {
            firstFrameResource.recycle();
        }
        Bitmap transformedFrame = transformed.get();
        d.setFrameTransformation(frameTransformation, transformedFrame);
        // The input resource is returned as is, because the change lives inside the drawable
        // rather than in a new resource.
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return frameTransformation.equals(other.frameTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return frameTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        frameTransformation.updateDiskCacheKey(messageDigest);
    }
}
