package unnamed;

/**
 * Represents an int identity operation
 */
public interface IntIdentity {

    /**
     * Applies int identity operation to the input
     *
     * @param value Input value
     *
     * @return Value after identity operation applied
     */
    int apply(int value);

    class Factory2 {

        private Factory2() {
            // prevents instantiation
        }

        /**
         * Each call returns a new instance whose apply returns its input unchanged, for example
         * apply(-5) gives -5.
         */
        public static IntIdentity identity() {
            return new IntIdentity() {
                @Override
                public int apply(int value) {
                    return value;
                }
            };
        }
    }
}
