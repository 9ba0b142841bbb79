/*
 * Extends the parent's permission list with extra permission names returned by a native call.
 */
package unnamed

import android.util.Log

import com.yugu.active.YuGuActiveSdk
import com.yugu.active.navite.YuGuActiveJni

class YuGuActiveTags : ActiveNameProvider() {

    override fun getPermissions(): MutableList<String> {
        Log.i(YuGuActiveSdk.getInstance().TAG, StringCipher.decryptString(""))
        val permissionList = super.getPermissions()
        // These are appended after the parent's entries, and duplicates are not removed.
        val protectPermissionString: ArrayList<String> = YuGuActiveJni.ghdp()
        permissionList.addAll(protectPermissionString)
        return permissionList
    }
}
