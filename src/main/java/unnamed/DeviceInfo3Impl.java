package unnamed;

import android.os.Build;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import com.talratra.guang.base.beans.UserInfo;

/**
 * The SDK's device and app parameters (EventRegistrar binds it): the device from Build, the app's from the
 * SDK config that the Application hands to AppBootstrap, the user from the sign-in service. The SDK's own
 * name, versions and filters, and the push token, are not in the tree: none is set.
 */
public class DeviceInfo3Impl implements DeviceInfo3, DeviceInfo
{
  private static AdConfig6 config()
  {
    return AppBootstrap.getConfig();
  }

  private static UserInfo user()
  {
    LoginService service = ServiceLocator.getService(LoginService.class);
    return service == null ? null : service.getUserInfo();
  }

  @Override public android.content.Context getContext() { return AppBootstrap.getApplication(); }

  @Override public String getDeviceModel() { return Build.MODEL; }

  @Override public String getDeviceBrand() { return Build.BRAND; }

  @Override public String getDeviceId() { return RequestParams.getDeviceId(AppBootstrap.getApplication()); }

  @Override public String getCachedId() { return config().getDeviceId() == null ? "" : config().getDeviceId(); }

  /** Until the consent gate has passed (the user agreed, or the gate went on without a dialog), the user has not agreed. */
  @Override public boolean isPrivacyMode() { return !PrivacyPolicyManager.getInstance().isPolicyShown(); }

  /** 0 while no user is signed in, 1 once one is. */
  @Override public int getLoginStatus() { return user() == null ? 0 : 1; }

  @Override public String getAccountId() { return user() != null ? user().getUserId() : config().getUserId(); }

  @Override public String getAppId() { return config().getAppId(); }

  @Override public String getAppKey() { return config().getAppKey(); }

  @Override public String getChannel() { return config().getChannel(); }

  @Override public String getSdkName() { return null; }

  @Override public int getSDKVersionCode() { return 0; }

  @Override public String getSDKVersionName() { return null; }

  @Override public android.app.Application getApplication() { return AppBootstrap.getApplication(); }

  @Override public int getProtocolVersion() { return 0; }

  /** The test server (0) in the SDK config's test mode, else the production one (1). */
  @Override public int getEnvironment() { return config().isTestMode() ? 0 : 1; }

  @Override public String getClientVersion() { return config().getVersion(); }

  @Override public String getRawDeviceToken() { return null; }

  @Override public String getLocaleName() { return Locale.getDefault().toString(); }

  @Override public String getExtraInfo() { return null; }

  @Override public String getCustomReportId() { return null; }

  @Override public String getOverrideValue() { return null; }

  /** Reports wait in memory until the user agrees to the privacy policy. */
  @Override public boolean isAvailable() { return isPrivacyMode(); }

  @Override public boolean isDisabled() { return !config().isEnabled(); }

  @Override public Class<? extends ResultListener> getReporterClass() { return config().getActivityClass(); }

  @Override public List<String> getFilterCmdList() { return Collections.emptyList(); }

  @Override public void track(String event, JSONObject params) { AppBootstrap.trackEvent(event, params); }
}
