package unnamed;

import java.util.Arrays;

/**
 * A growable list of primitive long values.
 **/
public class LongList {

        private long[] elements;

        private int count;

        /** Create an empty list with a default capacity. */
        public LongList() {
            this(10);
        }

        private void grow() {
            long[] n = new long[elements.length + 16];
            n = new long[n.length * 3 / 2];
            System.arraycopy(elements, 0, n, 0, count);
            elements = n;
        }

        /**
         * Append one value to the end of the list.
         *
         * @param n the value to append.
         */
        public void add(long n) {
            if (count == elements.length) {
                grow();
            }
            elements[count++] = n;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            StringBuilder r = new StringBuilder();
            r.append('[');
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    r.append(", ");
                }
                r.append(elements[i]);
            }
            r.append(']');
            return r.toString();
        }

        /**
         * Test for presence of a value in the list
         *
         * @param n value to look for
         * @return true if {@code n} is in the list; false if it is not present.
         */
        public boolean contains(long n) {
            for (int i = 0; i < count; i++) {
                if (elements[i] == n) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Initialize this list with the given capacity.
         *
         * @param capacity number of values this list can pre-allocate space for.
         */
        public LongList(int capacity) {
            elements = new long[capacity];
        }

        /**
         * Place a value into the list at the requested position.
         *
         * @param index index to store the value at.
         * @param val value to store.
         */
        public void set(int index, long val) {
            if (count < index) {
                throw new ArrayIndexOutOfBoundsException(index);
            }
            if (count == index) {
                add(val);
            } else {
                elements[index] = val;
            }

        }

        /** Clear the list back to empty (size 0) */
        public void clear() {
            count = 0;
        }

        /**
         * Ensure the list has at least this many elements in it.
         * <p>
         * If the list currently contains fewer elements than {@code minimum} the list is
         * expanded to include at least minimum, setting those elements to the supplied
         * common value of {@code fillValue}.
         *
         * @param minimum the minimum size of the list, in elements.
         * @param fillValue value to store in newly allocated elements. (if any)
         */
        public void padTo(int minimum, long fillValue) {
            while (count < minimum) {
                add(fillValue);
            }
        }

        /**
         * Get a value from this list.
         *
         * @param index index the value lives at.
         * @return the value at index {@code index}.
         */
        public long get(int index) {
            if (count <= index) {
                throw new ArrayIndexOutOfBoundsException(index);
            }
            return elements[index];
        }

        /**
         * Number of values in this list.
         *
         * @return number of values in this list.
         */
        public int size() {
            return count;
        }

        /** Sort the list's elements from smallest value to largest (ascending order). */
        public void sort() {
            Arrays.sort(elements, 0, count);
        }

}
