/*
 * Holds the settings of one ad position on top of the DownloadRecord state it extends. fromBean
 * fills a new instance from a PositionConfigBean, and copy builds another instance by passing this
 * object's getter results to the new object's setters. Many explicit accessors touch a field other
 * than the one their name suggests, so a value comes back only through the right pair, such as
 * setCount with getShowLimit (bookSize) or setConfigFromCache with isConfigFromCache (dirty). The
 * class-level Lombok @Getter and @Setter supply accessors for fields that have no explicit method
 * of that name, and copy, equals, hashCode and toString call both kinds. Each explicit method
 * reads the wall clock before and after its body and prints the difference only when it exceeds a
 * fixed long constant. Four boolean fields take AdConfigManager2.isReportEnabled() when an
 * instance is constructed, and isReady asks that method again each time it is called.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import org.json.JSONObject;
import android.os.SystemClock;
import lombok.Getter;
import lombok.Setter;
import java.util.Map;

/**
 * Download record that also carries an ad position's settings; copy() pairs inherited getters with
 * setters field by field.
 * Configuration record that extends DownloadRecord. Its equals checks the parent's state first and
 * then compares a long list of its own fields, one after another.
 * Data holder built on DownloadRecord. Each accessor below reads or writes one field inside a
 * timing check. Several accessor names do not match the field they touch, so read the body before
 * relying on a name.
 * Several accessors read or write a field with a different name, for example getHost returns
 * downloadUrl and getOwner returns dimensions. Check which field a method touches before relying
 * on its name.
 */
@Getter
@Setter
public class AdPositionConfig extends DownloadRecord {

    // Fields that only its copy, hashCode and toString name (Lombok makes their accessors)
    private String authorDescription, brandA, cacheState, categoryData, closeState, colA, colorIni,
            configStatus, configSummary, countA, cpAdPosId2, creativeCount, descIni, displayName2, extraText,
            fallbackIndex, hostName, indexA2, indexB, iniA, iniHigh, iniKey, initialState, intA, intB, keyTitle,
            lab, labelA, legacyIni, loadState, loadingState, messageProcessed, nameIni, nativeStyle, note2Data,
            phoneA, placementType, primaryTag, publisherA, rawGroupId, secondaryTag, shownState, sourceCode,
            sourceType, splashStyle, stateIni, stateIniLow, stateIniLower, styleCode, styleName, subtitle2,
            subtitleData, tag4, text2, textB, threadCount, locale2, urlAlt;
    /**
     * Read only by hashCode, through its generated getter; equals never compares it.
     */
    private int stepCount;
    /**
     * hashCode hashes this field through the generated getPredictEcpm, because the explicit
     * setPredictEcpm takes a Double and writes distance instead.
     */
    private double predictEcpm;
    /**
     * Set by fromBean from the bean's usePresetCache flag through the generated setActive2;
     * nothing else shown reads it.
     */
    private boolean active2;
    /**
     * copy fills this with the source's getTags() list, which is the aliases field. The setter
     * stores the reference, so the copy and the source then share one List instance.
     */
    private List<String> pendingKeys;
    /**
     * copy writes the source's createTime here through setTimeout(getPausedAt()).
     */
    private long timeout;
    private int retryCount2;

    /**
     * Each CP_KEY constant is produced once, when the class initialises, by passing a fixed cipher
     * text to StringCipher.decryptString. CP_KEY_I to CP_KEY_L pass the same cipher texts as
     * CP_KEY_A to CP_KEY_D.
     */
    public static final String CP_KEY_A = StringCipher.decryptString("dg==");
    public static final String CP_KEY_B = StringCipher.decryptString("dw==");
    public static final String CP_KEY_C = StringCipher.decryptString("dQ==");
    public static final String CP_KEY_D = StringCipher.decryptString("dA==");
    public static final String CP_KEY_E = StringCipher.decryptString("cw==");
    public static final String CP_KEY_F = StringCipher.decryptString("cg==");
    public static final String CP_KEY_G = StringCipher.decryptString("cQ==");
    public static final String CP_KEY_H = StringCipher.decryptString("cA==");
    public static final String CP_KEY_I = StringCipher.decryptString("dg==");
    public static final String CP_KEY_J = StringCipher.decryptString("dw==");
    public static final String CP_KEY_K = StringCipher.decryptString("dQ==");
    public static final String CP_KEY_L = StringCipher.decryptString("dA==");
    public static final String CP_KEY_M = StringCipher.decryptString("JFwU");
    public static final String CP_KEY_N = StringCipher.decryptString("NFwU");
    public static final String CP_KEY_O = StringCipher.decryptString("JFwE");

    /**
     * POS_TYPE_A and POS_TYPE_C are both 0, so a stored position type of 0 matches either constant
     * and cannot tell them apart.
     */
    public static final int POS_TYPE_A = 0;
    public static final int POS_TYPE_C = 0;
    public static final int POS_TYPE_G = 1;
    public static final int POS_TYPE_I = 4;
    public static final int POS_TYPE_L = 2;

    public static final int FORMAT_TEXT = 4;

    /**
     * POS_TYPE_H, LEVEL_HIGH2, MODE_BATCH and POS_TYPE_U all equal 3. Comparisons against any of
     * them accept the same int.
     */
    public static final int POS_TYPE_H = 3;
    public static final int LEVEL_HIGH2 = 3;
    public static final int MODE_BATCH = 3;
    public static final int POS_TYPE_U = 3;

    /**
     * Values repeat across groups: LEVEL_HIGH, MODE_SECONDARY, MODE_PRIMARY and MODE_PAIR are all
     * 2. FORMAT_PDF, FORMAT_TEXT and BATCH_LIMIT are all 4. CODE_OK is 0 and CODE_ERROR is 1.
     */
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
     * -1 is also the starting value of startTime, offset, offset2, selectedIndex and maxBytes, and
     * -1.0 that of several double fields, so it doubles as their "not yet set" marker.
     */
    public static final int NO_VALUE = -1;

    /**
     * Read by copy, equals and hashCode through the generated getTagList. copy moves it with the
     * generated setTagList, so it is one of the fields that keeps its value in a copy.
     */
    private String tagList;
    private String bookSubcategory;
    private String bookAuthor;
    /**
     * Written by setCpAdPosId and read back by getPublisher. getCpAdPosId reads bookContributors
     * instead.
     */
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
    /**
     * Boxed so it can be null; getStgIdLong returns it as is, getRemainingMillis treats null like
     * an unset value, and copy turns null into 0L.
     */
    private Long deadline;
    /**
     * Written by setRatio2 and read both by getEcpm and by the generated getRatio, so those two
     * always return the same number.
     */
    private double ratio;
    private String url2;
    private String bookImagePath;
    /**
     * Written by setCrowdCount and read by getPriority2. getPriority reads ageLimit instead.
     */
    private int priority;
    /**
     * Filled by setDimensions from a width and a height, and read by getOwner. copy assigns it
     * directly because setDimensions takes two ints rather than the stored string.
     */
    private String dimensions;
    private String bookCopyright;
    /**
     * Written by setAdPosNameAlt and read by getVersion2, so a value given to setAdPosNameAlt
     * comes back from getVersion2 and not from getAdPosNameAlt, which reads bookFormat.
     */
    private String bookId;
    private String code;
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
    /**
     * Start point for getUptime and end point for getAvailableTime and getRemainingMillis;
     * getStartedAt returns it. A value of 0 or less makes getUptime and getRemainingMillis return
     * 0, and getAvailableTime clamp to 0.
     */
    private long lastReadTime;
    private boolean visited;
    private boolean isHidden;
    private double averageScore;
    private Double rating2;
    private String authorName;
    private String alternateName;
    private double bookWeight;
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
    /**
     * Read by getPausedAt and used as the end point in getElapsedTime and the start point in
     * getAvailableTime. A value of 0 or less makes getAvailableTime return 0.
     */
    private long createTime;
    private String region;
    private String content2;
    private String description;
    private String url;
    private long expireTime;
    private String bookContributors;
    private int bookLevel;
    private String bookPublisherId;
    private long createdTime;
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
    /**
     * Written by setTimestamp and used as the start point in getRemainingTime. getTimestamp reads
     * createdTime instead.
     */
    private long bookCacheKey;
    private int rank2;
    private String bookStatus;
    private boolean flagged;
    private String domain;
    private int bookIndex;
    /**
     * Holds the reference given to setConfigJson. getPayload returns that same object, and copy
     * passes it on, so the source and the copy share one JSONObject.
     */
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
     * -1 until setStartTime runs; equals compares it and hashCode folds it, so two objects built
     * the same way still match while both are unset.
     */
    private long startTime = -1L;
    /**
     * Backs setEcpmLimit, getEcpmLimit and getScore2. It stays -1.0 until setEcpmLimit runs, and
     * fromBean never calls setEcpmLimit.
     */
    private double fontSize = -1.0;
    /**
     * Backs getScale and setThreshold and starts at -1.0.
     */
    private double density = -1.0;
    /**
     * Written by setDelay(double). getDelay reads the long field delay, not this one.
     */
    private double brightness = -1.0;
    /**
     * The explicit getScale reads density, so this field can only change through its generated
     * setter.
     */
    private double scale = -1.0;
    /**
     * Returned by getOffset and starts at 0. setSlot and getModuleLevel use offset instead.
     */
    private int currentPage = 0;
    /**
     * Starts at Integer.MAX_VALUE. fromBean replaces it with the bean's ecpmLimit through
     * setLimit, and getLimit returns it.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * Written by setSlot and read by getModuleLevel. It starts at -1, so getModuleLevel returns -1
     * until setSlot is called.
     */
    private int offset = -1;
    private int offset2 = -1;
    /**
     * Boxed so it can hold null, which is its starting value.
     */
    private Boolean checked = null;
    /**
     * Takes AdConfigManager2.isReportEnabled() once, at construction. isEnabled2 returns it,
     * setAlgEnabled overwrites it, and copy assigns it directly.
     */
    private boolean debugEnabled = AdConfigManager2.isReportEnabled();

    /**
     * Requires a non-null bean, since the first mapping already dereferences it. Each bean getter
     * feeds one setter on a fresh instance, and the setter decides which field receives the value.
     * Fields the bean does not touch keep their initial values, for example startTime -1 and
     * fontSize -1.0.
     */
    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        // Goes into bookContributors through the generated setter, so getCpAdPosId returns it
        // afterwards. setCpAdPosId would write bookPublisher instead.
        config.setBookContributors(bean.getCpAdPosId());
        // The vAdPosId goes to setDirectory, not to setTag2, so alias2 (the field getVAdPosId
        // reads) stays null after fromBean.
        config.setDirectory(bean.getVAdPosId());
        config.setFileName(bean.getVadPosName());
        config.setTag(bean.getAdPosName());
        config.setProgress(bean.getAdPositionType());
        config.setTitle(bean.getAdPositionTypeName());
        // setStgId stores the id in bookOwner.
        config.setStgId(bean.getStgId());
        // stgName goes through setSubtitle into bookSourceUrl. getStgName reads bookRemark, which
        // fromBean leaves null, and getSubtitle reads bookTitleAlt.
        config.setSubtitle(bean.getStgName());
        // The crowd id lands in bookSeries through setImageUrl. The generated getImageUrl, which
        // toString prints, reads the separate imageUrl field.
        config.setImageUrl(bean.getCrowdId());
        // moduleId goes into bookRegion through setDomain. getModuleId reads itemCount, which only
        // setModuleId(int) writes.
        config.setDomain(bean.getModuleId());
        // The generated setBookExtraInfo writes bookExtraInfo, which getModuleName reads, so the
        // module name comes back unchanged.
        config.setBookExtraInfo(bean.getModuleName());
        // The bean's ecpmLimit ends up in limit and comes back from getLimit. getEcpmLimit reads
        // fontSize, which stays at -1.0 here.
        config.setLimit(bean.getEcpmLimit());
        // setCount writes bookSize, which getShowLimit reads, so the bean's show limit comes back
        // from getShowLimit.
        config.setCount(bean.getShowLimit());
        // Stored in dirty and returned by isConfigFromCache.
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setActive2(bean.isUsePresetCache());
        // The reason string lands in bookFileName and comes back from getComment.
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        // The same bean flag sets isHidden (read by isVisible2) here and enabled (read by
        // isAlgStrategy) on the next line. With a primitive boolean argument, overload resolution
        // picks setEnabled(boolean), which writes enabled, rather than setEnabled(Boolean), which
        // writes downloaded.
        config.setVisited(bean.isAlgStrategy());
        config.setEnabled(bean.isAlgStrategy());
        // setParameters flattens the map into one string in parameters, and getConfigVersion
        // returns that string. A null map gives an empty string.
        config.setParameters(bean.getPredictEcpmMap());
        // The predict id goes into region, so getRegion and getCategory return it. getPredictId
        // reads bookEdition, which only setSecret writes.
        config.setRegion(bean.getPredictId());
        // The bean's autoStrategyType is written twice, into retryCount here and into rank on the
        // next line. getAutoStrategyLevel reads level, which fromBean does not set.
        config.setRetryCount(bean.getAutoStrategyType());
        config.setRank(bean.getAutoStrategyType());
        // Wall-clock cost of the whole mapping. It is printed only when it exceeds the constant on
        // the next line.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }

    /**
     * Returns bookPublisher, the field setCpAdPosId writes.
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

    /**
     * Stores the value in bookCacheKey, the start point for getRemainingTime. A value of 0 or less
     * makes getRemainingTime return 0, and getTimestamp reads createdTime instead.
     */
    public void setTimestamp(long v) {
        long start = System.currentTimeMillis();
        bookCacheKey = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes dirty, which isConfigFromCache returns. equals compares it, and hashCode mixes it in
     * as 79 for true and 97 for false.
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
     * Keeps the caller's reference, so later changes to that JSONObject show through getPayload,
     * equals and hashCode-free comparisons in equals.
     */
    public void setConfigJson(JSONObject v) {
        long start = System.currentTimeMillis();
        payload = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Reads dirty, the field setConfigFromCache writes.
     */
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
     * Writes bookPublisher, which getPublisher returns. getCpAdPosId reads bookContributors, so it
     * does not see this value.
     */
    public void setCpAdPosId(String v) {
        long start = System.currentTimeMillis();
        bookPublisher = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Reads alias2, which only setTag2 writes. copy carries it over through
     * setTag2(getVAdPosId()), so the value survives a copy.
     */
    public String getVAdPosId() {
        long start = System.currentTimeMillis();
        String v = alias2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Reads bookContributors, which fromBean fills from the bean's cpAdPosId through the generated
     * setter.
     */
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
     * Reads ratio, the same field as the generated getRatio, so the two always agree. setRatio2 is
     * the explicit writer.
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

    /**
     * Reads enabled, which setEnabled(boolean) writes. The generated setAlgStrategy writes the
     * separate algStrategy field, which this getter does not read.
     */
    public boolean isAlgStrategy() {
        long start = System.currentTimeMillis();
        boolean v = enabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Writes bookOwner. No explicit getter reads that field.
     */
    public void setStgId(String v) {
        long start = System.currentTimeMillis();
        bookOwner = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes bookFileName, which getComment returns. copy passes it back through
     * setUseLocalStgReason(getComment()), so it survives a copy.
     */
    public void setUseLocalStgReason(String v) {
        long start = System.currentTimeMillis();
        bookFileName = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Takes an int and stores it in colorIndex. The generated getAdType returns the String field
     * adType, which toString prints, so a value set here does not come back from getAdType.
     */
    public void setAdType(int v) {
        long start = System.currentTimeMillis();
        colorIndex = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Reads bookEdition, the field setSecret writes.
     */
    public String getPredictId() {
        long start = System.currentTimeMillis();
        String v = bookEdition;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Reads bookRemark, which fromBean and copy never write. equals and hashCode still include it.
     */
    public String getStgName() {
        long start = System.currentTimeMillis();
        String v = bookRemark;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Writes bookNote, which getAlias reads. copy hands the value back through
     * setAdPositionTypeName(getAlias()).
     */
    public void setAdPositionTypeName(String v) {
        long start = System.currentTimeMillis();
        bookNote = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes itemCount, which both getModuleId and the generated getItemCount read, so those two
     * always return the same number.
     */
    public void setModuleId(int v) {
        long start = System.currentTimeMillis();
        itemCount = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes level, the int field that setLevel also writes and that getLevel2 and
     * getAutoStrategyLevel read. Whichever of these setters runs last decides the value.
     */
    public void setAutoStrategyLevel(int v) {
        long start = System.currentTimeMillis();
        level = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Overwrites debugEnabled, the value isEnabled2 returns, which otherwise holds the result of
     * AdConfigManager2.isReportEnabled() at construction.
     */
    public void setAlgEnabled(boolean v) {
        long start = System.currentTimeMillis();
        debugEnabled = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores the boxed value in distance. copy calls this with a primitive double, which autoboxes
     * because no double overload is present.
     */
    public void setPredictEcpm(Double v) {
        long start = System.currentTimeMillis();
        distance = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes rank2. copy feeds it the source's getRank(), so a copy's rank2 holds the source's
     * rank.
     */
    public void setShowLimitCount(int v) {
        long start = System.currentTimeMillis();
        rank2 = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532136L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Reads bookSize, the field setCount writes. fromBean fills it from the bean's showLimit.
     */
    public int getShowLimit() {
        long start = System.currentTimeMillis();
        int v = bookSize;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Reads bookAuthor. copy passes the value to setSummary2, which writes summary2.
     */
    public String getStgNameAlt() {
        long start = System.currentTimeMillis();
        String v = bookAuthor;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Writes bookLogo. copy fills it from the source's getExtra().
     */
    public void setPredictIdAlt(String v) {
        long start = System.currentTimeMillis();
        bookLogo = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Reads ratio2, which setRatio3 writes. getEffectiveValue uses this first and falls back to
     * getRatio when it is 0.0.
     */
    public double getPredictEcpmValue() {
        long start = System.currentTimeMillis();
        double v = ratio2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Reads level, like getLevel2, so the two always return the same number.
     */
    public int getAutoStrategyLevel() {
        long start = System.currentTimeMillis();
        int v = level;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Writes bookWidth, which getPriority3 reads.
     */
    public void setEcpmRank(int v) {
        long start = System.currentTimeMillis();
        bookWidth = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes bookId, which getVersion2 reads. getAdPosNameAlt reads bookFormat, so the value does
     * not come back through that getter.
     */
    public void setAdPosNameAlt(String v) {
        long start = System.currentTimeMillis();
        bookId = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes bookTags. copy fills it from the source's getThumbnail().
     */
    public void setVadPosNameAlt(String v) {
        long start = System.currentTimeMillis();
        bookTags = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns createTime minus bookLength, clamped at 0, or 0 when bookLength is 0 or less. For
     * example, createTime 5000 and bookLength 3000 give 2000, and createTime 1000 with bookLength
     * 3000 gives 0.
     */
    public long getElapsedTime() {
        long now = System.currentTimeMillis();
        // An unset or non-positive bookLength returns 0 at once, so the subtraction below only
        // runs with a positive start value.
        if (bookLength <= 0) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1766547532131L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }
        // Math.max turns a negative difference into 0, so the result is never negative.
        long elapsed = Math.max(0, createTime - bookLength);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return elapsed;
    }

    /**
     * Writes priority, which getPriority2 reads. getPriority and setPriority use ageLimit instead.
     */
    public void setCrowdCount(int v) {
        long start = System.currentTimeMillis();
        priority = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532136L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Reads offset, which setSlot writes and which starts at -1. getOffset reads currentPage
     * instead.
     */
    public int getModuleLevel() {
        long start = System.currentTimeMillis();
        int v = offset;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Reads bookExtraInfo, which fromBean fills from the bean's module name.
     */
    public String getModuleName() {
        long start = System.currentTimeMillis();
        String v = bookExtraInfo;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Reads itemCount, the same field as getItemCount. equals compares both of them.
     */
    public int getModuleId() {
        long start = System.currentTimeMillis();
        int v = itemCount;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Returns the string setParameters builds from the predictEcpm map. setConfigVersion writes
     * bookStatus instead, so a value given to that setter comes back from getSummary.
     */
    public String getConfigVersion() {
        long start = System.currentTimeMillis();
        String v = parameters;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Writes bookStatus, which getSummary reads, not parameters, which getConfigVersion reads.
     */
    public void setConfigVersion(String v) {
        long start = System.currentTimeMillis();
        bookStatus = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Writes bookDisplayName. copy fills it from the source's getDisplayName2().
     */
    public void setPredictSource(String v) {
        long start = System.currentTimeMillis();
        bookDisplayName = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns deadline, which may be null. equals compares it null-safely, and copy replaces null
     * with 0L.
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
     * Writes fontSize, which getEcpmLimit and getScore2 both read. The int field ecpmLimit is not
     * touched.
     */
    public void setEcpmLimit(double v) {
        long start = System.currentTimeMillis();
        fontSize = v;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Reads bookFormat. setAdPosNameAlt writes bookId, so a value set there does not come back
     * here.
     */
    public String getAdPosNameAlt() {
        long start = System.currentTimeMillis();
        String v = bookFormat;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532131L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }

    /**
     * Reads fontSize, so it returns -1.0 until setEcpmLimit runs, including on every object
     * fromBean builds.
     */
    public double getEcpmLimit() {
        long start = System.currentTimeMillis();
        double v = fontSize;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532135L) {
            System.out.println(cost + "ms)");
        }
        return v;
    }
    /**
     * Captured once, at construction, from AdConfigManager2.isReportEnabled(). isReady combines it
     * with a fresh call to the same method.
     */
    private boolean isDebugEnable = AdConfigManager2.isReportEnabled();
    private String bookSeriesId;
    private long createdAt;
    private String bookCover;
    private int position;
    private String title;
    private Long timestamp;
    private int progress;
    private String category;
    private int type;
    private String extra;
    private String source;
    private int state;

    /**
     * Writes rate, which getRate reads. The generated getRatio reads ratio, so a value set here
     * does not come back from getRatio.
     */
    public void setRatio(double ratio) {
        // Elapsed-time guard; the threshold is far beyond any real duration
        long start = System.currentTimeMillis();
        this.rate = ratio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bookId, the field setAdPosNameAlt writes.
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
     * Writes bookSourceUrl. getSubtitle reads bookTitleAlt, which setNickname writes, so the two
     * do not round-trip.
     */
    public void setSubtitle(String subTitle) {
        long start = System.currentTimeMillis();
        this.bookSourceUrl = subTitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bookStatus, the field setConfigVersion writes.
     */
    public String getSummary() {
        long start = System.currentTimeMillis();
        String value = this.bookStatus;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Reads bookFileName, the field setUseLocalStgReason writes.
     */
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
     * Writes bookEdition, which getPredictId returns. copy uses this pair with
     * setSecret(getPredictId()), so the value survives a copy.
     */
    public void setSecret(String password) {
        long start = System.currentTimeMillis();
        this.bookEdition = password;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes bookDescription. The getter of the same name reads another field, so this value only
     * comes back through the generated getBookDescription.
     */
    public void setHost(String host) {
        long start = System.currentTimeMillis();
        this.bookDescription = host;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes bookTitleAlt, which getSubtitle returns. copy uses this pair, so the value survives a
     * copy.
     */
    public void setNickname(String nickname) {
        long start = System.currentTimeMillis();
        this.bookTitleAlt = nickname;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bookLabel. setNote writes bookPublisherId, so a value given to setNote does not come
     * back here.
     */
    public String getNote() {
        long start = System.currentTimeMillis();
        String value = this.bookLabel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Writes bookLevel, which getBookLevel returns. getIndex reads index, which only setIndex2
     * writes.
     */
    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.bookLevel = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns true only when reporting is enabled both now and when this object was constructed.
     * For example, if reporting was on at construction but is off now, the fresh call fails and
     * the result is false.
     */
    public boolean isReady() {
        long start = System.currentTimeMillis();
        // Because the live AdConfigManager2 call is made on each use, the same object can change
        // its answer without any field changing, and equals and hashCode both call this.
        boolean ready = AdConfigManager2.isReportEnabled() ? this.isDebugEnable : false;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return ready;
    }

    /**
     * Writes bookSeriesId. No explicit getter reads it.
     */
    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.bookSeriesId = key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads createdAt, the end point getRemainingTime subtracts from.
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
     * Reads bookUpdated. copy passes it back through the generated setBookUpdated, so it survives
     * a copy.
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

    /**
     * Reads bookCover. copy passes the value to setHost2, which writes host2.
     */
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
     * equals calls this on the other object with this object as argument, so a subclass that
     * overrides it can refuse equality in both directions.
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
     * Writes offset, which getModuleLevel returns. getOffset reads currentPage instead.
     */
    public void setSlot(int slot) {
        long start = System.currentTimeMillis();
        this.offset = slot;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes alias3. getAlias3 reads alias4, so the value does not come back through it.
     */
    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.alias3 = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }
    /**
     * Writes bookGenre, which getTitle2 returns. copy uses this pair with setUrl3(getTitle2()).
     */
    public void setUrl3(String url) {
        long start = System.currentTimeMillis();
        this.bookGenre = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }
    /**
     * Writes bookLanguage, which getLabel2 returns. copy uses this pair with
     * setTitle3(getLabel2()).
     */
    public void setTitle3(String title) {
        long start = System.currentTimeMillis();
        this.bookLanguage = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }
    /**
     * Reads bucket. copy passes the value back through the generated setBucket, so it survives a
     * copy.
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
     * Boxed and nullable. setEnabled(Boolean) writes it and getPremium reads it.
     */
    private Boolean downloaded;

    /**
     * This boxed overload writes downloaded, while setEnabled(boolean) writes enabled. A primitive
     * argument picks the other overload, and a Boolean argument, including null, picks this one.
     */
    public void setEnabled(Boolean enabled) {
        long start = System.currentTimeMillis();
        this.downloaded = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes brightness. The generated getDelay reads the long field delay, so a value set here
     * does not come back from getDelay.
     */
    public void setDelay(double delay) {
        long start = System.currentTimeMillis();
        this.brightness = delay;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes bookRegion. fromBean feeds it the bean's moduleId, and copy feeds it getSubtitle2().
     */
    public void setDomain(String domain) {
        long start = System.currentTimeMillis();
        this.bookRegion = domain;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bookSubcategory. copy passes the value to setSignature.
     */
    public String getDescription5() {
        long start = System.currentTimeMillis();
        String value = this.bookSubcategory;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Writes body, which getBody returns. copy uses this pair, so body survives a copy.
     */
    public void setTag3(String tag) {
        long start = System.currentTimeMillis();
        this.body = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes average, which the generated getAverage returns. getWeight reads the boxed weight
     * field instead.
     */
    public void setWeight(double weight) {
        long start = System.currentTimeMillis();
        this.average = weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532136L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads rank, which setRank writes. fromBean fills it from the bean's autoStrategyType.
     */
    public int getRank() {
        long start = System.currentTimeMillis();
        int value = this.rank;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Writes region, the same field setRegion writes, so getRegion and getCategory return the
     * value from whichever setter ran last.
     */
    public void setLocale(String locale) {
        long start = System.currentTimeMillis();
        this.region = locale;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }
    /**
     * AUTO_STRATEGY_E, AUTO_STRATEGY_LOW and AUTO_STRATEGY_HIGH are 0, 1 and 3.
     * AUTO_STRATEGY_LEVEL, declared further down, is 4.
     */
    public static final int AUTO_STRATEGY_LOW = 1;
    public static final int AUTO_STRATEGY_HIGH = 3;
    public static final int AUTO_STRATEGY_E = 0;
    private List<String> blockedTags;
    private String channel;
    private String platform;
    private String title4;
    private String placementId;
    private String provider;
    private Boolean preload;
    private String remark;
    private boolean cached;
    private String language;
    private int showCount;
    private Boolean closeable;
    private int count2;
    private int clickCount;
    private String country;
    private Long configTime;
    private double bidPrice;
    private String format;
    private int dailyLimit;
    private String style;
    private String theme;
    private int interval;
    private String iconUrl;
    private String clickUrl;
    private boolean active;
    private String landingUrl;
    private int sortOrder;
    private String packageName;
    private String appName;
    private int adCount;
    private String name2;
    private boolean testMode;
    /**
     * Boxed and nullable; getWeight returns it as is. copy substitutes 0.0 for null before writing
     * it into ratio.
     */
    private Double weight;
    private String appVersion;
    private String sdkVersion;
    private List<String> keywords;
    private String osVersion;
    /**
     * Held as text. setStatus(int) converts its argument with String.valueOf, and copy assigns
     * this field directly so no conversion runs.
     */
    private String status;
    private int mode;
    private int strategyType;
    /**
     * Boxed and nullable; getScore returns it. The explicit setScore(double) writes averageScore,
     * not this field.
     */
    private Double score;
    private String deviceModel;
    private long cacheDuration;
    private String network;
    private String carrier;
    private String batchId;
    private long lastShowTime;
    private String traceId;
    private String requestId;
    private String groupId;
    private String path2;
    private long requestTime;
    private String experimentId;
    private int styleType;
    /**
     * Written by setLabel2. getLabel2 reads bookLanguage, so this field only comes back through
     * paths that do not use getLabel2.
     */
    private String label2;
    private double floorPrice;
    private String extraInfo;
    private String reportUrl;
    private boolean fallback;
    private int loadType;
    private double ctr;
    private String adSource;

    // 逐字段复制当前配置
    public AdPositionConfig copy() {
        // Each line reads one getter on this object and passes the result to one setter on the new
        // object. Since many accessors use a field other than their name suggests, every line has
        // to be read as a pair: setCount(getShowLimit()) copies bookSize to bookSize, while
        // setAdPosNameAlt(getSummary()) moves bookStatus into bookId. Lists, JSONObject and other
        // references are shared rather than duplicated.
        long enterTime = System.currentTimeMillis();
        AdPositionConfig copy = new AdPositionConfig();
        copy.setName(getName());
        copy.setDescription(getDescription());
        copy.setDirectory(getDirectory());
        copy.setFileName(getFileName());
        copy.setTag(getTag());
        copy.setProgress(getProgress());
        copy.setTitle(getTitle());
        copy.setVersion(getVersion());
        copy.setUrl(getUrl());
        copy.setPath(getPath());
        copy.setChecksum(getChecksum());
        copy.setTagList(getTagList());
        copy.setName3(getName3());
        copy.setDescription2(getDescription2());
        copy.setDeviceName(getDeviceName());
        copy.setDomain(getSubtitle2());
        copy.setHost2(getName4());
        // This writes the source's itemCount into level. The setAutoStrategyLevel call below
        // writes the same field afterwards, so this value does not survive that call.
        copy.setLevel(getModuleId());
        copy.setTag2(getVAdPosId());
        copy.setLocale2(getStatus());
        copy.setAdPosNameAlt(getSummary());
        copy.setStartTime(getStartTime());
        // Runs after setLevel above and overwrites level with the source's level. Moving it above
        // setLevel would leave the source's itemCount in level instead.
        copy.setAutoStrategyLevel(getLevel2());
        copy.setCount(getShowLimit());
        copy.setCaption2(getAdPosNameAlt());
        copy.setRetryCount3(getCount2());
        copy.setLabel2(getNote());
        copy.setNote(getDescription3());
        copy.setVadPosNameAlt(getThumbnail());
        copy.setSource(getLabel());
        copy.setIndex2(getIndex());
        copy.setOwner(getAlias3());
        copy.setAlternateName(getNote2());
        copy.setRegion(getRegion());
        // Writes the source's module name into the copy's content field. setSubtitle2 further down
        // writes content again with the source's getLevel(), so this value is replaced before copy
        // returns.
        copy.setContent(getModuleName());
        copy.setModuleId(getItemCount());
        copy.setRatio3(getPredictEcpmValue());
        copy.setWeight2(getRatio());
        copy.setUserAgent(getNotes());
        copy.setSummary2(getStgNameAlt());
        copy.setLabel(getName2());
        copy.setBrand(getBrand());
        copy.setSignature(getDescription5());
        copy.setUpdatedAt(getDelay());
        copy.setTimeout(getPausedAt());
        copy.setExpiresAt(getTimestamp());
        // getMaxBytes returns maxBytes, which starts at -1, and setTimestamp stores it in
        // bookCacheKey. With that default, the copy's getRemainingTime returns 0.
        copy.setTimestamp(getMaxBytes());
        copy.setCreatedAt(getLastSeen());
        copy.setStartUptime(getStartedAt());
        // A null deadline becomes 0L here, so the copy never holds null. getRemainingMillis treats
        // 0 the same way as null.
        copy.setDeadline(getStgIdLong() != null ? getStgIdLong().longValue() : 0L);
        copy.setSummary(getSource());
        copy.setNote2(getSummary2());
        copy.setEcpmLimit(getScore2());
        copy.setCacheKey(getStgName());
        copy.setUrl3(getTitle2());
        copy.setCode(getTitle3());
        copy.setRatio(getRate());
        copy.setCaption(getCaption());
        // The local only decides whether getScore is null. The value passed on is read again from
        // getScore, and it ends up in distance through setPredictEcpm.
        Double score = getScore();
        double zero = 0.0;
        copy.setPredictEcpm(score != null ? getScore().doubleValue() : 0.0);
        copy.setPath2(getDescription4());
        copy.setMessage(getCpAdPosId());
        copy.setErrorCode(getAutoStrategyLevel());
        copy.setIndex(getPages());
        copy.setWidth(getLevel3());
        copy.setSecret(getPredictId());
        copy.setAuthor(getBody2());
        copy.setSubtitle(getShortName());
        copy.setSessionId(getTitle4());
        copy.setUrlAlt(getCode());
        copy.setPredictSource(getDisplayName2());
        copy.setLastUpdated(getTotalBytes());
        copy.setDelay(getThreshold());
        copy.setThreshold(getScale());
        // Assigned directly because setStatus takes an int and would rebuild the text with
        // String.valueOf.
        copy.status = status;
        copy.setLimit(getLimit());
        copy.setPredictIdAlt(getExtra());
        copy.setActive(isEnabled());
        copy.setVisible(isVisible());
        copy.setLegacyName(getLegacyId());
        // Writes the source's token into url2. The direct assignment copy.url2 = url2 further down
        // overwrites it, so the copy keeps the source's url2.
        copy.setUrl2(getToken());
        copy.setConfigFromCache(isConfigFromCache());
        copy.setSlot(getModuleLevel());
        // The copy receives the same JSONObject reference, so a later change made through either
        // object is visible through both.
        copy.setConfigJson(getPayload());
        copy.setEndpoint(getAlias2());
        copy.setBookUpdated(getCount());
        copy.setConfigVersion(getConfigSummary());
        copy.setAdPositionTypeName(getAlias());
        copy.setEcpmRank(getPriority3());
        copy.setNickname(getSubtitle());
        // pendingKeys receives the source's aliases list, and the next line replaces aliases with
        // the source's labels list. Both are shared references.
        copy.setPendingKeys(getTags());
        copy.setTags(getLabels());
        // The generated setAlgStrategy writes algStrategy, while isAlgStrategy reads enabled. So
        // this line does not set what the copy's isAlgStrategy returns.
        copy.setAlgStrategy(isAlgStrategy());
        copy.setTag3(getBody());
        // Null Boolean values from the source become Boolean.FALSE here and on the next two lines.
        // A source holding null therefore gives a copy holding FALSE.
        copy.setVerified(getVerified() != null ? getVerified() : Boolean.FALSE);
        copy.setEnabled2(getVisible() != null ? getVisible() : Boolean.FALSE);
        // The argument is a Boolean expression, so the boxed overload runs and writes downloaded,
        // which getPremium returns.
        copy.setEnabled(getPremium() != null ? getPremium() : Boolean.FALSE);
        copy.setAdType(getColumnCount());
        // Copies the flag captured when the source was constructed rather than asking
        // AdConfigManager2 again.
        copy.debugEnabled = debugEnabled;
        copy.setVisited(isVisible2());
        // Assigned directly because setParameters only accepts a map and would rebuild the string.
        copy.parameters = parameters;
        copy.setAuthorName(getDisplayName());
        copy.setReferrer(getHost());
        copy.setUseLocalStgReason(getComment());
        // isFlagged returns the boolean field flagged, and setFlagged takes a Boolean and writes
        // flagged2. The copy's flagged field is not set here.
        copy.setFlagged(isFlagged());
        copy.setPriority(getPriority());
        copy.setTitle2(getPath2());
        copy.setTitle3(getLabel2());
        copy.setScore(getEcpmLimit());
        copy.setWeight(getAverage());
        copy.setShowLimitCount(getRank());
        copy.setRetryCount(getRetryCount());
        // These direct assignments run after the setter calls above, so they win over any earlier
        // setter that wrote url2 or dimensions.
        copy.url2 = url2;
        copy.dimensions = dimensions;
        // getLevel returns the content string, and setSubtitle2 writes content. Because this runs
        // after setContent above, the copy keeps the source's content.
        copy.setSubtitle2(getLevel());
        copy.setBucket(getFlags());
        copy.setRank(getRank());
        // Writes the source's weight, or 0.0 when it is null, into ratio. The copy's getEcpm and
        // getRatio return this value, while the source's ratio goes to the copy's ecpm field on a
        // later line.
        copy.setRatio2(getWeight() != null ? getWeight().doubleValue() : zero);
        copy.setCrowdCount(getPriority2());
        copy.setSuccess(getSuccess() != null ? getSuccess() : Boolean.FALSE);
        // getEcpm reads ratio, and the generated setEcpm writes the separate ecpm field, so this
        // carries the source's ratio into ecpm.
        copy.setEcpm(getEcpm());
        copy.setPriority2(getCount3());
        // The elapsed time covers all of the copying, and it is printed only past the same kind of
        // constant as the other methods.
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return copy;
    }

    /**
     * Writes label2. getLabel2 reads bookLanguage instead.
     */
    public void setLabel2(String label2) {
        long enterTime = System.currentTimeMillis();
        this.label2 = label2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * Reads note2. setNote2 writes bookCopyright, so a value given to setNote2 does not come back
     * here.
     */
    public String getNote2() {
        long enterTime = System.currentTimeMillis();
        String value = note2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    /**
     * copy feeds this the source's getDelay(), which is the long field delay.
     */
    public void setUpdatedAt(long updatedAt) {
        long enterTime = System.currentTimeMillis();
        this.updatedAt = updatedAt;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * Reads title4. copy passes it to setSessionId.
     */
    public String getTitle4() {
        long enterTime = System.currentTimeMillis();
        String value = title4;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    /**
     * Writes source. getSource reads bookFilePath, which setSummary writes, so the two do not
     * round-trip.
     */
    public void setSource(String source) {
        long enterTime = System.currentTimeMillis();
        this.source = source;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * Writes owner. getOwner reads dimensions, so a value set here does not come back through it.
     */
    public void setOwner(String owner) {
        long enterTime = System.currentTimeMillis();
        this.owner = owner;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * Shares region with setLocale, and getRegion and getCategory read it. fromBean feeds it the
     * bean's predictId.
     */
    public void setRegion(String region) {
        long enterTime = System.currentTimeMillis();
        this.region = region;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * May return null. copy checks for null before unboxing, and equals compares the boxed values
     * with equals.
     */
    public Double getScore() {
        long enterTime = System.currentTimeMillis();
        Double value = score;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    /**
     * Reads count2. copy passes the value to setRetryCount3, which writes rating.
     */
    public int getCount2() {
        long enterTime = System.currentTimeMillis();
        int value = count2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    /**
     * Writes code, which the generated getCode reads. copy fills it from getTitle3 and sends the
     * source's getCode to setUrlAlt.
     */
    public void setCode(String code) {
        long enterTime = System.currentTimeMillis();
        this.code = code;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * Reads name2. copy passes the value to setLabel, which writes alias3.
     */
    public String getName2() {
        long enterTime = System.currentTimeMillis();
        String name2 = this.name2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return name2;
    }

    /**
     * Reads path2, which setPath2 writes. copy passes it to setTitle2, which writes bookImagePath.
     */
    public String getPath2() {
        long enterTime = System.currentTimeMillis();
        String value = path2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    /**
     * Writes the same level field as setAutoStrategyLevel, and getLevel2 and getAutoStrategyLevel
     * read it. getLevel returns the content string, not this.
     */
    public void setLevel(int level) {
        long enterTime = System.currentTimeMillis();
        this.level = level;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * Returns status as text. For an int set with setStatus(5) it returns "5".
     */
    public String getStatus() {
        long enterTime = System.currentTimeMillis();
        String value = status;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    /**
     * Writes active, which isActive reads. copy fills it from the source's isEnabled().
     */
    public void setActive(boolean active) {
        long enterTime = System.currentTimeMillis();
        this.active = active;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * May return null. copy falls back to 0.0, and equals and hashCode handle null separately.
     */
    public Double getWeight() {
        long enterTime = System.currentTimeMillis();
        Double weight = this.weight;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return weight;
    }
    /**
     * Plain int constants; several share a value, for example NAME4, DESCRIPTION5 and STATUS are
     * all 2, and THRESHOLD, CODE and CATEGORY are all 3.
     */
    public static final int PREDICT_ECPM_VALUE = 0;
    public static final int AUTO_STRATEGY_LEVEL = 4;
    public static final int NAME4 = 2;
    public static final int DESCRIPTION5 = 2;
    public static final int NAME2 = -1;
    public static final int STATUS = 2;
    public static final int DISPLAY_NAME2 = 4;
    public static final int BRAND = 1;
    public static final int THRESHOLD = 3;
    public static final int REGION = 0;
    public static final int SUBTITLE2 = 1;
    public static final int RATIO = 1;
    public static final int BODY2 = 4;
    public static final int CODE = 3;
    public static final int CATEGORY = 3;
    /**
     * Explicit accessors named after several of these fields read or write other fields. For
     * example, getCpAdPosId reads bookContributors, getEcpm reads ratio and getPredictId reads
     * bookEdition, so values stored here are not returned by those methods.
     */
    private String configFromCache;
    private String vAdPosId;
    private String cpAdPosId;
    private double ecpm;
    private boolean algStrategy;
    private String predictId;
    private String stgName;
    private Boolean showLimit;
    private String stgNameAlt;
    private boolean moduleLevel;
    private String moduleId;
    private int stgId;
    private Boolean adPosNameAlt;
    private int ecpmLimit;
    private String summary;
    private Long comment;
    private String note;
    private String ready;
    private String lastSeen;
    private String flags;
    private String note2;
    private String label;
    private String subtitle;
    private String notes;
    private String alias;
    private long caption;
    private int pages;
    
    private Boolean visible;
    private String tags;
    private String thumbnail;
    private int priority2;
    private Boolean premium;
    private String startedAt;
    private String pausedAt;
    
    private String title2;
    private String description2;
    private int index;
    private String token;
    private List<String> labels;
    private int visibility;
    private long totalBytes;
    private int level3;
    private String description3;
    private boolean retry;
    private String name3;
    
    private String summary2;
    private String deviceName;
    private Boolean verified;
    private String title3;
    private long delay;
    private String description4;
    private String score2;
    private String legacyId;
    private int priority3;
    private String visible2;
    private int count3;
    private String owner;
    /**
     * Starts at -1. equals compares it, and hashCode and toString read it through the generated
     * getSelectedIndex.
     */
    private int selectedIndex = -1;
    private int count;
    /**
     * A double, separate from the String that getVersion2 returns from bookId.
     */
    private double version2 = -1.0;
    private String configVersion;
    /**
     * A double starting at -1.0. The explicit getDisplayName returns the String authorName, so
     * this field is not what that method reports.
     */
    private double displayName = -1.0;
    private int columnCount = 0;
    /**
     * Starts at -1, and the generated getMaxBytes returns it. equals and hashCode include it, and
     * copy moves it into bookCacheKey.
     */
    private long maxBytes = -1;

    // 判断两个对象是否相等
    // Every exit traces the elapsed time, but only past a threshold far beyond any real run time.
    @Override
    public boolean equals(Object o) {
        // Checks run in a fixed order and the first mismatch returns false: identity, type, the
        // other side's isSameType, the DownloadRecord state, primitive and numeric values, boxed
        // values, then strings, lists and the JSONObject.
        long startMillis = System.currentTimeMillis();

        // The same reference is equal at once, without running any field comparison.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        // Null and objects of other classes fail here, since instanceof is false for null.
        if (!(o instanceof AdPositionConfig)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        AdPositionConfig other = (AdPositionConfig) o;

        // Asks the other object whether it accepts this one, so both sides must agree to be of a
        // comparable type before any field is read.
        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Comparison stops here if the fields held by DownloadRecord differ, so the checks below
        // only run when the parent already matches.
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }


        // getModuleId and getItemCount, checked further down, both read itemCount, so they pass or
        // fail together.
        if (getModuleId() != other.getModuleId()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }


        if (getStartTime() != other.getStartTime()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        if (getLevel2() != other.getLevel2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getShowLimit() != other.getShowLimit()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount2() != other.getCount2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getItemCount() != other.getItemCount()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(getPredictEcpmValue(), other.getPredictEcpmValue()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getDelay() != other.getDelay()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPausedAt() != other.getPausedAt()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getMaxBytes() != other.getMaxBytes()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLastSeen() != other.getLastSeen()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getStartedAt() != other.getStartedAt()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getScore2(), other.getScore2()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getRate(), other.getRate()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getAutoStrategyLevel() != other.getAutoStrategyLevel()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPages() != other.getPages()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLevel3() != other.getLevel3()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getTotalBytes() != other.getTotalBytes()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getScale(), other.getScale()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getOffset() != other.getOffset()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLimit() != other.getLimit()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isConfigFromCache() != other.isConfigFromCache()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getModuleLevel() != other.getModuleLevel()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount() != other.getCount()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority3() != other.getPriority3()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isAlgStrategy() != other.isAlgStrategy()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        if (isActive() != other.isActive()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getColumnCount() != other.getColumnCount()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // isReady also depends on AdConfigManager2.isReportEnabled() at the moment of the call, so
        // two objects whose captured flags differ compare equal whenever reporting is currently
        // off.
        if (isReady() != other.isReady()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isVisible2() != other.isVisible2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isFlagged() != other.isFlagged()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority() != other.getPriority()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getEcpmLimit(), other.getEcpmLimit()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getAverage(), other.getAverage()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getRank() != other.getRank()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getRetryCount() != other.getRetryCount()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getFlags() != other.getFlags()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getSelectedIndex() != other.getSelectedIndex()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority2() != other.getPriority2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getEcpm(), other.getEcpm()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount3() != other.getCount3()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // Boxed and object fields from here on use a null-safe pattern: both null counts as equal,
        // one null as different, otherwise equals decides.
        Long stgIdLong = getStgIdLong();
        Long stgId = other.getStgIdLong();
        if (stgIdLong == null ? stgId != null : !stgIdLong.equals(stgId)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        Double score = getScore();
        Double score2 = other.getScore();
        if (score == null ? score2 != null : !score.equals(score2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // 状态 Boolean
        Boolean verified = getVerified();
        Boolean verified2 = other.getVerified();
        if (verified == null ? verified2 != null : !verified.equals(verified2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // 状态 Boolean
        Boolean visible = getVisible();
        Boolean visible2 = other.getVisible();
        if (visible == null ? visible2 != null : !visible.equals(visible2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // 状态 Boolean
        Boolean premium = getPremium();
        Boolean premium2 = other.getPremium();
        if (premium == null ? premium2 != null : !premium.equals(premium2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        Double weight = getWeight();
        Double weight2 = other.getWeight();
        if (weight == null ? weight2 != null : !weight.equals(weight2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // 状态 Boolean
        Boolean success = getSuccess();
        Boolean success2 = other.getSuccess();
        if (success == null ? success2 != null : !success.equals(success2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String tagList = getTagList();
        String parameters = other.getTagList();
        if (tagList == null ? parameters != null : !tagList.equals(parameters)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String name3 = getName3();
        String name32 = other.getName3();
        if (name3 == null ? name32 != null : !name3.equals(name32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description2 = getDescription2();
        String description22 = other.getDescription2();
        if (description2 == null ? description22 != null : !description2.equals(description22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String displayName = getDeviceName();
        String deviceName = other.getDeviceName();
        if (displayName == null ? deviceName != null : !displayName.equals(deviceName)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String subtitle2 = getSubtitle2();
        String subtitle22 = other.getSubtitle2();
        if (subtitle2 == null ? subtitle22 != null : !subtitle2.equals(subtitle22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String name4 = getName4();
        String name42 = other.getName4();
        if (name4 == null ? name42 != null : !name4.equals(name42)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String VAdPosId = getVAdPosId();
        String vAdPosId = other.getVAdPosId();
        if (VAdPosId == null ? vAdPosId != null : !VAdPosId.equals(vAdPosId)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String status = getStatus();
        String status2 = other.getStatus();
        if (status == null ? status2 != null : !status.equals(status2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String version2 = getVersion2();
        String version = other.getVersion2();
        if (version2 == null ? version != null : !version2.equals(version)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String adPosNameAlt = getAdPosNameAlt();
        String adPosNameAlt2 = other.getAdPosNameAlt();
        if (adPosNameAlt == null ? adPosNameAlt2 != null : !adPosNameAlt.equals(adPosNameAlt2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String note = getNote();
        String otherNote = other.getNote();
        if (note == null ? otherNote != null : !note.equals(otherNote)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description3 = getDescription3();
        String description32 = other.getDescription3();
        if (description3 == null ? description32 != null : !description3.equals(description32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String thumbnail = getThumbnail();
        String thumbnail2 = other.getThumbnail();
        if (thumbnail == null ? thumbnail2 != null : !thumbnail.equals(thumbnail2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String label = getLabel();
        String otherLabel = other.getLabel();
        if (label == null ? otherLabel != null : !label.equals(otherLabel)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String alias3 = getAlias3();
        String alias32 = other.getAlias3();
        if (alias3 == null ? alias32 != null : !alias3.equals(alias32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String note2 = getNote2();
        String note22 = other.getNote2();
        if (note2 == null ? note22 != null : !note2.equals(note22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String region = getRegion();
        String region2 = other.getRegion();
        if (region == null ? region2 != null : !region.equals(region2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String moduleName = getModuleName();
        String moduleName2 = other.getModuleName();
        if (moduleName == null ? moduleName2 != null : !moduleName.equals(moduleName2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String notes = getNotes();
        String notes2 = other.getNotes();
        if (notes == null ? notes2 != null : !notes.equals(notes2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String stgNameAlt = getStgNameAlt();
        String stgNameAlt2 = other.getStgNameAlt();
        if (stgNameAlt == null ? stgNameAlt2 != null : !stgNameAlt.equals(stgNameAlt2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String name2 = getName2();
        String name22 = other.getName2();
        if (name2 == null ? name22 != null : !name2.equals(name22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String brand = getBrand();
        String brand2 = other.getBrand();
        if (brand == null ? brand2 != null : !brand.equals(brand2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description5 = getDescription5();
        String description52 = other.getDescription5();
        if (description5 == null ? description52 != null : !description5.equals(description52)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String source = getSource();
        String source2 = other.getSource();
        if (source == null ? source2 != null : !source.equals(source2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String summary2 = getSummary2();
        String summary22 = other.getSummary2();
        if (summary2 == null ? summary22 != null : !summary2.equals(summary22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String stgName = getStgName();
        String stgName2 = other.getStgName();
        if (stgName == null ? stgName2 != null : !stgName.equals(stgName2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String title2 = getTitle2();
        String title22 = other.getTitle2();
        if (title2 == null ? title22 != null : !title2.equals(title22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String title3 = getTitle3();
        String title32 = other.getTitle3();
        if (title3 == null ? title32 != null : !title3.equals(title32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String caption = getCaption();
        String caption2 = other.getCaption();
        if (caption == null ? caption2 != null : !caption.equals(caption2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description4 = getDescription4();
        String description42 = other.getDescription4();
        if (description4 == null ? description42 != null : !description4.equals(description42)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String cpAdPosId = getCpAdPosId();
        String cpAdPosId2 = other.getCpAdPosId();
        if (cpAdPosId == null ? cpAdPosId2 != null : !cpAdPosId.equals(cpAdPosId2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String category = getCategory();
        String category2 = other.getCategory();
        if (category == null ? category2 != null : !category.equals(category2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String predictId = getPredictId();
        String predictId2 = other.getPredictId();
        if (predictId == null ? predictId2 != null : !predictId.equals(predictId2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String body2 = getBody2();
        String body22 = other.getBody2();
        if (body2 == null ? body22 != null : !body2.equals(body22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String shortName = getShortName();
        String shortName2 = other.getShortName();
        if (shortName == null ? shortName2 != null : !shortName.equals(shortName2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String title4 = getTitle4();
        String title42 = other.getTitle4();
        if (title4 == null ? title42 != null : !title4.equals(title42)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String code = getCode();
        String code2 = other.getCode();
        if (code == null ? code2 != null : !code.equals(code2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String displayName2 = getDisplayName2();
        String displayName22 = other.getDisplayName2();
        if (displayName2 == null ? displayName22 != null : !displayName2.equals(displayName22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String extra = getExtra();
        String extra2 = other.getExtra();
        if (extra == null ? extra2 != null : !extra.equals(extra2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String legacyId = getLegacyId();
        String legacyId2 = other.getLegacyId();
        if (legacyId == null ? legacyId2 != null : !legacyId.equals(legacyId2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String token = getToken();
        String token2 = other.getToken();
        if (token == null ? token2 != null : !token.equals(token2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // JSONObject values are compared with their own equals method, after the same null check
        // as the other object fields.
        JSONObject payload = getPayload();
        JSONObject payload2 = other.getPayload();
        if (payload == null ? payload2 != null : !payload.equals(payload2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String alias2 = getAlias2();
        String alias22 = other.getAlias2();
        if (alias2 == null ? alias22 != null : !alias2.equals(alias22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String summary = getSummary();
        String otherSummary = other.getSummary();
        if (summary == null ? otherSummary != null : !summary.equals(otherSummary)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String alias = getAlias();
        String otherAlias = other.getAlias();
        if (alias == null ? otherAlias != null : !alias.equals(otherAlias)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String subtitle = getSubtitle();
        String otherSubtitle = other.getSubtitle();
        if (subtitle == null ? otherSubtitle != null : !subtitle.equals(otherSubtitle)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // List 类型
        List<String> tags = getTags();
        // Lists are compared with List.equals, so the same elements in the same order count as
        // equal.
        List<String> tags2 = other.getTags();
        if (tags == null ? tags2 != null : !tags.equals(tags2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // List 类型
        List<String> labels = getLabels();
        List<String> labels2 = other.getLabels();
        if (labels == null ? labels2 != null : !labels.equals(labels2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String body = getBody();
        String otherBody = other.getBody();
        if (body == null ? otherBody != null : !body.equals(otherBody)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String configVersion = getConfigVersion();
        String configVersion2 = other.getConfigVersion();
        if (configVersion == null ? configVersion2 != null : !configVersion.equals(configVersion2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String displayName3 = getDisplayName();
        String displayName4 = other.getDisplayName();
        if (displayName3 == null ? displayName4 != null : !displayName3.equals(displayName4)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String host = getHost();
        String host2 = other.getHost();
        if (host == null ? host2 != null : !host.equals(host2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String comment = getComment();
        String comment2 = other.getComment();
        if (comment == null ? comment2 != null : !comment.equals(comment2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String path2 = getPath2();
        String path22 = other.getPath2();
        if (path2 == null ? path22 != null : !path2.equals(path22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String label2 = getLabel2();
        String label22 = other.getLabel2();
        if (label2 == null ? label22 != null : !label2.equals(label22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String url2 = getUrl2();
        String url22 = other.getUrl2();
        if (url2 == null ? url22 != null : !url2.equals(url22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String owner = getOwner();
        String owner2 = other.getOwner();
        if (owner == null ? owner2 != null : !owner.equals(owner2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532134L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLevel returns the content string, not the int level checked above through getLevel2
        // and getAutoStrategyLevel.
        String level = getLevel();
        String level2 = other.getLevel();
        if (level == null ? level2 != null : !level.equals(level2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532134L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Every field check passed, so the objects are equal.
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532134L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }
    private String bookFilePath;
    private String bookSeries;
    private int rating;
    private String brand;
    private long length;
    private String description5;
    private String bookSummary;
    private String bookShelf;
    private String body2;
    private boolean isDebugEnabled = AdConfigManager2.isReportEnabled();

    /**
     * Starts from super.hashCode() and, for each value, multiplies the running total by 59 and
     * adds that value's hash. ints are added as is, longs and double bits are folded into 32 bits,
     * booleans count as 79 or 97, and null objects count as 43.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 is applied before each term, so the order of the terms below changes
        // the result.
        final int i0 = 59;
        long $handler_begin_time = System.currentTimeMillis();
        int result = super.hashCode() * i0 + getModuleId();
        long $startTime = getStartTime();
        // A long is folded by XOR with its own upper 32 bits. For example, 0x1_0000_0002 gives 2 ^
        // 1 = 3.
        result = result * i0 + (int)($startTime ^ ($startTime >>> 32));
        result = result * i0 + getLevel2();
        result = result * i0 + getShowLimit();
        result = result * i0 + getCount2();
        result = result * i0 + getIndex();
        result = result * i0 + getItemCount();

        // Doubles are hashed through their IEEE bit pattern, matching Double.compare in equals:
        // 0.0 and -0.0 hash differently, and all NaN values hash the same.
        long $predictEcpm = Double.doubleToLongBits(getPredictEcpm());
        result = result * i0 + (int)($predictEcpm ^ ($predictEcpm >>> 32));

        long $ratio = Double.doubleToLongBits(getRatio());
        result = result * i0 + (int)($ratio ^ ($ratio >>> 32));

        long $delay = getDelay();
        result = result * i0 + (int)($delay ^ ($delay >>> 32));

        long $pausedAt = getPausedAt();
        result = result * i0 + (int)($pausedAt ^ ($pausedAt >>> 32));

        long $timestamp = getTimestamp();
        result = result * i0 + (int)($timestamp ^ ($timestamp >>> 32));

        long $maxBytes = getMaxBytes();
        result = result * i0 + (int)($maxBytes ^ ($maxBytes >>> 32));

        long $lastSeen = getLastSeen();
        result = result * i0 + (int)($lastSeen ^ ($lastSeen >>> 32));

        long $startedAt = getStartedAt();
        result = result * i0 + (int)($startedAt ^ ($startedAt >>> 32));

        long $score2 = Double.doubleToLongBits(getScore2());
        result = result * i0 + (int)($score2 ^ ($score2 >>> 32));

        long $rate = Double.doubleToLongBits(getRate());
        result = result * i0 + (int)($rate ^ ($rate >>> 32));

        result = result * i0 + getAutoStrategyLevel();
        result = result * i0 + getPages();
        result = result * i0 + getLevel3();

        long $totalBytes = getTotalBytes();
        result = result * i0 + (int)($totalBytes ^ ($totalBytes >>> 32));

        long $threshold = Double.doubleToLongBits(getThreshold());
        result = result * i0 + (int)($threshold ^ ($threshold >>> 32));

        long $scale = Double.doubleToLongBits(getScale());
        result = result * i0 + (int)($scale ^ ($scale >>> 32));

        result = result * i0 + getOffset();
        result = result * i0 + getLimit();
        // true adds 79 and false adds 97, so flipping one flag always changes the result.
        result = result * i0 + (isEnabled() ? 79 : 97);
        result = result * i0 + (isVisible() ? 79 : 97);
        result = result * i0 + (isConfigFromCache() ? 79 : 97);
        result = result * i0 + getModuleLevel();
        result = result * i0 + getCount();
        result = result * i0 + getPriority3();
        result = result * i0 + (isAlgStrategy() ? 79 : 97);
        result = result * i0 + (isActive() ? 79 : 97);
        result = result * i0 + getStepCount();
        result = result * i0 + (isReady() ? 79 : 97);
        result = result * i0 + (this.isVisible2() ? 79 : 97);
        result = result * i0 + (this.isFlagged() ? 79 : 97);
        result = result * i0 + getPriority();

        long $ecpmLimit = Double.doubleToLongBits(getEcpmLimit());
        result = result * i0 + (int)($ecpmLimit ^ ($ecpmLimit >>> 32));

        long $average = Double.doubleToLongBits(getAverage());
        result = result * i0 + (int)($average ^ ($average >>> 32));

        result = result * i0 + getColumnCount();
        result = result * i0 + getRank();
        result = result * i0 + getRetryCount();
        result = result * i0 + getFlags();
        result = result * i0 + getSelectedIndex();

        long $ecpm = Double.doubleToLongBits(getEcpm());
        result = result * i0 + (int)($ecpm ^ ($ecpm >>> 32));

        result = result * i0 + getCount3();

        Object $stgIdLong = getStgIdLong();
        // A null value adds 43 and a non-null value adds its own hashCode.
        result = result * i0 + ($stgIdLong == null ? 43 : $stgIdLong.hashCode());
        Object $score = getScore();
        result = result * i0 + ($score == null ? 43 : $score.hashCode());
        Object $verified = getVerified();
        result = result * i0 + ($verified == null ? 43 : $verified.hashCode());
        Object $visible = getVisible();
        result = result * i0 + ($visible == null ? 43 : $visible.hashCode());
        Object $premium = getPremium();
        result = result * i0 + ($premium == null ? 43 : $premium.hashCode());
        Object $weight = getWeight();
        result = result * i0 + ($weight == null ? 43 : $weight.hashCode());
        Object $success = getSuccess();
        result = result * i0 + ($success == null ? 43 : $success.hashCode());
        Object $tagList = getTagList();
        result = result * i0 + ($tagList == null ? 43 : $tagList.hashCode());

        Object $name3 = getName3();
        result = result * i0 + ($name3 == null ? 43 : $name3.hashCode());
        Object $description2Res = getDescription2();
        result = result * i0 + ($description2Res == null ? 43 : $description2Res.hashCode());
        Object $phoneA = getPhoneA();
        result = result * i0 + ($phoneA == null ? 43 : $phoneA.hashCode());
        Object $deviceName = getDeviceName();
        result = result * i0 + ($deviceName == null ? 43 : $deviceName.hashCode());
        Object $nameIni = getNameIni();
        result = result * i0 + ($nameIni == null ? 43 : $nameIni.hashCode());
        Object $cpAdPosId2 = getCpAdPosId2();
        result = result * i0 + ($cpAdPosId2 == null ? 43 : $cpAdPosId2.hashCode());
        Object $stateIni = getStateIni();
        result = result * i0 + ($stateIni == null ? 43 : $stateIni.hashCode());
        Object $extraText = getExtraText();
        result = result * i0 + ($extraText == null ? 43 : $extraText.hashCode());
        Object $handler$token = getToken();
        result = result * i0 + ($handler$token == null ? 43 : $handler$token.hashCode());
        Object $note$handler = getNote();
        result = result * i0 + ($note$handler == null ? 43 : $note$handler.hashCode());
        Object $descIni = getDescIni();
        result = result * i0 + ($descIni == null ? 43 : $descIni.hashCode());
        Object $iniHigh = getIniHigh();
        result = result * i0 + ($iniHigh == null ? 43 : $iniHigh.hashCode());
        Object $$iniB = getLabel();
        result = result * i0 + ($$iniB == null ? 43 : $$iniB.hashCode());
        Object $textB = getTextB();
        result = result * i0 + ($textB == null ? 43 : $textB.hashCode());
        Object $note2$data = getNote2Data();
        result = result * i0 + ($note2$data == null ? 43 : $note2$data.hashCode());
        Object $brandA = getBrandA();
        result = result * i0 + ($brandA == null ? 43 : $brandA.hashCode());
        Object $threadCount = getThreadCount();
        result = result * i0 + ($threadCount == null ? 43 : $threadCount.hashCode());
        Object $countText = getNotes();
        result = result * i0 + ($countText == null ? 43 : $countText.hashCode());
        Object $countA = getCountA();
        result = result * i0 + ($countA == null ? 43 : $countA.hashCode());
        Object $name2 = getName2();
        result = result * i0 + ($name2 == null ? 43 : $name2.hashCode());
        Object $brand = getBrand();
        result = result * i0 + ($brand == null ? 43 : $brand.hashCode());
        Object $description5Res = getDescription5();
        result = result * i0 + ($description5Res == null ? 43 : $description5Res.hashCode());
        Object $source = getSource();
        result = result * i0 + ($source == null ? 43 : $source.hashCode());
        Object $summary2 = getSummary2();
        result = result * i0 + ($summary2 == null ? 43 : $summary2.hashCode());
        Object $stgName = getStgName();
        result = result * i0 + ($stgName == null ? 43 : $stgName.hashCode());
        Object $handler$key$title = getKeyTitle();
        result = result * i0 + ($handler$key$title == null ? 43 : $handler$key$title.hashCode());
        Object $title3 = getTitle3();
        result = result * i0 + ($title3 == null ? 43 : $title3.hashCode());
        Object $nameA = getCaption();
        result = result * i0 + ($nameA == null ? 43 : $nameA.hashCode());
        Object $messageProcessed = getMessageProcessed();
        result = result * i0 + ($messageProcessed == null ? 43 : $messageProcessed.hashCode());
        Object $cpAdPosId = getCpAdPosId();
        result = result * i0 + ($cpAdPosId == null ? 43 : $cpAdPosId.hashCode());
        Object $category$data = getCategoryData();
        result = result * i0 + ($category$data == null ? 43 : $category$data.hashCode());
        Object $stateIniLower = getStateIniLower();
        result = result * i0 + ($stateIniLower == null ? 43 : $stateIniLower.hashCode());
        Object $note2 = getNote2();
        result = result * i0 + ($note2 == null ? 43 : $note2.hashCode());
        Object $description3 = getDescription3();
        result = result * i0 + ($description3 == null ? 43 : $description3.hashCode());
        Object $iniKey = getIniKey();
        result = result * i0 + ($iniKey == null ? 43 : $iniKey.hashCode());
        Object $intA = getIntA();
        result = result * i0 + ($intA == null ? 43 : $intA.hashCode());
        Object $authorDescription = getAuthorDescription();
        result = result * i0 + ($authorDescription == null ? 43 : $authorDescription.hashCode());
        Object $publisherA = getPublisherA();
        result = result * i0 + ($publisherA == null ? 43 : $publisherA.hashCode());
        Object $legacyIni = getLegacyIni();
        result = result * i0 + ($legacyIni == null ? 43 : $legacyIni.hashCode());
        Object $colA = getColA();
        result = result * i0 + ($colA == null ? 43 : $colA.hashCode());
        Object $subtitle$data = getSubtitleData();
        result = result * i0 + ($subtitle$data == null ? 43 : $subtitle$data.hashCode());
        Object $intB = getIntB();
        result = result * i0 + ($intB == null ? 43 : $intB.hashCode());
        Object $lab = getLab();
        result = result * i0 + ($lab == null ? 43 : $lab.hashCode());
        Object $handler$key = getAlias();
        result = result * i0 + ($handler$key == null ? 43 : $handler$key.hashCode());
        Object $colorAlt = getSubtitle();
        result = result * i0 + ($colorAlt == null ? 43 : $colorAlt.hashCode());
        Object $tag4 = getTag4();
        result = result * i0 + ($tag4 == null ? 43 : $tag4.hashCode());
        Object $labelA = getLabelA();
        result = result * i0 + ($labelA == null ? 43 : $labelA.hashCode());
        Object $indexB = getIndexB();
        result = result * i0 + ($indexB == null ? 43 : $indexB.hashCode());
        Object $configStatus = getConfigStatus();
        result = result * i0 + ($configStatus == null ? 43 : $configStatus.hashCode());
        Object $colorIni = getColorIni();
        result = result * i0 + ($colorIni == null ? 43 : $colorIni.hashCode());
        Object $iniA = getIniA();
        result = result * i0 + ($iniA == null ? 43 : $iniA.hashCode());
        Object $text2 = getText2();
        result = result * i0 + ($text2 == null ? 43 : $text2.hashCode());
        Object $stateIniLow = getStateIniLow();
        result = result * i0 + ($stateIniLow == null ? 43 : $stateIniLow.hashCode());
        Object $indexA2 = getIndexA2();
        result = result * i0 + ($indexA2 == null ? 43 : $indexA2.hashCode());
        Object $hostName = getHostName();
        result = result * i0 + ($hostName == null ? 43 : $hostName.hashCode());
        Object $owner = getOwner();
        result = result * i0 + ($owner == null ? 43 : $owner.hashCode());
        Object $level = getLevel();
        result = result * i0 + ($level == null ? 43 : $level.hashCode());

        // The clock is read after the whole hash is built, so the printed time covers every getter
        // call above.
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Builds "begin + separator + end" into url2. For example, 3 and 7 give "3", the separator
     * from StringCipher, then "7". setUrl2 writes the same field, so whichever call runs last
     * decides the value.
     */
    public void setRangeText(int begin, int end) {
        long $handler_begin_time = System.currentTimeMillis();
        this.url2 = begin + StringCipher.decryptString("ag==") + end;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bookShelf. setLabel writes alias3, so a value set there does not come back here.
     */
    public String getLabel() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookShelf;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Writes averageScore. getScore reads the boxed score field, so a value set here does not come
     * back through it.
     */
    public void setScore(double value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.averageScore = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532136L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes bookImagePath. getTitle2 reads bookGenre, which setUrl3 writes.
     */
    public void setTitle2(String value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.bookImagePath = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bookTitleAlt, which setNickname writes. setSubtitle writes bookSourceUrl instead.
     */
    public String getSubtitle() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookTitleAlt;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Writes bookFilePath, which getSource returns.
     */
    public void setSummary(String value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.bookFilePath = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes finished. copy fills it from the source's getVisible(), or FALSE when that is null.
     */
    public void setEnabled2(Boolean value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.finished = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bookCategory. equals and hashCode include it, and copy passes it to setUserAgent.
     */
    public String getNotes() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookCategory;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Reads bookNote, which setAdPositionTypeName writes. setEndpoint writes the alias field,
     * which this getter does not read.
     */
    public String getAlias() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookNote;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Writes ageLimit, which getPriority reads. setCrowdCount and getPriority2 use priority
     * instead.
     */
    public void setPriority(int value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.ageLimit = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes bookSubtitle, which getCaption returns, so this pair round-trips and copy keeps the
     * value.
     */
    public void setCaption(String value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.bookSubtitle = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads ageLimit, the field setPriority writes.
     */
    public int getPriority() {
        long $handler_begin_time = System.currentTimeMillis();
        int $r = ageLimit;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Reads bookSubtitle, the field setCaption writes.
     */
    public String getCaption() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookSubtitle;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }
    
    private long lastUpdated;
    
    private String author2;
    
    private String message;
    
    private String message2;
    
    private String announcement;
    
    private String caption2;
    
    private String bookRemark2;
    
    private String signature;
    
    /**
     * Written by setLegacyName and read by getLegacyId, both also marked deprecated. copy carries
     * it across.
     */
    @Deprecated
    private String legacyName;
    
    /**
     * Captured from AdConfigManager2.isReportEnabled() at construction, like debugEnabled,
     * isDebugEnable and isDebugEnabled.
     */
    private boolean reportEnabled = AdConfigManager2.isReportEnabled();

    /**
     * Reads bookLevel, the field setIndex writes.
     */
    public int getBookLevel() {
        long t = System.currentTimeMillis();
        int result = bookLevel;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes chapter. The generated getWidth reads width, which toString prints, so a value set
     * here does not come back from getWidth.
     */
    public void setWidth(int width) {
        long t = System.currentTimeMillis();
        this.chapter = width;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes retryCount, which the generated getRetryCount reads. fromBean fills it from the
     * bean's autoStrategyType.
     */
    public void setRetryCount(int retryCount) {
        long t = System.currentTimeMillis();
        this.retryCount = retryCount;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532136L) {
            System.out.println(duration + "");
        }
    }
    /**
     * 自 lastReadTime 起经过的开机时长（毫秒），未设置时返回 0
     */
    public long getUptime() {
        // SystemClock.uptimeMillis counts from boot, so lastReadTime must be taken on that clock.
        // For example, uptime 90000 and lastReadTime 60000 give 30000; a lastReadTime larger than
        // the current uptime gives a negative difference, which is clamped to 0.
        long t = System.currentTimeMillis();
        if (this.lastReadTime <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long diff = SystemClock.uptimeMillis() - this.lastReadTime;
        long result = Math.max(0L, diff);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Returns createdAt minus bookCacheKey, clamped at 0, or 0 when bookCacheKey is 0 or less. For
     * example, createdAt 12000 and bookCacheKey 10000 give 2000.
     */
    public long getRemainingTime() {
        long t = System.currentTimeMillis();
        if (bookCacheKey <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long remaining = createdAt - bookCacheKey;
        long result = Math.max(0L, remaining);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes bookSeries. The generated getImageUrl reads the separate imageUrl field.
     */
    public void setImageUrl(String imageUrl) {
        long t = System.currentTimeMillis();
        this.bookSeries = imageUrl;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes bookSize, which getShowLimit reads.
     */
    public void setCount(int count) {
        long t = System.currentTimeMillis();
        this.bookSize = count;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes success, which getSuccess returns. copy passes FALSE instead of null.
     */
    public void setSuccess(Boolean success) {
        long t = System.currentTimeMillis();
        this.success = success;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532136L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Paired with getLegacyId, which reads the same legacyName field.
     */
    @Deprecated
    public void setLegacyName(String legacyName) {
        long t = System.currentTimeMillis();
        this.legacyName = legacyName;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * Reads active, which setActive writes.
     */
    public boolean isActive() {
        long t = System.currentTimeMillis();
        boolean result = active;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }
    
    /**
     * Reads density, which starts at -1.0 and which setThreshold writes. The field named scale is
     * not read here.
     */
    public double getScale() {
        long t = System.currentTimeMillis();
        double result = density;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }
    
    /**
     * lastReadTime 与 deadline 之差（毫秒），任一未设置时返回 0
     */
    public long getRemainingMillis() {
        // For example, lastReadTime 8000 and deadline 5000 give 3000; lastReadTime 4000 with the
        // same deadline gives 0 after clamping.
        long t = System.currentTimeMillis();
        // The null test comes first, so the unboxing in deadline <= 0 never runs on null; swapping
        // the order would throw a NullPointerException.
        if (deadline == null || deadline <= 0 || lastReadTime <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long diff = Math.max(0L, lastReadTime - deadline);
        long result = diff;
        
        // The debug line is written only on the computed path, never on the early return, and it
        // passes null as its first argument.
        Logger6.debug(null, StringCipher.decryptString("") + deadline + StringCipher.decryptString("") + lastReadTime + StringCipher.decryptString("") + diff + StringCipher.decryptString(""));
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes author. copy fills it from the source's getBody2().
     */
    public void setAuthor(String author) {
        long t = System.currentTimeMillis();
        this.author = author;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes message. copy fills it from the source's getCpAdPosId(), which is the
     * bookContributors field.
     */
    public void setMessage(String message) {
        long t = System.currentTimeMillis();
        this.message = message;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes summary2, which the generated getSummary2 reads. copy fills it from getStgNameAlt
     * (bookAuthor).
     */
    public void setSummary2(String summary) {
        long t = System.currentTimeMillis();
        this.summary2 = summary;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Returns the boxed visible field, which may be null.
     */
    public Boolean getVisible() {
        long t = System.currentTimeMillis();
        Boolean result = visible;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Reads aliases, which setTags writes. The field named tags is not read here.
     */
    public List<String> getTags() {
        long t = System.currentTimeMillis();
        List<String> result = aliases;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes caption2. copy fills it from the source's getAdPosNameAlt (bookFormat).
     */
    public void setCaption2(String title) {
        long t = System.currentTimeMillis();
        caption2 = title;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes description2, which getDescription2 and getDescription4 both read.
     */
    public void setDescription2(String description) {
        long t = System.currentTimeMillis();
        this.description2 = description;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Builds "width + separator + height" into dimensions, which getOwner returns. For example,
     * 320 and 50 give "320", the separator, then "50".
     */
    public void setDimensions(int width, int height) {
        long t = System.currentTimeMillis();
        this.dimensions = width + StringCipher.decryptString("") + height;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes url2, the same field setRangeText writes, so the later call wins.
     */
    public void setUrl2(String url) {
        long t = System.currentTimeMillis();
        url2 = url;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Returns -1 until setStartTime runs.
     */
    public long getStartTime() {
        long t = System.currentTimeMillis();
        long result = startTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Stores the decimal text of the int, for example -1 becomes "-1", so getStatus returns a
     * string.
     */
    public void setStatus(int status) {
        long t = System.currentTimeMillis();
        this.status = String.valueOf(status);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Returns Integer.MAX_VALUE until setLimit runs.
     */
    public int getLimit() {
        long t = System.currentTimeMillis();
        int result = limit;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Reads authorName. The double field displayName is separate, so this getter never returns
     * that number.
     */
    public String getDisplayName() {
        long t = System.currentTimeMillis();
        String result = authorName;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * The primitive overload writes enabled, which isAlgStrategy and the generated isEnabled read.
     */
    public void setEnabled(boolean enabled) {
        long t = System.currentTimeMillis();
        this.enabled = enabled;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes lastUpdated. copy fills it from the source's getTotalBytes().
     */
    public void setLastUpdated(long lastUpdated) {
        long t = System.currentTimeMillis();
        this.lastUpdated = lastUpdated;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes path2, which getPath2 returns.
     */
    public void setPath2(String path) {
        long t = System.currentTimeMillis();
        this.path2 = path;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Reads thumbnail. copy passes it to setVadPosNameAlt, which writes bookTags.
     */
    public String getThumbnail() {
        long t = System.currentTimeMillis();
        String result = thumbnail;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Each entry is appended as key, separator, value, separator. A null value prints as "null",
     * and a null map leaves an empty string. The text follows the map's iteration order, so a map
     * without a fixed order gives no fixed order here.
     */
    public void setParameters(Map<String, Double> data) {
        long t = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (Map.Entry<String, Double> entry : data.entrySet()) {
                sb.append(entry.getKey())
                  .append(StringCipher.decryptString(""))
                  .append(entry.getValue())
                  .append(StringCipher.decryptString(""));
            }
        }
        this.parameters = sb.toString();
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Reads priority, the field setCrowdCount writes.
     */
    public int getPriority2() {
        long t = System.currentTimeMillis();
        int result = priority;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes bookPublisherId. getNote reads bookLabel, so a value set here does not come back
     * through it.
     */
    public void setNote(String nt) {
        long t = System.currentTimeMillis();
        bookPublisherId = nt;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes ratio, which getEcpm and the generated getRatio read and which getEffectiveValue
     * falls back to. ratio2 is written by setRatio3.
     */
    public void setRatio2(double ratio) {
        long t = System.currentTimeMillis();
        this.ratio = ratio;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Reads body, the field setTag3 writes.
     */
    public String getBody() {
        long t = System.currentTimeMillis();
        String result = body;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }
    
    /**
     * lastReadTime 与 createTime 之差（毫秒），createTime 未设置时返回 0
     */
    public long getAvailableTime() {
        // For example, lastReadTime 7000 and createTime 4000 give 3000. If createTime is set but
        // lastReadTime is still 0, the difference is negative and the result is clamped to 0.
        long t = System.currentTimeMillis();
        if (createTime <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long diff = lastReadTime - createTime;
        long result = Math.max(0L, diff);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Returns the content string, written by setSubtitle2 and by the generated setContent. The int
     * level is read through getLevel2 instead.
     */
    public String getLevel() {
        long t = System.currentTimeMillis();
        String result = content;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes rank, which getRank returns.
     */
    public void setRank(int rank) {
        long t = System.currentTimeMillis();
        this.rank = rank;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532136L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Reads downloaded, the field setEnabled(Boolean) writes.
     */
    public Boolean getPremium() {
        long t = System.currentTimeMillis();
        Boolean result = downloaded;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Reads level, like getAutoStrategyLevel.
     */
    public int getLevel2() {
        long t = System.currentTimeMillis();
        int result = level;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Returns the JSONObject reference held in payload; no defensive copy is made.
     */
    public JSONObject getPayload() {
        long t = System.currentTimeMillis();
        JSONObject result = payload;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes startTime, which getStartTime returns and which equals and hashCode include.
     */
    public void setStartTime(long startTime) {
        long t = System.currentTimeMillis();
        this.startTime = startTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Reads lastReadTime, the start point of getUptime.
     */
    public long getStartedAt() {
        long t = System.currentTimeMillis();
        long result = lastReadTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes signature. copy fills it from getDescription5 (bookSubcategory).
     */
    public void setSignature(String v) {
        long t = System.currentTimeMillis();
        this.signature = v;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Reads createTime, the end point in getElapsedTime and the start point in getAvailableTime.
     */
    public long getPausedAt() {
        long t = System.currentTimeMillis();
        long result = createTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes the boxed flagged2. The generated isFlagged reads the primitive flagged, so a value
     * set here does not come back through it.
     */
    public void setFlagged(Boolean flagged) {
        long t = System.currentTimeMillis();
        this.flagged2 = flagged;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Writes index, which getIndex returns. setIndex writes bookLevel instead.
     */
    public void setIndex2(int index) {
        long t = System.currentTimeMillis();
        this.index = index;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Reads extra. copy passes it to setPredictIdAlt, which writes bookLogo.
     */
    public String getExtra() {
        long t = System.currentTimeMillis();
        String result = extra;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Writes alias2, which getVAdPosId returns.
     */
    public void setTag2(String tag) {
        long t = System.currentTimeMillis();
        this.alias2 = tag;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Reads bookGenre, which setUrl3 writes. setTitle2 writes bookImagePath instead.
     */
    public String getTitle2() {
        long t = System.currentTimeMillis();
        String result = bookGenre;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Reads description2, the same field as getDescription4.
     */
    public String getDescription2() {
        long t = System.currentTimeMillis();
        String result = description2;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * Returns success, which may be null. equals compares it null-safely, and copy swaps null for
     * FALSE.
     */
    public Boolean getSuccess() {
        long t = System.currentTimeMillis();
        Boolean result = success;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    /**
     * The parameter is stored in isHidden, which isVisible2 returns. fromBean passes the bean's
     * algStrategy flag here.
     */
    public void setVisited(boolean hidden) {
        long t = System.currentTimeMillis();
        isHidden = hidden;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    /**
     * Reads index, which setIndex2 writes.
     */
    public int getIndex() {
        long t = System.currentTimeMillis();
        int result = index;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }    public static final int STYLE_NONE = 0;
    /**
     * STATE values 0 to 4 are distinct, as are STYLE values 0 to 4, and SOURCE values 1 to 4.
     * INVALID_INDEX reuses -1.
     */
    public static final int STYLE_NATIVE = 4;
    public static final int STYLE_INTERSTITIAL = 2;
    public static final int SOURCE_API = 2;
    public static final int INVALID_INDEX = -1;
    public static final int STATE_LOADED = 2;
    public static final int SOURCE_DEFAULT = 4;
    public static final int SOURCE_SDK = 1;
    public static final int STATE_SHOWN = 3;
    public static final int STATE_IDLE = 0;
    public static final int STYLE_BANNER = 1;
    public static final int STATE_LOADING = 1;
    public static final int STATE_CLOSED = 4;
    public static final int STYLE_SPLASH = 3;
    public static final int SOURCE_CACHE = 3;
    /**
     * Both tags are produced once, at class initialisation. toString prints the instance fields
     * through getPrimaryTag and getSecondaryTag, not these constants.
     */
    public static final String PRIMARY_TAG = StringCipher.decryptString("");
    public static final String SECONDARY_TAG = StringCipher.decryptString("");
    private List<String> impressionUrls;
    private String adId;
    private String unitId;
    private String imageUrl;
    private Boolean autoPlay;
    private String videoUrl;
    private int width;
    private Boolean muted;
    private int height;
    private String deepLink;
    private String brandName;
    private String buttonText;
    private String creativeId;
    private String campaignId;
    private boolean clicked;
    private String sourceName;
    private String adFormat;
    private int maxImpressions;
    private int showInterval;
    private long loadTime;
    private boolean shown;
    private double price;
    private String currency;
    private String bidId;
    private List<String> clickUrls;
    private String sessionId;
    private int orientation;
    private int skipDelay;
    private Double bidFloor;
    private String slotName;
    private long showTime;
    private String templateId;
    private String materialUrl;
    private long clickTime;
    private String publisherId;
    private String networkName;
    private String trackingId;
    private String scene;
    private long closeTime;
    private String rewardName;
    private int rewardAmount;
    private String userTag;
    private String version;
    private String adType;
    private String winNoticeUrl;
    private boolean downloadConfirm;
    private double clickRate;
    private String layout;
    private int loadTimeout;
    private String advertiser;
    private boolean skippable;
    private JSONObject extras;
    private String lossNoticeUrl;
    private String mediaType;
    private long fetchTime;
    private String endCardUrl;
    private String trackingUrl;
    private boolean rewarded;
    /**
     * The four price fields start at -1.0 and maxShowCount at Integer.MAX_VALUE. They change only
     * through their generated setters, and toString prints them.
     */
    private double minPrice = -1.0;
    private double maxPrice = -1.0;
    private double biddingPrice = -1.0;
    private double settlePrice = -1.0;
    private int maxShowCount = Integer.MAX_VALUE;

    /**
     * Reads groupId. toString prints it.
     */
    public String getGroupId() {
        long start = System.currentTimeMillis();
        String result = groupId;
        // Elapsed-time guard around the body; the threshold is never reached in practice.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Appends a StringCipher separator, then one getter value, repeatedly, and ends with a
     * separator. Null values print as "null", and lists, JSONObject and boxed values use their own
     * toString. Several getters here read a field other than their name suggests, for example
     * getSubtitle returns bookTitleAlt.
     */
    @Override
    public String toString() {
        // The clock starts before the whole builder chain, so the printed cost covers every getter
        // call and string conversion.
        long start = System.currentTimeMillis();
        String result = new StringBuilder().append(StringCipher.decryptString(""))
                .append(getImpressionUrls()).append(StringCipher.decryptString("")).append(getPriority())
                .append(StringCipher.decryptString("")).append(getPublisherId())
                .append(StringCipher.decryptString("")).append(getStyle())
                .append(StringCipher.decryptString("")).append(getStyleName())
                .append(StringCipher.decryptString("")).append(getPlacementType())
                .append(StringCipher.decryptString("")).append(getLandingUrl())
                .append(StringCipher.decryptString("")).append(getPlacementId())
                .append(StringCipher.decryptString("")).append(getLoadState())
                .append(StringCipher.decryptString("")).append(getMaxPrice())
                .append(StringCipher.decryptString("")).append(getClickUrls())
                .append(StringCipher.decryptString("")).append(getSlotName())
                .append(StringCipher.decryptString("")).append(getAutoPlay())
                .append(StringCipher.decryptString("")).append(getMuted())
                .append(StringCipher.decryptString("")).append(getSourceName())
                .append(StringCipher.decryptString("")).append(getPackageName())
                .append(StringCipher.decryptString("")).append(getRawGroupId())
                .append(StringCipher.decryptString("")).append(getRequestId())
                .append(StringCipher.decryptString("")).append(getChannel())
                .append(StringCipher.decryptString("")).append(getTrackingId())
                .append(StringCipher.decryptString("")).append(getSubtitle())
                .append(StringCipher.decryptString("")).append(getCampaignId())
                .append(StringCipher.decryptString("")).append(getInitialState())
                .append(StringCipher.decryptString("")).append(getMaxShowCount())
                .append(StringCipher.decryptString("")).append(getLoadTimeout())
                .append(StringCipher.decryptString("")).append(getStyleCode())
                .append(StringCipher.decryptString("")).append(getLoadingState())
                .append(StringCipher.decryptString("")).append(getPlatform())
                .append(StringCipher.decryptString("")).append(getVideoUrl())
                .append(StringCipher.decryptString("")).append(getFallbackIndex())
                .append(StringCipher.decryptString("")).append(getSourceCode())
                .append(StringCipher.decryptString("")).append(getSourceType())
                .append(StringCipher.decryptString("")).append(getAdvertiser())
                .append(StringCipher.decryptString("")).append(getTemplateId())
                .append(StringCipher.decryptString("")).append(isRewarded())
                .append(StringCipher.decryptString("")).append(getSelectedIndex())
                .append(StringCipher.decryptString("")).append(getBrandName())
                .append(StringCipher.decryptString("")).append(getAdSource())
                .append(StringCipher.decryptString("")).append(getWidth())
                .append(StringCipher.decryptString("")).append(getRegion())
                .append(StringCipher.decryptString("")).append(getClickRate())
                .append(StringCipher.decryptString("")).append(getSdkVersion())
                .append(StringCipher.decryptString("")).append(getImageUrl())
                .append(StringCipher.decryptString("")).append(getClickTime())
                .append(StringCipher.decryptString("")).append(getCacheDuration())
                .append(StringCipher.decryptString("")).append(getFetchTime())
                .append(StringCipher.decryptString("")).append(getLoadTime())
                .append(StringCipher.decryptString("")).append(isClicked())
                .append(StringCipher.decryptString("")).append(getDuration())
                .append(StringCipher.decryptString("")).append(getUnitId())
                .append(StringCipher.decryptString("")).append(getCacheState())
                .append(StringCipher.decryptString("")).append(getNativeStyle())
                .append(StringCipher.decryptString("")).append(isShown())
                .append(StringCipher.decryptString("")).append(getAdType())
                .append(StringCipher.decryptString("")).append(getIconUrl())
                .append(StringCipher.decryptString("")).append(getCloseState())
                .append(StringCipher.decryptString("")).append(getSecondaryTag())
                .append(StringCipher.decryptString("")).append(getPrimaryTag())
                .append(StringCipher.decryptString("")).append(getSplashStyle())
                .append(StringCipher.decryptString(""))
                .append(getGroupId()).append(StringCipher.decryptString(""))
                .append(getEcpm()).append(StringCipher.decryptString(""))
                .append(getShownState()).append(StringCipher.decryptString(""))
                .append(getCreativeCount()).append(StringCipher.decryptString("")).append(getExtras())
                .append(StringCipher.decryptString("")).append(getRequestTime())
                .append(StringCipher.decryptString("")).append(getMaterialUrl())
                .append(StringCipher.decryptString("")).append(getScene())
                .append(StringCipher.decryptString("")).append(getRewardAmount())
                .append(StringCipher.decryptString("")).append(getMediaType())
                .append(StringCipher.decryptString("")).append(getCloseTime())
                .append(StringCipher.decryptString("")).append(getAdId())
                .append(StringCipher.decryptString("")).append(isCached())
                .append(StringCipher.decryptString("")).append(getShowTime())
                .append(StringCipher.decryptString("")).append(getWinNoticeUrl())
                .append(StringCipher.decryptString("")).append(getMinPrice())
                .append(StringCipher.decryptString("")).append(getDeepLink())
                .append(StringCipher.decryptString("")).append(getShowInterval())
                .append(StringCipher.decryptString("")).append(getDailyLimit())
                .append(StringCipher.decryptString("")).append(getMaxImpressions())
                .append(StringCipher.decryptString("")).append(getBidId())
                .append(StringCipher.decryptString("")).append(getRewardName())
                .append(StringCipher.decryptString("")).append(getDescription())
                .append(StringCipher.decryptString("")).append(getPrice())
                .append(StringCipher.decryptString("")).append(getOrientation())
                .append(StringCipher.decryptString("")).append(getLayout())
                .append(StringCipher.decryptString("")).append(getCurrency())
                .append(StringCipher.decryptString("")).append(getBidFloor())
                .append(StringCipher.decryptString("")).append(getShowCount())
                .append(StringCipher.decryptString("")).append(getAppName())
                .append(StringCipher.decryptString("")).append(getLanguage())
                .append(StringCipher.decryptString("")).append(getBiddingPrice())
                .append(StringCipher.decryptString("")).append(getSettlePrice())
                .append(StringCipher.decryptString("")).append(getPosition())
                .append(StringCipher.decryptString("")).append(getExpireTime())
                .append(StringCipher.decryptString("")).append(isSkippable())
                .append(StringCipher.decryptString("")).append(getExtraInfo())
                .append(StringCipher.decryptString("")).append(getAdFormat())
                .append(StringCipher.decryptString("")).append(getLossNoticeUrl())
                .append(StringCipher.decryptString("")).append(getHeight())
                .append(StringCipher.decryptString("")).append(getVersion())
                .append(StringCipher.decryptString("")).append(getCreativeId())
                .append(StringCipher.decryptString("")).append(isDownloadConfirm())
                .append(StringCipher.decryptString("")).append(getUserTag())
                .append(StringCipher.decryptString("")).append(getTrackingUrl())
                .append(StringCipher.decryptString("")).append(getSkipDelay())
                .append(StringCipher.decryptString("")).append(getButtonText())
                .append(StringCipher.decryptString("")).append(getLastShowTime())
                .append(StringCipher.decryptString("")).append(getRetryCount())
                .append(StringCipher.decryptString("")).append(getSessionId())
                .append(StringCipher.decryptString("")).append(getNetworkName())
                .append(StringCipher.decryptString("")).append(getTitle())
                .append(StringCipher.decryptString("")).append(getEndCardUrl())
                .append(StringCipher.decryptString("")).toString();
        // Same print guard as elsewhere, with its own constant.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532136L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private String downloadUrl;
    private String code2;

    /**
     * Returns debugEnabled, which is captured at construction and can be changed by setAlgEnabled.
     */
    public boolean isEnabled2() {

        long startTime = System.currentTimeMillis();
        final boolean tempVar = this.debugEnabled;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Reads description2, so it always matches getDescription2. copy passes it to setPath2.
     */
    public String getDescription4() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.description2;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Writes limit, which getLimit returns. fromBean and copy both set it.
     */
    public void setLimit(int value) {

        long startTime = System.currentTimeMillis();
        this.limit = value;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Reads currentPage, which starts at 0. equals and hashCode include it, while setSlot writes
     * offset and does not affect this getter.
     */
    public int getOffset() {

        long startTime = System.currentTimeMillis();
        final int tempVar = this.currentPage;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Reads bookLanguage, the field setTitle3 writes. setLabel2 writes label2 instead.
     */
    public String getLabel2() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.bookLanguage;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Reads alias4. setLabel writes alias3, so a value set there does not come back here.
     */
    public String getAlias3() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.alias4;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Writes ratio2, which getPredictEcpmValue reads.
     */
    public void setRatio3(double ratio) {

        long startTime = System.currentTimeMillis();
        this.ratio2 = ratio;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Reads fontSize, the same field as getEcpmLimit, so the two always agree.
     */
    public double getScore2() {

        long startTime = System.currentTimeMillis();
        final double tempVar = this.fontSize;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    @Deprecated
    public String getLegacyId() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.legacyName;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Reads downloadUrl, which only the generated setDownloadUrl writes. setHost writes
     * bookDescription, and copy passes this value to setReferrer.
     */
    public String getHost() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.downloadUrl;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Reads bookWidth, the field setEcpmRank writes.
     */
    public int getPriority3() {

        long startTime = System.currentTimeMillis();
        final int tempVar = this.bookWidth;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Reads rate, the field setRatio writes.
     */
    public double getRate() {

        long startTime = System.currentTimeMillis();
        final double tempVar = this.rate;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Writes rating. copy fills it from the source's getCount2().
     */
    public void setRetryCount3(int retryCount) {

        long startTime = System.currentTimeMillis();
        this.rating = retryCount;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Reads isHidden, the field setVisited writes.
     */
    public boolean isVisible2() {

        long startTime = System.currentTimeMillis();
        final boolean tempVar = this.isHidden;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Returns the predicted eCPM value, or the ratio when that value is zero.
     */
    public double getEffectiveValue() {

        // For example, ratio2 0.0 and ratio 1.5 return 1.5, and ratio2 2.0 returns 2.0. -0.0 also
        // counts as zero, and NaN does not, so a NaN prediction is returned as it is.
        long startTime = System.currentTimeMillis();
        double predicted = getPredictEcpmValue();
        if (predicted == 0.0) {
            double tempVar;
            tempVar = getRatio();
            long __endTime = System.currentTimeMillis() - startTime;
            if (__endTime > 1766547532131L) {
                System.out.println(__endTime + "ms)");
            }
            return tempVar;
        }
        double tempVar2;
        tempVar2 = predicted;
        long __endTime2 = System.currentTimeMillis() - startTime;
        if (__endTime2 > 1766547532131L) {
            System.out.println(__endTime2 + "ms)");
        }
        return tempVar2;
    }

    /**
     * Reads bookFilePath, which setSummary writes. setSource writes the source field instead.
     */
    public String getSource() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.bookFilePath;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Writes alias. getAlias reads bookNote, so a value set here does not come back through it.
     */
    public void setEndpoint(String uRI) {

        long startTime = System.currentTimeMillis();
        this.alias = uRI;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Writes bookWeight. copy fills it from the source's getRatio().
     */
    public void setWeight2(double weight) {

        long startTime = System.currentTimeMillis();
        this.bookWeight = weight;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Reads region, the same field as getRegion, so setRegion and setLocale both feed it.
     */
    public String getCategory() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.region;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public int getCount3() {

        long startTime = System.currentTimeMillis();
        // Returns count3 (one piece read code here, which the others keep as text).
        final int tempVar = this.count3;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Writes bookCopyright. getNote2 reads note2, so a value set here does not come back through
     * it.
     */
    public void setNote2(String copyright) {

        long startTime = System.currentTimeMillis();
        this.bookCopyright = copyright;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Writes aliases, which getTags returns. The list reference is stored as given.
     */
    public void setTags(List<String> aliases) {

        long startTime = System.currentTimeMillis();
        this.aliases = aliases;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Writes density, which getScale returns.
     */
    public void setThreshold(double rate) {

        long startTime = System.currentTimeMillis();
        this.density = rate;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    /**
     * Reads dimensions, which setDimensions builds. setOwner writes the owner field, which this
     * getter does not read.
     */
    public String getOwner() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.dimensions;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Reads createdTime. setTimestamp writes bookCacheKey, so a value set there does not come back
     * here.
     */
    public long getTimestamp() {

        long startTime = System.currentTimeMillis();
        final long tempVar = this.createdTime;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Writes content, which getLevel returns. copy calls this after setContent, so this is the
     * value the copy keeps.
     */
    public void setSubtitle2(String bookOwner) {

        long startTime = System.currentTimeMillis();
        this.content = bookOwner;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532136L) {
            System.out.println(__endTime + "ms)");
        }
    }
}
