/*
 * Provides a null fallback and a builder that writes an object as one line of text, such as
 * Point{x=1, y=2}. The three static factories differ only in where they get the class name that
 * goes before the brace. The builder adds each value, named or not, to a singly linked list behind
 * an empty head node, and toString walks that list from the node after the head, so entries print
 * in the order they were added. Primitive values are turned into text when they are added, while
 * objects are kept as given and turned into text only when toString runs.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.Objects;

@GwtCompatible
public final class ObjectHelper {
    private ObjectHelper() {
    }

    /**
     * Returns arg1 whenever it is non-null, without looking at arg2; if both are null,
     * Objects.requireNonNull throws NullPointerException carrying the given message.
     */
    public static <T> T firstNonNull(T arg1, T arg2) {
        if (arg1 != null) {
            return arg1;
        }
        return Objects.requireNonNull(arg2, "Both parameters are null");
    }

    public static ToStringBuilder builderForObject(Object carrier) {
        // Takes the runtime class, so a subclass instance prints its own simple name rather than
        // that of the declared type.
        return new ToStringBuilder(carrier.getClass().getSimpleName());
    }

    public static ToStringBuilder builderForClass(Class<?> clazz) {
        return new ToStringBuilder(clazz.getSimpleName());
    }

    public static ToStringBuilder builderForName(String className) {
        return new ToStringBuilder(className);
    }

    public static final class ToStringBuilder {
        // Fields //

        private final String className;
        /**
         * Head node that never holds a value, so appendNode can always link after tail without a
         * separate empty-list case.
         */
        private final ValueNode headNode = new ValueNode();
        private boolean omitNullValues = false;
        /**
         * Always points at the last node appended, or at headNode before anything has been added.
         */
        private ValueNode tail = headNode;

        // Constructor //

        private ToStringBuilder(String className) {
            this.className = Preconditions2.checkNotNull(className);
        }

        // Methods - Public //

        @CanIgnoreReturnValue
        public ToStringBuilder addBoolean(boolean value) {
            // Primitives are stored as their String.valueOf text, which is never null, so
            // setOmitNullValues never drops them.
            return addValue(String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addChar(char value) {
            return addValue(String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addDouble(double value) {
            return addValue(String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addFloat(float value) {
            return addValue(String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addInt(int value) {
            return addValue(String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addLong(long value) {
            return addValue(String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addNamedBoolean(String name, boolean value) {
            return addField(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addNamedChar(String name, char value) {
            return addField(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addNamedDouble(String name, double value) {
            return addField(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addNamedFloat(String name, float value) {
            return addField(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addNamedInt(String name, int value) {
            return addField(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addNamedLong(String name, long value) {
            return addField(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addNamedObject(String name, Object valueObject) {
            return addField(name, valueObject);
        }

        @CanIgnoreReturnValue
        public ToStringBuilder addObject(Object value) {
            return addValue(value);
        }

        @CanIgnoreReturnValue
        public ToStringBuilder setOmitNullValues() {
            // This flag is read only when toString runs, so it also hides null values that were
            // added before this call.
            this.omitNullValues = true;

            return this;
        }

        @Override
        public String toString() {
            boolean omitNullValues = this.omitNullValues;
            var buffer = new StringBuilder(32).append(className).append('{');
            // Starts after the head node because the head never carries an entry.
            ValueNode firstNode = headNode.next;

            String separator = "";

            for (ValueNode current = firstNode; current != null; current = current.next) {
                Object value = current.value;

                if (!omitNullValues || value != null) {
                    buffer.append(separator);

                    String name = current.name;

                    if (name != null) {
                        buffer.append(name).append('=');
                    }

                    // An array is wrapped in a one-element Object array so that
                    // Arrays.deepToString shows primitive and nested arrays by their contents. For
                    // int[]{1, 2} it gives "[[1, 2]]", and appending from index 1 to length minus
                    // 1 strips the outer brackets, leaving [1, 2].
                    if ((value != null) && value.getClass().isArray()) {
                        var valueObjectArray = new Object[]{value};
                        String arrayString = Arrays.deepToString(valueObjectArray);

                        buffer.append(arrayString, 1, (arrayString.length() - 1));
                    } else {
                        // StringBuilder.append writes a null value as the text null.
                        buffer.append(value);
                    }

                    // The separator is set only after an entry is written, so skipped nulls leave
                    // no stray comma. With omitting on, adding x=1, then null, then y=2 prints
                    // {x=1, y=2}.
                    separator = ", ";
                }
            }

            // Builds a new string on each call and leaves the list unchanged, so toString can be
            // called again and again.
            return buffer.append('}').toString();
        }

        // Methods - Private //

        private ToStringBuilder addField(String name, Object valueObject) {
            ValueNode field = appendNode();

            field.value = valueObject;
            field.name = Preconditions2.checkNotNull(name);

            return this;
        }

        private ValueNode appendNode() {
            var node = new ValueNode();

            // Linking the node first and then moving tail keeps insertion order, and each append
            // takes constant time.
            tail.next = node;
            tail = node;

            return node;
        }

        private ToStringBuilder addValue(Object valueObject) {
            appendNode().value = valueObject;

            return this;
        }

        // Nested Types //

        public static final class ValueNode {
            // Fields //

            public String name;
            public ValueNode next;
            /**
             * Holds either the text made by a primitive adder or the caller's object as given.
             */
            public Object value;

            // Constructor //

            private ValueNode() {
            }
        }
    }
}
