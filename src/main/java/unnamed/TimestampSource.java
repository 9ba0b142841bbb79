/*
 * Declares getting an optional SeekMap, setting a microsecond timestamp, and reading one from an
 * input.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface TimestampSource {

    @Nullable
    SeekMap getTrace();

    void setTimestamp(long timestampUs);

    long readTimestamp(ExtractorInput input) throws IOException;
}
