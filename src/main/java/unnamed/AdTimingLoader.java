/*
 * Adds logging around ad loading on top of AdLoaderProxy. reportTiming formats the class name,
 * slot id, position id and a request id into an error-level log line. startLoad runs the inherited
 * load first and then logs the request id. Each method measures its own running time and prints it
 * only when it exceeds the fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdTimingLoader extends AdLoaderProxy {

    public AdTimingLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener, AdContainer adContainer, String requestId) {
        super(context, adRequest, configItem, adListener, adContainer, requestId);
    }

    public void reportTiming(String key) {
        long start = System.currentTimeMillis();
        // An empty request id, or one equal to the decoded string, is replaced by adPlatform, so
        // the log line always names some identifier.
        String reqId = TextUtils.isEmpty(requestId) || DecryptHelper.decode("").equals(requestId) ? adPlatform : requestId;
        String result = String.format(Locale.CHINA, DecryptHelper.decode(""), AdTimingLoader.class.getSimpleName(), getSlotId(), positionId, reqId);
        Logger6.error(logTag, result);
        long end = System.currentTimeMillis() - start;
        if (end > 1766547532066L) {
            System.out.println(end + "");
        }
    }

    @Override
    public void startLoad() {
        long start = System.currentTimeMillis();
        // The base class load starts before anything is logged.
        super.startLoad();
        Logger6.infoLines(DecryptHelper.decode(""), DecryptHelper.decode("") + requestId);
        String result = DecryptHelper.decode("") + requestId + DecryptHelper.decode("") + adPlatform + DecryptHelper.decode("");
        long end = System.currentTimeMillis() - start;
        if (end > 1766547532066L) {
            System.out.println(end + "");
        }
    }
}
