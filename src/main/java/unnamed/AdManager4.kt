/*
 * Reports event 12594 through TorreRixAdSdk only once, using a PrefsStore flag to skip later
 * calls.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk

object AdManager4 {
    fun initAd() {
        with(PrefsStore) {
            // 仅在尚未记录时上报一次事件
            if (!loadBoolC()) {
                TorreRixAdSdk.instanceLazy.reportEvent(12594, StringDecoder.decryptString("dg=="))
                saveHasFlag(true)
            }
        }

    }
}
