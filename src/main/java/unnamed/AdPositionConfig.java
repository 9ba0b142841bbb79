package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DownloadRecord {

    /**
     * These run once when the class loads. If decryptString throws, class initialisation fails and
     * every later use of AdPositionConfig fails with it.
     */
    public static final String CP_KEY_A = StringCipher.decryptString("dg==");
    public static final String CP_KEY_B = StringCipher.decryptString("dw==");
    public static final String CP_KEY_C = StringCipher.decryptString("dQ==");
    public static final String CP_KEY_D = StringCipher.decryptString("dA==");
    public static final String CP_KEY_E = StringCipher.decryptString("cw==");
    public static final String CP_KEY_F = StringCipher.decryptString("cg==");
    public static final String CP_KEY_G = StringCipher.decryptString("cQ==");
    public static final String CP_KEY_H = StringCipher.decryptString("cA==");
    /**
     * This uses the same encoded input as CP_KEY_A, as do J, K and L with B, C and D. Keep each
     * pair in step if one input changes.
     */
    public static final String CP_KEY_I = StringCipher.decryptString("dg==");
    public static final String CP_KEY_J = StringCipher.decryptString("dw==");
    public static final String CP_KEY_K = StringCipher.decryptString("dQ==");
    public static final String CP_KEY_L = StringCipher.decryptString("dA==");
    public static final String CP_KEY_M = StringCipher.decryptString("JFwU");
    public static final String CP_KEY_N = StringCipher.decryptString("NFwU");
    public static final String CP_KEY_O = StringCipher.decryptString("JFwE");

    /**
     * Several constants below share a value (POS_TYPE_A and POS_TYPE_C are both 0, and four names
     * equal 3). Compare against the value a caller means, not against a sibling constant with the
     * same number.
     */
    public static final int POS_TYPE_A = 0;
    public static final int POS_TYPE_C = 0;
    public static final int POS_TYPE_G = 1;
    public static final int POS_TYPE_I = 4;
    public static final int POS_TYPE_L = 2;

    public static final int FORMAT_TEXT = 4;

    public static final int POS_TYPE_H = 3;
    public static final int LEVEL_HIGH2 = 3;
    public static final int MODE_BATCH = 3;
    public static final int POS_TYPE_U = 3;

    public static final int LEVEL_HIGH = 2;
    public static final int MODE_SECONDARY = 2;
    public static final int FORMAT_PDF = 4;
    public static final int LEVEL_LOW = 1;
    public static final int CODE_OK = 0;
    public static final int MODE_SINGLE = 1;
    public static final int CODE_ERROR = 1;
    public static final int BATCH_LIMIT = 4;
    public static final int MODE_PRIMARY = 2;
    public static final int MODE_ALT = 1;
    public static final int MODE_PAIR = 2;

    /**
     * This is the same -1 used as the "not yet set" default for startTime, offset and offset2
     * below.
     */
    public static final int NO_VALUE = -1;

    private List<String> tagList;
    private String bookSubcategory;
    private String bookAuthor;
    private String bookPublisher;
    private String bookVersion;
    private String bookTranslator;
    private String bookDescription;
    private String email;
    private Boolean finished;
    private String bookCategory;
    private boolean enabled;
    private String bookLabel;
    private int bookSize;
    private Boolean flagged2;
    private int bookUpdated;
    private int ageLimit;
    private String bookIsbn;
    private Long deadline;
    private double ratio;
    private String url2;
    private String bookImagePath;
    private int priority;
    private String dimensions;
    private String bookCopyright;
    private String bookId;
    private int code;
    private String bookFormat;
    private String content;
    private boolean enabled2;
    private String bookTitleAlt;
    private String bookTags;
    private int itemCount;
    private String bookSubtitle;
    private int bookSource;
    private String alias2;
    private int bucket;
    private String bookRegion;
    private long lastReadTime;
    private boolean visited;
    private boolean isHidden;
    private double averageScore;
    private Double rating2;
    private String authorName;
    private String alternateName;
    private String bookWeight;
    private List<String> aliases;
    private long duration;
    private String bookEdition;
    private String bookLanguage;
    private int chapter;
    private int level;
    private Double distance;
    private String author;
    private long updateTime;
    private String bookNote;
    private String bookRemark;
    private String bookLogo;
    private long createTime;
    private String region;
    private String content2;
    private String description;
    private String url;
    private long expireTime;
    private String bookContributors;
    private int bookLevel;
    private String bookPublisherId;
    @Deprecated
    private String createdTime;
    private String parameters2;
    private double rate;
    private String bookSourceUrl;
    private String bookExtraInfo;
    private String bookDisplayName;
    private boolean pinned;
    private int bookWidth;
    private double ratio2;
    private String email2;
    private String alias4;
    private int colorIndex;
    private long bookCacheKey;
    private int rank2;
    private String bookStatus;
    private boolean flagged;
    private String domain;
    private int bookIndex;
    private JSONObject payload;
    private String bookGenre;
    private double average;
    private String bookOwner;
    private String alias3;
    private String domain2;
    private String host;
    private int rank;
    private int retryCount;
    private long bookLength;
    private String bookFileName;
    private Boolean success;
    private String body;
    private int level2;
    private String host2;
    private String parameters;
    private boolean dirty;
    /**
     * A -1 default marks these fields as unset, since 0 is a legal value. Code reading them should
     * test for -1 (or -1.0) before using the value.
     */
    private long startTime = -1L;
    private double fontSize = -1.0;
    private double density = -1.0;
    private double brightness = -1.0;
    private double scale = -1.0;
    private int currentPage = 0;
    /**
     * This starts unbounded, so a comparison against limit passes until a caller lowers it.
     */
    private int limit = Integer.MAX_VALUE;
    private int offset = -1;
    private int offset2 = -1;
    /**
     * The boxed Boolean gives three states: null means neither true nor false has been recorded.
     */
    private Boolean checked = null;
    /**
     * This is read once per instance, when the object is built. Later changes to AdSwitch do not
     * reach existing objects, and only setAlgEnabled overwrites it.
     */
    private boolean debugEnabled = AdSwitch.isReportEnabled();

    /**
     * Copies one PositionConfigBean into a new config. A null bean throws NullPointerException on
     * the first getter, before anything is set.
     */
    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        config.setUrl(bean.getCpAdPosId());
        config.setDirectory(bean.getVAdPosId());
        config.setFileName(bean.getVadPosName());
        config.setTag(bean.getAdPosName());
        config.setProgress(bean.getAdPositionType());
        config.setTitle(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        config.setSubtitle(bean.getStgName());
        config.setImageUrl(bean.getCrowdId());
        config.setDomain(bean.getModuleId());
        config.setHost2(bean.getModuleName());
        config.setLimit(bean.getEcpmLimit());
        config.setStatus(bean.getShowLimit());
        config.setEnabled(bean.isConfigFromCache());
        config.setActive2(bean.isUsePresetCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setVisited(bean.isAlgStrategy());
        config.setParameters(bean.getPredictEcpmMap());
        config.setRegion(bean.getPredictId());
        // The same getAutoStrategyType value goes into two setters, so the two targets start out
        // equal.
        config.setRetryCount(bean.getAutoStrategyType());
        config.setRank(bean.getAutoStrategyType());
        long cost = System.currentTimeMillis() - start;
        // The threshold is about 1.77 trillion milliseconds, over 55 years, so this print cannot
        // fire for a single call. The same guard wraps every accessor below with thresholds that
        // differ only in the last digit, all equally out of reach.
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }

    /**
     * Returns the value stored by setCpAdPosId, which writes bookPublisher.
     */
    public String getPublisher() {
        long start = System.currentTimeMillis();
        String v = bookPublisher;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public void setTimestamp(long v) {
        long start = System.currentTimeMillis();
        bookCacheKey = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * This writes dirty, the field isConfigFromCache reads. The two form a matching pair.
     */
    public void setConfigFromCache(boolean v) {
        long start = System.currentTimeMillis();
        dirty = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * The JSONObject reference is kept as given, so later changes the caller makes to it are
     * visible through this object.
     */
    public void setConfigJson(JSONObject v) {
        long start = System.currentTimeMillis();
        payload = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public boolean isConfigFromCache() {
        long start = System.currentTimeMillis();
        boolean v = dirty;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * The value is read back through getPublisher.
     */
    public void setCpAdPosId(String v) {
        long start = System.currentTimeMillis();
        bookPublisher = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getVAdPosId() {
        long start = System.currentTimeMillis();
        String v = alias2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public String getCpAdPosId() {
        long start = System.currentTimeMillis();
        String v = bookContributors;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * This returns a primitive. A field never assigned reads as 0.0, which cannot be told apart
     * from a real zero.
     */
    public double getEcpm() {
        long start = System.currentTimeMillis();
        double v = ratio;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public boolean isAlgStrategy() {
        long start = System.currentTimeMillis();
        boolean v = enabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public void setStgId(String v) {
        long start = System.currentTimeMillis();
        bookOwner = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setUseLocalStgReason(String v) {
        long start = System.currentTimeMillis();
        bookFileName = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setAdType(int v) {
        long start = System.currentTimeMillis();
        colorIndex = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getPredictId() {
        long start = System.currentTimeMillis();
        String v = bookEdition;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public String getStgName() {
        long start = System.currentTimeMillis();
        String v = bookRemark;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public void setAdPositionTypeName(String v) {
        long start = System.currentTimeMillis();
        bookNote = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setModuleId(int v) {
        long start = System.currentTimeMillis();
        itemCount = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setAutoStrategyLevel(int v) {
        long start = System.currentTimeMillis();
        level = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setAlgEnabled(boolean v) {
        long start = System.currentTimeMillis();
        debugEnabled = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * This accepts null. The boxed field keeps "no prediction" apart from a prediction of 0.0.
     */
    public void setPredictEcpm(Double v) {
        long start = System.currentTimeMillis();
        distance = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setShowLimitCount(int v) {
        long start = System.currentTimeMillis();
        rank2 = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532136L) {
            System.out.println(cost + "ms)");
        }
    }

    public int getShowLimit() {
        long start = System.currentTimeMillis();
        int v = bookSize;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public String getStgNameAlt() {
        long start = System.currentTimeMillis();
        String v = bookAuthor;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public void setPredictIdAlt(String v) {
        long start = System.currentTimeMillis();
        bookLogo = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public double getPredictEcpmValue() {
        long start = System.currentTimeMillis();
        double v = ratio2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public int getAutoStrategyLevel() {
        long start = System.currentTimeMillis();
        int v = bookSource;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public void setEcpmRank(int v) {
        long start = System.currentTimeMillis();
        bookWidth = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setAdPosNameAlt(String v) {
        long start = System.currentTimeMillis();
        bookId = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setVadPosNameAlt(String v) {
        long start = System.currentTimeMillis();
        bookTags = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns createTime minus bookLength, clamped at 0. A bookLength of 0 or less means the start
     * was never recorded, and the result is 0 rather than the raw difference.
     */
    public long getElapsedTime() {
        long now = System.currentTimeMillis();
        if (bookLength <= 0) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1766547532131L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }
        // With createTime 5000 and bookLength 3000 the result is 2000. With bookLength 6000 the
        // difference is -1000, which is clamped to 0.
        long elapsed = Math.max(0, createTime - bookLength);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return elapsed;
    }

    public void setCrowdCount(int v) {
        long start = System.currentTimeMillis();
        priority = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532136L) {
            System.out.println(cost + "ms)");
        }
    }

    public int getModuleLevel() {
        long start = System.currentTimeMillis();
        int v = offset;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public String getModuleName() {
        long start = System.currentTimeMillis();
        String v = bookExtraInfo;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public int getModuleId() {
        long start = System.currentTimeMillis();
        int v = bookIndex;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public String getConfigVersion() {
        long start = System.currentTimeMillis();
        String v = parameters;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public void setConfigVersion(String v) {
        long start = System.currentTimeMillis();
        bookStatus = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setPredictSource(String v) {
        long start = System.currentTimeMillis();
        bookDisplayName = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * This may return null because the field is boxed. Unboxing the result straight into a long
     * then throws NullPointerException.
     */
    public Long getStgIdLong() {
        long start = System.currentTimeMillis();
        Long v = deadline;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * This writes fontSize, which defaults to -1.0 until set.
     */
    public void setEcpmLimit(double v) {
        long start = System.currentTimeMillis();
        fontSize = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getAdPosNameAlt() {
        long start = System.currentTimeMillis();
        String v = bookFormat;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    public double getEcpmLimit() {
        long start = System.currentTimeMillis();
        double v = averageScore;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }
}
