package unnamed;

/**
 * Merges several loaders into one.
 */
public interface Merger {

  /**
   * Returns a single loader built from the given loaders.
   * @param loaders The loaders to merge.
   * @return The merged loader.
   */
  ContinuableLoader merge(ContinuableLoader... loaders);
}
