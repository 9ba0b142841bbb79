/*
 * Drives an anti-addiction login flow. At construction it picks a login dialog, then sends
 * saved-account, credential and registration logins through two request objects. On a successful
 * login it stores the token, device id, allowed play hours and adult flag in PrefsCache before
 * notifying a shared LoginListener. Most interface callbacks just show one of several dialogs:
 * some are built in the constructor and others on first use, so one manager instance routes every
 * dialog event. loginListener is the shared state: bindListener, reportStatus, removeListener and
 * startDownload can replace it, and later results and failures go to whichever listener was set
 * last.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * 防沉迷登录流程管理器 - 协调登录、验证和弹窗显示
 */
public class AntiAddictionLoginManager implements LoginDialog.LoginListener,
        TouristModeDialog.TouristModeListener, RegisterDialog.Listener,
        TouristTimeoutDialog.TimeoutListener, DialogHost, LoginDelegate {
    
    /**
     * Only assigned when the foreground check passes in the constructor; otherwise it stays null,
     * and checkAndStart's foreground branch passes it on as the callback.
     */
    private AntiAddictionRegisterDialog registerDialog;
    /**
     * Either the same object as registerDialog or a LoginDialog, depending on the foreground check
     * at construction; every showLoginDialog call shows this one.
     */
    private BaseAntiDialog loginDialog;
    private BaseAntiDialog realNameDialog;
    private BaseAntiDialog payLimitDialog;
    private BaseAntiDialog timeLimitDialog;
    
    private GameAccountLoginRequest accountLoginApi;
    private GameLoginApi gameLoginApi;
    
    /**
     * Replaced by bindListener, reportStatus and removeListener, and by startDownload only when
     * its listener argument is non-null, so cancelDownload keeps the current one.
     */
    private LoginListener loginListener;
    /**
     * Built lazily by onShow and reused afterwards; it stays null, and isDownloading skips it,
     * until the first onShow call.
     */
    private BaseAntiDialog loadingDialog;

    /**
     * These three confirm dialogs are created on first use through ConfirmButtonConfig.create with
     * 0, 1 and 2, then reused on later calls.
     */
    private BaseAntiDialog firstDialog;
    private BaseAntiDialog secondDialog;
    private BaseAntiDialog thirdDialog;
    
    /**
     * The dialog choice here is fixed for the manager's lifetime; a later change in the foreground
     * state does not rebuild loginDialog.
     */
    public AntiAddictionLoginManager() {
        if (AdManager.getInstance().isForeground()) {
            registerDialog = AntiAddictionRegisterDialog.newInstance(new AntiAddictionRegisterDialog.DialogCallback() {
                @Override
                public void onLogout() {
                    AntiAddictionLoginManager.this.onLogout();
                }
                @Override
                public void onRegister(AdLoadListener2 stepCallback, String userName, String certNumber) {
                    // The device unique id is passed as both securityToken and tokenSecret, so
                    // this path needs no token typed by the user.
                    performLogin(stepCallback, userName, certNumber, DeviceIdProvider.getUniqueId(Utils.getApp()), DeviceIdProvider.getUniqueId(Utils.getApp()));
                }
                @Override
                public void onTourist() {
                    AntiAddictionLoginManager.this.onTourist();
                }
                @Override
                public void onClose() {
                    onClose2();
                }
                @Override
                public void onFinish() {
                    AntiAddictionLoginManager.this.onFinish();
                }
            });
            // Aliasing lets showLoginDialog and isDownloading treat the register dialog as the
            // login dialog without extra branches.
            loginDialog = registerDialog;
        } else {
            loginDialog = LoginDialog.create(this);
        }
        realNameDialog = TouristModeDialog.newInstance(this);
        payLimitDialog = RegisterDialog.create(this);
        timeLimitDialog = TouristTimeoutDialog.newInstance(this);
        accountLoginApi = new GameAccountLoginRequest();
        gameLoginApi = new GameLoginApi();
    }
    
    private void updateCheckerConfig() {
        // Hands this manager to AdManager2 so it can call back through the DialogHost and
        // LoginDelegate methods.
        AdManager2.getInstance().updateConfig(this);
    }
    
    private void showRealNameDialog() {
        realNameDialog.show();
    }

    @Override
    public void onTouristMode() {
        showLoginDialog();
    }

    @Override
    public void onLogout() {
        if (loginListener != null) {
            loginListener.onLogout();
        }
    }

    @Override
    public void onClose() {
        showLoginDialog();
    }

    @Override
    public void bindListener(LoginListener listener) {
        loginListener = listener;
        showLoginDialog();
    }

    @Override
    public void reportStatus(boolean showDialog, boolean notifyListener, LoginListener listener) {
        // The listener is replaced before the request starts, so the asynchronous result is
        // reported to this listener and not to an older one.
        loginListener = listener;
        PrefsCache prefsCache = PrefsCache.getInstance();
        String password = prefsCache.getStringValue();
        String account = prefsCache.getPrimaryString();
        // The flags are passed in swapped order: notifyListener fills the showDialog slot, which
        // gates onLoginResponse, and showDialog fills checkForEvents, which gates
        // updateCheckerConfig.
        loginWithSavedAccount(account, password, notifyListener, showDialog);
    }
    
    private void showLoginDialog() {
        loginDialog.show();
    }
    
    private void loginWithSavedAccount(String accountId, String authToken, boolean showDialog, boolean checkForEvents) {
        accountLoginApi.loginByAccount(accountId, authToken, new BiddingCallback() {
            @Override
            public void onSuccess(Object response) {
                onResponse((GameAccountLoginResponse) response);
            }

            public void onResponse(GameAccountLoginResponse response) {
                // No EventListener3 is passed on the saved-account path, so applyLoginResult skips
                // onStart2.
                applyLoginResultOf(AntiAddictionLoginManager.this, null, accountId, response, showDialog, checkForEvents);
            }

            @Override
            public void onFail(String errorMessage) {
                // On failure the login dialog is shown and the saved prefs are cleared, so the
                // next reportStatus reads no stale account or password.
                Toast.makeText(AppBootstrap.getApplication(), errorMessage, Toast.LENGTH_LONG).show();
                showLoginDialogOf(AntiAddictionLoginManager.this);
                PrefsCache.getInstance().clearAll();
            }
        });
    }
    
    @Override
    public void startDownload(EventListener3 callback, String authToken, String realName, LoginListener listener) {
        if (listener != null) {
            loginListener = listener;
        }
        
        // This path always notifies the listener and refreshes the checker config, because both
        // flags are passed as true below.
        accountLoginApi.loginByCredentials(authToken, realName, new BiddingCallback() {
            @Override
            public void onSuccess(Object response) {
                onResponse((GameAccountLoginResponse) response);
            }

            public void onResponse(GameAccountLoginResponse response) {
                applyLoginResultOf(AntiAddictionLoginManager.this, callback, authToken, response, true, true);
            }

            @Override
            public void onFail(String errorMessage) {
                handleMessageOf(AntiAddictionLoginManager.this, callback, errorMessage);
            }
        });
    }
    
    /**
     * Stats are reset before the new config is saved, so counters from a previous account are not
     * attributed to this one.
     */
    private void applyLoginResult(EventListener3 callback, String accountId, GameAccountLoginResponse response, boolean showDialog, boolean checkForEvents) {
        if (callback != null) {
            callback.onStart2();
        }
        
        PrefsCache.getInstance().resetStats();
        
        // The max-hours value is narrowed to int with a cast before it is stored.
        int allowedHours = (int) response.getJuvenilesPlayGameMaxHour();
        
        PrefsCache.getInstance().saveConfig(accountId, response.getToken(), 
                response.getDeviceId(), allowedHours, response.getIsAdult());
        
        if (loginListener != null && showDialog) {
            loginListener.onLoginResponse(response);
        }
        
        if (checkForEvents) {
            updateCheckerConfig();
        }
    }

    /**
     * When AdManager2 asks for an ad, the loading popup replaces the callback's message; the
     * listener still hears onFailed in both cases.
     */
    private void handleMessage(EventListener3 callback, String errorMessage) {
        if (AdManager2.getInstance().shouldShowAd()) {
            onShow();
        } else if (callback != null) {
            callback.onMessage(errorMessage);
        }

        if (loginListener != null) {
            loginListener.onFailed(errorMessage);
        }
    }

    /**
     * The callback's two outcomes use different routes: a failure message is handed to
     * stepCallback.onSucceeded, and a success goes on to checkAndStart.
     */
    private void performLogin(AdLoadListener2 stepCallback, String userName, String certNumber, String securityToken, String tokenSecret) {
        gameLoginApi.login(securityToken, tokenSecret, userName, certNumber, new BiddingCallback() {

            @Override
            public void onFail(String errorMessage) {
                AdLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString("") + errorMessage);
                notifySucceededOf(AntiAddictionLoginManager.this, stepCallback, errorMessage);
            }
            @Override
            public void onSuccess(Object response) {
                AdLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString("") + response);
                checkAndStartOf(AntiAddictionLoginManager.this, stepCallback);
            }
        });
    }

    /**
     * In the foreground branch a credential login starts at once, with registerDialog as its
     * callback and the device id in both token slots. Otherwise the step callback is told it
     * started and the login dialog is shown again.
     */
    private void checkAndStart(AdLoadListener2 stepCallback) {
        if (loginListener != null) {
            loginListener.onStart();
        }
        if (AdManager.getInstance().isForeground()) {
            cancelDownload(registerDialog, DeviceIdProvider.getUniqueId(Utils.getApp()), DeviceIdProvider.getUniqueId(Utils.getApp()));
        } else {
            if (stepCallback != null) {
                stepCallback.onStarted();
                stepCallback.onStart();
            }
            showLoginDialog();
        }
    }

    private void notifySucceeded(AdLoadListener2 stepCallback, String errorMessage) {
        if (stepCallback != null) {
            stepCallback.onSucceeded(errorMessage);
        }
    }

    @Override
    public void onRegister2() {
        showPayLimitDialog();
    }

    private void showPayLimitDialog() {
        payLimitDialog.show();
    }

    @Override
    public void onHide() {
        // Created once and shown on each call, so repeated onHide calls reuse the same dialog.
        if (firstDialog == null) {
            firstDialog = ConfirmButtonConfig.create(0);
        }
        firstDialog.show();
    }

    @Override
    public void onDestroy() {
        timeLimitDialog.show();
    }
    
    @Override
    public void handleResult(ConfirmCallback confirmCallback) {
        handleEvent(confirmCallback);
    }
    
    @Override
    public void onShow() {
        if (loadingDialog == null) {
            loadingDialog = new AntiAddictionPopup();
        }
        loadingDialog.show();
    }
    
    @Override
    public void onClose2() {
        showLoginDialog();
    }
    
    /**
     * Saved prefs are cleared only when the user confirms in LogoutDialog, and before the caller's
     * onConfirm runs.
     */
    private void handleEvent(ConfirmCallback callback) {
        LogoutDialog.newInstance(() -> {
            PrefsCache.getInstance().clearAll();
            if (callback != null) {
                callback.onConfirm();
            }
        }).show();
    }

    @Override
    public void onGoLogin() {
        AdLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        
        // The event is recorded and the listener cancelled before updateCheckerConfig, so the
        // checker sees the updated prefs.
        PrefsCache.getInstance().recordEvent();
        
        if (loginListener != null) {
            loginListener.onCancel();
        }
        
        updateCheckerConfig();
    }
    
    @Override
    public void onLogin(EventListener3 callback, String authToken, String realName, boolean isChecked) {
        // The order of checks sets the outcome: an unchecked box gives onStop even when both
        // fields are filled, and one empty field gives onFinish.
        if (!isChecked) {
            callback.onStop();
        } else {
            if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(realName)) {
                cancelDownload(callback, authToken, realName);
            } else {
                callback.onFinish();
            }
        }
    }

    @Override
    public void cancelDownload(EventListener3 callback, String authToken, String realName) {
        // A null listener keeps the current loginListener in place.
        startDownload(callback, authToken, realName, null);
    }

    @Override
    public boolean isDownloading() {
        // Unbuilt lazy dialogs are null here, and isDialogShowing treats null as not showing.
        BaseAntiDialog dialog1 = loginDialog;
        BaseAntiDialog dialog2 = payLimitDialog;
        BaseAntiDialog dialog3 = realNameDialog;
        BaseAntiDialog dialog4 = timeLimitDialog;
        BaseAntiDialog dialog5 = loadingDialog;
        BaseAntiDialog dialog6 = firstDialog;
        BaseAntiDialog dialog7 = secondDialog;
        BaseAntiDialog dialog8 = thirdDialog;
        BaseAntiDialog[] dialogs = {dialog1, dialog2, dialog3, dialog4, dialog5, dialog6, dialog7, dialog8};
        boolean downloading = false;
        for (BaseAntiDialog dialog : dialogs) {
            // After the first showing dialog sets the flag, no more dialogs are checked. For
            // example, if payLimitDialog is showing, the result is true whatever the other six
            // dialogs after it show.
            if (downloading != true) {
                downloading = isDialogShowing(dialog);
            }
        }
        return downloading;
    }

    private boolean isDialogShowing(BaseAntiDialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void onRegister() {
        showLoginDialog();
    }

    @Override
    public void onResume() {
        if (secondDialog == null) {
            secondDialog = ConfirmButtonConfig.create(1);
        }
        secondDialog.show();
    }

    @Override
    public void onFinish() {
        if (loginListener != null) {
            loginListener.onFinish();
        }
    }

    @Override
    public void onExit() {
        // The action comes from AdManager; if none is configured, exit does nothing.
        Action clickHandler = AdManager.getInstance().getConfig();
        if (clickHandler != null) {
            clickHandler.execute();
        }
    }
    @Override
    public void onRegister(AdLoadListener2 stepCallback, String userName, String certNumber, String authToken, String realName, String confirmRealName, boolean isChecked) {
        // Checks run in a fixed order: empty fields or a mismatched confirmation give onFinished,
        // a non-empty validator message gives onFailed, and an unchecked box gives onStop. Only
        // when all checks pass is performLogin reached.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(certNumber) || TextUtils.isEmpty(authToken) || 
                TextUtils.isEmpty(realName) || TextUtils.isEmpty(confirmRealName)) {
            stepCallback.onFinished();
            return;
        }
        if (!realName.equals(confirmRealName) ) {
            stepCallback.onFinished();
            return;
        }
        // If validateIdCard throws ParseException, validateResult keeps this initial value, and
        // the emptiness check below decides the outcome.
        String validateResult = StringDecoder.decryptString("");
        try {
            validateResult = IdCardValidator.validateIdCard(certNumber);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(validateResult)) {
            stepCallback.onFailed(validateResult);
            return;
        }
        if (!isChecked) {
            stepCallback.onStop();
            return;
        }
        // authToken and realName are passed into the securityToken and tokenSecret slots of
        // performLogin.
        performLogin(stepCallback, userName, certNumber, authToken, realName);
    }

    @Override
    public void removeListener(LoginListener listener) {
        // Reads the saved account with showDialog true and notifyListener false, after swapping in
        // the given listener.
        reportStatus(true, false, listener);
    }


    /**
     * These static helpers forward to private methods, so the anonymous callbacks can reach them
     * through an explicit manager reference.
     */
    public static void checkAndStartOf(AntiAddictionLoginManager antiAddictionLoginManager, AdLoadListener2 loginStepCallback) {
        antiAddictionLoginManager.checkAndStart(loginStepCallback);
    }

    public static void showLoginDialogOf(AntiAddictionLoginManager antiAddictionLoginManager) {
        antiAddictionLoginManager.showLoginDialog();
    }

    public static void notifySucceededOf(AntiAddictionLoginManager antiAddictionLoginManager, AdLoadListener2 stepCallback, String errorMessage) {
        antiAddictionLoginManager.notifySucceeded(stepCallback, errorMessage);
    }

    public static void applyLoginResultOf(AntiAddictionLoginManager antiAddictionLoginManager, EventListener3 callback, String accountId, GameAccountLoginResponse response, boolean showDialog, boolean checkForEvents) {
        antiAddictionLoginManager.applyLoginResult(callback, accountId, response, showDialog, checkForEvents);
    }

    public static void handleMessageOf(AntiAddictionLoginManager antiAddictionLoginManager, EventListener3 callback, String errorMessage) {
        antiAddictionLoginManager.handleMessage(callback, errorMessage);
    }

    public static void performLoginOf(AntiAddictionLoginManager antiAddictionLoginManager, AdLoadListener2 stepCallback, String userName, String certNumber, String authToken, String realName) {
        antiAddictionLoginManager.performLogin(stepCallback, userName, certNumber, authToken, realName);
    }

    @Override
    public BaseAntiDialog getDialog() {
        // Built on first call, then shown and returned on each call, so the caller gets the same
        // instance every time.
        if (thirdDialog == null) {
            thirdDialog = ConfirmButtonConfig.create(2);
        }
        thirdDialog.show();
        return thirdDialog;
    }

    @Override
    public void onTourist() {
        // Tourist requests show the realNameDialog, a TouristModeDialog whose onTouristMode
        // callback leads back to the login dialog.
        showRealNameDialog();
    }
}
