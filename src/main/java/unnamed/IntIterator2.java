/*
 * Iterates over primitive ints without boxing; callers check hasNext before each call to next.
 */
package unnamed;

public interface IntIterator2 {
    boolean hasNext();

    int next();
}
