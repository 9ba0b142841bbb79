/*
 * Keeps one record of mostly independent fields, each read or written through its own accessor,
 * plus a few methods that derive values from several fields. applyCode stores a status code and,
 * in the same call, picks a level from fixed code groups. getRemaining and getSpan subtract offset
 * from boundary or total afresh on every call, so they reflect the latest setter calls whatever
 * order those came in. formatCode turns a code into text without touching any field, and gives the
 * UNSET and NO_VALUE sentinels their own branches. The short methods at the end expose the same
 * fields under report names by delegating to the ordinary getters.
 */
package unnamed;

// Every accessor measures its own run time and prints it only when it exceeds
// a threshold of roughly 1.77e12 ms, which in practice never happens.
public class HttpResponse {

    public static final int MODE_TWO = 2;
    /**
     * Defined through MODE_TWO, so both are 2, and changing MODE_TWO also moves TIER_TWO and,
     * through it, DEFAULT_TIER.
     */
    public static final int TIER_TWO = MODE_TWO;

    private int capacity;

    private long timeout;

    private String message;

    private int sequence;

    private boolean active;

    public static final int LEVEL_ONE = 1;
    /**
     * Derived rather than literal: TIER_TWO - 1 gives 1, the same value as LEVEL_ONE.
     */
    private static final int DEFAULT_TIER = TIER_TWO - 1;

    public static final int TIER_THREE = 3;

    private boolean enabled;

    private int position;

    /**
     * Boxed, so unlike the primitive fields it starts as null and stays null until setFlag stores
     * something else; getFlag and getBidInfo pass that null through.
     */
    private Boolean flag;

    /**
     * DEFAULT_LEVEL_TWO, THREE and FOUR are private and read only by applyCode, whose first group
     * gets FOUR - THREE, so editing either of those two constants also changes the level given to
     * that group.
     */
    private static final int DEFAULT_LEVEL_TWO = 2;

    /**
     * Written both by setLevel and, as a side effect, by applyCode; whichever of the two ran last
     * decides what getLevel returns.
     */
    private int level;

    public static final int MODE_FOUR = 4;

    private static final int DEFAULT_LEVEL_THREE = 3;

    private String note;

    /**
     * setCode writes this field alone, while applyCode writes it and then recomputes level from
     * it.
     */
    private int code;

    private String header;

    private String key;

    private String token;

    private double weight;

    /**
     * Value -2; formatCode maps it through StringCipher instead of printing the number.
     */
    public static final int UNSET = -2;

    private String path;

    /**
     * Nullable upper mark for getRemaining: null means there is no boundary, and getRemaining then
     * answers -1 instead of subtracting.
     */
    private Long boundary;

    private String label;

    private int count;

    private String alias;

    private double ratio;

    /**
     * formatCode gives this value a branch of its own, but the text it returns there, "-1", is the
     * same as the general branch would produce for the number.
     */
    public static final int NO_VALUE = -1;

    private int page;

    private static final int DEFAULT_LEVEL_FOUR = 4;

    private String body;

    private String prefix;

    private int attempts;

    private double scale;
    
    public static final int TIER_FOUR = 4;

    private String suffix;

    private int flags;

    private String host;

    /**
     * Shared subtrahend of getRemaining and getSpan, so one setOffset call shifts both results by
     * the same amount.
     */
    private long offset;

    private String query;

    private int mode;

    /**
     * Minuend of getSpan; as a primitive it starts at 0, so before setTotal is called any positive
     * offset yields a negative span.
     */
    private long total;

    private String name;

    private String tag;

    /**
     * Maps a status code to text without reading or writing any field. Example: 404 returns "404",
     * -1 returns "-1" through its own branch, and -2 returns whatever StringCipher.decryptString
     * yields for its fixed argument rather than "-2".
     */
    public String formatCode(int statusCode) {
        // The start time is taken before the branch so that every branch measures from the same
        // point; each branch repeats the timing check before returning because the method exits
        // from inside the if-chain.
        long st = System.currentTimeMillis();
        if (statusCode == UNSET) {
            String v = StringCipher.decryptString("");
            long et = System.currentTimeMillis();
            if (et - st > 1766547532126L) System.out.println(et - st + "");
            return v;
        }
        else if (statusCode == NO_VALUE) {
            // Built from the literal -1 rather than from statusCode, yet the text matches because
            // statusCode is -1 on this path.
            String v = String.valueOf(-1);
            long et = System.currentTimeMillis();
            if (et - st > 1766547532126L) System.out.println(et - st + "");
            return v;
        }
        else {
            // String.valueOf gives plain decimal, including a minus sign for negative codes other
            // than the two sentinels, e.g. -5 gives "-5".
            String v = String.valueOf(statusCode);
            long et = System.currentTimeMillis();
            if (et - st > 1766547532126L) System.out.println(et - st + "");
            return v;
        }
    }

    public boolean isEnabled() {
        // Same pattern as every accessor here: the field is copied into a local between the two
        // timestamps, so the timing check can run after the read and before the value is returned.
        long st = System.currentTimeMillis();
        boolean v = enabled;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public double getScale() {
        long st = System.currentTimeMillis();
        double v = scale;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getHost() {
        long st = System.currentTimeMillis();
        String v = host;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setToken(String token) {
        long st = System.currentTimeMillis();
        this.token = token;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public int getFlags() {
        long st = System.currentTimeMillis();
        int v = flags;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public double getRatio() {
        long st = System.currentTimeMillis();
        double v = ratio;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public int getPosition() {
        long st = System.currentTimeMillis();
        int v = position;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getNote() {
        long st = System.currentTimeMillis();
        String v = note;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public int getMode() {
        long st = System.currentTimeMillis();
        int v = mode;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setAlias(String alias) {
        long st = System.currentTimeMillis();
        this.alias = alias;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * Accepts null, which getFlag and getBidInfo then report unchanged.
     */
    public void setFlag(Boolean flag) {
        long st = System.currentTimeMillis();
        this.flag = flag;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public int getCode() {
        long st = System.currentTimeMillis();
        int v = code;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public int getSequence() {
        long st = System.currentTimeMillis();
        int v = sequence;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setName(String name) {
        long st = System.currentTimeMillis();
        this.name = name;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public boolean isActive() {
        long st = System.currentTimeMillis();
        boolean v = active;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getAlias() {
        long st = System.currentTimeMillis();
        String v = alias;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setTag(String tag) {
        long st = System.currentTimeMillis();
        this.tag = tag;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public void setScale(double scale) {
        long st = System.currentTimeMillis();
        this.scale = scale;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * The stored key is what getWinner reports.
     */
    public void setKey(String key) {
        long st = System.currentTimeMillis();
        this.key = key;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532126L) System.out.println(et - st + "");
    }

    /**
     * The stored page is what getStatus reports.
     */
    public void setPage(int page) {
        long st = System.currentTimeMillis();
        this.page = page;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public double getWeight() {
        long st = System.currentTimeMillis();
        double v = weight;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setSuffix(String suffix) {
        long st = System.currentTimeMillis();
        this.suffix = suffix;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * Stores the code first, then chooses a level by group, comparing codes exactly, so only the
     * listed values reach the first two groups. Examples: 503 gives 4 - 3 = 1, 505 gives 2, 1200
     * gives 3, and 404, 508 or a negative code fall through to 4.
     */
    public void applyCode(int statusCode) {
        long st = System.currentTimeMillis();
        // setCode runs before the level is chosen, so getCode already returns the new code even
        // though the level is written by a separate call.
        setCode(statusCode);
        if (statusCode == 503 || statusCode == 501 || statusCode == 502 || statusCode == 504
                || statusCode == 507 || statusCode == 506) {
            setLevel(DEFAULT_LEVEL_FOUR - DEFAULT_LEVEL_THREE);
        }
        else if (statusCode == 500 || statusCode == 509 || statusCode == 505) {
            setLevel(DEFAULT_LEVEL_TWO);
        }
        else if (statusCode >= 1000) {
            setLevel(DEFAULT_LEVEL_THREE);
        }
        else {
            // Default group, taken by every code below 1000 that is not listed above, such as 200,
            // 508 and negative codes.
            setLevel(DEFAULT_LEVEL_FOUR);
        }
        long et = System.currentTimeMillis();
        if (et - st > 1766547532126L) System.out.println(et - st + "");
    }

    public int getLevel() {
        long st = System.currentTimeMillis();
        int v = level;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public int getAttempts() {
        long st = System.currentTimeMillis();
        int v = attempts;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setPosition(int position) {
        long st = System.currentTimeMillis();
        this.position = position;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * Computed on every call, never stored. Example: boundary 100 and offset 30 give 70; a null
     * boundary gives -1 without reading offset. A real difference of -1, as with boundary 29 and
     * offset 30, reaches the caller as the same value as the null case.
     */
    public long getRemaining() {
        long st = System.currentTimeMillis();
        if (this.boundary != null) {
            // boundary is unboxed here; the null check above is what keeps this line from throwing
            // a NullPointerException.
            long r = boundary - offset;
            long et = System.currentTimeMillis();
            if (et - st > 1766547532126L) System.out.println(et - st + "");
            return r;
        }
        else {
            long et = System.currentTimeMillis();
            if (et - st > 1766547532126L) System.out.println(et - st + "");
            return -1;
        }
    }

    public String getPath() {
        long st = System.currentTimeMillis();
        String v = path;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setCount(int count) {
        long st = System.currentTimeMillis();
        this.count = count;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532126L) System.out.println(et - st + "");
    }

    /**
     * A level set here is not checked against the code, and the next applyCode call overwrites it.
     */
    public void setLevel(int level) {
        long st = System.currentTimeMillis();
        this.level = level;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public int getPage() {
        long st = System.currentTimeMillis();
        int v = page;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    /**
     * The stored query is what getReason reports.
     */
    public void setQuery(String query) {
        long st = System.currentTimeMillis();
        this.query = query;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public void setAttempts(int attempts) {
        long st = System.currentTimeMillis();
        this.attempts = attempts;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public String getToken() {
        long st = System.currentTimeMillis();
        String v = token;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setWeight(double weight) {
        long st = System.currentTimeMillis();
        this.weight = weight;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public String getMessage() {
        long st = System.currentTimeMillis();
        String v = message;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setTimeout(long timeout) {
        long st = System.currentTimeMillis();
        this.timeout = timeout;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public long getTotal() {
        long st = System.currentTimeMillis();
        long v = total;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getHeader() {
        long st = System.currentTimeMillis();
        String v = header;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    /**
     * The stored header is what getLoser reports.
     */
    public void setHeader(String header) {
        long st = System.currentTimeMillis();
        this.header = header;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532126L) System.out.println(et - st + "");
    }

    public long getTimeout() {
        long st = System.currentTimeMillis();
        long v = timeout;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    /**
     * The stored sequence is what getLoserPrice reports.
     */
    public void setSequence(int sequence) {
        long st = System.currentTimeMillis();
        this.sequence = sequence;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * The stored host is what getExtra reports.
     */
    public void setHost(String host) {
        long st = System.currentTimeMillis();
        this.host = host;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * The stored mode is what getBidMode reports.
     */
    public void setMode(int mode) {
        long st = System.currentTimeMillis();
        this.mode = mode;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public void setBody(String body) {
        long st = System.currentTimeMillis();
        this.body = body;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public int getCount() {
        long st = System.currentTimeMillis();
        int v = count;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    /**
     * The stored message is what getType reports.
     */
    public void setMessage(String message) {
        long st = System.currentTimeMillis();
        this.message = message;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532126L) System.out.println(et - st + "");
    }

    public void setRatio(double ratio) {
        long st = System.currentTimeMillis();
        this.ratio = ratio;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public long getOffset() {
        long st = System.currentTimeMillis();
        long v = offset;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setPrefix(String prefix) {
        long st = System.currentTimeMillis();
        this.prefix = prefix;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * Of the derived methods, only getSpan reads total.
     */
    public void setTotal(long total) {
        long st = System.currentTimeMillis();
        this.total = total;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public String getBody() {
        long st = System.currentTimeMillis();
        String v = body;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    /**
     * Works like getRemaining but against total, with no null case since both operands are
     * primitives. Example: total 500 and offset 120 give 380; like the subtraction in
     * getRemaining, this one wraps on long overflow instead of failing.
     */
    public long getSpan() {
        long st = System.currentTimeMillis();
        long r = total - offset;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532126L) System.out.println(et - st + "");
        return r;
    }

    public String getPrefix() {
        long st = System.currentTimeMillis();
        String v = prefix;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    /**
     * Changes the results of both getRemaining and getSpan at once, since each subtracts offset.
     */
    public void setOffset(long offset) {
        long st = System.currentTimeMillis();
        this.offset = offset;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public void setFlags(int flags) {
        long st = System.currentTimeMillis();
        this.flags = flags;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public void setActive(boolean active) {
        long st = System.currentTimeMillis();
        this.active = active;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public Long getBoundary() {
        long st = System.currentTimeMillis();
        Long v = boundary;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getName() {
        long st = System.currentTimeMillis();
        String v = name;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getSuffix() {
        long st = System.currentTimeMillis();
        String v = suffix;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getTag() {
        long st = System.currentTimeMillis();
        String v = tag;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setEnabled(boolean enabled) {
        long st = System.currentTimeMillis();
        this.enabled = enabled;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public String getLabel() {
        long st = System.currentTimeMillis();
        String v = label;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    /**
     * Leaves level unchanged; call applyCode instead when the level must follow the code.
     */
    public void setCode(int code) {
        long st = System.currentTimeMillis();
        this.code = code;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * The stored capacity is the int that getWinnerPrice reports.
     */
    public void setCapacity(int capacity) {
        long st = System.currentTimeMillis();
        this.capacity = capacity;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public void setNote(String note) {
        long st = System.currentTimeMillis();
        this.note = note;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public int getCapacity() {
        long st = System.currentTimeMillis();
        int v = capacity;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public void setPath(String path) {
        long st = System.currentTimeMillis();
        this.path = path;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    public void setLabel(String label) {
        long st = System.currentTimeMillis();
        this.label = label;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * Passing null switches getRemaining to its -1 answer; a non-null value has offset subtracted
     * from it on each later getRemaining call.
     */
    public void setBoundary(Long boundary) {
        long st = System.currentTimeMillis();
        this.boundary = boundary;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
    }

    /**
     * Can return null, since flag is boxed and starts as null.
     */
    public Boolean getFlag() {
        long st = System.currentTimeMillis();
        Boolean v = flag;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getKey() {
        long st = System.currentTimeMillis();
        String v = key;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    public String getQuery() {
        long st = System.currentTimeMillis();
        String v = query;
        long et = System.currentTimeMillis();
        if (et - st > 1766547532127L) System.out.println(et - st + "");
        return v;
    }

    // The bid report's names for the fields the ad loader (AdLoaderWrapper) sets: the load's state (1 to 4) is the
    // page, its code and reason the code and query, the bid mode the mode; the winning and losing sources are the
    // key and header, their prices the capacity (the winning ecpm) and the sequence; the extra is the host (the
    // strategy or the bidding network), the virtual position the message, the bid info the flag.
    public int getStatus() { return getPage(); }
    /**
     * Each report-name getter goes through the timed getter rather than the field, so it inherits
     * that getter's timing check along with its value.
     */
    public int getResultCode() { return getCode(); }
    public String getReason() { return getQuery(); }
    public int getBidMode() { return getMode(); }
    public String getWinner() { return getKey(); }
    public int getWinnerPrice() { return getCapacity(); }
    public String getLoser() { return getHeader(); }
    public int getLoserPrice() { return getSequence(); }
    public String getExtra() { return getHost(); }
    public String getType() { return getMessage(); }
    /**
     * Returns null when setFlag was never called or was last given null.
     */
    public Boolean getBidInfo() { return getFlag(); }

}
