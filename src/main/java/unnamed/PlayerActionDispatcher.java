package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

/**
 * Control dispatcher that dispatches calls to the player.
 */
@Deprecated
public class PlayerActionDispatcher implements u3007u300708u30078fmxt {

    private final long fastForwardIncrementMs;
    private final long rewindIncrementMs;
    
    private final boolean customIncrements;

    /**
     * Creates a new instance that uses the player's own seek increments.
     */
    public PlayerActionDispatcher() {
    	// These values are never read while customIncrements is false, because the getters and
    	// seeks defer to the player.
    	fastForwardIncrementMs = C.TIME_UNSET;
    	rewindIncrementMs = C.TIME_UNSET;
    	customIncrements = false;
    }

    /** Creates a new instance with the given fast forward and rewind increments, in milliseconds. */
    public PlayerActionDispatcher(long fastForwardIncrementMs, long rewindIncrementMs) {
      this.fastForwardIncrementMs = fastForwardIncrementMs;
      this.rewindIncrementMs = rewindIncrementMs;
      customIncrements = true;
    }
    
    /** Sets whether the player plays when ready. */
    @Override
    public boolean 〇00oOOofmxt(Player player, boolean playWhenReady) {
      player.setPlayWhenReady(playWhenReady);
      // This always reports the call as dispatched.
      return true;
    }

    /** Sets the player's repeat mode. */
    @Override
    public boolean 〇o0〇o0fmxt(Player player, int repeatMode) {
      player.setRepeatMode(repeatMode);
      return true;
    }

    /** Enables or disables shuffle mode. */
    @Override
    public boolean 〇O8fmxt(Player player, boolean shuffleModeEnabled) {
      player.setShuffleModeEnabled(shuffleModeEnabled);
      return true;
    }

    /** Seeks to a position in the given window. */
    @Override
    public boolean 〇Ooofmxt(Player player, int windowIndex, long positionMs) {
      player.seekTo(windowIndex, positionMs);
      return true;
    }

    /** Moves to the next item. */
    @Override
    public boolean 〇o〇0O〇0Ofmxt(Player player) {
      player.o〇0fmxt();
      return true;
    }

    /** Moves to the previous item. */
    @Override
    public boolean 〇〇fmxt(Player player) {
      player.OO0OoO08Ofmxt();
      return true;
    }

    /** Fast forwards, by the configured increment if one was given. */
    @Override
    public boolean 〇oOfmxt(Player player) {
    	// Without custom increments, the player's own fast-forward step is used.
    	if(!customIncrements) {
        	player.o〇〇800fmxt();
    	}
        else if (O〇80Oo0Ofmxt() && player.o〇fmxt()) {
            seekRelative(player, fastForwardIncrementMs);
        }
        return true;
    }

    /** Rewinds, by the configured increment if one was given. */
    @Override
    public boolean OO〇8fmxt(Player player) {
    	if(!customIncrements) {
        	player.〇008fmxt();
    	}
        else if (Oo0fmxt() && player.o〇fmxt()) {
            // The increment is negated so seekRelative moves backwards.
            seekRelative(player, -rewindIncrementMs);
        }
        return true;
    }

    /** Returns whether fast forwarding is enabled. */
    @Override
    public boolean O〇80Oo0Ofmxt() {
        // The default instance always reports enabled. A custom increment of zero or below
        // disables fast forwarding.
        return !customIncrements || fastForwardIncrementMs > 0;
    }

    /** Returns whether rewinding is enabled. */
    @Override
    public boolean Oo0fmxt() {
        return !customIncrements || rewindIncrementMs > 0;
    }

    /** Sets the player's playback parameters. */
    @Override
    public boolean O8〇oO8〇88fmxt(Player player, u30078Oo8ofmxt playbackParameters) {
      player.〇O8fmxt(playbackParameters);
      return true;
    }

    /** Prepares the player. */
    @Override
    public boolean 〇Ofmxt(Player player) {
      player.prepare();
      return true;
    }

    /** Stops the player. */
    @Override
    public boolean oo0〇OO〇O8fmxt(Player player, boolean resetPosition) {
      player.stop(resetPosition);
      return true;
    }

    /**
     * Returns the configured fast forward increment in milliseconds if this
     * instance was created with custom increments, else the value of
     * {@link Player#O〇〇8〇fmxt()}.
     * 
     * @param player The {@link Player} for which to return the fast forward
     *        increment.
     * @return The fast forward increment in milliseconds.
     */
    public long getFastForwardMs(Player player) {
        return customIncrements ? fastForwardIncrementMs : player.O〇〇8〇fmxt();
    }

    /**
     * Returns the configured rewind increment in milliseconds if this
     * instance was created with custom increments, else the value of
     * {@link Player#oO8oo08fmxt()}.
     * 
     * @param player The {@link Player} for which to return the rewind
     *        increment.
     * @return The rewind increment in milliseconds.
     */
    public long getRewindMs(Player player) {
        return customIncrements ? rewindIncrementMs : player.oO8oo08fmxt();
    }

    /**
     * The target is clamped to [0, duration]. For example, position 9000 + 5000 with duration
     * 12000 seeks to 12000, and 2000 - 5000 seeks to 0.
     */
    private static void seekRelative(Player player, long offsetMs) {
      long positionMs = player.getCurrentPosition() + offsetMs;
      long durationMs = player.getDuration();
      // An unknown duration leaves only the lower bound.
      if (durationMs != C.TIME_UNSET) {
        positionMs = Math.min(positionMs, durationMs);
      }
      positionMs = Math.max(positionMs, 0);
      player.seekTo(positionMs);
    }
}
