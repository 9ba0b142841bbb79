package unnamed;

import java.util.List;

/**
 * Download record that also carries an ad position's settings; copy() pairs inherited getters with
 * setters field by field.
 */
public class AdPositionConfig extends DownloadRecord {
    public static final int POS_TYPE_A = 0;
    public static final int FORMAT_TEXT = 4;
    public static final int MODE_PRIMARY = 2;
    /**
     * Same value as MODE_PRIMARY, so a comparison against either constant matches both modes.
     */
    public static final int MODE_SECONDARY = 2;
    public static final int NO_VALUE = -1;
    public static final int LEVEL_HIGH = 2;
    /**
     * Same value as FORMAT_TEXT, so the two formats cannot be told apart by this code alone.
     */
    public static final int FORMAT_PDF = 4;
    public static final int AUTO_STRATEGY_LOW = 1;
    public static final int AUTO_STRATEGY_HIGH = 3;
    public static final int AUTO_STRATEGY_E = 0;
    public static final int LEVEL_LOW = 1;
    public static final int MODE_SINGLE = 1;
    public static final int BATCH_LIMIT = 4;
    public static final int MODE_BATCH = 3;
    /**
     * Decoded once when the class is initialised; if decryptString throws here, the class fails to
     * load.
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
     * CP_KEY_I, CP_KEY_J and CP_KEY_K are built from the same encoded inputs as CP_KEY_A, CP_KEY_B
     * and CP_KEY_C.
     */
    public static final String CP_KEY_I = StringCipher.decryptString("dg==");
    public static final String CP_KEY_J = StringCipher.decryptString("dw==");
    public static final String CP_KEY_K = StringCipher.decryptString("dQ==");
    public static final String CP_KEY_M = StringCipher.decryptString("JFwU");
    public static final String CP_KEY_N = StringCipher.decryptString("NFwU");
    public static final String CP_KEY_O = StringCipher.decryptString("JFwE");
    private List<String> blockedTags;
    private String region;
    private String channel;
    private String platform;
    private String title4;
    private String placementId;
    private String provider;
    private String category;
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
    private String dimensions;
    private String theme;
    private int interval;
    private String iconUrl;
    private String clickUrl;
    private boolean active;
    private String code;
    private String landingUrl;
    private int sortOrder;
    private String packageName;
    private int position;
    private String appName;
    private int adCount;
    private String name2;
    private long expireTime;
    private boolean testMode;
    private Double weight;
    private String url2;
    private String appVersion;
    private String sdkVersion;
    private List<String> keywords;
    private long updateTime;
    private String osVersion;
    private String status;
    private int mode;
    private int strategyType;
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
    private String label2;
    private double floorPrice;
    private String bucket;
    private String extraInfo;
    private String reportUrl;
    private boolean fallback;
    private int loadType;
    private double ctr;
    private String adSource;

    // 逐字段复制当前配置
    public AdPositionConfig copy() {
        // Start of the wall-clock timing that is checked just before returning.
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
        // Getters and setters are paired by the calls listed here, not by matching names, so a new
        // field needs its own explicit pair added to this list.
        copy.setCpAdPosId(getTagList());
        copy.setStgId(getName3());
        copy.setDescription2(getDescription2());
        copy.setImageUrl(getDeviceName());
        copy.setDomain(getSubtitle2());
        copy.setHost2(getName4());
        copy.setLevel(getModuleId());
        copy.setTag2(getVAdPosId());
        copy.setLocale2(getStatus());
        copy.setAdPosNameAlt(getSummary());
        copy.setStartTime(getStartTime());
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
        copy.setHost(getRegion());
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
        copy.setTimestamp(getMaxBytes());
        copy.setCreatedAt(getLastSeen());
        copy.setStartUptime(getStartedAt());
        // A null boxed id is copied as 0L, so the copy cannot tell an absent value from zero.
        copy.setDeadline(getStgIdLong() != null ? getStgIdLong().longValue() : 0L);
        copy.setSummary(getSource());
        copy.setNote2(getSummary2());
        copy.setEcpmLimit(getScore2());
        copy.setCacheKey(getStgName());
        copy.setUrl3(getTitle2());
        copy.setCode(getTitle3());
        copy.setRatio(getRate());
        copy.setCaption(getCaption());
        Double score = getScore();
        // Reused below as the default ratio when getWeight() returns null.
        double zero = 0.0;
        // A null score becomes 0.0; getScore() is read a second time rather than reusing the
        // local.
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
        copy.setStatus(getOffset());
        copy.setLimit(getLimit());
        copy.setPredictIdAlt(getExtra());
        copy.setActive(isEnabled());
        copy.setVisible(isVisible());
        copy.setLegacyName(getLegacyId());
        copy.setUrl2(getToken());
        copy.setConfigFromCache(isConfigFromCache());
        copy.setSlot(getModuleLevel());
        copy.setConfigJson(getPayload());
        copy.setEndpoint(getAlias2());
        copy.setOffset(getCount());
        copy.setConfigVersion(getConfigSummary());
        copy.setAdPositionTypeName(getAlias());
        copy.setEcpmRank(getPriority3());
        copy.setNickname(getSubtitle());
        copy.setPendingKeys(getTags());
        copy.setTags(getLabels());
        copy.setAlgStrategy(isAlgStrategy());
        copy.setTag3(getBody());
        // These nullable Booleans are copied as FALSE when unset, so the copy never receives null
        // for them.
        copy.setVerified(getVerified() != null ? getVerified() : Boolean.FALSE);
        copy.setEnabled2(getVisible() != null ? getVisible() : Boolean.FALSE);
        copy.setEnabled(getPremium() != null ? getPremium() : Boolean.FALSE);
        copy.setAdType(getColumnCount());
        // Assigned straight to the field, skipping its setter and that setter's timing check.
        copy.debugEnabled = debugEnabled;
        copy.setVisited(isVisible2());
        // Only the reference is assigned, so the copy and this instance refer to the same
        // parameters object.
        copy.parameters = parameters;
        copy.setRegion(getDisplayName());
        copy.setReferrer(getHost());
        copy.setUseLocalStgReason(getComment());
        copy.setFlagged(isFlagged());
        copy.setPriority(getPriority());
        copy.setTitle2(getPath2());
        copy.setTitle3(getLabel2());
        copy.setScore(getEcpmLimit());
        copy.setWeight(getAverage());
        copy.setShowLimitCount(getRank());
        copy.setRetryCount2(getRetryCount());
        copy.url2 = url2;
        copy.dimensions = dimensions;
        copy.setSubtitle2(getLevel());
        copy.setRetryCount(getFlags());
        copy.setRank(getSelectedIndex());
        // A null weight becomes 0.0 through the shared zero default.
        copy.setRatio2(getWeight() != null ? getWeight().doubleValue() : zero);
        copy.setCrowdCount(getPriority2());
        copy.setSuccess(getSuccess() != null ? getSuccess() : Boolean.FALSE);
        copy.setEcpm(getEcpm());
        copy.setPriority2(getCount3());
        // Elapsed time comes from the system clock, so it can be negative if the clock moves back;
        // output goes to standard out only above the threshold.
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return copy;
    }

    /**
     * Every accessor below follows one pattern: read or write the field, then print the elapsed
     * milliseconds only when they exceed the fixed threshold. The value stored or returned does
     * not depend on that check.
     */
    public void setLabel2(String label2) {
        long enterTime = System.currentTimeMillis();
        this.label2 = label2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    public String getNote2() {
        long enterTime = System.currentTimeMillis();
        String value = note2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    public void setUpdatedAt(long updatedAt) {
        long enterTime = System.currentTimeMillis();
        this.updatedAt = updatedAt;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    public String getTitle4() {
        long enterTime = System.currentTimeMillis();
        String value = title4;
        long costTime = System.currentTimeMillis() - enterTime;
        // The threshold here differs from the one used in most other accessors, but the check
        // still never changes the returned value.
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    public void setSource(String source) {
        long enterTime = System.currentTimeMillis();
        this.source = source;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    public void setOwner(String owner) {
        long enterTime = System.currentTimeMillis();
        this.owner = owner;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    public void setRegion(String region) {
        long enterTime = System.currentTimeMillis();
        this.region = region;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * May return null; callers that unbox it, as copy() does, must check first.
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

    public int getCount2() {
        long enterTime = System.currentTimeMillis();
        int value = count2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    public void setCode(String code) {
        long enterTime = System.currentTimeMillis();
        this.code = code;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    public String getName2() {
        long enterTime = System.currentTimeMillis();
        String name2 = this.name2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
        return name2;
    }

    public String getPath2() {
        long enterTime = System.currentTimeMillis();
        String value = path2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    public void setLevel(int level) {
        long enterTime = System.currentTimeMillis();
        this.level = level;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532131L) {
            System.out.println(costTime + "ms)");
        }
    }

    public String getStatus() {
        long enterTime = System.currentTimeMillis();
        String value = status;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
        return value;
    }

    public void setActive(boolean active) {
        long enterTime = System.currentTimeMillis();
        this.active = active;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1766547532135L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * May return null; copy() substitutes 0.0 in that case.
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
}
