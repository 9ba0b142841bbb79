/*
 * Wraps a decoded Subtitle and shifts its timeline by subsampleOffsetUs. Query times are moved
 * back by the offset before delegating, and returned event times are moved forward by it.
 * setContent must run before any query, and clear removes the subtitle, so queries fail in
 * checkNotNull until content is set again.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public abstract class SubtitleOutputBuffer extends AnimatedModel implements Subtitle {

  private long subsampleOffsetUs;
  @Nullable
  private Subtitle subtitle;

  @Override
  public void clear() {
    super.clear();
    subtitle = null;
  }

  public void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
    this.timestamp = timeUs;
    this.subtitle = subtitle;
    // Long.MAX_VALUE means no offset was given, so timeUs is used instead. Example: with timeUs
    // 5000000, getCues(5200000) asks the subtitle for 200000.
    this.subsampleOffsetUs = (subsampleOffsetUs != Long.MAX_VALUE) ? subsampleOffsetUs : timeUs;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return Assertions.checkNotNull(subtitle).getNextEventTimeIndex(timeUs - subsampleOffsetUs);
  }

  @Override
  public int getEventTimeCount() {
    return Assertions.checkNotNull(subtitle).getEventTimeCount();
  }

  @Override
  public long getEventTime(int index) {
    return Assertions.checkNotNull(subtitle).getEventTime(index) + subsampleOffsetUs;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return Assertions.checkNotNull(subtitle).getCues(timeUs - subsampleOffsetUs);
  }

}
