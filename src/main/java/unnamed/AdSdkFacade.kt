/*
 * Turns each call into a single pass-through: the channel lookup goes to BoosterApiBridge and the
 * ad-allowed check goes to the TorreRixAdSdk instance.
 */
package unnamed

import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk

/**
 * 统一收敛 [BoosterApiBridge] 与 [TorreRixAdSdk] 的访问。
 */
object AdSdkFacade {

    fun getChannel(context: Context): String =
        BoosterApiBridge.getChannelId(context)

    fun isAdReady(context: Context): Boolean =
            TorreRixAdSdk.getInstanceLazy().isAdAllowed(context)
}
