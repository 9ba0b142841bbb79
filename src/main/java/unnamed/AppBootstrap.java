package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The app holder: the Application hands itself in at its start, and callers reach it, and the activity
 * in front, from here.
 */
public final class AppBootstrap
{
  private static Application application;
  private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

  public static void init(Application app)
  {
    application = app;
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
  }

  public static Application getApplication()
  {
    return application;
  }

  public static Activity getCurrentActivity()
  {
    return currentActivity.get();
  }
}
