package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A {@link DecoderInputBuffer} that stores the {@link Format} for the data that it contains.
 */
public class FormatInputBuffer extends DecoderInputBuffer {
    // Fields //
    @Nullable
    public Format format;

    // Constructor //

    public FormatInputBuffer(@BufferReplacementMode int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    /**
     * Same as above, but also forwards paddingSize to DecoderInputBuffer, which reserves that many
     * extra bytes when it allocates data.
     */
    public FormatInputBuffer(@BufferReplacementMode int bufferReplacementMode, int paddingSize) {
        super(bufferReplacementMode, paddingSize);
    }
}
