/*
 * A single shared singleton holds one permission request at a time. The builder writes
 * pendingPermissions and listener, and request() drops permissions that are already granted. If
 * none remain, onGranted fires at once. Otherwise pendingPermissions shrinks to the missing ones
 * and PermissionAsKDialog is shown.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.branevan.game.business.permission.PermissionAsKDialog

object PermissionManager {

    var pendingPermissions = mutableListOf<String>()
    var listener: PermissionCallback? = null

    interface PermissionCallback {
        // 默认转交给 onDenied
        fun onGranted() {
            // An implementer that does not override onGranted receives onDenied even when every
            // permission is granted.
            onDenied()
        }
        fun onDenied()
        fun onRationale()
    }

    object PermissionRequestBuilder {
        fun withPermissions(permissions: List<String>): PermissionRequestBuilder {
            // Clearing first keeps permissions from an earlier request from carrying over.
            pendingPermissions.clear()
            pendingPermissions.addAll(permissions)
            return this
        }

        fun withListener(event: PermissionCallback?): PermissionRequestBuilder {
            listener = event
            return this
        }

        fun request(activity: FragmentActivity) {
            val notGrantedPermissions = pendingPermissions.filter {
                !PermissionUtils.isGranted(it)
            }

            // An empty permission list also lands here, so onGranted is called.
            if (notGrantedPermissions.isEmpty()) {
                listener?.onGranted()
            } else {
                pendingPermissions = notGrantedPermissions.toMutableList()
                PermissionAsKDialog().show(activity)
            }
        }
    }
}
