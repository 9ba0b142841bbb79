package unnamed;

import androidx.annotation.Nullable;

public final class TrackSelectorResult {

  /** The renderer configurations. */
  public final TunnelingFlag[] rendererConfigurations;
  /** The selections. */
  public final TrackSelection[] selections;
  /** An opaque object attached to this result. */
  @Nullable public final Object info;
  /** The number of renderer configurations. */
  public final int rendererCount;

  /**
   * @param rendererConfigurations The renderer configurations. Must not be null.
   * @param selections Track selections for each renderer. Must not be null.
   * @param info An opaque object attached to this result.
   */
  public TrackSelectorResult(
      TunnelingFlag[] rendererConfigurations, TrackSelection[] selections, @Nullable Object info) {
    this.rendererConfigurations = rendererConfigurations;
    // Only the array is copied, not the TrackSelection objects, so later changes to the caller's
    // array leave this result unchanged. rendererConfigurations is kept as passed.
    this.selections = selections.clone();
    this.info = info;
    // Fixed at construction and counts null slots too. For example, three slots with one null
    // configuration still give 3.
    this.rendererCount = rendererConfigurations.length;
  }

  /**
   * Returns whether a renderer configuration is present at {@code index}.
   *
   * @param index The renderer index.
   * @return True if the configuration at the index is not null.
   */
  public boolean hasRendererConfiguration(int index) {
    // An index outside 0 to rendererCount - 1 throws ArrayIndexOutOfBoundsException rather than
    // returning false.
    return rendererConfigurations[index] != null;
  }

  /**
   * Returns whether this result is equivalent to {@code other} for the renderer indicated by {@code
   * index}.
   *
   * <p>Equivalent results have equal renderer configurations and selections. If {@code other} is
   * null, this method returns false.
   *
   * @param other The other {@link TrackSelectorResult}. May be null.
   * @param index The renderer index.
   * @return True if the results are equivalent for the indicated renderer. False otherwise.
   */
  public boolean isEquivalentRenderer(@Nullable TrackSelectorResult other, int index) {
    if (other == null) {
      return false;
    }
    // index must be valid in both results, or the array access throws.
    return Util2.areEqual(rendererConfigurations[index], other.rendererConfigurations[index])
        && Util2.areEqual(selections[index], other.selections[index]);
  }

  /**
   * Returns whether this result is equivalent to {@code other} for every renderer.
   *
   * <p>If {@code other} is null or has a different number of selections, this method returns
   * false.
   *
   * @param other The other {@link TrackSelectorResult}. May be null.
   * @return True if the results are equivalent for all renderers. False otherwise.
   */
  public boolean isEquivalentTo(@Nullable TrackSelectorResult other) {
    // Checking the lengths first keeps other.selections[i] in range inside the loop.
    if (other == null || other.selections.length != selections.length) {
      return false;
    }
    // Two results with no selections are equivalent, since the loop never runs. The first
    // differing renderer ends the scan.
    for (int i = 0; i < selections.length; i++) {
      if (!isEquivalentRenderer(other, i)) {
        return false;
      }
    }
    return true;
  }
}
