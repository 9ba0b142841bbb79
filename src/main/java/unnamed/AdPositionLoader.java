/*
 * Position ad handler that narrows PositionAdBase: it reports itself unavailable, never fills or
 * shows an ad, runs in parallel mode and accepts only valid loaders. The constructor builds
 * logPrefix from the ad type, the request URL and the position id, and dispatchLoaded and
 * addLoader put that prefix at the start of their log lines. dispatchLoaded calls recordFailure
 * for every loaded loader, taking it out and putting it back when head is set, and then hands it
 * to the base class.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader extends PositionAdBase {


    public AdPositionLoader(PageRequest request, PositionConfigBean bean) {
        super(request, bean);
        // adType and positionId are inherited fields read after super(request, bean), so the
        // prefix holds whatever the base constructor left in them; the URL is appended separately
        // between them.
        logPrefix = StringCipher.decryptString("") + adType + StringCipher.decryptString("");
        logPrefix += request.getUrl();
        logPrefix += StringCipher.decryptString("") + positionId + StringCipher.decryptString("");
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547532035L) {
            System.out.println(consumedTime + "");
            return false;
        }
        return false;
    }

    @Override
    public boolean tryFill(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547532035L) {
            System.out.println(consumedTime + "");
            return false;
        }
        return false;
    }

    @Override
    public void dispatchLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);

        // With no head the loader is only recorded as failed; otherwise it is removed with the
        // false flag, recorded, and put back through insertLoader, so it stays registered.
        if (head == null) {
            recordFailure(loaderTag, loader);
        } else {
            log.append(StringCipher.decryptString(""));
            removeLoader(loader, false);
            recordFailure(loaderTag, loader);
            insertLoader(loader);
        }
        // The base dispatch runs after the bookkeeping in both branches.
        super.dispatchLoaded(loader);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547532035L) {
            System.out.println(consumedTime + "");
            return;
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547532035L) {
            System.out.println(consumedTime + "");
            return;
        }
    }

    @Override
    public boolean isParallel() {
        long startTime = System.currentTimeMillis();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547532035L) {
            System.out.println(consumedTime + "");
            return true;
        }
        return true;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An invalid loader is logged and dropped here, so super.addLoader only receives loaders
        // whose isValid() is true.
        if (!loader.isValid()) {
            Logger6.infoLines(logTag, logPrefix + loader + StringCipher.decryptString(""));
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547532035L) {
                System.out.println(consumedTime + "");
                return;
            }
            return;
        }
        super.addLoader(loader);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547532035L) {
            System.out.println(consumedTime + "");
            return;
        }
    }
}
