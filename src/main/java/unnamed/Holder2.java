/*
 * Mutable box holding one value of type T, set at construction and replaceable later.
 */
package unnamed;

public class Holder2<T> {
    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    private T value;

    public Holder2(T v) {
        this.setValue(v);
    }
}
