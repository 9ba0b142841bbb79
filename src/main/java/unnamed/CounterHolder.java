/*
 * Holds a public mutable int counter that starts at zero.
 */
package unnamed;

public final class CounterHolder {

    public int count = 0;

}
