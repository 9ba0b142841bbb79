/*
 * Implements Glide's ImageHeaderParser so that it reports only the EXIF orientation, read with
 * AndroidX ExifInterface. Both getOrientation overloads end up in the stream version, because the
 * ByteBuffer overload first converts the buffer to a stream. The getType overloads always return
 * UNKNOWN.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {
    @Override
    public int getOrientation(
            @NonNull ByteBuffer byteBuffer, @NonNull ByteArrayPool byteArrayPool)
            throws IOException {
        return this.getOrientation(ByteBufferStreams.toStream(byteBuffer), byteArrayPool);
    }

    @Override
    public int getOrientation(
            @NonNull InputStream is, @NonNull ByteArrayPool byteArrayPool)
            throws IOException {
        // The Orientation tag defaults to 1 when absent, so an image without that tag yields 1
        // rather than -1.
        int orientation =
                (new ExifInterface(is)).getAttributeInt("Orientation", 1);
        // An undefined orientation (0) is reported as unknown (-1)
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    @NonNull
    public ImageHeaderParser.ImageType getType(@NonNull InputStream is) {
        // The stream is not read; every input gets UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public ImageHeaderParser.ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
