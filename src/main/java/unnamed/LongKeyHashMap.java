/*
 * Chained hash map keyed by primitive longs. It starts with 64 buckets and doubles the table when
 * the entry count reaches three quarters of capacity. New entries go to the head of their bucket's
 * chain, and a key already present has its value replaced in place.
 */
package unnamed;

public class LongKeyHashMap<V> {
  private static final float LOAD_FACTOR = 0.75F;
  
  private Entry<V>[] table;
  
  private int size;
  
  private int threshold;
  
  public LongKeyHashMap() {
    this.table = newTable(64);
    // 64 * 0.75 gives a first threshold of 48.
    this.threshold = (int)((this.table.length * 0.75F));
  }
  
  private void insertEntry(Entry<V> entry) {
    int index = indexFor(entry.key);
    entry.next = this.table[index];
    this.table[index] = entry;
  }
  
  private static final <V> Entry<V>[] newTable(int n) {
    return (Entry<V>[])new Entry[n];
  }
  
  /**
   * Moves every existing entry object into a table twice as large, recomputing each bucket index.
   * Chain order inside a bucket may come out reversed.
   */
  private void resize() {
    Entry<V>[] oldTable = this.table;
    int oldCap = oldTable.length;
    this.table = newTable(oldCap << 1);
    this.threshold = (int)(this.table.length * 0.75F);
    for (int i = 0; i < oldCap; i++) {
      Entry<V> entry = oldTable[i];
      while (entry != null) {
        Entry<V> temp = entry.next;
        insertEntry(entry);
        entry = temp;
      } 
    } 
  }
  
  // Hashes only the low 32 bits of the key
  private final int indexFor(long key) {
    // The final mask picks a bucket correctly only because the table length stays a power of two:
    // 64, then doubled each time.
    int k = (int)key >>> 1;
    k ^= k >>> 12;
    k ^= k >>> 20;
    return k & this.table.length - 1;
  }
  
  public boolean containsKey(long key) {
    return (get(key) != null);
  }
  
  public V get(long key) {
    Entry<V> entry = this.table[indexFor(key)];
    while (entry != null) {
      if (entry.key == key)
        return entry.value; 
      entry = entry.next;
    } 
    return null;
  }
  
  public V put(long key, V value) {
    Entry<V> entry = this.table[indexFor(key)];
    while (entry != null) {
      if (entry.key == key) {
        V oldValue = entry.value;
        entry.value = value;
        return oldValue;
      } 
      entry = entry.next;
    } 
    // size is counted before the new entry is linked. The 48th distinct key grows the table to 128
    // buckets with threshold 96, and the entry is then placed using the new length.
    if (++this.size == this.threshold)
      resize(); 
    insertEntry(new Entry<>(key, value));
    return null;
  }
  
  /**
   * Unlinks the first entry with the key and returns its value, or null when the key is absent.
   * Because get also returns null for a stored null value, containsKey is false for such keys.
   */
  public V remove(long key) {
    Entry<V> entry = this.table[indexFor(key)];
    Entry<V> prevEntry = null;
    while (entry != null) {
      if (entry.key == key) {
        if (prevEntry == null) {
          // The bucket index is computed again here, giving the same bucket the search started
          // from.
          this.table[indexFor(key)] = entry.next;
        } else {
          prevEntry.next = entry.next;
        } 
        this.size--;
        return entry.value;
      } 
      prevEntry = entry;
      entry = entry.next;
    } 
    return null;
  }
  
  public static class Entry<V> {
    public Entry<V> next;
    
    public final long key;
    
    public V value;
    
    public Entry(long key, V value) {
      this.key = key;
      this.value = value;
    }
  }
}
