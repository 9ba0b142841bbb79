/*
 * Flattens ints by mapping each outer value to an IntStream2 and yielding that stream's values in
 * turn, skipping null results and empty streams. hasNext does all the advancing and closes each
 * inner stream once the next outer value is taken or the outer iterator runs out, so nextInt must
 * follow a true hasNext.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FlatMappingIterator extends IntIterators.IndexIterator {
  private final IntIterators.IndexIterator outerIterator;
  private final IntStreamMapper<? extends IntStream2> mapper;
  private IntIterators.IndexIterator nextInnerIterator;
  private IntStream2 currentInner;
  
  public FlatMappingIterator(IntIterators.IndexIterator outerIterator, IntStreamMapper<? extends IntStream2> mapper) {
    this.outerIterator = outerIterator;
    this.mapper = mapper;
  }
  
  @Override
  public boolean hasNext() {
    if(nextInnerIterator!=null && nextInnerIterator.hasNext()){
      return true;
    }
    while(outerIterator.hasNext()){
      // close the previous inner stream before mapping the next outer value
      if(currentInner!=null){
        currentInner.close();
        currentInner = null;
      }
      int nextOuter = outerIterator.nextInt();
      IntStream2 nextInner = mapper.apply(nextOuter);
      if(nextInner==null){
        continue;
      }
      currentInner = nextInner;
      if(nextInner.iterator().hasNext()){
        nextInnerIterator = nextInner.iterator();
        return true;
      }
    }
    if(currentInner!=null){
      currentInner.close();
      currentInner = null;
    }
    return false;
  }
  
  @Override
  public int nextInt() {
    IntIterators.IndexIterator inner = nextInnerIterator;
    // Set only once hasNext has found a non-empty inner stream; before that, nextInt throws.
    if(inner == null){
      throw new NoSuchElementException();
    }
    return inner.nextInt();
  }
}
