/*
 * Keeps one process-wide controller for an anti-addiction login flow, and gives callers the
 * current activity, the stored login data and a set of switches. `getInstance` builds the object
 * lazily and installs a default exit action before anyone can see it. `init` turns on debug
 * logging when `AppBootstrap.isDebug` is true, attaches `AntiHelper` to the process lifecycle, and
 * registers activity callbacks that keep `currentActivity` up to date. `checkRule` and
 * `addListener` both create the `AntiAddictionLoginManager` on first use, and `checkRule` decides
 * from `PrefsCache` whether the user already holds a stored token. The token-dependent getters
 * read `PrefsCache` only when `getStatus` reports 2.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.AntiHelper;

public class AdManager implements SdkController, SdkHost {

    /**
     * Returns the activity last stored by the lifecycle callbacks in `init`; it stays null until
     * `init` has run and some activity has been created, started or resumed.
     */
    @Override
    public Activity getCurrentActivity() {
		long _start = System.currentTimeMillis();
		Activity _r = this.currentActivity;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    /**
     * Returns null until `checkRule` or `addListener` has created the delegate.
     */
    @Override
    public LoginDelegate getLoginFlow() {
		long _start = System.currentTimeMillis();
		LoginDelegate _r = this.loginFlow;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    /**
     * Volatile so the double-checked locking in `getInstance` never hands another thread a
     * half-built object.
     */
    private static volatile SdkController instance;
    private static final String emptyText = "";
    /**
     * `setSilent` writes this flag and `isPrivacyGranted` reads it; it starts true.
     */
    private boolean autoLoginEnabled = true;
    /**
     * `setLogEnabled` writes this flag and `isInitialized` reads it; it starts true.
     */
    private boolean loginCheckEnabled = true;
    /**
     * `setUploadEnabled` writes this flag and `isForeground` reads it; in `checkRule` it decides
     * between starting a download and only binding the callback.
     */
    private boolean loginPending = false;
    /**
     * `setTestMode` writes this flag and `isRememberLogin` reads it; it starts false.
     */
    private boolean rememberLogin = false;
    /**
     * Default exit action: logs a warning, then ends the whole app through `AppUtils.exitApp`.
     */
    private final Action exitOnLogout = () -> {
		long _start = System.currentTimeMillis();
		AntiLog.warn(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
		AppUtils.exitApp();
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	};
    /**
     * Starts as `exitOnLogout`, and `setConfig` can replace it, including with null.
     */
    private Action exitAction;
    private LoginDelegate loginFlow;
    private Activity currentActivity;

    /**
     * Private, so the only instance comes from `getInstance`.
     */
    private AdManager() {
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each building an instance.
     */
    public static SdkController getInstance() {
		long _start = System.currentTimeMillis();
		if (instance == null) {
			synchronized (AdManager.class) {
				if (instance == null) {
					AdManager _r = new AdManager();
					// The exit action is set before the instance is published, so no caller can
					// observe a null `exitAction` from the default setup.
					_r.setConfig(_r.exitOnLogout);
					instance = _r;
				}
			}
		}
		SdkController _r = instance;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    /**
     * Needs the Application so that activity tracking starts; call it early, because activities
     * created before registration are not seen until they start or resume again.
     */
    @Override
    public void init(Application app) {
		long _start = System.currentTimeMillis();
		setDebugLog(AppBootstrap.isDebug());
		ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());
		// Only create, start and resume update `currentActivity`; pause, stop and destroy leave it
		// unchanged, so it can still point at an activity that has been destroyed until another
		// one comes up.
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle bundle) {
				long _start = System.currentTimeMillis();
				setCurrentActivityOf(AdManager.this, activity);
				long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
			}

			@Override
			public void onActivityStarted(Activity activity) {
				long _start = System.currentTimeMillis();
				setCurrentActivityOf(AdManager.this, activity);
				long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
			}

			@Override
			public void onActivityResumed(Activity activity) {
				long _start = System.currentTimeMillis();
				setCurrentActivityOf(AdManager.this, activity);
				long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
			}

			@Override
			public void onActivityPaused(Activity activity) {
				long _start = System.currentTimeMillis();
				long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
			}

			@Override
			public void onActivityStopped(Activity activity) {
				long _start = System.currentTimeMillis();
				long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
				long _start = System.currentTimeMillis();
				long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				long _start = System.currentTimeMillis();
				long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
			}
		});
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    /**
     * Returns true only when no download is running and a token is stored; every other path
     * returns false and leaves the callback either waiting on a download or bound to the delegate.
     */
    @Override
    public boolean checkRule(LoginListener callback) {
		long _start = System.currentTimeMillis();
		// Creates the delegate lazily, the same way `addListener` does, so whichever method runs
		// first builds it.
		if (loginFlow == null) {
			loginFlow = new AntiAddictionLoginManager();
		}
		// While a download is running, the method returns false without binding or removing the
		// callback, so the callback is not attached to that download.
		if (loginFlow.isDownloading()) {
			AntiLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
			return false;
		}
		// No stored token: either fetch one or wait for one, and report false either way.
		if (!PrefsCache.getInstance().hasStoredToken()) {
			// When the singleton's `loginPending` flag is true a download starts; when it is false
			// the callback is only bound, so it hears about a token obtained elsewhere.
			if (getInstance().isForeground()) {
				loginFlow.startDownload(new EventListener3() {
					@Override
					public void onStart() {
						long _start = System.currentTimeMillis();
						long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
					}

					@Override
					public void onStart2() {
						long _start = System.currentTimeMillis();
						long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
					}

					@Override
					public void onFinish() {
						long _start = System.currentTimeMillis();
						long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
					}

					@Override
					public void onStop() {
						long _start = System.currentTimeMillis();
						long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
					}

					// Binds the caller's callback only when the message equals one fixed string;
					// any other message is ignored.
					@Override
					public void onMessage(String message) {
						long _start = System.currentTimeMillis();
						if (StringDecoder.decryptString("").equals(message)) {
							// Reads the delegate through the static accessor at message time, so
							// it sees the field's value then, not its value when the listener was
							// created.
							getLoginFlowOf(AdManager.this).bindListener(callback);
						}
						long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541295L){System.out.println(_elapsed + "");}
					}
				}, DeviceIdProvider.getUniqueId(Utils.getApp()), DeviceIdProvider.getUniqueId(Utils.getApp()), callback);
			} else {
				loginFlow.bindListener(callback);
			}
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
			return false;
		}
		// A token is stored, so the callback is detached from the delegate before the method
		// reports success.
		loginFlow.removeListener(callback);
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return true;
	}

    /**
     * Forwards the switch to `AdManager2` instead of keeping it here; `init` calls this with the
     * debug state.
     */
    @Override
    public void setDebugLog(boolean enable) {
		long _start = System.currentTimeMillis();
		AdManager2.setEnabled(enable);
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    @Override
    public void setLogEnabled(boolean enable) {
		long _start = System.currentTimeMillis();
		loginCheckEnabled = enable;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    @Override
    public void setUploadEnabled(boolean enable) {
		long _start = System.currentTimeMillis();
		loginPending = enable;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    @Override
    public void setTestMode(boolean enable) {
		long _start = System.currentTimeMillis();
		rememberLogin = enable;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    @Override
    public void setSilent(boolean enable) {
		long _start = System.currentTimeMillis();
		autoLoginEnabled = enable;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    /**
     * Returns the `PrefsCache` string only when a token is stored (`getStatus` is 2); otherwise
     * null, so callers must handle null.
     */
    @Override
    public String getChannel() {
		long _start = System.currentTimeMillis();
		if (isLoggedIn()) {
			String _r = PrefsCache.getInstance().getStringValue();
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
			return _r;
		}
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return null;
	}

    /**
     * Uses the same token gate as `getChannel`, but reads the alternate `PrefsCache` string.
     */
    @Override
    public String getSdkVersion() {
		long _start = System.currentTimeMillis();
		if (isLoggedIn()) {
			String _r = PrefsCache.getInstance().getAltString();
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
			return _r;
		}
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return null;
	}

    /**
     * Uses the same token gate as `getChannel`, but reads the primary `PrefsCache` string.
     */
    @Override
    public String getAppId() {
		long _start = System.currentTimeMillis();
		if (isLoggedIn()) {
			String _r = PrefsCache.getInstance().getPrimaryString();
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
			return _r;
		}
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return null;
	}

    /**
     * Replaces the action that `getInstance` first set to `exitOnLogout`; nothing here runs it.
     */
    @Override
    public void setConfig(Action config) {
		long _start = System.currentTimeMillis();
		exitAction = config;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    @Override
    public Action getConfig() {
		long _start = System.currentTimeMillis();
		Action _r = exitAction;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    // 2: token stored, 1: only a timestamp stored, 0: neither
    @Override
    public int getStatus() {
		long _start = System.currentTimeMillis();
		// The token is checked first, so a user with both a token and a timestamp gets 2, not 1.
		if (PrefsCache.getInstance().hasStoredToken()) {
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
			return 2;
		}
		if (PrefsCache.getInstance().hasTimestamp()) {
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
			return 1;
		}
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return 0;
	}

    /**
     * Builds the delegate on first use, then hands the listener to its `handleResult`.
     */
    @Override
    public void addListener(ConfirmCallback listener) {
		long _start = System.currentTimeMillis();
		if (loginFlow == null) {
			loginFlow = new AntiAddictionLoginManager();
		}
		loginFlow.handleResult(listener);
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
	}

    @Override
    public boolean isInitialized() {
		long _start = System.currentTimeMillis();
		boolean _r = loginCheckEnabled;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    public boolean isRememberLogin() {
		long _start = System.currentTimeMillis();
		boolean _r = rememberLogin;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    @Override
    public boolean isPrivacyGranted() {
		long _start = System.currentTimeMillis();
		boolean _r = autoLoginEnabled;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    @Override
    public boolean isForeground() {
		long _start = System.currentTimeMillis();
		boolean _r = loginPending;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    /**
     * Static setter that the anonymous lifecycle callbacks use; it returns the activity it was
     * given, which may be null.
     */
    public static Activity setCurrentActivityOf(AdManager instance, Activity activity) {
		long _start = System.currentTimeMillis();
		instance.currentActivity = activity;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return activity;
	}

    /**
     * Static reader that the download listener in `checkRule` uses; it can return null if no
     * delegate has been created yet.
     */
    public static LoginDelegate getLoginFlowOf(AdManager instance) {
		long _start = System.currentTimeMillis();
		LoginDelegate _r = instance.loginFlow;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}

    /**
     * True exactly when `PrefsCache` holds a token, because that is the only case in which
     * `getStatus` returns 2.
     */
    private boolean isLoggedIn() {
		long _start = System.currentTimeMillis();
		boolean _r = getStatus() == 2;
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547541296L){System.out.println(_elapsed + "");}
		return _r;
	}
}
