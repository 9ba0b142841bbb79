/*
 * A growable list of primitive int values, backed by an array and a size counter. add grows the
 * array when it is full, while set, fill and get check indexes against the size, not the capacity.
 */
package unnamed;

public class IntList {
    private int size;
    private int[] elements;

    public IntList() {
        this(10);
    }

    private void grow() {
        int[] old = this.elements;
        // Growth adds 16 before scaling by 1.5, so even a zero-capacity list grows: capacity 10
        // becomes 39, and 0 becomes 24.
        int[] elements = new int[((old.length + 16) * 3) / 2];
        System.arraycopy(old, 0, elements, 0, this.size);
        this.elements = elements;
    }

    public void add(int value) {
        if (this.size == this.elements.length) {
            grow();
        }
        int[] iArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        iArr[i] = value;
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder();
        r.append('[');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                r.append(", ");
            }
            r.append(this.elements[i]);
        }
        r.append(']');
        return r.toString();
    }

    public boolean contains(int value) {
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * An index equal to size appends, so set can extend the list by one element; any larger index
     * throws.
     */
    public void set(int index, int value) {
        int i = this.size;
        if (i < index) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        if (i == index) {
            add(value);
        } else {
            this.elements[index] = value;
        }
    }

    /**
     * Only the size is reset; the array keeps its capacity and old values, which later adds
     * overwrite.
     */
    public void clear() {
        this.size = 0;
    }

    /**
     * Pads with value until size reaches toIndex, and does nothing when size is already there or
     * beyond; for example, size 2 with fill(5, 0) adds three zeros.
     */
    public void fill(int toIndex, int value) {
        while (this.size < toIndex) {
            add(value);
        }
    }

    public int get(int index) {
        // The check is against size, so values left in the array after clear cannot be read.
        if (this.size <= index) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.elements[index];
    }

    public int length() {
        return this.size;
    }

    public IntList(int capacity) {
        this.elements = new int[capacity];
    }
}
