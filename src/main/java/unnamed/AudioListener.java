/*
 * Listener whose four change callbacks all default to no-op bodies, so implementers override only
 * what they need.
 */
package unnamed;

@Deprecated
public interface AudioListener {

  default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

  default void onAudioSessionIdChanged(int audioSessionId) {}

  default void onAudioAttributesChanged(AudioAttributes2 audioAttributes) {}

  default void onVolumeChanged(float volume) {}
}
