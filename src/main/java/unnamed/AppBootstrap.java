package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The app holder: the Application hands itself in at its start, with the SDK config (AdConfig6) or the
 * builder's defaults, and callers reach both, and the activity in front, from here. Its start also starts the ad
 * config (the ad networks' cached ids, the preset source) and asks for the preload list.
 */
public final class AppBootstrap
{
  private static Application application;
  private static AdConfig6 config;
  private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
  private static volatile boolean initializing;
  private static volatile boolean initialized;

  /** The callback a host may hand in with the config (AdConfig6's placement). */
  public interface ActionCallback { }

  public static void init(Application app)
  {
    init(app, AdConfig6.builder().build());
  }

  public static void init(Application app, AdConfig6 sdkConfig)
  {
    initializing = true;
    application = app;
    config = sdkConfig;
    EventRegistrar.registerAll();
    AppContext.init(app, sdkConfig.isDebug());
    AdConfigManager2.getInstance().init();
    AdConfigManager.getInstance().initSdk(app);
    AdPreLoadManager.getInstance().startPreLoad();
    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
    {
      @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
      @Override public void onActivityStarted(Activity activity) { }
      @Override public void onActivityResumed(Activity activity) { currentActivity = new WeakReference<>(activity); }
      @Override public void onActivityPaused(Activity activity) { }
      @Override public void onActivityStopped(Activity activity) { }
      @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
      @Override public void onActivityDestroyed(Activity activity)
      {
        if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
      }
    });
    app.registerActivityLifecycleCallbacks(ActivityAdLayoutManager.getInstance());
    initialized = true;
    initializing = false;
  }

  /** Whether the SDK's start (init) is running now. */
  public static boolean isInitializing()
  {
    return initializing;
  }

  /** Whether the SDK's start (init) has run. */
  public static boolean isInitialized()
  {
    return initialized;
  }

  /** Whether the config is switched on (the ad loaders switch it on once the SDK has started). */
  public static boolean isEnabled()
  {
    return config != null && config.isEnabled();
  }

  public static Application getApplication()
  {
    return application;
  }

  public static Activity getCurrentActivity()
  {
    return currentActivity.get();
  }

  public static AdConfig6 getConfig()
  {
    return config;
  }

  public static String getRegion()
  {
    return config == null ? null : config.getRegion();
  }

  /** The device id that the SDK's requests and reports carry. */
  public static String getDeviceIdentifier()
  {
    return RequestParams.getDeviceId(application);
  }

  /** Whether the user's consent is still awaited, so that what would track the user waits. */
  public static boolean isTrackingEnabled()
  {
    return PrivacyPolicyManager.getInstance().isPrivacyAgreed();
  }

  public static boolean isDebug()
  {
    return config != null && config.isDebug();
  }

  /** A channel code that a push message carries replaces the config's channel. */
  public static void setChannelCode(String channelCode)
  {
    if (config != null) config.setChannel(channelCode);
  }

  public static String getChannel()
  {
    return config == null ? null : config.getChannel();
  }

  /** The SDK's version code (BuildInfo4's). */
  public static int getSdkVersionCode()
  {
    return BuildInfo4.SDK_VERSION_CODE;
  }

  /** The SDK config's default key (its tag name), that the ad load reports carry. */
  public static String getDefaultKey()
  {
    return config == null ? null : config.getDefaultKey();
  }

  /** The product token of the config, that keys, file names and reports carry. */
  public static String getConfigToken()
  {
    return config == null ? null : config.getToken();
  }

  public static String getConfigValue()
  {
    return getConfigToken();
  }

  public static JSONObject buildDeviceInfo()
  {
    return RequestParams.buildDeviceInfo(application);
  }

  /** Whether the user has not agreed to the ad privacy policy, so that the ad networks may read no device data. */
  public static boolean isAdReady()
  {
    return !AdConfigCache.isPrivacyGranted();
  }

  /** The device id that the SDK goes by. */
  public static String resolveChannel(Context context)
  {
    return RequestParams.getDeviceId(context);
  }

  /** The SDK's purchase function: the purchase service that EventRegistrar binds. */
  public static InnerBuyService getInnerBuyFunction()
  {
    return ServiceLocator.getService(InnerBuyService.class);
  }

  public static DefaultCache getDefaultCache()
  {
    return DefaultCache.INSTANCE;
  }

  /** The device ids that the device-id SDKs found. No OAID SDK answers here (MdidSdkHelper, a stand-in): none is kept. */
  public static final class DefaultCache
  {
    static final DefaultCache INSTANCE = new DefaultCache();

    public String getOaid()
    {
      return "";
    }
  }

  /** An event of the SDK goes to its statistics layer. */
  public static void trackEvent(String event, JSONObject params)
  {
    AdTracker.getInstance(application).report(event, params);
  }
}
