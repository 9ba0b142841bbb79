package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's device and app parameters, reached through ServiceLocator (EventRegistrar binds the
 * implementation): what the request and report builders put into their parameters, and the login status
 * that picks a request's state.
 */
public interface DeviceInfo3 {
    String getDeviceModel();

    String getDeviceBrand();

    String getDeviceId();

    /** The device id kept from an earlier start; empty when there is none. */
    String getCachedId();

    /** Whether the user has not yet agreed to the privacy policy, so that no real device id may be sent. */
    boolean isPrivacyMode();

    /** The user's login status: 0, 2 and 3 each pick their own request state. */
    int getLoginStatus();

    String getAccountId();

    String getAppId();

    String getAppKey();

    String getChannel();

    String getSdkName();
    String getSDKVersionName();
    android.app.Application getApplication();

    int getSDKVersionCode();

    int getProtocolVersion();

    /** The server environment that the SDK's requests go to: 0 is the test server. */
    int getEnvironment();

    String getClientVersion();

    String getRawDeviceToken();

    String getLocaleName();

    String getExtraInfo();

    /** An id that replaces the model and brand in a report, when set. */
    String getCustomReportId();

    /** A value that replaces a whole report, when set. */
    String getOverrideValue();

    /** Whether reports wait in memory (AdTracker holds them until its cache is flushed). */
    boolean isAvailable();

    /** Whether the SDK's event reporter is switched off (LazyServiceLocator then makes none). */
    boolean isDisabled();

    /** The event reporter class that LazyServiceLocator makes. */
    Class<? extends ResultListener> getReporterClass();

    /** The commands whose error answers the response filter (ChainedResponseFilter) takes. */
    List<String> getFilterCmdList();

    void track(String event, JSONObject params);
}
