/*
 * Abstract record of a kind, level, name, description, source and timestamp, with a lazily cached
 * hash of the source and a set of integer code constants.
 */
package unnamed;

public abstract class ReplyCode {

    public ReplyCode(int kind, int level, String name, String description, String source, long time) {
        this.kind = kind;
        this.level = level;
        this.name = name;
        this.description = description;
        this.source = source;
        this.timestamp = time;
    }

    public final int kind;
    public final int level;
    public final String name;
    public final String description;
    public final String source;
    public final long timestamp;
    /**
     * Zero marks the hash as not yet computed; the field is public and can be overwritten.
     */
    public int cachedHash;
    /**
     * Plain int codes; none of them is read within this class itself.
     */
    public final static int CODE_1 = 1;
    public final static int CODE_3 = 3;
    public final static int CODE_4 = 4;
    public final static int CODE_5 = 5;
    public final static int CODE_6 = 6;
    public final static int CODE_7 = 7;
    public final static int CODE_8 = 8;
    public final static int CODE_9 = 9;
    public final static int CODE_10 = 10;
    public final static int CODE_11 = 11;
    public final static int CODE_12 = 12;
    public final static int CODE_15 = 15;
    public final static int CODE_16 = 16;
    public final static int CODE_17 = 17;
    public final static int CODE_18 = 18;
    public final static int CODE_19 = 19;
    public final static int CODE_20 = 20;
    public final static int CODE_64 = 64;
    public final static int CODE_128 = 128;
    public final static int CODE_129 = 129;
    public static final int CODE_130 = 130;

    public int getHash() {
        // If HashUtil.hash(source) itself returns 0, this check stays true, so the hash is
        // recomputed on every call.
        if (cachedHash == 0) {
            cachedHash = HashUtil.hash(source);
        }
        return cachedHash;
    }
}
