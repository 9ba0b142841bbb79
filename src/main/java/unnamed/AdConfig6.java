/*
 * Holds a large set of ad settings, filled in through the nested Builder. Builder.build swaps in a
 * value from the matching static default method for every setting whose *Set flag is still false,
 * then hands everything to the constructor. Many getters do not return their field directly. They
 * call resolveConfigValue, which prefers the app id, key or secret that AdSourceConfigManager
 * holds under a named source, and uses the field only when that entry is missing or blank.
 * toBuilder goes the other way, feeding every raw field into a fresh Builder so a copy can be
 * changed and rebuilt. Most methods wrap their body in a wall-clock timer that prints the elapsed
 * milliseconds only when they exceed a fixed constant, and the returned value never depends on
 * that timer.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告配置类
 */
public class AdConfig6 {

    /**
     * Mode values for callers comparing ints: MODE_NONE is 0 and MODE_BOTH is 2, while
     * MODE_DEFAULT and MODE_CUSTOM both equal 1, so either constant matches the same int.
     */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_CUSTOM = 1;
    public static final int MODE_NONE = 0;
    public static final int MODE_BOTH = 2;

    /**
     * When the builder's adSourceType setter is never called, build stores 1 here (from
     * defaultAdSourceType); getAdSourceType returns the field unchanged.
     */
    private int adSourceType;
    /**
     * debug and enabled have no *Set flag in Builder, so an uncalled setter leaves them at false,
     * Java's default for boolean fields.
     */
    private boolean debug;
    private boolean enabled;
    /**
     * getAppId returns this field as stored and never consults the ad source registry, unlike
     * getAppKey and getAppSecret.
     */
    private String appId;
    /**
     * getAppKey uses this only as the fallback of a registry lookup with index 0, which reads the
     * named source's appId entry rather than its appKey entry.
     */
    private String appKey;
    /** The device keys that KeyChecker compares the device id with (none is configured here). */
    private String primaryKey;
    /**
     * Like primaryKey, this is not a constructor parameter and toBuilder does not copy it; nothing
     * in the class assigns it, so getSecondaryKey returns null.
     */
    private String secondaryKey;
    /**
     * getAppSecret returns the named source's appId entry (index 0) in place of this field when
     * that entry is nonblank. The log line shows the value unmasked, because masking applies only
     * to index 2.
     */
    private String appSecret;
    /**
     * Read through the registry with index 0, so a nonblank appId entry under the getter's source
     * name replaces this value on every read.
     */
    private String adUnitId;
    /**
     * Resolved through the registry with index 0; the stored value is what toBuilder copies, not
     * the resolved one.
     */
    private String splashId;
    /**
     * getBannerId resolves with index 1, so the named source's appKey entry wins over this field
     * when nonblank.
     */
    private String bannerId;
    /**
     * Returned as stored by getInterstitialId, with no registry lookup.
     */
    private String interstitialId;
    /**
     * Returned as stored; null when the builder's rewardId setter was never called.
     */
    private String rewardId;
    /**
     * Returned as stored; no default method exists for it, so an unset builder leaves null.
     */
    private String nativeId;
    /**
     * Can change after build through setTitle, so two readers of a shared config may see different
     * titles over time.
     */
    private String title;
    /**
     * Mutable after build through setChannel; getChannel returns the current value without
     * registry lookup.
     */
    private String channel;
    /**
     * version, packageName and userId go straight from builder to getter, null if never set.
     */
    private String version;
    private String packageName;
    private String userId;
    /**
     * No default method applies, so an unset builder leaves 0. This field is separate from
     * maxRetry, which defaults to 1.
     */
    private int retryCount;
    /**
     * Stored without range checks; 0 when the builder never set it.
     */
    private int timeoutMillis;
    /**
     * logoUrl and privacyUrl are returned as stored, with no lookup or fallback.
     */
    private String logoUrl;
    private String privacyUrl;
    /**
     * A callback reference kept as given; getPlacement hands back the same object.
     */
    private AppBootstrap.ActionCallback placement;
    /**
     * getRegion resolves with index 0, so the named source's appId entry overrides this when
     * nonblank.
     */
    private String region;
    /**
     * getExtraA resolves with index 1 (the appKey entry); extraB and extraC use index 0, and
     * extraD uses index 1.
     */
    private String extraA;
    private String extraB;
    private String extraC;
    private String extraD;
    /**
     * getToken returns this field directly, with no registry lookup.
     */
    private String token;
    /**
     * getSecret resolves with index 0, so the named source's appId entry replaces this value when
     * nonblank.
     */
    private String secret;
    /**
     * model and osVersion resolve with index 1 (appKey entry); brand and flavor resolve with index
     * 0 (appId entry).
     */
    private String model;
    private String brand;
    private String flavor;
    private String osVersion;
    /**
     * Returned as stored by getEdition.
     */
    private String edition;
    /**
     * A boolean that build sets to true when the builder's sdkVersion setter never ran;
     * isSdkVersion returns it unchanged.
     */
    private boolean sdkVersion;
    /**
     * When unset in the builder, build fills this from a decrypted constant via defaultLaunchMode.
     * getLaunchMode returns the stored value without lookup.
     */
    private String launchMode;
    /**
     * When unset in the builder, build fills this from a decrypted constant via defaultDeviceId;
     * an explicit null from the setter is kept as null.
     */
    private String deviceId;
    /**
     * Holds the caller's list reference, so later changes to that list show through getKeywords.
     */
    private List<String> keywords;
    /**
     * autoLoad and cacheEnabled have no *Set flag, so they are false unless the builder set them.
     */
    private boolean autoLoad;
    private boolean cacheEnabled;
    /**
     * extraE, extraF and extraI are returned as stored. extraG, extraH and extraJ resolve through
     * the registry with index 0.
     */
    private String extraE;
    private String extraF;
    private String extraG;
    private String extraH;
    private String extraI;
    private String extraJ;
    /**
     * A String, returned after an index-0 registry lookup; it is never parsed as a number in this
     * class.
     */
    private String maxCount;
    /**
     * fallbackUrl and cacheDir both resolve with index 0, so a nonblank appId entry replaces
     * either one.
     */
    private String fallbackUrl;
    private String cacheDir;
    /**
     * getTagName resolves with index 2, so the named source's appSecret entry wins, and the debug
     * log prints "***" instead of the value.
     */
    private String tagName;
    /**
     * No *Set flag, so false unless the builder set it.
     */
    private boolean showLogo;
    /**
     * build uses defaultUseProxy, which is false, only when the builder's useProxy setter never
     * ran.
     */
    private boolean useProxy;
    /**
     * Deprecated flag; build uses false (defaultLegacyFlag) when the builder setter never ran, and
     * isLegacyFlag returns it as stored.
     */
    @Deprecated
    private boolean legacyFlag;
    /**
     * getProxyHost substitutes a decrypted default whenever this is null or empty, so callers
     * never see an empty host from the getter.
     */
    private String proxyHost;
    /**
     * Kept as a String and returned unparsed; no default is applied to it, unlike the host.
     */
    private String proxyPort;
    /**
     * Returned as stored by getCallbackTag.
     */
    private String callbackTag;
    /**
     * getIconUrl resolves with index 0; getCoverUrl, for the next field, uses index 1.
     */
    private String iconUrl;
    private String coverUrl;
    /**
     * No *Set flag, so false unless the builder set it.
     */
    private boolean isFullScreen;
    /**
     * Defaults to false through defaultPreload when the builder's preload setter never ran.
     */
    private boolean preload;
    /**
     * Defaults to -1 when the builder's setter never ran, while an explicit cacheSize(0) is kept
     * as 0, so the two cases stay distinguishable.
     */
    private int cacheSize;
    /**
     * loadOnStart and shakeEnabled both default to false when their builder setters never ran.
     */
    private boolean loadOnStart;
    private boolean shakeEnabled;
    /**
     * Returned as stored; no default applies.
     */
    private String sessionId;
    /**
     * Defaults to false through defaultMuted when the builder's muted setter never ran.
     */
    private boolean muted;
    /**
     * A class object only; this config never instantiates it, and getActivityClass returns it as
     * stored.
     */
    private Class<? extends ResultListener> activityClass;
    /**
     * A class object bounded to RunnableTask; stored and returned, never instantiated here.
     */
    private Class<? extends RunnableTask> providerClass;
    /**
     * Replaceable after build through setListener, so later readers get the new listener.
     */
    private AdListener listener;
    /**
     * Replaceable after build through setCallback.
     */
    private Action2 callback;
    /**
     * The Activity class handed in through the builder, returned unchanged by getLaunchActivity.
     */
    private Class<? extends Activity> launchActivity;
    /**
     * requestConfig, requestTag and requestUrl are stored and returned without defaults or lookup.
     */
    private AdRequestConfig requestConfig;
    private String requestTag;
    private String requestUrl;
    /**
     * Defaults to false through defaultTestMode when the builder's testMode setter never ran.
     */
    private boolean testMode;
    /**
     * No *Set flag, so false unless the builder set it.
     */
    private boolean rewardEnabled;
    /**
     * Defaults to null through defaultLogConfigs, so callers of getLogConfigs must handle a null
     * array.
     */
    private LogConfigE[] logConfigs;
    /**
     * Defaults to 1 when the builder's maxRetry setter never ran; an explicit 0 is kept.
     */
    private int maxRetry;
    /**
     * No *Set flag, so false unless the builder set it.
     */
    private boolean skipEnabled;
    /**
     * Defaults to 0 when the builder's groupId setter never ran.
     */
    private int groupId;
    /**
     * Holds the caller's list reference, or null if never set.
     */
    private List<String> groupNames;
    /**
     * Defaults to 0 when the builder's priority setter never ran.
     */
    private int priority;
    /**
     * A RequestSigner reference passed through unchanged by getSlot.
     */
    private RequestSigner slot;
    /**
     * Defaults to true when the builder's autoShow setter never ran; an explicit false is kept.
     */
    private boolean autoShow;
    /**
     * When unset, build fills this with a new ArrayList from defaultItems, so separately built
     * configs never share an item list through the default.
     */
    private List<AdItem> items;
    /**
     * Defaults to false and can be changed after build through setCloseEnabled.
     */
    private boolean closeEnabled;
    /**
     * Defaults to false when the builder's finishOnClose setter never ran.
     */
    private boolean finishOnClose;
    /**
     * Returned as stored by getProgressReporter.
     */
    private ProgressReporter progressReporter;
    /**
     * Stored raw from the builder or setRefreshSeconds. Every getRefreshSeconds call clamps it and
     * writes the clamped value back, so this field changes on read.
     */
    private int refreshSeconds;
    /**
     * An array reference that setSourceIds can replace after build; getSourceIds returns the same
     * array, not a copy.
     */
    private String[] sourceIds;
    /**
     * Returned as stored by getExtraK.
     */
    private String extraK;
    /**
     * When unset, build fills this with a new HashMap from defaultExtraMap. If the builder was
     * given null, getExtraList throws NullPointerException.
     */
    private Map<String, List<String>> extraMap;

    /**
     * Assigns each argument to its field by reference, with no validation and no copying of lists,
     * arrays or maps. Any defaults must already have been applied, as Builder.build does.
     * primaryKey, secondaryKey and cachedValue are not parameters and stay null.
     */
    public AdConfig6(int adSourceType, boolean debug, boolean enabled, String appId, String appKey, String appSecret, String adUnitId, String splashId, String bannerId, String interstitialId, String rewardId, String nativeId, String title, String channel, String version, String packageName, String userId, int retryCount, int timeoutMillis, String logoUrl, String privacyUrl, AppBootstrap.ActionCallback placement, String region, String extraA, String extraB, String extraC, String extraD, String token, String secret, String model, String brand, String flavor, String osVersion, String edition, boolean sdkVersion, String launchMode, String deviceId, List<String> keywords, boolean autoLoad, boolean cacheEnabled, String extraE, String extraF, String extraG, String extraH, String extraI, String extraJ, String maxCount, String fallbackUrl, String cacheDir, String tagName, boolean showLogo, boolean useProxy, boolean legacyFlag, String proxyHost, String proxyPort, String callbackTag, String iconUrl, String coverUrl, boolean isFullScreen, boolean preload, int cacheSize, boolean loadOnStart, boolean shakeEnabled, String sessionId, boolean muted, Class<? extends ResultListener> activityClass, Class<? extends RunnableTask> providerClass, AdListener listener, Action2 callback, Class<? extends Activity> launchActivity, AdRequestConfig requestConfig, String requestTag, String requestUrl, boolean testMode, boolean rewardEnabled, LogConfigE[] logConfigs, int maxRetry, boolean skipEnabled, int groupId, List<String> groupNames, int priority, RequestSigner slot, boolean autoShow, List<AdItem> items, boolean closeEnabled, boolean finishOnClose, ProgressReporter progressReporter, int refreshSeconds, String[] sourceIds, String extraK, Map<String, List<String>> extraMap) {
        this.adSourceType = adSourceType;
        this.debug = debug;
        this.enabled = enabled;
        // Only raw values are stored. Registry overrides happen inside the getters on each call,
        // so a later change in AdSourceConfigManager shows up without rebuilding this object.
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.adUnitId = adUnitId;
        this.splashId = splashId;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardId = rewardId;
        this.nativeId = nativeId;
        this.title = title;
        this.channel = channel;
        this.version = version;
        this.packageName = packageName;
        this.userId = userId;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.logoUrl = logoUrl;
        this.privacyUrl = privacyUrl;
        this.placement = placement;
        this.region = region;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.extraD = extraD;
        this.token = token;
        this.secret = secret;
        this.model = model;
        this.brand = brand;
        this.flavor = flavor;
        this.osVersion = osVersion;
        this.edition = edition;
        // The boolean passed here is already resolved by build: true when the builder's setter
        // never ran.
        this.sdkVersion = sdkVersion;
        this.launchMode = launchMode;
        this.deviceId = deviceId;
        this.keywords = keywords;
        this.autoLoad = autoLoad;
        this.cacheEnabled = cacheEnabled;
        this.extraE = extraE;
        this.extraF = extraF;
        this.extraG = extraG;
        this.extraH = extraH;
        this.extraI = extraI;
        this.extraJ = extraJ;
        this.maxCount = maxCount;
        this.fallbackUrl = fallbackUrl;
        this.cacheDir = cacheDir;
        this.tagName = tagName;
        this.showLogo = showLogo;
        this.useProxy = useProxy;
        this.legacyFlag = legacyFlag;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.callbackTag = callbackTag;
        this.iconUrl = iconUrl;
        this.coverUrl = coverUrl;
        this.isFullScreen = isFullScreen;
        this.preload = preload;
        this.cacheSize = cacheSize;
        this.loadOnStart = loadOnStart;
        this.shakeEnabled = shakeEnabled;
        this.sessionId = sessionId;
        this.muted = muted;
        this.activityClass = activityClass;
        this.providerClass = providerClass;
        this.listener = listener;
        this.callback = callback;
        this.launchActivity = launchActivity;
        this.requestConfig = requestConfig;
        this.requestTag = requestTag;
        this.requestUrl = requestUrl;
        this.testMode = testMode;
        this.rewardEnabled = rewardEnabled;
        this.logConfigs = logConfigs;
        this.maxRetry = maxRetry;
        this.skipEnabled = skipEnabled;
        this.groupId = groupId;
        this.groupNames = groupNames;
        this.priority = priority;
        this.slot = slot;
        this.autoShow = autoShow;
        // items keeps whatever build resolved: a fresh empty ArrayList by default, or the caller's
        // list, even null, when items was set explicitly.
        this.items = items;
        this.closeEnabled = closeEnabled;
        this.finishOnClose = finishOnClose;
        this.progressReporter = progressReporter;
        // Stored unclamped; the range is enforced only when getRefreshSeconds is called.
        this.refreshSeconds = refreshSeconds;
        this.sourceIds = sourceIds;
        this.extraK = extraK;
        this.extraMap = extraMap;
    }

    /**
     * Default that build uses for autoShow when its setter never ran; returns the true supplied by
     * defaultAutoShowBase.
     */
    public static boolean defaultAutoShow(){ long start = System.currentTimeMillis();boolean result = defaultAutoShowBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for shakeEnabled, supplying false through defaultShakeEnabledBase.
     */
    public static boolean defaultShakeEnabled(){ long start = System.currentTimeMillis();boolean result = defaultShakeEnabledBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Supplies 0, which getRefreshSeconds treats as off and leaves at 0.
     */
    private static int defaultRefreshSecondsBase(){ long start = System.currentTimeMillis();int result = 0;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Creates a new HashMap on each call, so each config built from defaults gets its own map.
     */
    private static Map<String, List<String>> defaultExtraMapBase(){ long start = System.currentTimeMillis();Map<String, List<String>> result = new HashMap<>();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns false; backs defaultShakeEnabled.
     */
    private static boolean defaultShakeEnabledBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for preload; returns false through defaultPreloadBase.
     */
    public static boolean defaultPreload(){ long start = System.currentTimeMillis();boolean result = defaultPreloadBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for adSourceType; returns 1 through defaultAdSourceTypeBase.
     */
    public static int defaultAdSourceType(){ long start = System.currentTimeMillis();int result = defaultAdSourceTypeBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The literal 1 that an unset adSourceType resolves to.
     */
    private static int defaultAdSourceTypeBase(){ long start = System.currentTimeMillis();int result = 1;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for refreshSeconds; returns 0 through defaultRefreshSecondsBase.
     */
    public static int defaultRefreshSeconds(){ long start = System.currentTimeMillis();int result = defaultRefreshSecondsBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for sdkVersion; returns true through defaultSdkVersionBase.
     */
    public static boolean defaultSdkVersion(){ long start = System.currentTimeMillis();boolean result = defaultSdkVersionBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The literal true behind an unset sdkVersion.
     */
    private static boolean defaultSdkVersionBase(){ long start = System.currentTimeMillis();boolean result = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for muted; returns false.
     */
    public static boolean defaultMuted(){ long start = System.currentTimeMillis();boolean result = defaultMutedBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for priority; returns 0 through defaultPriorityBase.
     */
    public static int defaultPriority(){ long start = System.currentTimeMillis();int result = defaultPriorityBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The 0 behind an unset groupId.
     */
    private static int defaultGroupIdBase(){ long start = System.currentTimeMillis();int result = 0;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for closeEnabled; returns false.
     */
    public static boolean defaultCloseEnabled(){ long start = System.currentTimeMillis();boolean result = defaultCloseEnabledBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The false behind an unset finishOnClose.
     */
    private static boolean defaultFinishOnCloseBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The 0 behind an unset priority.
     */
    private static int defaultPriorityBase(){ long start = System.currentTimeMillis();int result = 0;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns a new Builder with every *Set flag false, so calling build on it at once yields a
     * config made only of defaults and zero, false or null values.
     */
    public static Builder builder(){ long start = System.currentTimeMillis();Builder result = new Builder();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Decrypts its constant on every call without caching, so each default device id is a newly
     * produced String.
     */
    private static String defaultDeviceIdBase(){ long start = System.currentTimeMillis();String result = StringCipher.decryptString("");long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Raw Map return type, which lets build assign it to its raw Map local alongside a
     * caller-supplied map.
     */
    public static Map defaultExtraMap(){ long start = System.currentTimeMillis();Map<String, List<String>> result = defaultExtraMapBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The -1 an unset cacheSize resolves to, which lets an explicit 0 be told apart from "not
     * set".
     */
    private static int defaultCacheSizeBase(){ long start = System.currentTimeMillis();int result = -1;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Decrypts the launch mode default on each call; build reaches it only when launchMode was
     * never set.
     */
    private static String defaultLaunchModeBase(){ long start = System.currentTimeMillis();String result = StringCipher.decryptString("");long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for launchMode, passing on what defaultLaunchModeBase decrypts.
     */
    public static String defaultLaunchMode(){ long start = System.currentTimeMillis();String result = defaultLaunchModeBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for deviceId, passing on what defaultDeviceIdBase decrypts.
     */
    public static String defaultDeviceId(){ long start = System.currentTimeMillis();String result = defaultDeviceIdBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Default for loadOnStart; returns false.
     */
    public static boolean defaultLoadOnStart(){ long start = System.currentTimeMillis();boolean result = defaultLoadOnStartBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The 1 an unset maxRetry resolves to.
     */
    private static int defaultMaxRetryBase(){ long start = System.currentTimeMillis();int result = 1;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for maxRetry; returns 1.
     */
    public static int defaultMaxRetry(){ long start = System.currentTimeMillis();int result = defaultMaxRetryBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for groupId; returns 0.
     */
    public static int defaultGroupId(){ long start = System.currentTimeMillis();int result = defaultGroupIdBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for cacheSize; returns -1.
     */
    public static int defaultCacheSize(){ long start = System.currentTimeMillis();int result = defaultCacheSizeBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for useProxy; returns false through defaultUseProxyBase.
     */
    public static boolean defaultUseProxy(){ long start = System.currentTimeMillis();boolean result = defaultUseProxyBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for the deprecated legacyFlag; returns false.
     */
    public static boolean defaultLegacyFlag(){ long start = System.currentTimeMillis();boolean result = defaultLegacyFlagBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The false behind an unset testMode.
     */
    private static boolean defaultTestModeBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Raw List return type holding a new ArrayList from defaultItemsBase, a separate list on each
     * call.
     */
    public static List defaultItems(){ long start = System.currentTimeMillis();List<AdItem> result = defaultItemsBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The false behind an unset loadOnStart.
     */
    private static boolean defaultLoadOnStartBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Creates a new empty ArrayList each time it is called.
     */
    private static List<AdItem> defaultItemsBase(){ long start = System.currentTimeMillis();List<AdItem> result = new ArrayList<>();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for finishOnClose; returns false.
     */
    public static boolean defaultFinishOnClose(){ long start = System.currentTimeMillis();boolean result = defaultFinishOnCloseBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The true behind an unset autoShow.
     */
    private static boolean defaultAutoShowBase(){ long start = System.currentTimeMillis();boolean result = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The false behind an unset preload.
     */
    private static boolean defaultPreloadBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for testMode; returns false.
     */
    public static boolean defaultTestMode(){ long start = System.currentTimeMillis();boolean result = defaultTestModeBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Public default for logConfigs; returns null, not an empty array.
     */
    public static LogConfigE[] defaultLogConfigs(){ long start = System.currentTimeMillis();LogConfigE[] result = defaultLogConfigsBase();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    // Looks up the id/key/secret of the named ad source, falling back to the given value; secrets are masked in the log
    private String resolveConfigValue(String adId, String configName, int platform){ long start = System.currentTimeMillis();if(platform==-1){long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");}return adId; }Map<String,AdSourceIDConfig> map = AdSourceConfigManager.getInstance().getConfigs();String key = configName.toUpperCase();if(map.containsKey(key)){AdSourceIDConfig config = map.get(key);if(config!=null){String value = null;switch(platform){case 0:value=config.appId;break;case 1:value=config.appKey;break;case 2:value=config.appSecret;break;}if(!TextUtils.isEmpty(value)){Logger6.debug(StringCipher.decryptString(""),StringCipher.decryptString("")+configName+StringCipher.decryptString("")+(platform==2?"***":value));long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");}return value; } } }Logger6.debug(StringCipher.decryptString(""),StringCipher.decryptString("")+configName+StringCipher.decryptString("")+(platform==2?"***":adId));long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");}return adId;}

    /**
     * The false behind an unset muted.
     */
    private static boolean defaultMutedBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The false behind an unset legacyFlag.
     */
    private static boolean defaultLegacyFlagBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The false behind an unset closeEnabled.
     */
    private static boolean defaultCloseEnabledBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * The false behind an unset useProxy.
     */
    private static boolean defaultUseProxyBase(){ long start = System.currentTimeMillis();boolean result = false;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns null, so a config built without logConfigs holds a null array.
     */
    private static LogConfigE[] defaultLogConfigsBase(){ long start = System.currentTimeMillis();LogConfigE[] result = null;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the enabled flag, which is false unless the builder set it, since it has no default
     * method.
     */
    public boolean isEnabled(){ long start = System.currentTimeMillis();boolean result = enabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns loadOnStart as resolved at build: false when the builder never set it.
     */
    public boolean isLoadOnStart(){ long start = System.currentTimeMillis();boolean result = loadOnStart;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns extraK directly, with no registry lookup.
     */
    public String getExtraK(){ long start = System.currentTimeMillis();String result = extraK;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns version as stored.
     */
    public String getVersion(){ long start = System.currentTimeMillis();String result = version;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the current listener, which setListener may have replaced since build.
     */
    public AdListener getListener(){ long start = System.currentTimeMillis();AdListener result = listener;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Changes closeEnabled on this instance after build; a toBuilder copy made earlier keeps the
     * old value.
     */
    public void setCloseEnabled(boolean closeEnabled){ long start = System.currentTimeMillis();this.closeEnabled = closeEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");}}

    /**
     * Resolves with index 0. If the registry maps the uppercased source name to an entry whose
     * appId is "id1", the result is "id1"; if that appId is null or empty, splashId is returned.
     */
    public String getSplashId(){ long start = System.currentTimeMillis();String result = resolveConfigValue(splashId,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the stored reporter, null when the builder never set it.
     */
    public ProgressReporter getProgressReporter(){ long start = System.currentTimeMillis();ProgressReporter result = progressReporter;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * True by default, per defaultAutoShow, unless the builder set false.
     */
    public boolean isAutoShow(){ long start = System.currentTimeMillis();boolean result = autoShow;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns userId as stored.
     */
    public String getUserId(){ long start = System.currentTimeMillis();String result = userId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns nativeId as stored, with no registry lookup.
     */
    public String getNativeId(){ long start = System.currentTimeMillis();String result = nativeId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns showLogo, false unless the builder set it.
     */
    public boolean isShowLogo(){ long start = System.currentTimeMillis();boolean result = showLogo;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves flavor with index 0: a nonblank appId entry under the decrypted source name wins
     * over the field.
     */
    public String getFlavor(){ long start = System.currentTimeMillis();String result = resolveConfigValue(flavor,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the same callback object the builder received.
     */
    public AppBootstrap.ActionCallback getPlacement(){ long start = System.currentTimeMillis();AppBootstrap.ActionCallback result = placement;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves iconUrl with index 0, falling back to the field when the registry has no nonblank
     * appId for the name.
     */
    public String getIconUrl(){ long start = System.currentTimeMillis();String result = resolveConfigValue(iconUrl,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns requestTag as stored.
     */
    public String getRequestTag(){ long start = System.currentTimeMillis();String result = requestTag;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns useProxy, false by default.
     */
    public boolean isUseProxy(){ long start = System.currentTimeMillis();boolean result = useProxy;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns proxyPort unparsed; unlike getProxyHost it has no fallback.
     */
    public String getProxyPort(){ long start = System.currentTimeMillis();String result = proxyPort;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the resolved source type, 1 when never set in the builder.
     */
    public int getAdSourceType(){ long start = System.currentTimeMillis();int result = adSourceType;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Feeds each raw field into a fresh Builder, and every flagged setter marks its setting as
     * set. build then keeps these values even when null, so a null items or extraMap stays null
     * instead of becoming a new default. Registry-resolving getters are bypassed, so a rebuilt
     * copy still resolves at read time. refreshSeconds goes across as currently stored, clamped
     * only if getRefreshSeconds ran first. primaryKey, secondaryKey and cachedValue are not
     * copied.
     */
    public Builder toBuilder(){ long start = System.currentTimeMillis();Builder result = new Builder().adSourceType(adSourceType).debug(debug).enabled(enabled).appId(appId).appKey(appKey).appSecret(appSecret).adUnitId(adUnitId).splashId(splashId).bannerId(bannerId).interstitialId(interstitialId).rewardId(rewardId).nativeId(nativeId).title(title).channel(channel).version(version).packageName(packageName).userId(userId).retryCount(retryCount).timeoutMillis(timeoutMillis).logoUrl(logoUrl).privacyUrl(privacyUrl).placement(placement).region(region).extraA(extraA).extraB(extraB).extraC(extraC).extraD(extraD).token(token).secret(secret).model(model).brand(brand).flavor(flavor).osVersion(osVersion).edition(edition).sdkVersion(sdkVersion).launchMode(launchMode).deviceId(deviceId).keywords(keywords).autoLoad(autoLoad).cacheEnabled(cacheEnabled).extraE(extraE).extraF(extraF).extraG(extraG).extraH(extraH).extraI(extraI).extraJ(extraJ).maxCount(maxCount).fallbackUrl(fallbackUrl).cacheDir(cacheDir).tagName(tagName).showLogo(showLogo).useProxy(useProxy).legacyFlag(legacyFlag).proxyHost(proxyHost).proxyPort(proxyPort).callbackTag(callbackTag).iconUrl(iconUrl).coverUrl(coverUrl).isFullScreen(isFullScreen).preload(preload).cacheSize(cacheSize).loadOnStart(loadOnStart).shakeEnabled(shakeEnabled).sessionId(sessionId).muted(muted).activityClass(activityClass).providerClass(providerClass).listener(listener).callback(callback).launchActivity(launchActivity).requestConfig(requestConfig).requestTag(requestTag).requestUrl(requestUrl).testMode(testMode).rewardEnabled(rewardEnabled).logConfigs(logConfigs).maxRetry(maxRetry).skipEnabled(skipEnabled).groupId(groupId).groupNames(groupNames).priority(priority).slot(slot).autoShow(autoShow).items(items).closeEnabled(closeEnabled).finishOnClose(finishOnClose).progressReporter(progressReporter).refreshSeconds(refreshSeconds).sourceIds(sourceIds).extraK(extraK).extraMap(extraMap);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves adUnitId with index 0, returning the named source's nonblank appId when present.
     */
    public String getAdUnitId(){ long start = System.currentTimeMillis();String result = resolveConfigValue(adUnitId,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns finishOnClose, false by default.
     */
    public boolean isFinishOnClose(){ long start = System.currentTimeMillis();boolean result = finishOnClose;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns logoUrl as stored, with no lookup.
     */
    public String getLogoUrl(){ long start = System.currentTimeMillis();String result = logoUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves fallbackUrl with index 0, returning the field when the registry entry is missing or
     * blank.
     */
    public String getFallbackUrl(){ long start = System.currentTimeMillis();String result = resolveConfigValue(fallbackUrl,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns -1 when the builder never set cacheSize, or the explicit value, 0 included.
     */
    public int getCacheSize(){ long start = System.currentTimeMillis();int result = cacheSize;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves extraD with index 1, so the named source's appKey entry wins when nonblank.
     */
    public String getExtraD(){ long start = System.currentTimeMillis();String result = resolveConfigValue(extraD,StringCipher.decryptString(""),1);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the isFullScreen field, false unless the builder set it.
     */
    public boolean isFullScreen(){ long start = System.currentTimeMillis();boolean result = isFullScreen;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns appId as stored; the registry's appId entries are reached only through other getters
     * and resolveAppId.
     */
    public String getAppId(){ long start = System.currentTimeMillis();String result = appId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves extraA with index 1 (appKey entry), falling back to the field.
     */
    public String getExtraA(){ long start = System.currentTimeMillis();String result = resolveConfigValue(extraA,StringCipher.decryptString(""),1);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves extraJ with index 0 (appId entry).
     */
    public String getExtraJ(){ long start = System.currentTimeMillis();String result = resolveConfigValue(extraJ,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves appSecret with index 0, so the named source's appId entry, not its appSecret entry,
     * takes precedence; the value is logged unmasked.
     */
    public String getAppSecret(){ long start = System.currentTimeMillis();String result = resolveConfigValue(appSecret,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns timeoutMillis as stored, 0 if never set.
     */
    public int getTimeoutMillis(){ long start = System.currentTimeMillis();int result = timeoutMillis;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves extraH with index 0.
     */
    public String getExtraH(){ long start = System.currentTimeMillis();String result = resolveConfigValue(extraH,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns extraF as stored, with no lookup.
     */
    public String getExtraF(){ long start = System.currentTimeMillis();String result = extraF;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the shared list itself, so a caller's edits change this config's items.
     */
    public List<AdItem> getItems(){ long start = System.currentTimeMillis();List<AdItem> result = items;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves cacheDir with index 0, falling back to the field.
     */
    public String getCacheDir(){ long start = System.currentTimeMillis();String result = resolveConfigValue(cacheDir,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the current callback, which setCallback may have replaced.
     */
    public Action2 getCallback(){ long start = System.currentTimeMillis();Action2 result = callback;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns requestUrl as stored.
     */
    public String getRequestUrl(){ long start = System.currentTimeMillis();String result = requestUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    // Clamps the refresh interval to 0 (off) or the range 30..120
    public int getRefreshSeconds(){ long start = System.currentTimeMillis();int current = refreshSeconds;if(current>0){if(current<30){refreshSeconds = 30;}else if(current>120){refreshSeconds = 120;}}else{refreshSeconds = 0;}int result = refreshSeconds;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns token directly; tokens are never resolved through the registry.
     */
    public String getToken(){ long start = System.currentTimeMillis();String result = token;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves brand with index 0.
     */
    public String getBrand(){ long start = System.currentTimeMillis();String result = resolveConfigValue(brand,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns 1 when the builder never set maxRetry, otherwise the explicit value.
     */
    public int getMaxRetry(){ long start = System.currentTimeMillis();int result = maxRetry;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Reflects any later setCloseEnabled call.
     */
    public boolean isCloseEnabled(){ long start = System.currentTimeMillis();boolean result = closeEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Replaces the array reference after build; getSourceIds then returns the new array.
     */
    public void setSourceIds(String[] sourceIds){ long start = System.currentTimeMillis();this.sourceIds = sourceIds;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");}}

    /**
     * Returns autoLoad, false unless the builder set it.
     */
    public boolean isAutoLoad(){ long start = System.currentTimeMillis();boolean result = autoLoad;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns edition as stored.
     */
    public String getEdition(){ long start = System.currentTimeMillis();String result = edition;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the list reference given to the builder, or null.
     */
    public List<String> getGroupNames(){ long start = System.currentTimeMillis();List<String> result = groupNames;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns cacheEnabled, false unless the builder set it.
     */
    public boolean isCacheEnabled(){ long start = System.currentTimeMillis();boolean result = cacheEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the Activity class handed to the builder.
     */
    public Class<? extends Activity> getLaunchActivity(){ long start = System.currentTimeMillis();Class<? extends Activity> result = launchActivity;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves coverUrl with index 1, preferring the appKey entry.
     */
    public String getCoverUrl(){ long start = System.currentTimeMillis();String result = resolveConfigValue(coverUrl,StringCipher.decryptString(""),1);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns 0 when the builder never set groupId.
     */
    public int getGroupId(){ long start = System.currentTimeMillis();int result = groupId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the provider class as stored.
     */
    public Class<? extends RunnableTask> getProviderClass(){ long start = System.currentTimeMillis();Class<? extends RunnableTask> result = providerClass;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns 0 when the builder never set priority.
     */
    public int getPriority(){ long start = System.currentTimeMillis();int result = priority;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Reflects any later setTitle call.
     */
    public String getTitle(){ long start = System.currentTimeMillis();String result = title;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves extraG with index 0.
     */
    public String getExtraG(){ long start = System.currentTimeMillis();String result = resolveConfigValue(extraG,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    // What the SDK's privacy and config layers ask of the config and the host's builder doesn't set: none is
    // blocked, the policy applies, consent waits for the user config, no revoke callback, no WeChat app id; the user's
    // value is kept.
    private String cachedValue;
    /**
     * Stores the value with no timing wrapper; the constructor never sets cachedValue, so it stays
     * null until this runs.
     */
    public void setCachedValue(String value){ cachedValue = value; }
    /**
     * Returns null rather than an empty list, so a caller must check before iterating.
     */
    public List<String> getBlockedChannels(){ return null; }
    public int getPolicyFlag(){ return 0; }
    public boolean needsPrivacyFirst(){ return false; }
    public boolean useAlternateEndpoint(){ return false; }
    public boolean flagged(){ return false; }
    public boolean isHidden(){ return false; }
    public RevokeCallback getRevokeCallback(){ return null; }
    public String getWxAppId(){ return null; }
    /**
     * A single-method callback, usable as a lambda target; getRevokeCallback returns none.
     */
    public interface RevokeCallback { void onRevoke(); }
    /**
     * Resolves region with index 0, returning a nonblank appId entry in place of the field.
     */
    public String getRegion(){ long start = System.currentTimeMillis();String result = resolveConfigValue(region,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the current array reference, which setSourceIds may have replaced.
     */
    public String[] getSourceIds(){ long start = System.currentTimeMillis();String[] result = sourceIds;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns debug, false unless the builder set it.
     */
    public boolean isDebug(){ long start = System.currentTimeMillis();boolean result = debug;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Reads its value from the static AppBootstrap.getConfigValue, so the result does not depend
     * on any field of this instance.
     */
    public String getBootstrapValue(){ long start = System.currentTimeMillis();String result = AppBootstrap.getConfigValue();long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves osVersion with index 1, preferring the appKey entry.
     */
    public String getOsVersion(){ long start = System.currentTimeMillis();String result = resolveConfigValue(osVersion,StringCipher.decryptString(""),1);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns null when the builder never set logConfigs, because the default is null.
     */
    public LogConfigE[] getLogConfigs(){ long start = System.currentTimeMillis();LogConfigE[] result = logConfigs;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns muted, false by default.
     */
    public boolean isMuted(){ long start = System.currentTimeMillis();boolean result = muted;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns extraE as stored.
     */
    public String getExtraE(){ long start = System.currentTimeMillis();String result = extraE;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns retryCount as stored, 0 if never set.
     */
    public int getRetryCount(){ long start = System.currentTimeMillis();int result = retryCount;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Overwrites title after build, with no lock, so concurrent readers may see either value.
     */
    public void setTitle(String title){ long start = System.currentTimeMillis();this.title = title;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");}}

    /**
     * Returns extraI as stored, with no lookup.
     */
    public String getExtraI(){ long start = System.currentTimeMillis();String result = extraI;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns interstitialId as stored.
     */
    public String getInterstitialId(){ long start = System.currentTimeMillis();String result = interstitialId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Stores the raw value with no range check; the next getRefreshSeconds call clamps it and
     * writes it back. For example, 10 becomes 30, 45 stays 45, 300 becomes 120, and -5 or 0
     * becomes 0.
     */
    public void setRefreshSeconds(int refreshSeconds){ long start = System.currentTimeMillis();this.refreshSeconds = refreshSeconds;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");}}

    /**
     * Returns privacyUrl as stored.
     */
    public String getPrivacyUrl(){ long start = System.currentTimeMillis();String result = privacyUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns callbackTag as stored.
     */
    public String getCallbackTag(){ long start = System.currentTimeMillis();String result = callbackTag;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    public String getPrimaryKey(){ return primaryKey; }

    public String getSecondaryKey(){ return secondaryKey; }

    /**
     * Resolves appKey with index 0, so the named source's appId entry, not its appKey entry,
     * overrides the field.
     */
    public String getAppKey(){ long start = System.currentTimeMillis();String result = resolveConfigValue(appKey,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns rewardEnabled, false unless the builder set it.
     */
    public boolean isRewardEnabled(){ long start = System.currentTimeMillis();boolean result = rewardEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the RequestSigner given to the builder.
     */
    public RequestSigner getSlot(){ long start = System.currentTimeMillis();RequestSigner result = slot;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves model with index 1 (appKey entry).
     */
    public String getModel(){ long start = System.currentTimeMillis();String result = resolveConfigValue(model,StringCipher.decryptString(""),1);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns skipEnabled, false unless the builder set it.
     */
    public boolean isSkipEnabled(){ long start = System.currentTimeMillis();boolean result = skipEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves tagName with index 2, reading the named source's appSecret entry. Both log lines
     * print "***" for this index, whether the registry value or the field is returned.
     */
    public String getTagName(){ long start = System.currentTimeMillis();String result = resolveConfigValue(tagName,StringCipher.decryptString(""),2);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}
    /** The Baidu loaders' name for the Baidu app id (BaiduAdInitializer starts the SDK with getTagName). */
    public String getDefaultKey(){ return getTagName(); }

    /**
     * Returns the list mapped to key, or null for a missing key. It throws NullPointerException
     * when extraMap itself is null, which happens if the builder was given null.
     */
    public List<String> getExtraList(String key){ long start = System.currentTimeMillis();List<String> result = extraMap.get(key);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns rewardId as stored.
     */
    public String getRewardId(){ long start = System.currentTimeMillis();String result = rewardId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns true unless the builder explicitly set false.
     */
    public boolean isSdkVersion(){ long start = System.currentTimeMillis();boolean result = sdkVersion;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the stored launch mode, which build filled from a decrypted default when unset.
     */
    public String getLaunchMode(){ long start = System.currentTimeMillis();String result = launchMode;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the ResultListener subclass given to the builder.
     */
    public Class<? extends ResultListener> getActivityClass(){ long start = System.currentTimeMillis();Class<? extends ResultListener> result = activityClass;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves extraB with index 0.
     */
    public String getExtraB(){ long start = System.currentTimeMillis();String result = resolveConfigValue(extraB,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the map itself, not a copy, so changes through it are visible to getExtraList.
     */
    public Map<String, List<String>> getExtraMap(){ long start = System.currentTimeMillis();Map<String, List<String>> result = extraMap;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Replaces the listener on this instance only; builders made earlier by toBuilder keep the old
     * one.
     */
    public void setListener(AdListener listener){ long start = System.currentTimeMillis();this.listener = listener;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");}}

    /**
     * Returns preload, false by default.
     */
    public boolean isPreload(){ long start = System.currentTimeMillis();boolean result = preload;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Overwrites channel after build; getChannel returns the new value.
     */
    public void setChannel(String channel){ long start = System.currentTimeMillis();this.channel = channel;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");}}

    /**
     * Resolves secret with index 0, so the named source's appId entry takes precedence.
     */
    public String getSecret(){ long start = System.currentTimeMillis();String result = resolveConfigValue(secret,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves bannerId with index 1, preferring the named source's appKey entry.
     */
    public String getBannerId(){ long start = System.currentTimeMillis();String result = resolveConfigValue(bannerId,StringCipher.decryptString(""),1);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves maxCount with index 0 and returns a String, never a number.
     */
    public String getMaxCount(){ long start = System.currentTimeMillis();String result = resolveConfigValue(maxCount,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Uppercases sourceName, looks it up in AdSourceConfigManager's map and returns that entry's
     * appId when nonblank, otherwise the literal empty string. For example, "abc" matches a key
     * "ABC", but not a key "Abc". A null sourceName throws NullPointerException at the uppercase
     * call.
     */
    public String resolveAppId(String sourceName){ long start = System.currentTimeMillis();String result = resolveConfigValue("",sourceName,0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Replaces callback on this instance after build.
     */
    public void setCallback(Action2 callback){ long start = System.currentTimeMillis();this.callback = callback;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");}}

    /**
     * Returns packageName as stored.
     */
    public String getPackageName(){ long start = System.currentTimeMillis();String result = packageName;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Like resolveAppId, but reads the appSecret entry (index 2), and the log shows "***" in place
     * of the value.
     */
    public String resolveAppSecret(String sourceName){ long start = System.currentTimeMillis();String result = resolveConfigValue("",sourceName,2);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Resolves extraC with index 0.
     */
    public String getExtraC(){ long start = System.currentTimeMillis();String result = resolveConfigValue(extraC,StringCipher.decryptString(""),0);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Like resolveAppId, but reads the entry's appKey (index 1), falling back to the empty string.
     */
    public String resolveAppKey(String sourceName){ long start = System.currentTimeMillis();String result = resolveConfigValue("",sourceName,1);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the list reference the builder received.
     */
    public List<String> getKeywords(){ long start = System.currentTimeMillis();List<String> result = keywords;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns sessionId as stored.
     */
    public String getSessionId(){ long start = System.currentTimeMillis();String result = sessionId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Deprecated getter returning legacyFlag, false unless the builder set it.
     */
    @Deprecated
    public boolean isLegacyFlag(){ long start = System.currentTimeMillis();boolean result = legacyFlag;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns shakeEnabled, false by default.
     */
    public boolean isShakeEnabled(){ long start = System.currentTimeMillis();boolean result = shakeEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the request config object as stored.
     */
    public AdRequestConfig getRequestConfig(){ long start = System.currentTimeMillis();AdRequestConfig result = requestConfig;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /** The group packages the app supports, which the global ad config request names (the config holds none). */
    public String getSupportGroupPackages(){ return ""; }

    /**
     * Reflects any later setChannel call.
     */
    public String getChannel(){ long start = System.currentTimeMillis();String result = channel;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * TextUtils.isEmpty treats null and "" alike, so both yield the decrypted default host,
     * decrypted anew on each call.
     */
    public String getProxyHost(){ long start = System.currentTimeMillis();String result = TextUtils.isEmpty(proxyHost) ? StringCipher.decryptString("") : proxyHost;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532163L){System.out.println(elapsed+"");} return result;}

    /** Whether a chain shows its first ad on the next main-thread turn (AbstractAdChain): no SDK config in the tree asks for it. */
    public boolean isAsyncEnabled(){ return false; }
    /**
     * Returns testMode, false unless the builder set it.
     */
    public boolean isTestMode(){ long start = System.currentTimeMillis();boolean result = testMode;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Returns the stored device id, which build filled from a decrypted default when deviceId was
     * never set.
     */
    public String getDeviceId(){ long start = System.currentTimeMillis();String result = deviceId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532164L){System.out.println(elapsed+"");} return result;}

    /**
     * Collects settings through chained setters that each return this. For settings that have
     * defaults, a setter also raises a *Set flag. build reads those flags, not the values, so an
     * explicit false, 0 or null survives, and only an uncalled setter falls back to the AdConfig6
     * default. One builder can be built more than once, and each result shares the same list,
     * array and map references.
     */
    public static class Builder {

        private int adSourceType;
        /**
         * Records whether adSourceType was called, so an explicit 0 is kept instead of becoming
         * the default 1.
         */
        private boolean adSourceTypeSet;
        private boolean debug;
        private boolean enabled;
        private String appId;
        private String appKey;
        private String appSecret;
        private String adUnitId;
        private String splashId;
        private String bannerId;
        private String interstitialId;
        private String rewardId;
        private String nativeId;
        private String title;
        private String channel;
        private String version;
        private String packageName;
        private String userId;
        private int retryCount;
        private int timeoutMillis;
        private String logoUrl;
        private String privacyUrl;
        private AppBootstrap.ActionCallback placement;
        private String region;
        private String extraA;
        private String extraB;
        private String extraC;
        private String extraD;
        private String token;
        private String secret;
        private String model;
        private String brand;
        private String flavor;
        private String osVersion;
        private String edition;
        private boolean sdkVersion;
        /**
         * Lets build tell an explicit false from an unset value, whose default is true.
         */
        private boolean sdkVersionSet;
        private String launchMode;
        /**
         * Raised even for a null launch mode, so build keeps null rather than decrypting the
         * default.
         */
        private boolean launchModeSet;
        private String deviceId;
        /**
         * Raised even for a null device id, so build then keeps null.
         */
        private boolean deviceIdSet;
        private List<String> keywords;
        private boolean autoLoad;
        private boolean cacheEnabled;
        private String extraE;
        private String extraF;
        private String extraG;
        private String extraH;
        private String extraI;
        private String extraJ;
        private String maxCount;
        private String fallbackUrl;
        private String cacheDir;
        private String tagName;
        private boolean showLogo;
        private boolean useProxy;
        /**
         * Records that useProxy was called; without it build uses false.
         */
        private boolean useProxySet;
        private boolean legacyFlag;
        /**
         * Records that the deprecated legacyFlag was called.
         */
        private boolean legacyFlagSet;
        private String proxyHost;
        private String proxyPort;
        private String callbackTag;
        private String iconUrl;
        private String coverUrl;
        private boolean isFullScreen;
        private boolean preload;
        /**
         * Records that preload was called.
         */
        private boolean preloadSet;
        private int cacheSize;
        /**
         * Distinguishes an explicit cacheSize, including 0, from the default -1.
         */
        private boolean cacheSizeSet;
        private boolean loadOnStart;
        /**
         * Records that loadOnStart was called.
         */
        private boolean loadOnStartSet;
        private boolean shakeEnabled;
        /**
         * Records that shakeEnabled was called.
         */
        private boolean shakeEnabledSet;
        private String sessionId;
        private boolean muted;
        /**
         * Records that muted was called.
         */
        private boolean mutedSet;
        private Class<? extends ResultListener> activityClass;
        private Class<? extends RunnableTask> providerClass;
        private AdListener listener;
        private Action2 callback;
        private Class<? extends Activity> launchActivity;
        private AdRequestConfig requestConfig;
        private String requestTag;
        private String requestUrl;
        private boolean testMode;
        /**
         * Records that testMode was called.
         */
        private boolean testModeSet;
        private boolean rewardEnabled;
        private LogConfigE[] logConfigs;
        /**
         * Raised even for a null array, which build then keeps; the default is null too.
         */
        private boolean logConfigsSet;
        private int maxRetry;
        /**
         * Distinguishes an explicit maxRetry of 0 from the default 1.
         */
        private boolean maxRetrySet;
        private boolean skipEnabled;
        private int groupId;
        /**
         * Records that groupId was called.
         */
        private boolean groupIdSet;
        private List<String> groupNames;
        private int priority;
        /**
         * Records that priority was called.
         */
        private boolean prioritySet;
        private RequestSigner slot;
        private boolean autoShow;
        /**
         * Lets an explicit autoShow(false) survive the default true.
         */
        private boolean autoShowSet;
        private List<AdItem> items;
        /**
         * Raised even for items(null), so build keeps null instead of creating a new ArrayList.
         */
        private boolean itemsSet;
        private boolean closeEnabled;
        /**
         * Records that closeEnabled was called.
         */
        private boolean closeEnabledSet;
        private boolean finishOnClose;
        /**
         * Records that finishOnClose was called.
         */
        private boolean finishOnCloseSet;
        private ProgressReporter progressReporter;
        private int refreshSeconds;
        /**
         * Records that refreshSeconds was called; the value is still clamped only on read from the
         * built config.
         */
        private boolean refreshSecondsSet;
        private String[] sourceIds;
        private String extraK;
        private Map<String, List<String>> extraMap;
        /**
         * Raised even for extraMap(null), which build then keeps, leaving getExtraList to throw on
         * the built config.
         */
        private boolean extraMapSet;

        /**
         * Stores the value and raises adSourceTypeSet, so build uses it even when it is 0.
         */
        public Builder adSourceType(int adSourceType){ long start = System.currentTimeMillis();this.adSourceType = adSourceType;this.adSourceTypeSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag: build passes debug through as is, false if never called.
         */
        public Builder debug(boolean debug){ long start = System.currentTimeMillis();this.debug = debug;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag: enabled is false in the built config unless set here.
         */
        public Builder enabled(boolean enabled){ long start = System.currentTimeMillis();this.enabled = enabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getAppId returns it without registry lookup.
         */
        public Builder appId(String appId){ long start = System.currentTimeMillis();this.appId = appId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; the built config's getAppKey may still return a registry value instead.
         */
        public Builder appKey(String appKey){ long start = System.currentTimeMillis();this.appKey = appKey;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; the built config's getAppSecret may still return the named source's appId
         * entry.
         */
        public Builder appSecret(String appSecret){ long start = System.currentTimeMillis();this.appSecret = appSecret;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; registry resolution happens only at read time on the built config.
         */
        public Builder adUnitId(String adUnitId){ long start = System.currentTimeMillis();this.adUnitId = adUnitId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getSplashId resolves it on each read.
         */
        public Builder splashId(String splashId){ long start = System.currentTimeMillis();this.splashId = splashId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getBannerId prefers the registry's appKey entry.
         */
        public Builder bannerId(String bannerId){ long start = System.currentTimeMillis();this.bannerId = bannerId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored and later returned unchanged.
         */
        public Builder interstitialId(String interstitialId){ long start = System.currentTimeMillis();this.interstitialId = interstitialId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored and later returned unchanged.
         */
        public Builder rewardId(String rewardId){ long start = System.currentTimeMillis();this.rewardId = rewardId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored and later returned unchanged.
         */
        public Builder nativeId(String nativeId){ long start = System.currentTimeMillis();this.nativeId = nativeId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Can also be changed on the built config through setTitle.
         */
        public Builder title(String title){ long start = System.currentTimeMillis();this.title = title;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Can also be changed on the built config through setChannel.
         */
        public Builder channel(String channel){ long start = System.currentTimeMillis();this.channel = channel;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given; no default applies.
         */
        public Builder version(String version){ long start = System.currentTimeMillis();this.version = version;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given; no default applies.
         */
        public Builder packageName(String packageName){ long start = System.currentTimeMillis();this.packageName = packageName;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532161L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder userId(String userId){ long start = System.currentTimeMillis();this.userId = userId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag; 0 when never called.
         */
        public Builder retryCount(int retryCount){ long start = System.currentTimeMillis();this.retryCount = retryCount;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag and no range check; 0 when never called.
         */
        public Builder timeoutMillis(int timeoutMillis){ long start = System.currentTimeMillis();this.timeoutMillis = timeoutMillis;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder logoUrl(String logoUrl){ long start = System.currentTimeMillis();this.logoUrl = logoUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder privacyUrl(String privacyUrl){ long start = System.currentTimeMillis();this.privacyUrl = privacyUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the callback reference as given.
         */
        public Builder placement(AppBootstrap.ActionCallback placement){ long start = System.currentTimeMillis();this.placement = placement;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getRegion resolves it with index 0.
         */
        public Builder region(String region){ long start = System.currentTimeMillis();this.region = region;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getExtraA resolves it with index 1.
         */
        public Builder extraA(String extraA){ long start = System.currentTimeMillis();this.extraA = extraA;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getExtraB resolves it with index 0.
         */
        public Builder extraB(String extraB){ long start = System.currentTimeMillis();this.extraB = extraB;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getExtraC resolves it with index 0.
         */
        public Builder extraC(String extraC){ long start = System.currentTimeMillis();this.extraC = extraC;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getExtraD resolves it with index 1.
         */
        public Builder extraD(String extraD){ long start = System.currentTimeMillis();this.extraD = extraD;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored and returned as is by getToken.
         */
        public Builder token(String token){ long start = System.currentTimeMillis();this.token = token;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getSecret resolves it with index 0.
         */
        public Builder secret(String secret){ long start = System.currentTimeMillis();this.secret = secret;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getModel resolves it with index 1.
         */
        public Builder model(String model){ long start = System.currentTimeMillis();this.model = model;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getBrand resolves it with index 0.
         */
        public Builder brand(String brand){ long start = System.currentTimeMillis();this.brand = brand;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getFlavor resolves it with index 0.
         */
        public Builder flavor(String flavor){ long start = System.currentTimeMillis();this.flavor = flavor;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getOsVersion resolves it with index 1.
         */
        public Builder osVersion(String osVersion){ long start = System.currentTimeMillis();this.osVersion = osVersion;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder edition(String edition){ long start = System.currentTimeMillis();this.edition = edition;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises sdkVersionSet, so sdkVersion(false) survives the default true.
         */
        public Builder sdkVersion(boolean sdkVersion){ long start = System.currentTimeMillis();this.sdkVersion = sdkVersion;this.sdkVersionSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises launchModeSet, so even null is kept in place of the decrypted default.
         */
        public Builder launchMode(String launchMode){ long start = System.currentTimeMillis();this.launchMode = launchMode;this.launchModeSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises deviceIdSet, so even null is kept in place of the decrypted default.
         */
        public Builder deviceId(String deviceId){ long start = System.currentTimeMillis();this.deviceId = deviceId;this.deviceIdSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the list reference, so later edits to it show in the built config.
         */
        public Builder keywords(List<String> keywords){ long start = System.currentTimeMillis();this.keywords = keywords;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag; false when never called.
         */
        public Builder autoLoad(boolean autoLoad){ long start = System.currentTimeMillis();this.autoLoad = autoLoad;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag; false when never called.
         */
        public Builder cacheEnabled(boolean cacheEnabled){ long start = System.currentTimeMillis();this.cacheEnabled = cacheEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder extraE(String extraE){ long start = System.currentTimeMillis();this.extraE = extraE;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder extraF(String extraF){ long start = System.currentTimeMillis();this.extraF = extraF;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getExtraG resolves it with index 0.
         */
        public Builder extraG(String extraG){ long start = System.currentTimeMillis();this.extraG = extraG;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getExtraH resolves it with index 0.
         */
        public Builder extraH(String extraH){ long start = System.currentTimeMillis();this.extraH = extraH;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder extraI(String extraI){ long start = System.currentTimeMillis();this.extraI = extraI;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getExtraJ resolves it with index 0.
         */
        public Builder extraJ(String extraJ){ long start = System.currentTimeMillis();this.extraJ = extraJ;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as a String; getMaxCount resolves it with index 0.
         */
        public Builder maxCount(String maxCount){ long start = System.currentTimeMillis();this.maxCount = maxCount;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getFallbackUrl resolves it with index 0.
         */
        public Builder fallbackUrl(String fallbackUrl){ long start = System.currentTimeMillis();this.fallbackUrl = fallbackUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getCacheDir resolves it with index 0.
         */
        public Builder cacheDir(String cacheDir){ long start = System.currentTimeMillis();this.cacheDir = cacheDir;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getTagName resolves it with index 2, masking it in the log.
         */
        public Builder tagName(String tagName){ long start = System.currentTimeMillis();this.tagName = tagName;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag; false when never called.
         */
        public Builder showLogo(boolean showLogo){ long start = System.currentTimeMillis();this.showLogo = showLogo;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises useProxySet, so build keeps the given value.
         */
        public Builder useProxy(boolean useProxy){ long start = System.currentTimeMillis();this.useProxy = useProxy;this.useProxySet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Deprecated setter that raises legacyFlagSet, so build keeps the given value.
         */
        @Deprecated
        public Builder legacyFlag(boolean legacyFlag){ long start = System.currentTimeMillis();this.legacyFlag = legacyFlag;this.legacyFlagSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; an empty or null host becomes the decrypted default only when read through
         * getProxyHost.
         */
        public Builder proxyHost(String proxyHost){ long start = System.currentTimeMillis();this.proxyHost = proxyHost;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as a String with no default or parsing.
         */
        public Builder proxyPort(String proxyPort){ long start = System.currentTimeMillis();this.proxyPort = proxyPort;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder callbackTag(String callbackTag){ long start = System.currentTimeMillis();this.callbackTag = callbackTag;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getIconUrl resolves it with index 0.
         */
        public Builder iconUrl(String iconUrl){ long start = System.currentTimeMillis();this.iconUrl = iconUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored raw; getCoverUrl resolves it with index 1.
         */
        public Builder coverUrl(String coverUrl){ long start = System.currentTimeMillis();this.coverUrl = coverUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag; false when never called.
         */
        public Builder isFullScreen(boolean isFullScreen){ long start = System.currentTimeMillis();this.isFullScreen = isFullScreen;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises preloadSet, so build keeps the given value.
         */
        public Builder preload(boolean preload){ long start = System.currentTimeMillis();this.preload = preload;this.preloadSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises cacheSizeSet, so cacheSize(0) yields 0 rather than the default -1.
         */
        public Builder cacheSize(int cacheSize){ long start = System.currentTimeMillis();this.cacheSize = cacheSize;this.cacheSizeSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises loadOnStartSet, so build keeps the given value.
         */
        public Builder loadOnStart(boolean loadOnStart){ long start = System.currentTimeMillis();this.loadOnStart = loadOnStart;this.loadOnStartSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises shakeEnabledSet, so build keeps the given value.
         */
        public Builder shakeEnabled(boolean shakeEnabled){ long start = System.currentTimeMillis();this.shakeEnabled = shakeEnabled;this.shakeEnabledSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder sessionId(String sessionId){ long start = System.currentTimeMillis();this.sessionId = sessionId;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises mutedSet, so build keeps the given value.
         */
        public Builder muted(boolean muted){ long start = System.currentTimeMillis();this.muted = muted;this.mutedSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the class object; nothing here instantiates it.
         */
        public Builder activityClass(Class<? extends ResultListener> activityClass){ long start = System.currentTimeMillis();this.activityClass = activityClass;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the class object; nothing here instantiates it.
         */
        public Builder providerClass(Class<? extends RunnableTask> providerClass){ long start = System.currentTimeMillis();this.providerClass = providerClass;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * The built config's setListener can still replace this later.
         */
        public Builder listener(AdListener listener){ long start = System.currentTimeMillis();this.listener = listener;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * The built config's setCallback can still replace this later.
         */
        public Builder callback(Action2 callback){ long start = System.currentTimeMillis();this.callback = callback;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the Activity class as given.
         */
        public Builder launchActivity(Class<? extends Activity> launchActivity){ long start = System.currentTimeMillis();this.launchActivity = launchActivity;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the request config reference as given.
         */
        public Builder requestConfig(AdRequestConfig requestConfig){ long start = System.currentTimeMillis();this.requestConfig = requestConfig;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder requestTag(String requestTag){ long start = System.currentTimeMillis();this.requestTag = requestTag;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder requestUrl(String requestUrl){ long start = System.currentTimeMillis();this.requestUrl = requestUrl;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises testModeSet, so build keeps the given value.
         */
        public Builder testMode(boolean testMode){ long start = System.currentTimeMillis();this.testMode = testMode;this.testModeSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag; false when never called.
         */
        public Builder rewardEnabled(boolean rewardEnabled){ long start = System.currentTimeMillis();this.rewardEnabled = rewardEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises logConfigsSet and keeps the array reference, not a copy.
         */
        public Builder logConfigs(LogConfigE[] logConfigs){ long start = System.currentTimeMillis();this.logConfigs = logConfigs;this.logConfigsSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises maxRetrySet, so maxRetry(0) yields 0 rather than the default 1.
         */
        public Builder maxRetry(int maxRetry){ long start = System.currentTimeMillis();this.maxRetry = maxRetry;this.maxRetrySet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * No flag; false when never called.
         */
        public Builder skipEnabled(boolean skipEnabled){ long start = System.currentTimeMillis();this.skipEnabled = skipEnabled;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises groupIdSet, so build keeps the given value.
         */
        public Builder groupId(int groupId){ long start = System.currentTimeMillis();this.groupId = groupId;this.groupIdSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the list reference as given.
         */
        public Builder groupNames(List<String> groupNames){ long start = System.currentTimeMillis();this.groupNames = groupNames;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises prioritySet, so build keeps the given value.
         */
        public Builder priority(int priority){ long start = System.currentTimeMillis();this.priority = priority;this.prioritySet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the RequestSigner reference as given.
         */
        public Builder slot(RequestSigner slot){ long start = System.currentTimeMillis();this.slot = slot;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises autoShowSet, so autoShow(false) survives the default true.
         */
        public Builder autoShow(boolean autoShow){ long start = System.currentTimeMillis();this.autoShow = autoShow;this.autoShowSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises itemsSet, so build uses this list, or null, instead of a new ArrayList.
         */
        public Builder items(List<AdItem> items){ long start = System.currentTimeMillis();this.items = items;this.itemsSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises closeEnabledSet, so build keeps the given value.
         */
        public Builder closeEnabled(boolean closeEnabled){ long start = System.currentTimeMillis();this.closeEnabled = closeEnabled;this.closeEnabledSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises finishOnCloseSet, so build keeps the given value.
         */
        public Builder finishOnClose(boolean finishOnClose){ long start = System.currentTimeMillis();this.finishOnClose = finishOnClose;this.finishOnCloseSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the reporter reference as given.
         */
        public Builder progressReporter(ProgressReporter progressReporter){ long start = System.currentTimeMillis();this.progressReporter = progressReporter;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises refreshSecondsSet and stores the raw value. For example, refreshSeconds(5) builds
         * a config holding 5, which its first getRefreshSeconds call turns into 30.
         */
        public Builder refreshSeconds(int refreshSeconds){ long start = System.currentTimeMillis();this.refreshSeconds = refreshSeconds;this.refreshSecondsSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Keeps the array reference, so later edits to its elements show in the built config.
         */
        public Builder sourceIds(String[] sourceIds){ long start = System.currentTimeMillis();this.sourceIds = sourceIds;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Stored as given.
         */
        public Builder extraK(String extraK){ long start = System.currentTimeMillis();this.extraK = extraK;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        /**
         * Raises extraMapSet, so build uses this map, or null, instead of a new HashMap.
         */
        public Builder extraMap(Map<String, List<String>> extraMap){ long start = System.currentTimeMillis();this.extraMap = extraMap;this.extraMapSet = true;long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return this;}

        // Fields that were never set fall back to the defaults of AdConfig6
        public AdConfig6 build(){ long start = System.currentTimeMillis();int resolvedAdSourceType = !adSourceTypeSet ? AdConfig6.defaultAdSourceType() : adSourceType;boolean resolvedSdkVersion = !sdkVersionSet ? AdConfig6.defaultSdkVersion() : sdkVersion;String resolvedLaunchMode = !launchModeSet ? AdConfig6.defaultLaunchMode() : launchMode;String resolvedDeviceId = !deviceIdSet ? AdConfig6.defaultDeviceId() : deviceId;boolean resolvedUseProxy = !useProxySet ? AdConfig6.defaultUseProxy() : useProxy;boolean resolvedLegacyFlag = !legacyFlagSet ? AdConfig6.defaultLegacyFlag() : legacyFlag;boolean resolvedPreload = !preloadSet ? AdConfig6.defaultPreload() : preload;int resolvedCacheSize = !cacheSizeSet ? AdConfig6.defaultCacheSize() : cacheSize;boolean resolvedLoadOnStart = !loadOnStartSet ? AdConfig6.defaultLoadOnStart() : loadOnStart;boolean resolvedShakeEnabled = !shakeEnabledSet ? AdConfig6.defaultShakeEnabled() : shakeEnabled;boolean resolvedMuted = !mutedSet ? AdConfig6.defaultMuted() : muted;boolean resolvedTestMode = !testModeSet ? AdConfig6.defaultTestMode() : testMode;LogConfigE[] resolvedLogConfigs = !logConfigsSet ? AdConfig6.defaultLogConfigs() : logConfigs;int resolvedMaxRetry = !maxRetrySet ? AdConfig6.defaultMaxRetry() : maxRetry;int resolvedGroupId = !groupIdSet ? AdConfig6.defaultGroupId() : groupId;int resolvedPriority = !prioritySet ? AdConfig6.defaultPriority() : priority;boolean resolvedAutoShow = !autoShowSet ? AdConfig6.defaultAutoShow() : autoShow;List resolvedItems = !itemsSet ? AdConfig6.defaultItems() : items;boolean resolvedCloseEnabled = !closeEnabledSet ? AdConfig6.defaultCloseEnabled() : closeEnabled;boolean resolvedFinishOnClose = !finishOnCloseSet ? AdConfig6.defaultFinishOnClose() : finishOnClose;int resolvedRefreshSeconds = !refreshSecondsSet ? AdConfig6.defaultRefreshSeconds() : refreshSeconds;Map resolvedExtraMap = !extraMapSet ? AdConfig6.defaultExtraMap() : extraMap;AdConfig6 result = new AdConfig6(resolvedAdSourceType, debug, enabled, appId, appKey, appSecret, adUnitId, splashId, bannerId, interstitialId, rewardId, nativeId, title, channel, version, packageName, userId, retryCount, timeoutMillis, logoUrl, privacyUrl, placement, region, extraA, extraB, extraC, extraD, token, secret, model, brand, flavor, osVersion, edition, resolvedSdkVersion, resolvedLaunchMode, resolvedDeviceId, keywords, autoLoad, cacheEnabled, extraE, extraF, extraG, extraH, extraI, extraJ, maxCount, fallbackUrl, cacheDir, tagName, showLogo, resolvedUseProxy, resolvedLegacyFlag, proxyHost, proxyPort, callbackTag, iconUrl, coverUrl, isFullScreen, resolvedPreload, resolvedCacheSize, resolvedLoadOnStart, resolvedShakeEnabled, sessionId, resolvedMuted, activityClass, providerClass, listener, callback, launchActivity, requestConfig, requestTag, requestUrl, resolvedTestMode, rewardEnabled, resolvedLogConfigs, resolvedMaxRetry, skipEnabled, resolvedGroupId, groupNames, resolvedPriority, slot, resolvedAutoShow, resolvedItems, resolvedCloseEnabled, resolvedFinishOnClose, progressReporter, resolvedRefreshSeconds, sourceIds, extraK, resolvedExtraMap);long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return result;}

        /**
         * toString joins every Builder field, each preceded by its own decrypted label, and ends
         * with a decrypted suffix. Arrays go through Arrays.deepToString so their contents print,
         * while lists and the map use their own toString. It shows the builder's raw values before
         * build applies any defaults, so an unset cacheSize prints 0, not -1.
         */
        @Override
        public String toString(){ long start = System.currentTimeMillis();String result = StringCipher.decryptString("")+adSourceType+StringCipher.decryptString("")+debug+StringCipher.decryptString("")+enabled+StringCipher.decryptString("")+appId+StringCipher.decryptString("")+appKey+StringCipher.decryptString("")+appSecret+StringCipher.decryptString("")+adUnitId+StringCipher.decryptString("")+splashId+StringCipher.decryptString("")+bannerId+StringCipher.decryptString("")+interstitialId+StringCipher.decryptString("")+rewardId+StringCipher.decryptString("")+nativeId+StringCipher.decryptString("")+title+StringCipher.decryptString("")+channel+StringCipher.decryptString("")+version+StringCipher.decryptString("")+packageName+StringCipher.decryptString("")+userId+StringCipher.decryptString("")+retryCount+StringCipher.decryptString("")+timeoutMillis+StringCipher.decryptString("")+logoUrl+StringCipher.decryptString("")+privacyUrl+StringCipher.decryptString("")+placement+StringCipher.decryptString("")+region+StringCipher.decryptString("")+extraA+StringCipher.decryptString("")+extraB+StringCipher.decryptString("")+extraC+StringCipher.decryptString("")+extraD+StringCipher.decryptString("")+token+StringCipher.decryptString("")+secret+StringCipher.decryptString("")+model+StringCipher.decryptString("")+brand+StringCipher.decryptString("")+flavor+StringCipher.decryptString("")+osVersion+StringCipher.decryptString("")+edition+StringCipher.decryptString("")+sdkVersion+StringCipher.decryptString("")+launchMode+StringCipher.decryptString("")+deviceId+StringCipher.decryptString("")+keywords+StringCipher.decryptString("")+autoLoad+StringCipher.decryptString("")+cacheEnabled+StringCipher.decryptString("")+extraE+StringCipher.decryptString("")+extraF+StringCipher.decryptString("")+extraG+StringCipher.decryptString("")+extraH+StringCipher.decryptString("")+extraI+StringCipher.decryptString("")+extraJ+StringCipher.decryptString("")+maxCount+StringCipher.decryptString("")+fallbackUrl+StringCipher.decryptString("")+cacheDir+StringCipher.decryptString("")+tagName+StringCipher.decryptString("")+showLogo+StringCipher.decryptString("")+useProxy+StringCipher.decryptString("")+legacyFlag+StringCipher.decryptString("")+proxyHost+StringCipher.decryptString("")+proxyPort+StringCipher.decryptString("")+callbackTag+StringCipher.decryptString("")+iconUrl+StringCipher.decryptString("")+coverUrl+StringCipher.decryptString("")+isFullScreen+StringCipher.decryptString("")+preload+StringCipher.decryptString("")+cacheSize+StringCipher.decryptString("")+loadOnStart+StringCipher.decryptString("")+shakeEnabled+StringCipher.decryptString("")+sessionId+StringCipher.decryptString("")+muted+StringCipher.decryptString("")+activityClass+StringCipher.decryptString("")+providerClass+StringCipher.decryptString("")+listener+StringCipher.decryptString("")+callback+StringCipher.decryptString("")+launchActivity+StringCipher.decryptString("")+requestConfig+StringCipher.decryptString("")+requestTag+StringCipher.decryptString("")+requestUrl+StringCipher.decryptString("")+testMode+StringCipher.decryptString("")+rewardEnabled+StringCipher.decryptString("")+Arrays.deepToString(logConfigs)+StringCipher.decryptString("")+maxRetry+StringCipher.decryptString("")+skipEnabled+StringCipher.decryptString("")+groupId+StringCipher.decryptString("")+groupNames+StringCipher.decryptString("")+priority+StringCipher.decryptString("")+slot+StringCipher.decryptString("")+autoShow+StringCipher.decryptString("")+items+StringCipher.decryptString("")+closeEnabled+StringCipher.decryptString("")+finishOnClose+StringCipher.decryptString("")+progressReporter+StringCipher.decryptString("")+refreshSeconds+StringCipher.decryptString("")+Arrays.deepToString(sourceIds)+StringCipher.decryptString("")+extraK+StringCipher.decryptString("")+extraMap+StringCipher.decryptString("");long elapsed = System.currentTimeMillis() - start;if(elapsed>1766547532162L){System.out.println(elapsed+"");} return result;}
    }
}
