/*
 * Subtitle Decoder, failing with SubtitleDecoderException, that can also be given a position in
 * microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public interface TimedSubtitleDecoder extends Decoder<
        SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

    void setPositionUs(long timeUs);
}
