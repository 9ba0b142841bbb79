/*
 * Mutable holder of a name, a tag, numeric fields and flags; mode is never set directly but is
 * recomputed from the flags in setFlags.
 */
package unnamed;

public class ViewState2 extends u10 {
    private boolean enabled;
    private int flags;
    private int index;
    private int level;
    /**
     * This is a derived field with no setter. It stays 0 until setFlags is first called and then
     * holds computeMode's result.
     */
    private int mode;
    private String name;
    private int offset;
    private String tag;

    // Bit 0x20 wins over bit 0x10; neither set gives mode 0.
    private int computeMode() {
        int currentFlags = this.flags;
        // For example, flags 0x30 give 0 and flags 0x10 give 1; no other bit affects the result.
        return ((currentFlags & 32) != 0 ? 0 : ((currentFlags & 16) != 0 ? 1 : 0));
    }

    public int getFlags() {
        return this.flags;
    }

    public int getIndex() {
        return this.index;
    }

    public int getLevel() {
        return this.level;
    }

    public int getMode() {
        return this.mode;
    }

    public String getName() {
        return this.name;
    }

    public int getOffset() {
        return this.offset;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFlags(int flags) {
        // The mode is refreshed right after the flags change, so getMode matches the last flags
        // passed here.
        this.flags = flags;
        this.mode = this.computeMode();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
