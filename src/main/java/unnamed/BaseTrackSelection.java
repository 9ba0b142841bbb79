package unnamed;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;
import java.util.List;

/**
 * A base class for {@link TrackSelection} implementations.
 */
public abstract class BaseTrackSelection implements TrackSelection {
  /** The selected {@link TrackGroup}. */
  public final TrackGroup trackGroup;
  /** The number of selected tracks within the {@link TrackGroup}. Always greater than zero. */
  public final int length;
  /** The indices of the selected tracks in {@link #trackGroup}, in the order of {@link #formats}. */
  public final int[] tracks;
  /** The type of selection. */
  private final int type;
  /** The {@link Format}s of the selected tracks, sorted in descending order. */
  private final Format[] formats;
  /** Reusable object for storing exclusion end times. */
  private final long[] exclusionEndTimes;
  /** Lazily initialised hashcode. */
  private int hashCode;

  /**
   * Constructs an instance that selects tracks from {@code group} for use by the source reading it.
   *
   * @param group The {@link TrackGroup}. Must not be null.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}. Must not be
   *     empty.
   */
  public BaseTrackSelection(TrackGroup group, int... tracks) {
    this(group, tracks, 0);
  }

  /**
   * Constructs an instance that selects tracks from {@code group} for use by the source reading it.
   *
   * @param group The {@link TrackGroup}. Must not be null.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}. Must not be
   *     empty. May be in any order.
   * @param type The type of selection.
   */
  public BaseTrackSelection(TrackGroup group, int[] tracks, int type) {
    // Rejects an empty index array before any field is set, so length is always at least one.
    Checks.checkArgument(tracks.length > 0);
    this.type = type;
    this.trackGroup = Checks.checkNotNull(group);
    this.length = tracks.length;

    // Set the formats, sorted in descending order.
    formats = new Format[length];
    for (int i = 0; i < tracks.length; i++) {
      formats[i] = group.getFormat(tracks[i]);
    }
    // Orders formats by that field, largest first. The order in which tracks were passed has no
    // effect on the result.
    Arrays.sort(
        formats,
        (a, b) -> b.〇8o00fmxt - a.〇8o00fmxt);

    // Set the format indices in the same order.
    this.tracks = new int[length];
    for (int i = 0; i < length; i++) {
      // Rebuilds tracks from the sorted formats so that tracks[i] and formats[i] always describe
      // the same track.
      this.tracks[i] = group.indexOf(formats[i]);
    }
    exclusionEndTimes = new long[length];
  }

  @Override
  public void enable() {
    // Do nothing.
  }

  @Override
  public void disable() {
    // Do nothing.
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BaseTrackSelection other = (BaseTrackSelection) obj;
    // Groups are compared by reference, which matches the identity hash used in hashCode.
    return trackGroup == other.trackGroup && Arrays.equals(tracks, other.tracks);
  }

  @Override
  public int hashCode() {
    // A computed hash of zero is not cached and is recomputed on each call.
    if (hashCode == 0) {
      int result = System.identityHashCode(trackGroup);
      result = 31 * result + Arrays.hashCode(tracks);
      hashCode = result;
    }
    return hashCode;
  }

  @Override
  public final int length() {
    return tracks.length;
  }

  @Override
  public boolean excludeTrack(int index, long exclusionDurationMs) {
    long nowMs = SystemClock.elapsedRealtime();
    // A track that is already excluded can be excluded again. Otherwise at least one other track
    // must still be usable, so every track is never excluded at once.
    boolean canExclude = isTrackExcluded(index, nowMs);
    for (int i = 0; i < length && !canExclude; i++) {
      canExclude = i != index && !isTrackExcluded(i, nowMs);
    }
    if (!canExclude) {
      // Cannot exclude track because there would be no tracks left unexcluded.
      return false;
    }
    // The end time only ever grows. With an end of 2000 ms, excluding at 1000 ms for 500 ms keeps
    // 2000.
    exclusionEndTimes[index] =
        Math.max(
            exclusionEndTimes[index],
            PlayerUtil.addWithOverflowDefault(nowMs, exclusionDurationMs, Long.MAX_VALUE));
    return true;
  }

  @Override
  public boolean isTrackExcluded(int index, long nowMs) {
    // The test is strictly greater, so a track is usable again at its end time, and the initial
    // zero never excludes for a non-negative nowMs.
    return exclusionEndTimes[index] > nowMs;
  }

  @Override
  public final int indexOf(int indexInTrackGroup) {
    for (int i = 0; i < length; i++) {
      if (tracks[i] == indexInTrackGroup) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int indexOfFormat(Format format) {
    for (int i = 0; i < length; i++) {
      // Formats are matched by reference, not by equals.
      if (formats[i] == format) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int getSelectedIndexInTrackGroup() {
    return tracks[getSelectedIndex()];
  }

  @Override
  public final TrackGroup getTrackGroup() {
    return trackGroup;
  }

  @Override
  public final int getType() {
    return type;
  }

  @Override
  public final int getTrackAt(int index) {
    return tracks[index];
  }

  @Override
  public final Format getFormat(int index) {
    return formats[index];
  }

  @Override
  public final Format getSelectedFormat() {
    return formats[getSelectedIndex()];
  }

  @Override
  public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
    return queue.size();
  }

  @Override
  public void onPlaybackSpeed(float speed) {
    // Do nothing.
  }
}
