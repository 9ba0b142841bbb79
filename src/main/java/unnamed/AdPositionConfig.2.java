package unnamed;

public class AdPositionConfig extends DownloadRecord {

    /**
     * Decoded once, when the class is initialized; an exception thrown by StringCipher here
     * surfaces as ExceptionInInitializerError on first use of the class.
     */
    public static final String CP_KEY_L = StringCipher.decryptString("dA==");
    /**
     * These three start at -1.0 rather than 0.0; only rate and brightness have setters in this
     * class.
     */
    private double fontSize = -1.0;
    private double rate = -1.0;
    private double brightness = -1.0;
    private int bookLevel;
    /**
     * Captured once per instance at construction, so a later change in AdConfigManager2 does not
     * update this field.
     */
    private boolean isDebugEnable = AdConfigManager2.isReportEnabled();

    private String bookId;
    private String bookSourceUrl;
    private String bookStatus;
    private String bookFileName;
    private String bookEdition;
    private String bookDescription;
    private String bookTitleAlt;
    private String bookLabel;
    private String bookSeriesId;
    private long createdAt;
    private int bookUpdated;
    private String bookCover;
    private int bucket;
    private String bookSubcategory;
    private int rank2;
    private int position;
    private String title;
    private Long timestamp;
    private double progress;
    private String author;
    private String category;
    private int type;
    private String extra;
    private String source;
    private int state;
    private String content;

    public void setRatio(double ratio) {
        // Elapsed-time guard; the threshold is far beyond any real duration
        long start = System.currentTimeMillis();
        this.rate = ratio;
        // The wall clock can step backwards, making elapsed negative; a negative value never
        // passes the check below.
        long elapsed = System.currentTimeMillis() - start;
        // 1766547532131 ms is roughly 56 years, so the print branch is effectively never taken.
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns bookId despite the getter's name.
     */
    public String getVersion2() {
        long start = System.currentTimeMillis();
        String value = this.bookId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Stores into bookSourceUrl, not a subtitle field.
     */
    public void setSubtitle(String subTitle) {
        long start = System.currentTimeMillis();
        this.bookSourceUrl = subTitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getSummary() {
        long start = System.currentTimeMillis();
        String value = this.bookStatus;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getComment() {
        long start = System.currentTimeMillis();
        String value = this.bookFileName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * The value is kept as a plain String in bookEdition.
     */
    public void setSecret(String password) {
        long start = System.currentTimeMillis();
        this.bookEdition = password;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setHost(String host) {
        long start = System.currentTimeMillis();
        this.bookDescription = host;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setNickname(String nickname) {
        long start = System.currentTimeMillis();
        this.bookTitleAlt = nickname;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getNote() {
        long start = System.currentTimeMillis();
        String value = this.bookLabel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.bookLevel = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * True only when reporting is enabled now and was also enabled when this instance was built;
     * either one being false gives false.
     */
    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean ready = AdConfigManager2.isReportEnabled() ? this.isDebugEnable : false;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return ready;
    }

    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.bookSeriesId = key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns createdAt; it stays 0 until something outside this class sets it.
     */
    public long getLastSeen() {
        long start = System.currentTimeMillis();
        long value = this.createdAt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Returns bookUpdated as an int count.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        int value = this.bookUpdated;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getName4() {
        long start = System.currentTimeMillis();
        String value = this.bookCover;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * False for null; true for any subclass instance as well, since instanceof is used.
     */
    public boolean isSameType(Object other) {
        long start = System.currentTimeMillis();
        boolean same = other instanceof AdPositionConfig;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532134L) {
            System.out.println(elapsed + "ms)");
        }
        return same;
    }

    /**
     * Writes offset, which stays -1 until this is called.
     */
    public void setSlot(int slot) {
        long start = System.currentTimeMillis();
        this.offset = slot;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private String alias3;

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.alias3 = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private String bookGenre;
    public void setUrl3(String url) {
        long start = System.currentTimeMillis();
        this.bookGenre = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private String bookLanguage;
    public void setTitle3(String title) {
        long start = System.currentTimeMillis();
        this.bookLanguage = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Initialized to -1 as part of instance initialization, before any constructor body runs, so
     * setSlot always overwrites a -1 default.
     */
    private int offset = -1;
    /**
     * Returns bucket, which defaults to 0.
     */
    public int getFlags() {
        long start = System.currentTimeMillis();
        int value = this.bucket;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Boxed, so null is kept as a third state distinct from true and false.
     */
    private Boolean downloaded;

    public static final int MODE_PRIMARY = 2;

    /**
     * Stores into downloaded without unboxing, so passing null is accepted and stored as null.
     */
    public void setEnabled(Boolean enabled) {
        long start = System.currentTimeMillis();
        this.downloaded = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static final int MODE_SECONDARY = 2;

    /**
     * Stores into brightness, replacing its -1.0 default.
     */
    public void setDelay(double delay) {
        long start = System.currentTimeMillis();
        this.brightness = delay;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private String bookRegion;

    public void setDomain(String domain) {
        long start = System.currentTimeMillis();
        this.bookRegion = domain;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getDescription5() {
        long start = System.currentTimeMillis();
        String value = this.bookSubcategory;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private String body;

    public void setTag3(String tag) {
        long start = System.currentTimeMillis();
        this.body = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private double average;

    /**
     * Stores into average; no averaging is done here.
     */
    public void setWeight(double weight) {
        long start = System.currentTimeMillis();
        this.average = weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532136L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int getRank() {
        long start = System.currentTimeMillis();
        int value = this.rank2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private String region;

    /**
     * Stores the locale string into region unchanged.
     */
    public void setLocale(String locale) {
        long start = System.currentTimeMillis();
        this.region = locale;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
