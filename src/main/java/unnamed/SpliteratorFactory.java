/*
 * Shared stateless creator that builds a SpliteratorUtils.DoubleSpliterator, casting the source to
 * Spliterator.OfDouble and passing the other arguments through.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class SpliteratorFactory implements SpliteratorUtils.MappingSpliterator.SpliteratorCreator {
  public static final SpliteratorFactory INSTANCE = new SpliteratorFactory();

  @Override
  public final Spliterator newSpliterator(
      Spliterator source,
      Spliterator other,
      Function mapper,
      int characteristics,
      long estimatedSize) {
    // A source that is not a Spliterator.OfDouble throws ClassCastException here.
    return (new SpliteratorUtils.DoubleSpliterator<>(
        (Spliterator.OfDouble) source, other, mapper, characteristics, estimatedSize));
  }
}
