/*
 * Wraps a single Comparator in a final class and builds new wrapped comparators from it: natural
 * and reverse orders, null-aware orders, orders by a double, int, long or Comparable key, and
 * tie-break chains. Each builder returns a fresh FluentComparator whose compare delegates to the
 * stored comparator, so instances are never modified after construction. Chaining methods such as
 * thenComparingInt first build a key comparator with the matching static factory and then hand it
 * to thenComparing, which consults it only when this comparator returns zero.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

public final class FluentComparator<T> implements Comparator<T> {

    /**
     * Every compare call delegates here; the field is final, so a built chain never changes.
     */
    private final Comparator<? super T> comparator;

    /**
     * Static accessor that the anonymous comparator in thenComparing uses to read the enclosing
     * instance's delegate.
     */
    public static Comparator getComparator(FluentComparator fluentComparator) {
        return fluentComparator.comparator;
    }

    public FluentComparator(Comparator<? super T> cmp) {
        this.comparator = cmp;
    }

    /**
     * Every T receives the same shared instance through an unchecked double cast; its compare
     * calls left.compareTo(right), so a null left argument throws NullPointerException.
     */
    public static <T extends Comparable<? super T>> FluentComparator<T> natural() {
        return (FluentComparator<T>) (FluentComparator) naturalOrder;
    }

    public static <T extends Comparable<? super T>> FluentComparator<T> reverseNatural() {
        return (FluentComparator<T>) (FluentComparator) reverseNaturalOrder;
    }

    @Override
    public FluentComparator<T> reversed() {
        // Wraps a reversed view of the delegate in a new instance and leaves this one unchanged.
        return wrap(Collections.reverseOrder((Comparator) this.comparator));
    }

    // Orders nulls before or after all values; non-null values use byValue, or count as equal without it
    private static <T> FluentComparator<T> nullsOrdered(final boolean nullsFirst, final Comparator<? super T> byValue) {
        return wrap((Comparator) new Comparator<T>() {
            @Override
            public int compare(T left, T right) {
                if (left == null) {
                    // Example with nullsFirst true: compare(null, "a") gives -1, compare("a",
                    // null) gives 1, and two nulls are equal; nullsLast flips the signs.
                    return right == null ? 0 : nullsFirst ? -1 : 1;
                }
                if (right == null) {
                    return nullsFirst ? 1 : -1;
                }
                Comparator valueComparator = byValue;
                // Without byValue all non-null values tie, so a stable sort such as List.sort
                // keeps their input order while moving nulls to one end.
                return valueComparator != null ? valueComparator.compare(left, right) : 0;
            }
        });
    }

    public static <T> FluentComparator<T> nullsFirst() {
        return nullsOrdered(true, (Comparator<? super T>) null);
    }

    public static <T> FluentComparator<T> nullsFirst(Comparator<? super T> byValue) {
        return nullsOrdered(true, byValue);
    }

    public static <T> FluentComparator<T> nullsLast() {
        return nullsOrdered(false, (Comparator<? super T>) null);
    }

    public static <T> FluentComparator<T> nullsLast(Comparator<? super T> byValue) {
        return nullsOrdered(false, byValue);
    }

    public static <T> FluentComparator<T> comparingDouble(final DoubleConverter<? super T> doubleConverter) {
        Checks.checkNotNull(doubleConverter);
        return wrap((Comparator) new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // Double.compare gives a total order: -0.0 sorts before 0.0 and NaN after every
                // other value, including positive infinity.
                return Double.compare(doubleConverter.convert(o1), doubleConverter.convert(o2));
            }
        });
    }

    public static <T> FluentComparator<T> comparingInt(final ToIntMapper<? super T> intConverter) {
        Checks.checkNotNull(intConverter);
        return wrap((Comparator) new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Checks.compareInts(intConverter.applyAsInt(o1), intConverter.applyAsInt(o2));
            }
        });
    }

    public static <T> FluentComparator<T> comparingLong(final LongKeyExtractor<? super T> converter) {
        Checks.checkNotNull(converter);
        return wrap((Comparator) new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Checks.compareLongs(converter.applyAsLong(o1), converter.applyAsLong(o2));
            }
        });
    }

    public FluentComparator<T> thenComparingDouble(DoubleConverter<? super T> doubleConverter) {
        return thenComparing(comparingDouble(doubleConverter));
    }

    public FluentComparator<T> thenComparingInt(ToIntMapper<? super T> intConverter) {
        return thenComparing(comparingInt(intConverter));
    }

    public FluentComparator<T> thenComparingLong(LongKeyExtractor<? super T> converter) {
        return thenComparing(comparingLong(converter));
    }

    public static <T, U extends Comparable<? super U>> FluentComparator<T> comparingKey(final Function5<? super T, ? extends U> getter) {
        Checks.checkNotNull(getter);
        return wrap((Comparator) new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // Keys are compared through the first key's compareTo, so a null key from o1
                // throws NullPointerException; the overload with byValue lets a null-aware
                // comparator such as nullsFirst handle null keys.
                return ((Comparable) getter.apply(o1)).compareTo((Comparable) getter.apply(o2));
            }
        });
    }

    public static <T, U> FluentComparator<T> comparingKey(final Function5<? super T, ? extends U> getter, final Comparator<? super U> byValue) {
        Checks.checkNotNull(getter);
        Checks.checkNotNull(byValue);
        return wrap((Comparator) new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return byValue.compare(getter.apply(o1), getter.apply(o2));
            }
        });
    }

    public <U extends Comparable<? super U>> FluentComparator<T> thenComparingKey(Function5<? super T, ? extends U> getter) {
        return thenComparing(comparingKey(getter));
    }

    public <U> FluentComparator<T> thenComparingKey(Function5<? super T, ? extends U> function5, Comparator<? super U> comparator2) {
        return thenComparing(comparingKey(function5, comparator2));
    }

    /**
     * Always allocates a new wrapper, even when cmp is already a FluentComparator, so wrapping
     * twice adds one more delegation layer.
     */
    public static <T> FluentComparator<T> wrap(Comparator<T> cmp) {
        return new FluentComparator<>(cmp);
    }

    public Comparator<T> toComparator() {
        return (Comparator) this.comparator;
    }

    @Override
    public int compare(T o1, T o2) {
        return this.comparator.compare(o1, o2);
    }

    @Override
    public FluentComparator<T> thenComparing(final Comparator<? super T> comparator2) {
        Checks.checkNotNull(comparator2);
        return wrap((Comparator) new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // Example: with comparingInt by string length then natural order, "bb", "a", "ab"
                // sort as "a", "ab", "bb"; length decides "a" and the tie at length 2 falls to the
                // second comparator.
                int result = FluentComparator.getComparator(FluentComparator.this).compare(o1, o2);
                if (result == 0) {
                    return comparator2.compare(o1, o2);
                }
                return result;
            }
        });
    }

    /**
     * Same tie-break rule as thenComparing, but takes any two comparators and returns a plain
     * Comparator without a wrapper.
     */
    public static <T> Comparator<T> compound(final Comparator<? super T> first, final Comparator<? super T> second) {
        Checks.checkNotNull(first);
        Checks.checkNotNull(second);
        return new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                int result = first.compare(o1, o2);
                return result == 0 ? second.compare(o1, o2) : result;
            }
        };
    }

    public static <T> Comparator<T> reverse(Comparator<T> cmp) {
        return Collections.reverseOrder(cmp);
    }

    /**
     * Static fields are set when the class initialises, before natural or reverseNatural can be
     * called from outside, so their position after the methods does not matter.
     */
    private static final FluentComparator<Comparable<Object>> naturalOrder = new FluentComparator<>(new Comparator<Comparable<Object>>() {
        @Override
        public int compare(Comparable<Object> left, Comparable<Object> right) {
            return left.compareTo(right);
        }
    });
    private static final FluentComparator<Comparable<Object>> reverseNaturalOrder = wrap(Collections.reverseOrder());
}
