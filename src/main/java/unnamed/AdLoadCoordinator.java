/*
 * Presenter that always reports parallel mode and never reports itself available or fills from a
 * loader, and whose showAd does nothing. dispatchLoaded records the loaded loader under loaderTag.
 * When an observable is attached, it also logs, then removes and reinserts the loader around that
 * record before deferring to the base class. addLoader drops loaders that report themselves
 * invalid, with a log line, before they reach the base class.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadCoordinator extends BaseAdPresenter {
    public AdLoadCoordinator(PageRequest pageRequest, PositionConfigBean positionConfigBean) {
        super(pageRequest, positionConfigBean);
        // The prefix reads adType and priority from base class fields, after the base constructor
        // has run with the same request and config.
        this.logPrefix = StringCipher.decryptString("") + this.adType + StringCipher.decryptString("") + pageRequest.getUrl() + StringCipher.decryptString("") + this.priority + StringCipher.decryptString("");
    }

    @Override
    public boolean isAvailable() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return false;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532035L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public boolean tryFill(AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return false;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532035L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public void dispatchLoaded(AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            Logger6.infoMaybeFile(this.logTag, this.logPrefix + StringCipher.decryptString(""), this.valid);
            if (this.adObservable == null) {
                recordFailure(this.loaderTag, adLoader);
            } else {
                // The order here is to take the loader out, record it, then insert it again, with
                // the removal called with false.
                this.log.append(StringCipher.decryptString(""));
                removeLoader(adLoader, false);
                recordFailure(this.loaderTag, adLoader);
                insertLoader(adLoader);
            }
            super.dispatchLoaded(adLoader);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532035L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public void showAd(Activity activity, int i) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532035L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public boolean isParallel() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532035L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            if (!adLoader.isValid()) {
                Logger6.infoLines(this.logTag, this.logPrefix + adLoader + StringCipher.decryptString(""));
                return;
            }
            super.addLoader(adLoader);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532035L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }
}
