/*
 * Adds an untyped data callback to the AdListener3 contract.
 */
package unnamed;

public interface ObjectListener extends AdListener3 {
    void onObject(Object data);
}
