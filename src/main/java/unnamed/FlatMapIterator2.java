package unnamed;

import java.util.Iterator;

public class FlatMapIterator2<T, R> extends AbstractIterator<R> {
  private final Iterator<? extends T> sourceIterator;
  private final Function5<? super T, ? extends Resource<? extends R>> mapper;
  private Iterator<? extends R> currentIterator;
  private Resource<? extends R> currentResource;

  public FlatMapIterator2(
      Iterator<? extends T> iterator,
      Function5<? super T, ? extends Resource<? extends R>> function5) {
    this.sourceIterator = iterator;
    this.mapper = function5;
  }

  /**
   * Closes each Resource before mapping the next source element; a null mapper result is skipped
   * and the loop keeps pulling.
   */
  @Override
  public void nextIteration() {
    // Drain the open iterator first; the source is only advanced once it is empty.
    if (currentIterator != null && currentIterator.hasNext()) {
      nextValue = currentIterator.next();
      this.hasNext = true;
      return;
    }

    while (sourceIterator.hasNext()) {
      // It's possible that the mapping function creates an empty iterator. So we have to keep mapping until
      // we find a non-empty one.
      if (currentIterator == null || !currentIterator.hasNext()) {
        if (currentResource != null) {
          currentResource.close();
          currentResource = null;
        }

        T root = sourceIterator.next();
        Resource<? extends R> rootIterator = mapper.apply(root);

        if (rootIterator != null) {
          currentIterator = rootIterator.iterator();
          currentResource = rootIterator;
        }
      }

      // We might be here with an empty iterator, so check that inside the loop,
      // then return values like normal.
      if (currentIterator != null && currentIterator.hasNext()) {
        nextValue = currentIterator.next();
        this.hasNext = true;
        return;
      }
    }

    // The source is exhausted and there are no more mapped values to go through, so we're done.
    this.hasNext = false;
    // Closes the last Resource once the source runs out, so a fully consumed iterator leaves
    // nothing open.
    if (currentResource != null) {
      currentResource.close();
      currentResource = null;
    }
  }
}
