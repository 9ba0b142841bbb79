/*
 * Abstract base whose subclasses supply one int through getValue.
 */
package unnamed;

public abstract class ValueHolder {
    public abstract int getValue();
}
