package unnamed;

import java.util.NoSuchElementException;

public final class IntRingBuffer {

    private static final int DEFAULT_CAPACITY = 16;

    private int head = 0;
    private int tail = -1;
    private int size = 0;
    private int[] es    = new int[DEFAULT_CAPACITY];
    private int mask = es.length - 1;

    /** Grows the internal array, preserving integrity.  */
    private void grow() {
        final int[] es = this.es;
        final int oldCapacity = es.length;
        // Capacity stays a power of two (16, 32, 64...), so mask = capacity - 1 keeps the & wrap
        // correct. Doubling 2^30 gives a negative number, hence the check.
        final int newCapacity = oldCapacity << 1;
        if (newCapacity < 0) // Capacity overflowed.
            throw new IllegalStateException();
        final int[] newEs = new int[newCapacity];
        final int r = oldCapacity - head;          // R is how many elements there are to the right of and including head.
        System.arraycopy(es, head, newEs, 0, r);   // Copy as much elements as we can from the right.
        // grow runs only when full. With capacity 16 and head 12, slots 12..15 go to 0..3 and
        // slots 0..11 to 4..15.
        System.arraycopy(this.es, 0, newEs, r, head); // Copy any remaining elements to the left.
        head = 0;                                  // Set head to 0.
        tail = size - 1;                           // Set tail appropriately.
        this.es = newEs;                           // Set internal array to the new one.
        mask = this.es.length - 1;                 // Update mask (capacity changed).
    }

    /** Adds an element at buffer tail. */
    public void addLast(int e)
    {
        if (size == es.length)
            grow();
        // tail starts at -1, so the first add lands at (-1+1)&15 = 0.
        es[(tail=(tail+1)&mask)] = e;
        ++size;
    }

    public int removeFirst() {
        final int mask = this.mask;
        final int h = this.head;

        if (size == 0) throw new NoSuchElementException();
        final int x = es[h];
        this.head = (h+1)&mask;  // Advance head.
        --size;
        return x;
    }

    /**
     * Old values stay in the array and are overwritten by later adds.
     */
    public void clear()
    {
        head = 0;
        tail = -1;
        size = 0;
    }

    public int size() {
        return size;
    }

    public int capacity()
    {
        return es.length;
    }

    public boolean isEmpty()
    {
        return size == 0;
    }

}
