/*
 * Forwards each section payload unchanged to one output track as a single sample, timed by a
 * timestamp adjuster. init must run before consume: it stores the adjuster, creates the track and
 * publishes the initial format; consume then republishes the format whenever the adjuster's offset
 * changes and writes the remaining bytes.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Passes section data through as samples, with timestamps derived from the provided {@link
 * TimestampAdjuster}.
 */
public final class MetadataSectionReader implements SectionPayloadReader {

    private Format format;
    private TimestampAdjuster timestampAdjuster;
    private TrackOutput output;

    public MetadataSectionReader(String mimeType) {
        format = new Format.u3007Ooofmxt().ooo〇0fmxt(mimeType).O8fmxt();
    }

    @EnsuresNonNull({"timestampAdjuster", "output"})
    private void ensureInitialized() {
        Assertions.checkNotNull(timestampAdjuster);
        Util2.checkNotNull(output);
    }

    // SectionPayloadReader implementation

    @Override
    public void init(TimestampAdjuster timestampAdjuster, TrackOutputListener extractorOutput,
            TsPayloadReader.u3007o0u3007o0fmxt idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        idGenerator.O8〇oO8〇88fmxt();
        output = extractorOutput.track(idGenerator.〇O8fmxt(), 5);
        output.〇o0〇o0fmxt(format);
    }

    @Override
    public void consume(ParsableByteArray data) {
        ensureInitialized();

        long pesTimeUs = timestampAdjuster.getTimestampUs();
        long pesOffsetUs = timestampAdjuster.getTimestampOffsetUs();
        // skip until both timestamps are set
        if (pesTimeUs == -9223372036854775807L || pesOffsetUs == -9223372036854775807L) {
            return;
        }

        // A new format, built from the current one with pesOffsetUs passed to its builder,
        // replaces it and is sent to the track before the sample is written, so the track has the
        // offset that applies to this sample; an unchanged offset sends nothing.
        if (pesOffsetUs != format.OO〇800Oo8fmxt) {
            format = format.O8〇oO8〇88fmxt().OO880fmxt(pesOffsetUs).O8fmxt();
            output.〇o0〇o0fmxt(format);
        }
        // All bytes left in data form one sample of that size, stamped with pesTimeUs.
        int sampleSize = data.bytesLeft();
        output.〇O8fmxt(data, sampleSize);
        output.〇oOfmxt(pesTimeUs, 1, sampleSize, 0, null);
    }
}
