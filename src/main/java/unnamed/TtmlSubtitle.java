/*
 * Presents a parsed TTML node tree as a Subtitle. Event times are read from the root once, at
 * construction, and answer the index and time queries. Cues for a time are built by the root from
 * the global styles, regions and images held here.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.ttml.TtmlStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TtmlSubtitle implements Subtitle {

  private final TtmlNode root;
  private final Map<String, TtmlRegion> regions;
  private final Map<String, TtmlStyle> styles;
  private final Map<String, String> images;
  private final long[] eventTimesUs;

  public TtmlSubtitle(
      TtmlNode root,
      Map<String, TtmlStyle> globalStyles,
      Map<String, TtmlRegion> regionMap,
      Map<String, String> imageMap) {
    this.root = root;
    this.regions = regionMap;
    this.images = imageMap;
    // A null style map becomes an empty one, so getCues and getGlobalStyles never pass on null; a
    // given map is wrapped read-only as a view.
    this.styles =
        globalStyles != null
            ? Collections.unmodifiableMap(globalStyles)
            : Collections.<String, TtmlStyle>emptyMap();
    eventTimesUs = root.getEventTimesUs();
  }

  @Override
  public long getEventTimeUs(int index) {
    return eventTimesUs[index];
  }

  @VisibleForTesting
  public TtmlNode getRoot() {
    return root;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index = Util2.binarySearchCeil(eventTimesUs, timeUs, false, false);
    // An index past the last element means no later event and is reported as -1; with three times,
    // index 3 gives -1.
    return index < eventTimesUs.length ? index : -1;
  }

  @Override
  public int getEventTimeCount() {
    return eventTimesUs.length;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return root.getCues(timeUs, styles, regions, images);
  }

  @VisibleForTesting
  public Map<String, TtmlStyle> getGlobalStyles() {
    return styles;
  }
}
