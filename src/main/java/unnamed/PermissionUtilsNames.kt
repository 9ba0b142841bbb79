package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity

// The other name the step page uses for PermissionUtils2: each call hands on to it.

object PermissionUtils {
    fun hasPermission(context: Context, permission: String): Boolean = PermissionUtils2.hasPermission(context, permission)
    fun requestPermission(activity: FragmentActivity, permission: String, permissionTips: String, onGranted: () -> Unit) =
        PermissionUtils2.requestPermission(activity, permission, permissionTips, onGranted)
}
