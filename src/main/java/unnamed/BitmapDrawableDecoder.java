package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that wraps a decoder producing {@link Bitmap}s and turns each decoded
 * bitmap into a {@link BitmapDrawable} resource using the given resources.
 *
 * @param <DataType> The type of data that the wrapped decoder handles.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final Resources resources;
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

    public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> decoder) {
        // The Resources object is taken from the context once, at construction, and kept for every
        // decode.
        this(context.getResources(), decoder);
    }

    /**
     * The bitmapPool argument is ignored; only resources and decoder are passed on.
     */
    @Deprecated
    public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool, ResourceDecoder<DataType, Bitmap> decoder) {
        this(resources, decoder);
    }

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapDecoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return this.bitmapDecoder.handles(source, options);
    }

    @Override
    public Resource2<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options options) throws IOException {
        // Width, height and options reach the wrapped decoder unchanged, and its result goes to
        // BitmapDrawableResource with no check here.
        Resource2<Bitmap> bitmapResource = this.bitmapDecoder.decode(source, width, height, options);
        return BitmapDrawableResource.createFromContext(this.resources, bitmapResource);
    }
}
