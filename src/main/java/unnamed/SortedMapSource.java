/*
 * Narrows the four map accessors it overrides from KeyedMapSource so each returns a SortedMap with
 * the same key and value types.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.SortedMap;

@GwtCompatible
public interface SortedMapSource<K, V> extends KeyedMapSource<K, V> {

    @Override
    SortedMap<K, ValueEntry<V>> getSortedAsMap();

    @Override
    SortedMap<K, V> getSortedMap();

    @Override
    SortedMap<K, V> getSortedView();

    @Override
    SortedMap<K, V> getSortedSnapshot();
}
