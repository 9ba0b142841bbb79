/*
 * A loader that does not load an ad itself. Starting it logs the position id, reports a load error
 * that names the position, request and platform ids, and then calls loadNext. It gives
 * AdSourceType.ERROR as its source type, and its showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class AdLoaderProxy extends AdLoader {

    public String requestId; // 当前的请求实例id
    public String adPlatform; // 当前的渠道id
    public AdRequest2 adSource;

    public AdLoaderProxy(Context context, AdRequest2 adSource, PositionConfigBean.PositionConfigItem adConfig, AdListener3 adListener3, AdContainer wrapper, String loaderPlatform) {
        super(context, adSource, adConfig, adListener3, wrapper, loaderPlatform);
        // A null adSource gives an empty requestId instead of a null one.
        this.requestId = adSource != null ? adSource.getSourceName() : "";
        // adConfig must be non-null, because it is dereferenced without a check.
        this.adPlatform = adConfig.getAdPlatform();
        // The superclass receives the raw argument, but this field replaces null with a new
        // EmptyAdRequest. getAdSource therefore returns a non-null value as long as this public
        // field is not reassigned.
        this.adSource = adSource == null ? new EmptyAdRequest() : adSource;
    }

    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(null, StringCipher.decryptString("") + positionId);
        reportLoadError(StringCipher.decryptString("") + positionId + StringCipher.decryptString("") + requestId + StringCipher.decryptString("") + adPlatform + StringCipher.decryptString(""));
        loadNext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532066L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdRequest2 getAdSource() {
        long startTime = System.currentTimeMillis();
        AdRequest2 result = adSource;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532066L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532066L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.ERROR;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532066L) {
            System.out.println(duration + "");
        }
        return result;
    }
}
