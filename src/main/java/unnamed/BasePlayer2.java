/*
 * Implements the convenience half of a Player on top of a smaller set of abstract calls: queries
 * about the current item read the current MediaTimeline, navigation commands end in
 * seekTo(windowIndex, positionMs), and list edits become the range forms of addMediaItems,
 * removeMediaItems, moveMediaItems and setMediaItems. Every timeline lookup here writes into the
 * one shared window field, so that field's contents belong to whichever lookup ran last. Most
 * queries check for an empty timeline first, giving -1 for indices, null for objects and
 * -9223372036854775807L for times. seekToNext, seekToPrevious and every conditional command in
 * buildAvailableCommands do nothing or are left out while isPlayingAd() is true.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

import java.util.Collections;
import java.util.List;

public abstract class BasePlayer2 implements Player {
  /**
   * Scratch window that getWindow fills on each lookup; its fields must be read right after the
   * lookup that filled them, since any later query overwrites them.
   */
  public final MediaTimeline.Window window;
  public BasePlayer2() {
    this.window = new MediaTimeline.Window();
  }
  
  @Override
  public final boolean hasPreviousWindow() {
    // -1 is what getPreviousWindowIndex yields for an empty timeline, and it is taken as "no
    // window" here.
    return getPreviousWindowIndex() != -1;
  }
  
  @Override
  public final void moveMediaItem(int currentIndex, int newIndex) {
    // Equal indices do nothing; otherwise the item is moved as the one-element range
    // [currentIndex, currentIndex+1).
    if(currentIndex != newIndex) {
      moveMediaItems(currentIndex, currentIndex+1, newIndex);
    }
  }
  
  @Override
  public final long getCurrentLiveOffset() {
    MediaTimeline timeline = getCurrentTimeline();
    // -9223372036854775807L marks an unset time
    if(timeline.isEmpty()) {
      return -9223372036854775807L;
    }
    else {
      long windowStartTimeMs = timeline.getWindow(getCurrentWindowIndex(), window).windowStartTimeMs;
      if(windowStartTimeMs == -9223372036854775807L) {
        return -9223372036854775807L;
      }
      else {
        // Relies on the getWindow call above having filled window. Example: current Unix time
        // 100000, window start 40000 and content position 55000 give 60000 - 55000 = 5000 ms.
        long bufferedDurationMs = window.getCurrentUnixTimeMs() - window.windowStartTimeMs;
        return bufferedDurationMs - getContentPosition();
      }
    }
  }
  
  @Override
  public final void seekToNext() {
    MediaTimeline timeline = getCurrentTimeline();
    // The next window is preferred; with none, a live dynamic window seeks to its own default
    // position, and otherwise nothing happens.
    if(!timeline.isEmpty() && !isPlayingAd()) {
      if(hasNextWindow()) {
        seekToNextWindow();
      }
      else if(isCurrentWindowLive() && isCurrentWindowDynamic()) {
        seekToDefaultPosition();
      }
    }
  }
  
  @Override
  public final @Nullable MediaItem getCurrentMediaItem() {
    MediaTimeline timeline = getCurrentTimeline();
    return timeline.isEmpty() ? null : timeline.getWindow(getCurrentWindowIndex(), window).mediaItem;
  }
  
  @Override
  public final void addMediaItems(List<MediaItem> mediaItems) {
    // Integer.MAX_VALUE as the index appends, so the index-taking overload must treat any index
    // past the end as the end.
    addMediaItems(Integer.MAX_VALUE, mediaItems);
  }
  
  @Override
  public final MediaItem getMediaItemAt(int index) {
    // No empty check, so index must be a valid window index of the current timeline.
    return getCurrentTimeline().getWindow(index, window).mediaItem;
  }
  
  @Override
  public final long getContentDuration() {
    MediaTimeline timeline = getCurrentTimeline();
    return timeline.isEmpty() ? -9223372036854775807L : timeline.getWindow(getCurrentWindowIndex(), window).getDurationMs();
  }
  
  @Override
  @Deprecated
  public final boolean hasNext() {
    return hasNextWindow();
  }
  
  @Override
  @Deprecated
  public final boolean hasPrevious() {
    return hasPreviousWindow();
  }
  
  @Override
  public final boolean isPlaying() {
    // state 3 is ready; suppression reason 0 is none
    return getPlaybackState() == 3
        && getPlayWhenReady()
        && getPlaybackSuppressionReason() == 0;
  }
  
  @Override
  @Deprecated
  public final void next() {
    seekToNextWindow();
  }
  
  @Override
  public final void setMediaItem(MediaItem mediaItem, long startPositionMs) {
    // The new list holds only this item, so it starts at window 0.
    setMediaItems(
        Collections.singletonList(mediaItem), /* startWindowIndex= */ 0, startPositionMs);
  }
  @Override
  public final void seekToNextWindow() {
    int nextWindowIndex = getNextWindowIndex();
    if(nextWindowIndex != -1) {
      seekToDefaultPosition(nextWindowIndex);
    }
  }
  
  @Override
  public final void setMediaItems(List<MediaItem> mediaItems) {
    setMediaItems(mediaItems, true);
  }
  
  @Override
  public final void seekToPrevious() {
    if(!getCurrentTimeline().isEmpty() && !isPlayingAd()) {
      boolean hasPreviousWindow = hasPreviousWindow();
      // A live window that cannot be seeked never restarts; it can only jump to a previous window,
      // and without one nothing happens.
      if(isCurrentWindowLive() && !isCurrentWindowSeekable()) {
        if(hasPreviousWindow) {
          seekToPreviousWindow();
        }
      }
      else if(hasPreviousWindow && getCurrentPosition() <= getMaxSeekToPreviousPosition()) {
        seekToPreviousWindow();
      }
      else {
        seekTo(0);
      }
    }
  }
  
  @Override
  public final void seekToPreviousWindow() {
    int previousWindowIndex = getPreviousWindowIndex();
    if(previousWindowIndex != -1) {
      seekToDefaultPosition(previousWindowIndex);
    }
  }
  
  @Override
  public final boolean isCurrentWindowDynamic() {
    MediaTimeline timeline = getCurrentTimeline();
    return !timeline.isEmpty()
        && timeline
               .getWindow(getCurrentWindowIndex(), window)
               .isDynamic;
  }
  
  @Override
  public final int getBufferedPercentage() {
    long position = getBufferedPosition();
    long duration = getDuration();
    // An unset position or duration gives 0, and zero duration counts as fully buffered, which
    // also avoids dividing by zero. Example: 3000 ms buffered of 12000 gives 300000 / 12000 = 25,
    // then clamped to 0..100.
    return position == -9223372036854775807L || duration == -9223372036854775807L
        ? 0
        : duration == 0 ? 100 : Util2.constrainValue((int) ((position * 100) / duration), 0, 100);
  }
  
  @Override
  public final void clearMediaItems() {
    // The range 0 to Integer.MAX_VALUE covers the whole list, so removeMediaItems must cap the end
    // at the item count.
    removeMediaItems(0, Integer.MAX_VALUE);
  }
  
  @Override
  public final void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
    setMediaItems(Collections.singletonList(mediaItem), resetPosition);
  }
  
  @Override
  public final boolean isCurrentWindowSeekable() {
    MediaTimeline timeline = getCurrentTimeline();
    return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window).isSeekable;
  }
  
  @Override
  public final void seekForward() {
    seekByOffset(getSeekForwardIncrement());
  }
  
  @Override
  public final void seekToDefaultPosition() {
    seekToDefaultPosition(getCurrentWindowIndex());
  }
  
  @Override
  public final boolean isCommandAvailable(@Player.Command int command) {
    return getAvailableCommands()
               .contains(command);
  }
  
  @Override
  public final void pause() {
    setPlayWhenReady(/* playWhenReady= */ false);
  }
  
  @Override
  public final void play() {
    setPlayWhenReady(/* playWhenReady= */ true);
  }
  
  @Override
  @Deprecated
  public final void previous() {
    seekToPreviousWindow();
  }
  
  @Override
  public final void seekTo(long positionMs) {
    seekTo(getCurrentWindowIndex(), positionMs);
  }
  
  @Override
  public final void setPlaybackSpeed(float speed) {
    setPlaybackParameters(getPlaybackParameters().withSpeed(speed));
  }
  
  @Override
  public final void stop() {
    stop(false);
  }
  
  @Override
  public final void seekBack() {
    seekByOffset(-getSeekBackIncrement());
  }
  
  @Override
  public final int getMediaItemCount() {
    return getCurrentTimeline().getWindowCount();
  }
  
  @Override
  public final void addMediaItem(MediaItem mediaItem) {
    addMediaItems(Collections.singletonList(mediaItem));
  }
  @Override
  public final void seekToDefaultPosition(int windowIndex) {
    // The unset time value asks seekTo for the window's default position instead of a fixed
    // offset.
    seekTo(windowIndex, -9223372036854775807L);
  }
  
  @Override
  public final int getNextWindowIndex() {
    MediaTimeline timeline = getCurrentTimeline();
    return timeline.isEmpty()
        ? -1
        : timeline.getNextWindowIndex(
            getCurrentWindowIndex(), getNonOneRepeatMode(), getShuffleModeEnabled());
  }
  
  @Override
  public final @Nullable Object getCurrentManifest() {
    MediaTimeline timeline = getCurrentTimeline();
    return timeline.isEmpty() ? null : timeline.getWindow(getCurrentWindowIndex(), window).manifest;
  }
  
  @Override
  public final void removeMediaItem(int index) {
    removeMediaItems(index, index + 1);
  }
  
  @Override
  public final void setMediaItem(MediaItem mediaItem) {
    setMediaItems(Collections.singletonList(mediaItem));
  }
  
  @Override
  public final void addMediaItem(int index, MediaItem mediaItem) {
    addMediaItems(index, Collections.singletonList(mediaItem));
  }
  
  @Override
  public final boolean hasNextWindow() {
    return getNextWindowIndex() != -1;
  }
  
  /**
   Adds the commands that the current media and playback state allow to the given permanent ones.
   @param permanentAvailableCommands The commands that are always available.
   @return The combined commands.
        */
  public Player.Commands buildAvailableCommands(Player.Commands permanentAvailableCommands) {
    // Every conditional command is added only when no ad is playing. The conditions for 6 and 8
    // match exactly when seekToPrevious and seekToNext act: 8 needs a next window or a live
    // dynamic one, and 6 needs a previous window only when the window is live and not seekable. 5
    // and 7 follow hasPreviousWindow and hasNextWindow.
    return new Player.Commands.Builder()
               .addAll(permanentAvailableCommands)
               .addIf(
                   3,
                   !isPlayingAd())
               .addIf(
                   4,
                   isCurrentWindowSeekable() && !isPlayingAd())
               .addIf(
                   5,
                   hasPreviousWindow() && !isPlayingAd())
               .addIf(
                   6,
                   !getCurrentTimeline().isEmpty()
                       && (hasPreviousWindow() || !isCurrentWindowLive() || isCurrentWindowSeekable())
                       && !isPlayingAd())
               .addIf(
                   7,
                   hasNextWindow() && !isPlayingAd())
               .addIf(
                   8,
                   !getCurrentTimeline().isEmpty()
                       && (hasNextWindow() || (isCurrentWindowLive() && isCurrentWindowDynamic()))
                       && !isPlayingAd())
               .addIf(
                   9,
                   !isPlayingAd())
               .addIf(
                   10,
                   isCurrentWindowSeekable() && !isPlayingAd())
               .addIf(
                   11,
                   isCurrentWindowSeekable() && !isPlayingAd())
               .build();
  }
  
  @Override
  public final int getPreviousWindowIndex() {
    MediaTimeline timeline = getCurrentTimeline();
    return timeline.isEmpty()
        ? -1
        : timeline.getPreviousWindowIndex(
            getCurrentWindowIndex(), getNonOneRepeatMode(), getShuffleModeEnabled());
  }
  
  @Override
  public final boolean isCurrentWindowLive() {
    MediaTimeline timeline = getCurrentTimeline();
    return !timeline.isEmpty()
        && timeline.getWindow(getCurrentWindowIndex(), window).isLive();
  }
  
  private void seekByOffset(long offsetMs) {
    // The target is clamped to 0..duration, with no upper bound when the duration is unset.
    // Example: position 8000, forward 15000, duration 20000 gives 20000; position 4000, back 10000
    // gives 0.
    long positionMs = getCurrentPosition() + offsetMs;
    long durationMs = getDuration();
    if(durationMs != -9223372036854775807L) {
      positionMs = Math.min(positionMs, durationMs);
    }
    positionMs = Math.max(positionMs, 0);
    seekTo(positionMs);
  }
  
  // repeat-one mode (1) is treated as repeat-off (0) when moving between windows
  private int getNonOneRepeatMode() {
    @Player.RepeatMode int repeatMode = getRepeatMode();
    return repeatMode == 1 ? 0 : repeatMode;
  }
}
