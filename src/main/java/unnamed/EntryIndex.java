/*
 * Indexes a list of name/group/value entries, optionally chained to a parent index, for lookups
 * that ignore case. Two caches are built lazily on first use and then kept. One is a sorted copy
 * of the entries without null names or values, which value lookups search by binary search. The
 * other is a snapshot of all names and their groups gathered across the whole parent chain.
 * Neither cache is ever cleared, so later changes to the entry list are not seen.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EntryIndex {

	/**
	 * Collects names from this index and then each parent, keyed by StringUtils2.toLowerCase of
	 * the name. The first spelling met wins, so a child's spelling hides its parent's, while the
	 * groups for a key are merged from every level in the order found.
	 */
	public static class IndexSnapshot {

		public final ValueSetView valueSet;

		public final Map<String, Set<String>> groupedValues;

		public IndexSnapshot(EntryIndex start) {
			Map<String, String> values = new LinkedHashMap<>();
			Map<String, Set<String>> groups = new HashMap<>();
			for (EntryIndex index = start; index != null; index = index.parent) {
				for (IndexEntry entry : index.entries) {
					if (entry.name == null) {
						continue;
					}
					String key = StringUtils2.toLowerCase(entry.name);
					if (!values.containsKey(key)) {
						values.put(key, entry.name);
					}
					if (entry.group != null) {
						Set<String> groupSet = groups.get(key);
						if (groupSet == null) {
							groupSet = new LinkedHashSet<>();
							groups.put(key, groupSet);
						}
						groupSet.add(entry.group);
					}
				}
			}
			valueSet = new ValueSetView(values);
			groupedValues = groups;
		}
	}

	/**
	 * Read-only set over a map of folded keys to original spellings. contains accepts an exact key
	 * or one that folds to a key, and iteration yields the spellings.
	 */
	public static class ValueSetView extends AbstractSet<String> {

		private final Map<String, String> backingMap;

		public ValueSetView(Map<String, String> map) {
			backingMap = map;
		}

		@Override
		public boolean contains(Object o) {
			if (o instanceof String) {
				String key = (String) o;
				return backingMap.containsKey(key)
						|| backingMap.containsKey(StringUtils2.toLowerCase(key));
			}
			return false;
		}

		@Override
		public Iterator<String> iterator() {
			Iterator<String> valueIterator = backingMap.values().iterator();
			Iterator<String> iterator;
			iterator = new Iterator<String>() {

				@Override
				public String next() {
					return valueIterator.next();
				}

				@Override
				public boolean hasNext() {
					return valueIterator.hasNext();
				}

				@Override
				public void remove() {
					throw new UnsupportedOperationException();
				}
			};
			return iterator;
		}

		@Override
		public int size() {
			return backingMap.size();
		}
	}

	public static class EntryComparator implements Comparator<IndexEntry> {

		private EntryComparator() {
		}

		@Override
		public int compare(IndexEntry a, IndexEntry b) {
			return compareKeys(a.name, a.group, a.value, b.name, b.group, b.value);
		}
	}

	public static int compareKeys(String name, String group, String value,
						   String otherName, String otherGroup, String otherValue) {
		return compareEntries(name, group, value, otherName, otherGroup, otherValue);
	}

	public final List<IndexEntry> entries;

	/**
	 * Volatile, so a list built by one thread is seen whole by others, though two threads may each
	 * build one.
	 */
	public volatile List<IndexEntry> sortedEntries;

	public volatile IndexSnapshot index;

	public final Map<Object, Object> attributes;

	public final EntryIndex parent;

	public EntryIndex(List<IndexEntry> items, EntryIndex parent) {
		this.entries = items;
		this.attributes = new ConcurrentHashMap<>(16, 0.75f, 1);
		this.parent = parent;
	}

	private List<IndexEntry> getSortedEntries() {
		List<IndexEntry> entriesList = sortedEntries;
		if (entriesList == null) {
			entriesList = filterAndSort(entries);
			sortedEntries = entriesList;
		}
		return entriesList;
	}

	private static List<IndexEntry> filterAndSort(List<IndexEntry> sourceEntries) {
		List<IndexEntry> resultList = new ArrayList<>(sourceEntries.size());
		for (IndexEntry entry : sourceEntries) {
			if (entry.name == null) {
				continue;
			}
			if (entry.value == null) {
				continue;
			}
			resultList.add(entry);
		}
		Collections.sort(resultList, new EntryComparator());
		return resultList;
	}

	private IndexSnapshot getIndex() {
		IndexSnapshot idx = index;
		if (idx == null) {
			idx = new IndexSnapshot(this);
			index = idx;
		}
		return idx;
	}

	/**
	 * Returns the index just past the run of matching entries that starts at idx, or idx itself if
	 * that entry does not match.
	 */
	private int skipMatches(List<IndexEntry> list, int idx, String name, String group, String value) {
		for (; idx < list.size(); idx++) {
			IndexEntry entry = list.get(idx);
			if (!entry.matchesKey(name, group, value)) {
				break;
			}
		}
		return idx;
	}

	// Returns the first matching position, or -(insertion point + 1) when nothing matches.
	private int binarySearch(List<IndexEntry> list, String name, String group, String value) {
		int low = 0;
		int high = list.size();
		for (; low < high; ) {
			// Precedence makes this (low + high) >>> 1, and the unsigned shift keeps the midpoint
			// positive even if the sum overflows.
			int mid = low + high >>> 1;
			IndexEntry entry = list.get(mid);
			int cmp = compareEntries(name, group, value,
					entry.name, entry.group, entry.value);
			if (cmp < 0) {
				high = mid;
			} else if (cmp == 0) {
				// An equal entry can sit inside a run of equal entries, so walk back to the run's
				// first one.
				return skipMatchesBackward(list, mid, name, group, value);
			} else {
				low = mid + 1;
			}
		}
		// A target sorting between positions 2 and 3 leaves low at 3 and returns -4.
		return -(low + 1);
	}

	/**
	 * Sort order for entries and search keys: name ignoring case, then a null group before any
	 * non-null one, then groups by compareRaw, then value ignoring case.
	 */
	private static int compareEntries(String name, String group, String value,
									  String otherName, String otherGroup, String otherValue) {

		int nameCmp = StringUtils2.compareIgnoreCase(name, otherName);
		if (nameCmp != 0) {
			return nameCmp;
		}
		if (group == null && otherGroup != null) {
			return -1;
		}
		if (group != null && otherGroup == null) {
			return 1;
		}
		if (group != null) {
			int groupCmp = StringUtils2.compareRaw(group, otherGroup);
			if (groupCmp != 0) {
				return groupCmp;
			}
		}
		return StringUtils2.compareIgnoreCase(value, otherValue);
	}

	private int skipMatchesBackward(List<IndexEntry> list, int idx, String name, String group, String value) {
		while (true) {
			if (idx <= 0) {
				break;
			}
			IndexEntry entry = list.get(idx - 1);
			if (!entry.matchesKey(name, group, value)) {
				break;
			}
			idx--;
		}
		return idx;
	}

	/**
	 * Gathers the values for one name and group from the sorted list, deduplicated by folded value
	 * with the first spelling kept. When inherit is set, it merges the parent's values as well.
	 */
	private Map<String, String> collectValues(String name, String group, boolean inherit) {
		List<IndexEntry> list = getSortedEntries();
		int startIdx = binarySearch(list, name, group, "");
		// A miss is decoded back to its insertion point, so -4 becomes 3 and the scan starts where
		// the run would begin.
		if (startIdx < 0) {
			startIdx = -(startIdx + 1);
		}
		Map<String, String> result = new LinkedHashMap<>();
		while (startIdx < list.size()) {
			IndexEntry entry = list.get(startIdx);
			if (!entry.inGroup(name, group)) {
				break;
			}
			String valueRaw = entry.value;
			if (valueRaw != null) {
				String key = StringUtils2.toLowerCase(valueRaw);
				if (!result.containsKey(key)) {
					result.put(key, entry.value);
				}
			}
			startIdx++;
		}
		// With putAll, the parent's spelling replaces the child's for a value both hold, while the
		// key keeps its first position in the LinkedHashMap.
		if (inherit && parent != null) {
			result.putAll(parent.collectValues(name, group, inherit));
		}
		return result;
	}

	public Set<String> getAllValues() {
		return getIndex().valueSet;
	}

	public Set<String> getGroups(String name) {
		Map<String, Set<String>> groupMap = getIndex().groupedValues;
		Set<String> groupSet = groupMap.get(name);
		// The cache is keyed by folded names, so an exact miss retries with the folded form.
		if (groupSet == null) {
			groupSet = groupMap.get(StringUtils2.toLowerCase(name));
		}
		if (groupSet != null) {
			return Collections.unmodifiableSet(groupSet);
		}
		return Collections.emptySet();
	}

	public Set<String> getValueSet(String name, String group) {
		return getInheritedValueSet(name, group, false);
	}

	public Set<String> getInheritedValueSet(String name, String group, boolean inherit) {
		Map<String, String> result = collectValues(name, group, inherit);
		return new ValueSetView(result);
	}

	/**
	 * Returns the display values of every entry equal to name, group and value under the sort
	 * order, or null rather than an empty array when none is equal.
	 */
	public String[] toValueArray(String name, String group, String value) {
		List<IndexEntry> list = getSortedEntries();
		int idx = binarySearch(list, name, group, value);
		if (idx < 0) {
			return null;
		}
		int endIdx = skipMatches(list, idx, name, group, value);
		String[] arr = new String[endIdx - idx];
		int i = 0;
		while (idx < endIdx) {
			arr[i] = list.get(idx).displayValue;
			idx++;
			i++;
		}
		return arr;
	}
}
