package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Selects tracks to be consumed by the available renderers.
 */
public abstract class TrackSelector {

  /** Notified when selection state changes. */
  public interface Listener {
    /** Called when something affecting the result of a prior track selection changes. */
    void onChanged();
  }

  /**
   * Both fields stay null until init runs. A later init call replaces both.
   */
  @Nullable private Listener listener;
  @Nullable private BandwidthMeter bandwidthMeter;

  /** Returns the bandwidth meter set by {@link #init}; fails if none has been set. */
  public final BandwidthMeter getBandwidthMeter() {
    return Assertions.checkStateNotNull(bandwidthMeter);
  }

  /** Notifies the listener, if one is set, that a prior {@link #selectTracks} result may have changed. */
  public final void notifyListener() {
    // Before init, or when init was given a null listener, the change notice is silently dropped.
    if (listener != null) {
      listener.onChanged();
    }
  }

  /**
   * Initializes the selector with the {@link Listener} to be notified of selection changes and with
   * the {@link BandwidthMeter} to be used for bandwidth measurement.
   *
   * @param listener The listener to be notified of selection changes.
   * @param bandwidthMeter The bandwidth meter to use for bandwidth measurements.
   */
  public final void init(Listener listener, BandwidthMeter bandwidthMeter) {
    // Nothing prevents repeated calls. Each call overwrites the listener and the meter together,
    // so a caller cannot replace just one of them.
    this.listener = listener;
    this.bandwidthMeter = bandwidthMeter;
  }

  /**
   * Passes new information about a selection to the selector.
   *
   * @param info An opaque object describing the selection.
   */
  public abstract void onInfoChanged(@Nullable Object info);

  /**
   * Returns a track selection and configuration for each renderer.
   *
   * @param rendererCapabilities The {@link RendererCapabilities} of each renderer.
   * @param trackGroups The available track groups.
   * @param periodId The id of the period whose tracks are being selected.
   * @param timeline The timeline containing {@code periodId}.
   * @return A {@link TrackSelectorResult} describing the track selection.
   * @throws ExoPlaybackException If an error occurs while selecting the tracks.
   */
  public abstract TrackSelectorResult selectTracks(
      RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups,
      MediaSource2.MediaPeriodId periodId,
      MediaTimeline timeline)
      throws ExoPlaybackException;

}
