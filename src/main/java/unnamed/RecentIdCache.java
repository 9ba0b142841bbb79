package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.eclipse.jgit.lib.ObjectId;

public class RecentIdCache {
	// how many bits the table starts with.
	private static final int INITIAL_BITS = 5;
	
	// maximum size is a 2048 element array.
	private static final int MAX_BITS = INITIAL_BITS + 6;
	
	private volatile IdTable table;

	public RecentIdCache() {
		table = new IdTable(INITIAL_BITS);
	}
	
	/**
	 * Add an object to the set. If the current table cannot take the object,
	 * it is replaced by a new, empty table of twice the size (at most
	 * MAX_BITS bits) that holds only this object.
	 * 
	 * @param ent object to add
	 */
	public void add(ObjectRef ent) {
		final IdTable t = table;
		if (!t.add(ent)) {
			final int nbits = Math.min(t.bits + 1, MAX_BITS);
			final IdTable n = new IdTable(nbits);
			n.add(ent);
			table = n;
		}
	}
	
	public boolean contains(ObjectRef id) {
		return table.contains(id);
	}

	public void clear() {
		table = new IdTable(INITIAL_BITS);
	}
	
	public void clearIfContains(ObjectRef id) {
		if (contains(id)) {
			clear();
		}
	}
	
	public static class IdTable {
		private static final int MAX_PROBES = 8;
		private final AtomicReferenceArray<ObjectId> slots;
		private final int shift;
		public final int bits;
		
		public IdTable(int bits) {
			this.slots = new AtomicReferenceArray<>(1 << bits);
			this.shift = 32 - bits;
			this.bits = bits;
		}
	
		private int indexFor(ObjectRef id) {
			return id.hashCode() >>> shift;
		}
		
		/**
		 * Attempt to add the object to the table. Our algorithm is simple, if we
		 * cannot place the object in the slot indicated by the hashed index then
		 * we probe MAX_PROBES total slots before stopping. If we hit an empty slot
		 * we'll use it. If we hit an occupied and matching slot we'll stop.
		 * 
		 * @param id object to add
		 * @return false if the table is full, true if the object has been inserted
		 */
		public boolean add(ObjectRef id) {
			int idx = indexFor(id);
			int i = 0;
			while (i < MAX_PROBES) {
				final ObjectId cur = slots.get(idx);
				if (cur == null) {
					if (slots.compareAndSet(idx, null, id.copy())) {
						return true;
					}
					// another thread filled this slot first; look at it again
					continue;
				}
				if (ObjectRef.isEqual(cur, id)) {
					return true;
				}
			
				idx++;
				if (idx == slots.length()) {
					idx = 0;
				}
				i++;
			}
			
			return false;
		}
		
		public boolean contains(ObjectRef id) {
			int idx = indexFor(id);
			for (int i = 0; i < MAX_PROBES; i++) {
				final ObjectId cur = slots.get(idx);
				if (cur == null) {
					return false;
				} else if (ObjectRef.isEqual(cur, id)) {
					return true;
				}
			
				idx++;
				if (idx == slots.length()) {
					idx = 0;
				}
			}
			
			return false;
		}
	}
}
