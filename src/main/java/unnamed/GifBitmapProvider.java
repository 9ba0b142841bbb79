/*
 * Supplies a GIF decoder with bitmaps and with byte and int arrays, and takes them back when the
 * decoder releases them. Bitmaps always come from and return to the bitmap pool. Arrays use the
 * array pool only when one was given; otherwise each request allocates a new array, and released
 * arrays are dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
    private final BitmapPool bitmapPool;
    @Nullable
    private final ArrayPool arrayPool;

    public GifBitmapProvider(BitmapPool bitmapPool) {
        // Without an array pool, every array request allocates and every array release is ignored.
        this(bitmapPool, null);
    }

    public GifBitmapProvider(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        // With no pool, this returns a fresh array of exactly size bytes. The matching release
        // below then discards it rather than keeping it.
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        // Arrays are only handed back when a pool exists. Otherwise the array is left for the
        // garbage collector.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    public void release(@NonNull int[] array) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(array);
    }
}
