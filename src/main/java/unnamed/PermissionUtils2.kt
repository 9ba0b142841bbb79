/*
 * Wraps permission checks and requests. Each request method first checks grant status through
 * PermissionChecker. It calls onGranted at once when nothing is missing, and otherwise shows a
 * PermissionRequestDialog for each missing permission. The mandatory and optional variants differ
 * only in the forceRequestToSetting value passed to the dialog, true versus false. The object
 * holds no state, so the methods can be called in any order.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.dialog.PermissionRequestDialog

/**
 * @description: 权限请求工具类
 **/
object PermissionUtils2 {

    /**
     * 检查权限是否已被授予
     *
     * @param context 上下文
     * @param permission 需要检查的权限名称
     * @return 如果权限已授予，返回 true；否则返回 false
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        // This is the single grant check; all four request methods route their decisions through
        // it.
        return PermissionChecker.isGranted(context, permission)
    }

    /**
     * 请求一组权限（强制性权限）
     *
     * @param activity 当前活动的 FragmentActivity
     * @param permission 需要请求的权限列表
     * @param permissionTips 权限说明
     * @param onGranted 权限授予后的回调
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permission: List<String>,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        // all() returns true for an empty list, so an empty request calls onGranted immediately
        // and shows no dialog.
        val allPermissionsGranted = permission.all { hasPermission(activity, it) }
        // Otherwise one dialog is shown per missing permission in the same pass, without waiting
        // for the earlier ones. For example, three permissions with one already granted give two
        // dialogs, and each receives the same onGranted.
        if (allPermissionsGranted) {
            onGranted()
        } else {
            // 如果没有被授予，则逐个请求权限
            permission.forEach { item ->
                if (!hasPermission(activity, item)) {
                    // 跳转到权限请求对话框
                    PermissionRequestDialog(
                        context = activity,
                        permission = item,
                        permissionNote = permissionTips,
                        forceRequestToSetting = true,
                        add = onGranted
                    ).show(activity.supportFragmentManager, StringCipher.decryptString(""))
                }
            }
        }
    }

    /**
     * 请求某个单一权限（强制性权限）
     *
     * @param activity 当前活动的 FragmentActivity
     * @param permission 需要请求的权限名称
     * @param permissionTips 权限说明
     * @param onGranted 权限授予后的回调
     */
    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        permissionTips: String,
        onGranted: () -> Unit

    ) {
        // Follows the same check-then-dialog path as requestPermissions, but for one permission,
        // with forceRequestToSetting true.
        if (hasPermission(activity, permission)) {
            onGranted()
        } else {
            // 如果没有被授予，则请求权限
            PermissionRequestDialog(
                context = activity,
                permission = permission,
                permissionNote = permissionTips,
                forceRequestToSetting = true,
                add = onGranted
            ).show(activity.supportFragmentManager, StringCipher.decryptString(""))
        }
    }

    /**
     * 请求某个非强制性权限
     *
     * @param activity 当前活动的 FragmentActivity
     * @param permission 需要请求的权限名称
     * @param permissionTips 权限说明
     * @param onGranted 权限授予后的回调
     */
    fun requestOptionalPermission(
        activity: FragmentActivity,
        permission: String,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        if (hasPermission(activity, permission)) {
            onGranted()
        } else {
            // The only difference from requestPermission is forceRequestToSetting = false.
            PermissionRequestDialog(
                context = activity,
                permission = permission,
                permissionNote = permissionTips,
                forceRequestToSetting = false,
                add = onGranted
            ).show(activity.supportFragmentManager, StringCipher.decryptString(""))
        }
    }

    /**
     * 请求多个非强制性权限
     *
     * @param activity 当前活动的 FragmentActivity
     * @param permission 需要请求的权限列表
     * @param permissionTips 权限说明
     * @param onGranted 权限授予后的回调
     */
    fun requestOptionalPermissions(
        activity: FragmentActivity,
        permission: List<String>,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        val allPermissionsGranted = permission.all { hasPermission(activity, it) }
        if (allPermissionsGranted) {
            onGranted()
        } else {
            // Mirrors the requestPermissions loop: it skips granted items and shows one dialog per
            // missing item in a single pass. All of these dialogs share the same show tag and
            // onGranted.
            permission.forEach { item ->
                if (!hasPermission(activity, item)) {
                    PermissionRequestDialog(
                        context = activity,
                        permission = item,
                        permissionNote = permissionTips,
                        forceRequestToSetting = false,
                        add = onGranted
                    ).show(activity.supportFragmentManager, StringCipher.decryptString(""))
                }
            }
        }
    }

    /**
     * Returns the object itself, so using instance is the same as referring to PermissionUtils2
     * directly.
     */
    val instance: PermissionUtils2 get() = this
}
