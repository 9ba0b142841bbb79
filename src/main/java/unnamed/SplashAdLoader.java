/*
 * Specialises the feed ad loader for splash ads and reports the SPLASH source type. When the ad
 * container supplies a container view, wrapView builds a SplashView around it instead of using the
 * parent's wrapping. The loader keeps one such view at a time: it destroys the previous view when
 * replacing it, and destroys the current one in destroy(). Each method also times itself and
 * prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends FeedAdLoader2 {
    /**
     * The splash view this loader currently owns; it is null before the first wrapView with a
     * container view and after destroy().
     */
    private SplashView splashView;

    public SplashAdLoader(Context context, AdRequest2 adRequest2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener2, AdContainer adConfig3, String str) {
        super(context, adRequest2, positionConfigItem, adListener2, adConfig3, str);
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent tears down first; the splash view is then released and the field cleared, so
        // a second destroy() touches nothing more.
        super.destroy();
        SplashView splashView = this.splashView;
        if (splashView != null) {
            splashView.destroy();
            this.splashView = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518877L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdRequest wrapView(AdRequest adView) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer adConfig3 = this.adContainer;
        ViewGroup containerView = adConfig3 == null ? null : adConfig3.getContainerView();
        // With no container view, or no container at all, the parent's wrapping is used; on the
        // splash path adView is not used.
        if (containerView == null) {
            AdRequest attachSplashView = super.wrapView(adView);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518877L) {
                System.out.println(elapsed + "ms)");
            }
            return attachSplashView;
        }
        SplashView splashView = new SplashView(this.context, containerView);
        // The old view is destroyed only after the new one is built, so the field never holds a
        // destroyed view.
        SplashView splashView2 = this.splashView;
        if (splashView2 != null) {
            splashView2.destroy();
        }
        this.splashView = splashView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518877L) {
            System.out.println(elapsed + "ms)");
        }
        return splashView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518877L) {
            System.out.println(elapsed + "ms)");
        }
        return adSourceType;
    }
}
