/*
 * Turns a decoded GIF drawable back into raw bytes by copying its backing buffer into a byte-array
 * resource. The options argument is not read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource2<byte[]> transcode(@NonNull Resource2<GifDrawable> toTranscode,
            @NonNull Options options) {
        @NonNull final GifDrawable gifDrawable = toTranscode.get();
        final ByteBuffer byteBuffer = gifDrawable.getBuffer();
        // The result holds a byte-array copy of the buffer's contents, not the buffer itself.
        return new BytesResource(ByteBufferStreams.toBytes(byteBuffer));
    }
}
