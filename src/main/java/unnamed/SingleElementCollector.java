/*
 * Collects a stream that must hold exactly one element, either into that element or into an
 * Optional. Both public factories return one of two shared Collector constants, and each reduction
 * gets a fresh Accumulator. Elements enter through add3, partial results merge through combine,
 * and get or getOptional finishes. An Accumulator keeps up to four extra elements so that a
 * failure message can show what was seen.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collector;

/**
 * A {@link Collector} which only return the only input element {@link #toSingle()} or
 * {@link #toOptional()}
 */
@GwtCompatible
public final class SingleElementCollector {
    
    /**
     * Empty input finishes as Optional.empty(), and more than one element throws
     * IllegalArgumentException.
     */
    private static final Collector<Object, ?, Optional<Object>> singleOptionalCollector =
            Collector.of(
                    Accumulator::new,
                    Accumulator::add3,
                    Accumulator::combine,
                    Accumulator::getOptional,
                    Collector.Characteristics.UNORDERED
            );
    
    /**
     * A marker object for a collector build using {@link #toSingle()}, which is used to represent
     * null value.
     */
    private static final Object emptyMarker = new Object();
    
    /**
     * Null elements are swapped for emptyMarker before add3, because add3 treats a null first as
     * absent.
     */
    @SuppressWarnings("unchecked")
    private static final Collector<Object, ?, Object> singleCollector =
            Collector.of(
                    Accumulator::new,
                    (accumulator, element) -> accumulator.add3(element == null ? emptyMarker : element),
                    Accumulator::combine,
                    accumulator -> {
                        Object single = accumulator.get();
                        // Maps the marker back, so a stream of one null yields null while an empty
                        // stream throws NoSuchElementException.
                        return single == emptyMarker ? null : single;
                    },
                    Collector.Characteristics.UNORDERED
            );
    
    private SingleElementCollector() {
    }
    
    @SuppressWarnings("unchecked")
    public static <T> Collector<T, ?, T> toSingle() {
        // The cast is unchecked; the shared collector handles every element as a plain Object.
        return (Collector<T, ?, T>) singleCollector;
    }
    
    @SuppressWarnings("unchecked")
    public static <T> Collector<T, ?, Optional<T>> toOptional() {
        // Double cast through a wildcard type, since Optional<Object> cannot be cast straight to
        // Optional<T>.
        return (Collector<T, ?, Optional<T>>) (Collector<?, ?, ?>) singleOptionalCollector;
    }
    
    public static final class Accumulator {
        
        /**
         * How many elements are required to build an exception message
         */
        public static final int MAX_ELEMENTS = 4;
        
        /**
         * The sole input element
         */
        public Object first = null;
        
        /**
         * The remaining input elements, if exists
         */
        public List<Object> rest = null;
        
        /**
         * Example: adding a through f leaves first=a and rest=[b,c,d,e]; f then throws with
         * message <a, b, c, d, e, ...>.
         */
        public void add3(Object element) {
            NullChecks.checkNotNull(element);
            if (first == null) {
                first = element;
            }
            else if (rest == null) {
                rest = new ArrayList<>(MAX_ELEMENTS);
                rest.add(element);
            }
            else if (rest.size() >= MAX_ELEMENTS) {
                throw newException(true);
            }
            else {
                rest.add(element);
            }
        }
        
        public Object get() {
            if (first == null) {
                throw new NoSuchElementException();
            }
            if (rest != null) {
                throw newException(false);
            }
            return first;
        }
        
        /**
         * Merges other into this. Example: first=a, rest=[b] with other first=c, rest=[d,e,f]
         * gives rest=[b,c,d,e,f], which is trimmed to four before throwing.
         */
        public Accumulator combine(Accumulator other) {
            if (first == null) {
                return other;
            }
            if (other.first == null) {
                return this;
            }
            // here, both contains an element
            if (rest == null) {
                rest = new ArrayList<>();
            }
            rest.add(other.first);
            if (other.rest != null) {
                rest.addAll(other.rest);
            }
            // don't carry too many elements
            if (rest.size() > MAX_ELEMENTS) {
                rest.subList(MAX_ELEMENTS, rest.size()).clear();
                throw newException(true);
            }
            return this;
        }
        
        /**
         * Unlike get, an empty accumulator is not an error here.
         */
        public Optional<Object> getOptional() {
            if (rest != null) {
                throw newException(false);
            }
            return Optional.ofNullable(first);
        }
        
        /**
         * Builds the message from first and every kept element of rest, then throws it itself;
         * rest must be non-null, as it is at every call site here.
         */
        public IllegalArgumentException newException(boolean lengthy) {
            StringBuilder buf = new StringBuilder();
            buf.append("expected one element but was: <").append(first);
            for (Object obj : rest) {
                buf.append(", ").append(obj);
            }
            if (lengthy) {
                buf.append(", ...");
            }
            throw new IllegalArgumentException(buf.append('>').toString());
        }
        
    }
    
}
