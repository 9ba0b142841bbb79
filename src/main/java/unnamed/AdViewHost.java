/*
 * Defines what an ad view's host offers: closing, reloading and refreshing, showing or hiding, a
 * countdown, clickability and auto-refresh, plus access to its activity and container views.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdViewHost {
    void close();

    void notifyAdClosed();

    void removeAd();

    void reload();

    void refreshAd();
    void hideAd();
    void pauseRefresh();
    void showAd();

    Activity getActivity();
    ViewGroup getNativeAdGroup();

    ViewGroup getBannerContainer();

    void setBannerVisible(boolean b);

    void setLoadingEnabled(boolean enabled);

    void setCountdown(int seconds);

    void setClickable(boolean clickable);

    void setAutoRefresh(boolean b);
}
