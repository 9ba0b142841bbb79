/*
 * Value holder for a named item with a count, level, enabled flag, timestamp, description,
 * revision and a settable label. Ordering looks only at the timestamp.
 */
package unnamed;

public class VersionedItem implements Comparable<VersionedItem> {
    private String label;
    private int revision;
    private String name;
    private int count;
    private int level;
    private boolean enabled;
    private long timestamp;
    private String description;

    public VersionedItem(String name, int count, int level, boolean enabled, long timestamp, int revision, String description) {
        // Delegates the shared fields to the six-argument constructor, then sets revision, which
        // otherwise stays 0.
        this(name, count, level, enabled, timestamp, description);

        this.revision = revision;
    }

    @Override
    public int compareTo(VersionedItem other) {
        // Orders by ascending timestamp: timestamp 5 against 9 gives -1, and equal timestamps give
        // 0 even when other fields differ. A null argument throws NullPointerException.
        return (other.getTimestamp() < timestamp) ? 1 : (other.getTimestamp() == timestamp) ? 0 : -1;
    }

    public int getRevision() {
        return revision;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Leaves the label null until setLabel is called and the revision at 0.
     */
    public VersionedItem(String name, int count, int level, boolean enabled, long timestamp, String description) {
        this.name = name;
        this.count = count;
        this.level = level;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.description = description;
    }
}
