/*
 * Hooks an ActiveNameProvider subclass into native YuGuActiveJni calls: attach hands over the
 * Context, intents are forwarded, and the permission list is the parent's list extended with
 * native entries.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.yugu.active.YuGuActiveSdk
import com.yugu.active.navite.YuGuActiveJni

class ActiveSdkHelper : ActiveNameProvider() {

    override fun onAttach(context: Context) {
        YuGuActiveJni.avs(context)
    }

    override fun handleIntent(intent: Intent) {
        YuGuActiveJni.avi(intent)
    }

    override fun getPermissions(): MutableList<String> {
        Log.i(YuGuActiveSdk.getInstance().TAG, "".decryptString())
        val results = super.getPermissions()
        results.addAll(YuGuActiveJni.gvdp())
        return results
    }
}
