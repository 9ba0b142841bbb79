/*
 * Holds the data of one download entry (tag, name, description, progress, version, title, URL,
 * file name, path, directory and checksum) plus a long list of further attributes, several of
 * which have a getter or a setter that stores or returns the field as given, with no checks or
 * copies. Every method wraps its work between two System.currentTimeMillis() readings and prints
 * the difference when it exceeds that method's own limit. The only computed results are
 * getDuration, taken from startTime and endTime, and three uptime methods that measure
 * SystemClock.uptimeMillis() against the value passed to setStartUptime. Nothing is synchronised,
 * so threads that share an instance must coordinate outside this class.
 */
package unnamed;

import android.os.SystemClock;
import java.util.List;

/**
 * Abstract, so it is only instantiated through subclasses. Apart from the protected updatedAt, a
 * subclass reaches this class's state only through the accessors below.
 */
public abstract class DownloadRecord extends BaseRecord {
  /**
   * The first block of fields starts as null (progress as 0). Within this class, each field is
   * written only by its matching setter.
   */
  private String tag;
  private String name;
  private String description;
  /**
   * Holds whatever int setProgress passes. Nothing clamps it to any range, so negative or
   * oversized values are kept as given.
   */
  private int progress;
  private String version;
  private String title;
  private String url;
  private String fileName;
  private String path;
  private String directory;
  private String checksum;

  /**
   * Every accessor here follows the same pattern: read the wall clock, do the one store or load,
   * read the clock again, and print the difference if it passes a fixed limit. The stored value is
   * the same whether or not anything prints.
   */
  public void setTag(String tag) {
    long um = System.currentTimeMillis();
    this.tag = tag;
    // Both readings come from System.currentTimeMillis(), so dif has millisecond resolution. A
    // wall-clock adjustment between the two calls can make it negative, and a negative value never
    // passes the check.
    long dif = System.currentTimeMillis() - um;
    // The comparison is strict. The limit differs between methods (…129, …130, …131, …135 and …136
    // all appear in this class), so editing one accessor should keep its own value rather than
    // copy a neighbour's.
    if (dif > 1766547532130L) {
      // Prints the number followed directly by "ms)", so a dif of 5 would appear on standard
      // output as 5ms).
      System.out.println(dif + "ms)");
    }
  }

  /**
   * Copies tag into res before the second clock reading. The returned value is therefore the one
   * read inside the measured window, even if another thread calls setTag afterwards.
   */
  public String getTag() {
    long um = System.currentTimeMillis();
    String res = tag;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setName(String name) {
    long um = System.currentTimeMillis();
    this.name = name;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getName() {
    long um = System.currentTimeMillis();
    String res = name;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setDescription(String desc) {
    long um = System.currentTimeMillis();
    this.description = desc;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getDescription() {
    long um = System.currentTimeMillis();
    String res = description;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setProgress(int mProgress) {
    long um = System.currentTimeMillis();
    this.progress = mProgress;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  /**
   * Returns 0 before setProgress is first called, because the field keeps Java's default until
   * then.
   */
  public int getProgress() {
    long um = System.currentTimeMillis();
    int res = progress;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setVersion(String version) {
    long um = System.currentTimeMillis();
    this.version = version;
    long dif = System.currentTimeMillis() - um;
    // In this first block, the tag, version and checksum accessors use the …130 limit, and the
    // other accessors use …129.
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getVersion() {
    long um = System.currentTimeMillis();
    String res = version;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setTitle(String title) {
    long um = System.currentTimeMillis();
    this.title = title;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getTitle() {
    long um = System.currentTimeMillis();
    String res = title;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setUrl(String url) {
    long um = System.currentTimeMillis();
    this.url = url;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getUrl() {
    long um = System.currentTimeMillis();
    String res = url;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  /**
   * The parameter is named title but is written to fileName. The title field is changed only by
   * setTitle.
   */
  public void setFileName(String title) {
    long um = System.currentTimeMillis();
    this.fileName = title;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  /**
   * Returns only what setFileName stored. Nothing here joins it with path or directory into a full
   * location.
   */
  public String getFileName() {
    long um = System.currentTimeMillis();
    String res = fileName;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setPath(String path) {
    long um = System.currentTimeMillis();
    this.path = path;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getPath() {
    long um = System.currentTimeMillis();
    String res = path;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setDirectory(String directory) {
    long um = System.currentTimeMillis();
    this.directory = directory;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getDirectory() {
    long um = System.currentTimeMillis();
    String res = directory;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  /**
   * Accepts any string, including null or an empty one, and stores it with no format or length
   * check.
   */
  public void setChecksum(String checksum) {
    long um = System.currentTimeMillis();
    this.checksum = checksum;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getChecksum() {
    long um = System.currentTimeMillis();
    String res = checksum;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }
    /**
     * Several constants share a value, so a stored int cannot tell which of them was meant:
     * CODE_ERROR, LEVEL_LOW, POS_TYPE_S and STATUS_ACTIVE are all 1, and LEVEL_HIGH and
     * LEVEL_HIGH2 are both 3. Compare only against constants with the same prefix.
     */
    public static final int CODE_ERROR = 1;
    public static final int POS_TYPE_L = 2;
    public static final int LEVEL_HIGH2 = 3;
    public static final int CODE_OK = 0;
    public static final int LEVEL_LOW = 1;
    public static final int POS_TYPE_S = 1;
    /**
     * The LEVEL_ constants form the ordered scale LOW 1, MEDIUM 2, HIGH (and HIGH2) 3, MAX 4. A
     * numeric comparison such as level >= LEVEL_MEDIUM therefore follows that order.
     */
    public static final int LEVEL_MAX = 4;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MEDIUM = 2;
    public static final int STATUS_ACTIVE = 1;

    /**
     * Decoded once, when the class is initialised, by StringCipher.decryptString. An exception
     * thrown there would surface as an ExceptionInInitializerError the first time the class is
     * used.
     */
    public static final String CP_KEY_O = StringCipher.decryptString("JFwE");

    /**
     * In this second block, most fields keep Java's defaults (null, 0, 0.0, false) until a setter
     * runs. The fields at the end of the block start with explicit values instead.
     */
    private List<String> tagList;
    private String host;
    private String userAgent;
    private String brand;
    private String region;
    private String referrer;
    private int offset;
    /**
     * A boxed Long, so it stays null until setDeadline runs. That setter takes a primitive long
     * and boxes it, so once set, the field can no longer be reset to null through the setter.
     */
    private Long deadline;
    private String deviceName;
    private String content;
    private String token;
    private int errorCode;
    private boolean enabled;
    private String shortName;
    private int columnCount;
    private int retryCount;
    private int priority;
    private long endTime;
    private boolean active;
    private boolean flagged;
    /**
     * A boxed Double that is null until setWeight runs. setWeight also accepts null, which clears
     * the field again.
     */
    private Double weight;
    private String alias;
    private List<String> aliases;
    private long createdAt;
    private String alternateName;
    private int level;
    private String subtitle;
    private long startUptime;
    private String locale;
    private long expiresAt;
    private String summary;
    private String email;
    /**
     * Protected rather than private, so subclasses can assign it directly. getUpdatedAt returns
     * whatever was last written by either route.
     */
    protected long updatedAt;
    private int rank;
    @Deprecated
    private String legacyId;
    private String picture;
    private double ratio;
    private String category;
    private String cacheKey;
    private String group;
    private boolean deleted;
    private int id;
    private double brightness;
    private String domain;
    private int itemCount;
    private long maxBytes;
    private int port;
    private String userInfo;
    private boolean visible;
    private String code;
    private double average;
    private String author;
    private long startTime;
    /**
     * Three-valued: null until assigned, then true or false. getVerified returns the boxed object,
     * so unboxing it to a boolean before it is assigned throws NullPointerException.
     */
    private Boolean verified;
    private String sessionId;
    private String body;
    /**
     * These fields start at -1 (threshold at -1.0, pageIndex at 0) rather than at the default. As
     * a result, getThreshold returns -1.0 and getSelectedIndex returns -1 until a value is stored.
     */
    private long lastReadTime = -1L;
    private double threshold = -1.0;
    private int pageIndex = 0;
    private int lastPosition = -1;
    private int selectedIndex = -1;

    public boolean isEnabled() {
        // Same measurement as the first block, under different names: s is the reading before the
        // load, e the reading after it, and cost the elapsed milliseconds.
        long s = System.currentTimeMillis();
        boolean _ret = enabled;
        long e = System.currentTimeMillis();
        long cost = e - s;
        // In this block the limit is …135, …131 or …136 depending on the method, and the
        // comparison is again strictly greater-than.
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public String getToken() {
        long s = System.currentTimeMillis();
        String _ret = token;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    /**
     * Returns the field reference itself, not a copy, so a caller that modifies the list changes
     * this record's state. The result is null when nothing has been assigned.
     */
    public List<String> getAliases() {
        long s = System.currentTimeMillis();
        List<String> _ret = aliases;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    /**
     * Should be a SystemClock.uptimeMillis() reading for the three uptime methods to give elapsed
     * time. Any value of 0 or below makes all three return 0.
     */
    public void setStartUptime(long v) {
        long s = System.currentTimeMillis();
        this.startUptime = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public boolean isFlagged() {
        long s = System.currentTimeMillis();
        boolean _ret = flagged;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    /**
     * Stored without comparison to startTime. getDuration handles the case where this value is
     * earlier than the start by clamping the result.
     */
    public void setEndTime(long v) {
        long s = System.currentTimeMillis();
        this.endTime = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getAlias() {
        long s = System.currentTimeMillis();
        String _ret = alias;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setWeight(Double v) {
        long s = System.currentTimeMillis();
        this.weight = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        // setWeight and setOffset use …136, the highest limit in the class.
        if (cost > 1766547532136L) {
            System.out.println(cost + "ms)");
        }
    }

    // Time between start and end; 0 while no start time is set
    public long getDuration() {
        long s = System.currentTimeMillis();
        // A start of 0 or below counts as unset, whatever endTime holds. This path still runs the
        // timing check, so both exits behave alike.
        if (startTime <= 0) {
            long e = System.currentTimeMillis();
            long cost = e - s;
            if (cost > 1766547532131L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }
        // Clamped at zero. With startTime 1000, an endTime of 1500 gives 500, while an endTime of
        // 900, or one still at 0, gives 0 instead of a negative span.
        long _ret = Math.max(0, endTime - startTime);
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public double getAverage() {
        long s = System.currentTimeMillis();
        double _ret = average;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public long getUpdatedAt() {
        long s = System.currentTimeMillis();
        long _ret = updatedAt;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public String getDeviceName() {
        long s = System.currentTimeMillis();
        String _ret = deviceName;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setOffset(int v) {
        long s = System.currentTimeMillis();
        this.offset = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532136L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setUserAgent(String userAgent) {
        long s = System.currentTimeMillis();
        this.userAgent = userAgent;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setDeadline(long ms) {
        long s = System.currentTimeMillis();
        this.deadline = ms;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Any int is accepted, including values that match none of the CODE_ constants (CODE_OK 0,
     * CODE_ERROR 1).
     */
    public void setErrorCode(int code) {
        long s = System.currentTimeMillis();
        this.errorCode = code;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setReferrer(String v) {
        long s = System.currentTimeMillis();
        this.referrer = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * through this record. Null is stored as given.
     */
    public void setTagList(List<String> keys) {
        long s = System.currentTimeMillis();
        this.tagList = keys;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setCacheKey(String v) {
        long s = System.currentTimeMillis();
        this.cacheKey = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * SystemClock.uptimeMillis() counts milliseconds since boot, excluding deep sleep. The result
     * therefore leaves out time the device spent asleep and is unaffected by wall-clock changes.
     */
    public long getUptimeElapsed() {
        long s = System.currentTimeMillis();
        // A start of 0 or below counts as not started, and the method returns before SystemClock
        // is consulted.
        if (startUptime <= 0) {
            long e = System.currentTimeMillis();
            long cost = e - s;
            if (cost > 1766547532131L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }
        // Example: a startUptime of 5000 with a current uptime of 7500 gives 2500. A startUptime
        // larger than the current uptime, as after a reboot, gives 0 rather than a negative value.
        long _ret = Math.max(0, SystemClock.uptimeMillis() - startUptime);
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public int getOffset() {
        long s = System.currentTimeMillis();
        int _ret = offset;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public double getThreshold() {
        long s = System.currentTimeMillis();
        double _ret = threshold;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public String getAuthor() {
        long s = System.currentTimeMillis();
        String _ret = author;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setSessionId(String v) {
        long s = System.currentTimeMillis();
        this.sessionId = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getSubtitle() {
        long s = System.currentTimeMillis();
        String _ret = subtitle;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public String getBrand() {
        long s = System.currentTimeMillis();
        String _ret = brand;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public String getRegion() {
        long s = System.currentTimeMillis();
        String _ret = region;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public String getSummary() {
        long s = System.currentTimeMillis();
        String _ret = summary;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    /**
     * Stored as given, with no check that it lies after createdAt or after the current time, so a
     * value already in the past is accepted.
     */
    public void setExpiresAt(long v) {
        long s = System.currentTimeMillis();
        this.expiresAt = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setLocale(String v) {
        long s = System.currentTimeMillis();
        this.locale = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setContent(String content) {
        long s = System.currentTimeMillis();
        this.content = content;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns 0.0 until a value is assigned, since ratio has no explicit initial value, unlike
     * threshold.
     */
    public double getRatio() {
        long s = System.currentTimeMillis();
        double _ret = ratio;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public Boolean getVerified() {
        long s = System.currentTimeMillis();
        Boolean _ret = verified;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setFlagged(boolean flagged) {
        long s = System.currentTimeMillis();
        this.flagged = flagged;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * A negative count is stored as given, and nothing in this class decrements it.
     */
    public void setRetryCount(int retryCount) {
        long s = System.currentTimeMillis();
        this.retryCount = retryCount;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public int getColumnCount() {
        long s = System.currentTimeMillis();
        int _ret = columnCount;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setVisible(boolean v) {
        long s = System.currentTimeMillis();
        this.visible = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns 0 until a value is assigned, which cannot be told apart from a real limit of zero
     * bytes.
     */
    public long getMaxBytes() {
        long s = System.currentTimeMillis();
        long _ret = maxBytes;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setCreatedAt(long v) {
        long s = System.currentTimeMillis();
        this.createdAt = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public int getItemCount() {
        long s = System.currentTimeMillis();
        int _ret = itemCount;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    /**
     * Any int is stored, with no bounds check.
     */
    public void setPriority(int priority) {
        long s = System.currentTimeMillis();
        this.priority = priority;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getBody() {
        long s = System.currentTimeMillis();
        String _ret = body;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public int getSelectedIndex() {
        long s = System.currentTimeMillis();
        int _ret = selectedIndex;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public String getShortName() {
        long s = System.currentTimeMillis();
        String _ret = shortName;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setAlternateName(String v) {
        long s = System.currentTimeMillis();
        this.alternateName = v;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getCode() {
        long s = System.currentTimeMillis();
        String _ret = code;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    /**
     * Same body as getUptimeElapsed and getUptimeSpan, so all three return the same value at the
     * same moment. A change to one that is not copied to the others makes them disagree.
     */
    public long getUptimeDelta() {
        long s = System.currentTimeMillis();
        if (startUptime <= 0) {
            long e = System.currentTimeMillis();
            long cost = e - s;
            if (cost > 1766547532131L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }
        // Clamped at zero exactly as in getUptimeElapsed: a start of 9000 with a current uptime of
        // 4000 yields 0.
        long _ret = Math.max(0, SystemClock.uptimeMillis() - startUptime);
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setHost(String where) {
        long s = System.currentTimeMillis();
        this.host = where;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public long getUptimeSpan() {
        long s = System.currentTimeMillis();
        if (startUptime <= 0) {
            long e = System.currentTimeMillis();
            long cost = e - s;
            if (cost > 1766547532131L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }
        long _ret = Math.max(0, SystemClock.uptimeMillis() - startUptime);
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    public void setActive(boolean active) {
        long s = System.currentTimeMillis();
        this.active = active;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns startTime as stored. getDuration treats a value of 0 or below as no start.
     */
    public long getStartTime() {
        long s = System.currentTimeMillis();
        long _ret = startTime;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }

    /**
     * Returns false until setVisible(true) runs, as the field keeps Java's default until then.
     */
    public boolean isVisible() {
        long s = System.currentTimeMillis();
        boolean _ret = visible;
        long e = System.currentTimeMillis();
        long cost = e - s;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return _ret;
    }
}
