/*
 * Converts a Drawable resource to bytes by choosing a delegate transcoder from the drawable's
 * runtime type. Bitmap drawables are rewrapped as bitmap resources tied to the pool before
 * delegation, GIF drawables pass through by an unchecked cast, and any other drawable yields null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/** Transcodes Drawables into byte arrays using the contained transcoders. */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    @Nullable
    public Resource2<byte[]> transcode(@NonNull Resource2<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // A new bitmap resource is built from the drawable's bitmap with bitmapPool, because
            // the delegate accepts a Bitmap resource rather than a Drawable one.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @NonNull
    private static Resource2<GifDrawable> castToGifResource(@NonNull Resource2<Drawable> toTranscode) {
        // The cast goes through the raw type because Java rejects a direct cast between
        // differently parameterized generics; only the instanceof test in transcode backs it at
        // runtime.
        return (Resource2<GifDrawable>) (Resource2) toTranscode;
    }
}
