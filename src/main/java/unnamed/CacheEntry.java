/*
 * Holds ten mutable properties (two longs, three ints, three booleans, a String and an
 * AdPositionConfig) behind plain getters and setters, with value-based equals and hashCode and a
 * toString that covers all of them. equals and hashCode read every property through the getters,
 * in the same order. As a result, two entries that compare equal hash alike as long as
 * AdPositionConfig's own equals and hashCode agree. No setter checks its argument and no call
 * order is required. Because of the timing check, any call may write to standard output.
 */
package unnamed;

/**
 * Each accessor measures its own run time and prints it only when it exceeds a fixed threshold.
 */
public class CacheEntry {
    private long lastModified;
    private long length;
    private int index;
    /**
     * This is the only volatile field, so a setRunning on one thread is seen by a later isRunning
     * on another. The other fields have no such cross-thread guarantee, and nothing here is
     * synchronized.
     */
    private volatile boolean running;
    private boolean visible;
    private int height;
    /**
     * Held by reference: equals and hashCode hand this value to AdPositionConfig's own equals and
     * hashCode. A null value is equal only to null and adds 43 to the hash.
     */
    private AdPositionConfig payload;
    private boolean enabled;
    private int width;
    private String name;

    /**
     * equals calls this on the other object with this entry as the argument. A subclass that
     * overrides it to require its own type therefore makes equality fail in both directions
     * against a plain CacheEntry, which keeps equals symmetric.
     */
    public boolean canEqual(Object object) {
        long startTime = System.currentTimeMillis();
        boolean bool = object instanceof CacheEntry;
        long elapsed = System.currentTimeMillis() - startTime;
        // The clock is read before and after the work, and the difference is printed only when it
        // exceeds the literal. The returned value is the same either way.
        if (elapsed > 1766547532129L) {
            System.out.println(elapsed + "");
        }
        return (bool);
    }

    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean bool = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (bool);
    }

    public long getLength() {
        long startTime = System.currentTimeMillis();
        long l = length;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (l);
    }

    public void setWidth(int value) {
        long startTime = System.currentTimeMillis();
        width = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Stores the caller's reference without copying. Every property feeds hashCode, so changing
     * any of them after the entry is used as a hash key leaves it under a stale hash.
     */
    public void setPayload(AdPositionConfig value) {
        long startTime = System.currentTimeMillis();
        payload = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    public void setRunning(boolean value) {
        long startTime = System.currentTimeMillis();
        running = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    public void setVisible(boolean value) {
        long startTime = System.currentTimeMillis();
        visible = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean equals(Object object) {
        // matched is never reassigned, so each "x == y ? matched : false" below is simply the
        // boolean result of x == y.
        boolean matched = true;
        boolean fieldEquals = false;
        long startTime = System.currentTimeMillis();
        // The same reference returns true before any field is read.
        if (object == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (true);
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(object instanceof CacheEntry)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }

        CacheEntry other = (CacheEntry) object;
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        // Primitive fields are compared first, in the order hashCode combines them, and the first
        // mismatch returns false. Every exit repeats the timing check so each return is measured.
        fieldEquals = getLastModified() == other.getLastModified() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        fieldEquals = getLength() == other
                .getLength() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        fieldEquals = getHeight() == other.getHeight() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        fieldEquals = getIndex() == other.getIndex() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        fieldEquals = isRunning() == other.isRunning() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        fieldEquals = isVisible() == other.isVisible() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        fieldEquals = isEnabled() == other.isEnabled() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        fieldEquals = getWidth() == other.getWidth() ? matched : false;
        if (!fieldEquals) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532128L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        // Null-safe comparison: both null counts as equal and exactly one null as unequal;
        // otherwise this entry's value decides through its equals.
        Object thisValue = getName();
        Object otherValue = other.getName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532129L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        thisValue = getPayload();
        otherValue = other.getPayload();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532129L) {
                System.out.println(elapsed + "");
            }
            return (false);
        }
        // Reaching here means all ten properties matched.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532129L) {
            System.out.println(elapsed + "");
        }
        return (true);
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
		// Each long is folded to 32 bits by XOR-ing its high half into its low half and keeping
		// the low int. For example, 0x1_00000002 becomes 0x1_00000003, which casts to 3.
		long l1 = getLastModified();
		long l2 = getLength();
		// Starts from 59 plus the folded lastModified, then multiplies by 59 and adds each next
		// property; booleans add 79 for true and 97 for false. With everything zero or false, the
		// value after length is (0 + 59) * 59 + 0 = 3481. Overflow wraps silently, which is
		// harmless because only equal inputs must give equal hashes.
		int i = ((((((((int) (l1 >>> 32 ^ l1) + 59) * 59 + (int) (l2 >>> 32 ^ l2)) * 59 + getHeight()) * 59 + getIndex()) * 59 + (isRunning() ? 79 : 97)) * 59 + (isVisible() ? 79 : 97)) * 59 + (isEnabled() ? 79 : 97)) * 59 + getWidth();
        String str = getName();
        // A null name, like a null payload two lines down, adds 43 instead of calling hashCode.
        i = i * 59 + (str == null ? 43 : str.hashCode());
        AdPositionConfig config = getPayload();
		i = i * 59 + (config != null ? config.hashCode() : 43);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532129L) {
            System.out.println(elapsed + "");
        }
        return (i);
    }

    public void setEnabled(boolean value) {
        long startTime = System.currentTimeMillis();
        enabled = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    public void setName(String value) {
        long startTime = System.currentTimeMillis();
        name = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    public void setHeight(int value) {
        long startTime = System.currentTimeMillis();
        height = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
       // Alternates pieces returned by StringCipher.decryptString with property values, so the
       // exact text depends on that call. Values appear as lastModified, length, height, index,
       // name, payload, running, visible, enabled, width. A null name or payload is rendered as
       // "null".
       String str = StringCipher.decryptString("");
		str = str + getLastModified();
		str = str + StringCipher.decryptString("");
		str = str + getLength();
		str = str + StringCipher.decryptString("");
		str = str + getHeight();
		str = str + StringCipher.decryptString("");
		str = str + getIndex();
		str = str + StringCipher.decryptString("");
		str = str + getName();
		str = str + StringCipher.decryptString("");
		str = str + getPayload();
		str = str + StringCipher.decryptString("");
		str = str + isRunning();
		str = str + StringCipher.decryptString("");
		str = str + isVisible();
		str = str + StringCipher.decryptString("");
		str = str + isEnabled();
		str = str + StringCipher.decryptString("");
		str = str + getWidth();
		str = str + StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532129L) {
            System.out.println(elapsed + "");
        }
        return (str);
    }

    /**
     * Reads the volatile field, so it returns the latest setRunning from any thread.
     */
    public boolean isRunning() {
        long startTime = System.currentTimeMillis();
        boolean bool = running;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (bool);
    }

    public void setLastModified(long value) {
        long startTime = System.currentTimeMillis();
        lastModified = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    public void setLength(long value) {
        long startTime = System.currentTimeMillis();
        length = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    public AdPositionConfig getPayload() {
        long startTime = System.currentTimeMillis();
        AdPositionConfig value = payload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (value);
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int i = index;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (i);
    }

    public int getHeight() {
        long startTime = System.currentTimeMillis();
        int i = height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (i);
    }

    public int getWidth() {
        long startTime = System.currentTimeMillis();
        int i = width;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (i);
    }

    public void setIndex(int value) {
        long startTime = System.currentTimeMillis();
        index = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * equals, hashCode and toString call this getter rather than reading the field, so a subclass
     * override changes all three consistently.
     */
    public long getLastModified() {
        long startTime = System.currentTimeMillis();
        long l = lastModified;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (l);
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String str = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return ((String) str);
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean bool = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532128L) {
            System.out.println(elapsed + "");
        }
        return (bool);
    }
}
