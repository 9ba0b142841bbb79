package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

/**
 * An abstract renderer that reads no samples from its stream and is always ready and ended.
 */
public abstract class BaseRenderer implements Renderer, RendererCapabilities {

  /**
   * configuration survives disable, so getConfiguration still returns the last value. stream and
   * streamIsFinal are cleared on disable.
   */
  @Nullable private TunnelingFlag configuration;
  private int index;
  private int state;
  @Nullable private SampleStream stream;
  private boolean streamIsFinal;

  @Override
  public final int getTrackType() {
    // This is fixed for every subclass because the method is final.
    return 7;
  }

  @Override
  public final RendererCapabilities getCapabilities() {
    return this;
  }

  @Override
  @Nullable
  public MediaClock getMediaClock() {
    return null;
  }

  @Override
  public final int getState() {
    return state;
  }

  @Override
  public final void setIndex(int index) {
    this.index = index;
  }

  @Override
  public final void enable(
      TunnelingFlag configuration,
      Format[] formats,
      SampleStream stream,
      long positionUs,
      boolean joining,
      boolean mayRenderStartOfStream,
      long startPositionUs,
      long offsetUs)
      throws ExoPlaybackException {
    // enable is legal only from DISABLED. The state becomes ENABLED before the hooks run, so if a
    // hook throws, the renderer is left ENABLED.
    Assertions.checkState(state == STATE_DISABLED);
    this.configuration = configuration;
    state = STATE_ENABLED;
    onEnabled(joining);
    // This needs streamIsFinal to be false. It starts false, and disable clears it, so every
    // enable passes this check.
    replaceStream(formats, stream, startPositionUs, offsetUs);
    onPositionReset(positionUs, joining);
  }

  @Override
  public final void start() throws ExoPlaybackException {
    Assertions.checkState(state == STATE_ENABLED);
    state = STATE_STARTED;
    onStarted();
  }

  @Override
  public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs)
      throws ExoPlaybackException {
    // Once setCurrentStreamFinal has run, no new stream is accepted until resetPosition or disable
    // clears the flag. formats and startPositionUs are ignored here.
    Assertions.checkState(!streamIsFinal);
    this.stream = stream;
    onStreamChanged(offsetUs);
  }

  @Override
  @Nullable
  public final SampleStream getStream() {
    return stream;
  }

  @Override
  public final boolean isCurrentStreamFinal() {
    return streamIsFinal;
  }

  @Override
  public final void setCurrentStreamFinal() {
    streamIsFinal = true;
  }

  @Override
  public final void maybeThrowStreamError() throws IOException {
  }

  @Override
  public final void resetPosition(long positionUs) throws ExoPlaybackException {
    // Clearing the flag lets replaceStream accept a stream again after a position reset.
    streamIsFinal = false;
    onPositionReset(positionUs, false);
  }

  @Override
  public final boolean hasReadStreamToEnd() {
    return true;
  }

  @Override
  public boolean isEnded() {
    return true;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
    return ADAPTIVE_NOT_SUPPORTED;
  }

  @Override
  public final void stop() {
    // stop returns STARTED to ENABLED. disable demands ENABLED, so a started renderer must be
    // stopped before it can be disabled.
    Assertions.checkState(state == STATE_STARTED);
    state = STATE_ENABLED;
    onStopped();
  }

  @Override
  public final void disable() {
    Assertions.checkState(state == STATE_ENABLED);
    state = STATE_DISABLED;
    stream = null;
    streamIsFinal = false;
    onDisabled();
  }

  @Override
  public final void reset() {
    // reset is allowed only while disabled, and it changes no fields itself.
    Assertions.checkState(state == STATE_DISABLED);
    onReset();
  }

  // Methods to be called by subclasses.

  /**
   * Returns the configuration set when the renderer was most recently enabled, or null if the
   * renderer has never been enabled.
   */
  @Nullable
  public final TunnelingFlag getConfiguration() {
    return configuration;
  }

  /** Returns the index set through {@link #setIndex(int)}. */
  public final int getIndex() {
    return index;
  }

  // Methods to be overridden by subclasses.

  @Override
  public int supportsFormat(Format format) throws ExoPlaybackException {
    return RendererCapabilities.create(FORMAT_UNSUPPORTED_TYPE);
  }

  /**
   * The renderer is enabled.
   *
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @throws ExoPlaybackException If an error occurs.
   */
  public void onEnabled(boolean joining) throws ExoPlaybackException {
    // Do nothing.
  }

  /**
   * The renderer's stream has been replaced.
   *
   * @param offsetUs The offset passed along with the new stream.
   * @throws ExoPlaybackException If an error occurs.
   */
  public void onStreamChanged(long offsetUs) throws ExoPlaybackException {
    // Do nothing.
  }

  /**
   * The position has been reset to the specified time.
   *
   * @param positionUs The new playback position in microseconds.
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @throws ExoPlaybackException If an error occurs.
   */
  public void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
    // Do nothing.
  }

  /**
   * The renderer started.
   *
   * @throws ExoPlaybackException If an error occurs.
   */
  public void onStarted() throws ExoPlaybackException {
    // Do nothing.
  }

  /**
   * The renderer stopped.
   */
  public void onStopped() {
    // Do nothing.
  }

  /**
   * The renderer was disabled.
   */
  public void onDisabled() {
    // Do nothing.
  }

  /**
   * The renderer has been reset.
   */
  public void onReset() {
    // Do nothing.
  }

  @Override
  public long getReadingPositionUs() {
    // Long.MIN_VALUE is ExoPlayer's end-of-source marker, which agrees with hasReadStreamToEnd
    // returning true.
    return Long.MIN_VALUE;
  }

  @Override
  public void handleMessage(int what, @Nullable Object object) throws ExoPlaybackException {
    // Do nothing.
  }
}
