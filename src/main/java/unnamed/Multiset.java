/*
 * Counts repeated elements under one lock, keeping three views in step: a count map, a set of
 * distinct elements and a list of every element in insertion order. add and remove never modify
 * the published set or list; they copy it, change the copy and swap in an unmodifiable wrapper, so
 * elementSet and iterator hand out snapshots that later changes leave untouched.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A very simple thread-safe multiset class.
 */
public final class Multiset<E> implements Iterable<E> {

    private final Object lock = new Object();

    // Fields below are only modified while holding the lock.
    @GuardedBy("lock")
    private final Map<E, Integer> counts = new HashMap<>();
    @GuardedBy("lock")
    private Set<E> distinctElements = Collections.emptySet();
    @GuardedBy("lock")
    private List<E> elements = Collections.emptyList();

    public void remove(E item) {
        synchronized (lock) {
            Integer count = counts.get(item);
            if (count == null) {
                return;
            }
            // Drops only the first equal occurrence from the list copy; with elements [a, b, a],
            // removing a leaves [b, a] and a count of 1.
            List<E> newElements = new ArrayList<>(elements);
            newElements.remove(item);
            elements = Collections.unmodifiableList(newElements);

            if (count == 1) {
                counts.remove(item);
                Set<E> newDistinctElements = new HashSet<>(distinctElements);
                newDistinctElements.remove(item);
                distinctElements = Collections.unmodifiableSet(newDistinctElements);
            } else {
                counts.put(item, count - 1);
            }
        }
    }

    public int count(E item) {
        synchronized (lock) {
            // Items never added, or removed down to zero, report 0 rather than null.
            return counts.containsKey(item) ? counts.get(item) : 0;
        }
    }

    public Set<E> elementSet() {
        synchronized (lock) {
            return distinctElements;
        }
    }

    @Override
    public Iterator<E> iterator() {
        synchronized (lock) {
            return elements.iterator();
        }
    }

    public void add(E item) {
        synchronized (lock) {
            // Each add copies the whole list, so its cost grows with the total number of elements
            // held.
            List<E> newElements = new ArrayList<>(elements);
            newElements.add(item);
            elements = Collections.unmodifiableList(newElements);

            Integer count = counts.get(item);
            if (count == null) {
                Set<E> newDistinctElements = new HashSet<>(distinctElements);
                newDistinctElements.add(item);
                distinctElements = Collections.unmodifiableSet(newDistinctElements);
            }
            counts.put(item, count != null ? count + 1 : 1);
        }
    }
}
