package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DownloadRecord {
    public static final int STYLE_NONE = 0;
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
    public static final String PRIMARY_TAG = StringCipher.decryptString("");
    public static final String SECONDARY_TAG = StringCipher.decryptString("");
    private List<String> impressionUrls;
    private String adId;
    private String placementId;
    private String unitId;
    private String title;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private Boolean autoPlay;
    private String videoUrl;
    private boolean cached;
    private String landingUrl;
    private int width;
    private Boolean muted;
    private int height;
    private String deepLink;
    private Long expireTime;
    private String packageName;
    private String appName;
    private String brandName;
    private String buttonText;
    private String creativeId;
    private String campaignId;
    private boolean clicked;
    private String sourceName;
    private String adFormat;
    private int retryCount;
    private String channel;
    private int maxImpressions;
    private String platform;
    private int showInterval;
    private String extraInfo;
    private long loadTime;
    private boolean shown;
    private double price;
    private String currency;
    private String bidId;
    private List<String> clickUrls;
    private long requestTime;
    private String requestId;
    private String sessionId;
    private int orientation;
    private int skipDelay;
    private Double bidFloor;
    private String slotName;
    private long showTime;
    private String adSource;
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
    private double ecpm;
    private String adType;
    private String winNoticeUrl;
    private String groupId;
    private boolean downloadConfirm;
    private int priority;
    private double clickRate;
    private String style;
    private String layout;
    private int loadTimeout;
    private long cacheDuration;
    private String advertiser;
    private boolean skippable;
    private int duration;
    private JSONObject extras;
    private String lossNoticeUrl;
    private String subtitle;
    private String sdkVersion;
    private String mediaType;
    private int position;
    private int dailyLimit;
    private long fetchTime;
    private String language;
    private String region;
    private String endCardUrl;
    private String trackingUrl;
    private boolean rewarded;
    private long lastShowTime = -1L;
    private double minPrice = -1.0;
    private double maxPrice = -1.0;
    private double biddingPrice = -1.0;
    private double settlePrice = -1.0;
    private int showCount = 0;
    private int maxShowCount = Integer.MAX_VALUE;
    private int selectedIndex = -1;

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

    @Override
    public String toString() {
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
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532136L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
