/*
 * Extends AdListener2 with one accessor that returns an AdListener3 delegate.
 */
package unnamed;

public interface Provider extends AdListener2 {
    AdListener3 getDelegate();
}
