/*
 * Declares one untyped value slot that implementations store and return through setValue and
 * getValue.
 */
package unnamed;

public interface Holder {
    void setValue(Object value);

    Object getValue();
}
