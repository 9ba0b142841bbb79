/*
 * Turns an ad position config lookup into one callback that delivers either an ad id or a failure.
 * A failure is logged, reported to AdTracker and then passed on; if setAdId supplied a fallback
 * id, the caller gets that id instead of the error. A success takes the id of the first ad config
 * entry. Results reach the wrapped listener through TaskRunner.post, not on the calling thread.
 * BaseAdRequestListener is the class callers extend to receive the id.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdRequestListener implements AdFailureListener {
    private final String logPrefix;
    /**
     * May be null; results are then still logged, and failures still reported, but nothing is
     * delivered.
     */
    private final BaseAdRequestListener listener;
    private String logTag;
    /**
     * Fallback id used in place of a failure; an empty or null value means failures reach
     * listener.onFail.
     */
    private String adId;

    public AdRequestListener(String logPrefix, BaseAdRequestListener listener) {
        this.logPrefix = logPrefix;
        this.listener = listener;
    }

    // Reports the preset ad id if one was given, otherwise the error
    private void dispatchResult(final int code, final String message) {
        if (listener != null) {
            // adId is read inside run(), so a setAdId made after the failure but before the task
            // runs still changes the outcome.
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(adId)) {
                        listener.onFail(code, message);
                    } else {
                        listener.onAdIdReceived(adId);
                    }
                }
            });
        }
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }
    /**
     * Affects only failure paths; a successful config always wins over this value.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public void onFail(int erroNo, String errString) {
        Logger6.error(logTag, logPrefix + errString);
        // Code 3 with the prefix and error text; the two middle fields are left empty.
        AdTracker.getInstance(AppBootstrap.getApplication()).reportAdInfo(
                3,
                logPrefix,
                "",
                "",
                errString
                );
        dispatchResult(erroNo, errString);
    }

    @Override
    public void onSuccess(PositionConfigBean positionConfigBean) {
        // A null config, a null ad list or an empty ad list all become failure code -1. This path
        // skips onFail, so no AdTracker report is sent, but the adId fallback still applies.
        if (positionConfigBean == null || positionConfigBean.getAdConfig() == null || positionConfigBean.getAdConfig().isEmpty()) {
            Logger6.error(logTag,  logPrefix + StringCipher.decryptString(""));
            dispatchResult(-1, StringCipher.decryptString(""));
            return;
        }

        Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
        // Only the first entry is used; any further entries are ignored.
        final String id = positionConfigBean.getAdConfig().get(0).getAdId();
        if (listener != null) {
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdIdReceived(id);
                }
            });
        }
    }

    public static abstract class BaseAdRequestListener implements AdFailureListener {
        @Override
        public void onFail(int erroNo, String errString) {

        }

        public abstract void onAdIdReceived(String adId);

        /**
         * 该方法禁用
         */
        @Deprecated
        @Override
        public final void onSuccess(PositionConfigBean positionConfigBean) {

        }
    }
}
