/*
 * Checks whether RedPckNotifyManagerService has notification listener access and opens the
 * settings screen where the user can grant it. On API 27 and above the check goes through
 * NotificationManager. Below that it parses a secure setting string of flattened component names.
 * Opening settings tries a generic intent first, then an explicit component as a fallback.
 */
package unnamed

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.torrerix.component.service.RedPckNotifyManagerService

object NotificationAccessHelper {

    fun isNotificationAccessEnabled(context: Context): Boolean {
        // isNotificationListenerAccessGranted only exists from API 27, so older devices take the
        // string-parsing path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val nm = context.getSystemService(StringDecoder.decode("")) as NotificationManager
            val listener = ComponentName(context, RedPckNotifyManagerService::class.java)
            return nm.isNotificationListenerAccessGranted(listener)
        }

        val pkg = context.packageName
        val flat: String = DeviceIdProvider2.getSecureSetting(
            context.contentResolver,
            StringDecoder.decode("")
        )

        if (!TextUtils.isEmpty(flat)) {
            // Trailing empty entries are dropped so that a trailing separator does not produce a
            // blank name.
            val names = flat.split(StringDecoder.decode("").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (name in names) {
                val cn = ComponentName.unflattenFromString(name)
                // Only the package is compared, so any listener from this package counts as
                // enabled, not just this service. Entries that cannot be parsed give null and are
                // skipped.
                if (cn != null && TextUtils.equals(pkg, cn.packageName)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Returns true once either intent has been started. It returns false only when both launches
     * fail.
     */
    fun openNotificationSettings(context: Context): Boolean {
        try {
            val intent = Intent(StringDecoder.decode(""))
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            //普通情况下找不到的时候需要再特殊处理找一次
            try {
                // Fallback: targets a settings component directly and passes an extra along with
                // it.
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val cn = ComponentName(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                intent.component = cn
                intent.putExtra(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                // Reached only when both intents fail; the user gets a short toast and the method
                // goes on to return false.
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        return false
    }

}
