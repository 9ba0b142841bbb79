package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Immutable holder for one period's data. Its list fields are read-only views, and the other
 * fields are final.
 */
public class Period {
  /**
   * An identifier for the period, or null if the period has no identifier.
   */
  @Nullable public final String periodId;
  /**
   * The start time of the period in milliseconds.
   */
  public final long startMs;
  /**
   * The adaptation sets belonging to the period.
   */
  public final List<AdaptationSet> adaptationSets;
  /**
   * Any EventStream elements contained within the Period element.
   */
  public final List<EventStream> eventStreams;
  /**
   * The Asset Identifier element associated with this period, or null if not
   * present.
   */
  @Nullable
  public final AssetIdentifier assetIdentifier;

  /**
   * The period gets an empty event-stream list and no asset identifier.
   */
  public Period(@Nullable String id, long startMs, List<AdaptationSet> adaptationSets) {
    this(id, startMs, adaptationSets, Collections.emptyList(), null);
  }

  /**
   * Returns the index of the first adaptation set of the given type, or -1 if there is none.
   */
  public int indexOfAdaptationSet(int type) {
    // Scans in list order, so when several sets share a type, only the first index is returned. An
    // empty list yields -1.
    for (int i = 0, size = adaptationSets.size(); i < size; i++) {
      if (adaptationSets.get(i).type == type) {
        return i;
      }
    }
    return -1;
  }

  public Period(@Nullable String id, long startMs, List<AdaptationSet> adaptationSets, List<EventStream> eventStreams) {
    this(id, startMs, adaptationSets, eventStreams, null);
  }

  public Period(@Nullable String id, long startMs, List<AdaptationSet> adaptationSets, List<EventStream> eventStreams, @Nullable AssetIdentifier assetIdentifier) {
    this.periodId = id;
    this.startMs = startMs;
    // unmodifiableList wraps rather than copies. Later changes to the caller's list remain visible
    // through this field. Null lists throw NullPointerException.
    this.adaptationSets = Collections.unmodifiableList(adaptationSets);
    this.eventStreams = Collections.unmodifiableList(eventStreams);
    this.assetIdentifier = assetIdentifier;
  }
}
