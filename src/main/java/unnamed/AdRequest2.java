package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One ad network as the ad engine reaches it (AdSourceManager holds one per source): it starts the network's SDK
 * with the SDK config, says which ad types it serves, and the engine asks it for loaders by its name.
 */
public abstract class AdRequest2
{
  /** Told when the network's SDK has started, or why it could not. */
  public interface InitCallback
  {
    void onResult(boolean success, String message);
  }

  private volatile boolean initialized;
  private volatile boolean initializing;
  private boolean enabled = true;
  /** Whether a permission request waits for an activity to come to the front. */
  protected boolean permissionPending = true;

  /** Starts the network's SDK with the SDK config. */
  public abstract void init(Context context, AdConfig6 config);

  /** Starts the network's SDK and tells [callback] how it went. */
  public void initWithCallback(Context context, AdConfig6 config, InitCallback callback)
  {
    initializing = true;
    init(context, config);
    initializing = false;
    if (callback != null) callback.onResult(initialized, null);
  }

  public abstract String getSdkName();

  /** The network's name, that sources and position configs go by. */
  public String getSourceName()
  {
    return getSdkName();
  }

  public String getTag()
  {
    return getSdkName();
  }

  public String getName() { return getSdkName(); }

  public String getSourceId() { return getSdkName(); }

  public String getSourceType() { return getSdkName(); }

  public String getPlatform() { return getSdkName(); }

  public String getType() { return getSdkName(); }

  public String getSourceKey() { return getSdkName(); }

  public int getSdkType()
  {
    return 0;
  }

  /** Marks the network's SDK started. */
  protected void markSdkReady()
  {
    initialized = true;
  }

  public boolean isInitialized()
  {
    return initialized;
  }

  public boolean isInitializing()
  {
    return initializing;
  }

  public boolean isSupportedAdType(int adType)
  {
    return false;
  }

  public boolean isFullScreenType(int adType)
  {
    return false;
  }

  public boolean isPreloadEnabled()
  {
    return false;
  }

  public void onActivityResumed(Activity activity)
  {
  }

  /** Whether the network may show ads by the user's interests. */
  public void setPersonalRecommend(boolean personalRecommend)
  {
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
}
