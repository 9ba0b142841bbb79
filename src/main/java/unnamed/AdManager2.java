/*
 * Lazily created singleton that decides whether ads may be shown and keeps the current page
 * lifecycle listener. isAdAllowed needs three things: privacy granted by AdManager, an AdManager
 * status of 2, and a PrefsCache that does not hold all its keys. shouldShowAd adds an hour-of-day
 * check. updateConfig stores the new DialogHost and picks the listener from those same checks.
 * onPause and onResume only forward to that listener, so they do nothing until updateConfig has
 * run once.
 */
package unnamed;

import java.util.Calendar;

public class AdManager2 {
    private static AdManager2 instance;
    public static boolean enabled;
    private DialogHost config;
    /**
     * Stays null until the first updateConfig call. Every use is guarded with a null check.
     */
    private LifecycleListener3 currentPage;

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        long startTime = System.currentTimeMillis();


        if (instance == null) {
            instance = new AdManager2();
        }
        AdManager2 result = instance;

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
        return result;
    }

    private boolean isAdAllowed() {
        long startTime = System.currentTimeMillis();


        // The && chain short-circuits. The PrefsCache check, and its log line, run only when
        // privacy is granted and the status is 2.
        boolean allowed = AdManager.getInstance().isPrivacyGranted() &&
                AdManager.getInstance().getStatus() == 2 &&
                shouldSkipReport();

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
        return allowed;
    }

    private boolean shouldSkipReport() {
        long startTime = System.currentTimeMillis();


        // The result is inverted, so this method returns true exactly when at least one key is
        // missing.
        boolean hasAllKeys = PrefsCache.getInstance().hasAllKeys();
        AdLog.info(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + hasAllKeys);
        boolean skipReport = !hasAllKeys;

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
        return skipReport;
    }

    public static void setEnabled(boolean enable) {
        long startTime = System.currentTimeMillis();


        enabled = enable;

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
    }

    public void onPause() {
        long startTime = System.currentTimeMillis();


        if (currentPage != null) {
            currentPage.onPause();
        }

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
    }

    public void onResume() {
        long startTime = System.currentTimeMillis();


        if (currentPage != null) {
            currentPage.onResume();
        }

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
    }

    public DialogHost getConfig() {
        long startTime = System.currentTimeMillis();


        DialogHost result = config;

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
        return result;
    }

    public boolean shouldShowAd() {
        long startTime = System.currentTimeMillis();


        Calendar calendar = Calendar.getInstance();
        // Field 11 is Calendar.HOUR_OF_DAY, in the range 0–23. For example, 21:30 local time gives
        // 21, which is then passed to AntiDialogTimer.isEveningHour.
        int currentHour = calendar.get(11);
        boolean showAd = isAdAllowed() && !AntiDialogTimer.isEveningHour(currentHour);

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
        return showAd;
    }

    public void updateConfig(DialogHost config) {
        long startTime = System.currentTimeMillis();


        this.config = config;
        // onStart is called on the listener chosen by the previous updateConfig, before it is
        // replaced below.
        if (currentPage != null) {
            currentPage.onStart();
        }

        AdLog.info(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + AdManager.getInstance().isPrivacyGranted());
        AdLog.info(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + AdManager.getInstance().isInitialized());

        // The status is read once and used in the second branch. isAdAllowed reads it again on its
        // own.
        int status = AdManager.getInstance().getStatus();
        // The branches are tried in order. Example: privacy granted, initialized, status 1 →
        // isAdAllowed fails because it needs status 2, so CacheCleanTask is chosen. Not
        // initialized → DefaultPageListener.
        if (isAdAllowed()) {
            currentPage = new AntiDialogTimer();
            AdLog.info(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""));
        } else if (AdManager.getInstance().isInitialized() && status == 1) {
            currentPage = new CacheCleanTask();
            AdLog.info(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""));
        } else {
            currentPage = new DefaultPageListener();
            AdLog.info(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""));
        }
        currentPage.onDestroy();

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547541314L)
        {
            System.out.println(timeElapsed + "");
        }
    }
}
