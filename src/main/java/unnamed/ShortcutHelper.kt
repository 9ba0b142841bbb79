/*
 * Places launcher shortcuts for the app, refreshes one of them and checks which are pinned, all
 * through the platform shortcut service. Each public pin call first scales the caller's bitmap to
 * the app icon's size. On Android O and above it then builds a ShortcutInfo and asks
 * ShortcutManager to pin it; older versions instead send a broadcast carrying the title, bitmap
 * and click intent. updateShortcuts rebuilds one shortcut from LingDongShortcutConstants and
 * pushes it to the manager on Android P and above. The one shared state is the showToast flag,
 * which setShowToast changes and each pin path sets back to true.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants

object ShortcutHelper {
    /**
     * Shared by every call on this singleton and starts true. After a pin request or broadcast
     * finishes it is true again, so a false set by setShowToast lasts only until the next such
     * request.
     */
    private var showToast: Boolean = true


    /**
     * Called only from paths already gated to Android O or P and above. title must be non-null
     * because of the assertion on the label; every caller wraps this call in a try block that
     * catches the resulting exception.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createShortcutInfo(
        context: Context,
        shortcutId: String,
        title: String?,
        shortcutBitmap: Bitmap?,
        shortcutIntent: Intent
    ): ShortcutInfo {
        // With no bitmap the icon stays null, and null is what the builder receives.
        val icon = shortcutBitmap?.let { Icon.createWithBitmap(it) }
        return ShortcutInfo.Builder(context, shortcutId)
            .setIcon(icon)
            .setShortLabel(title!!)
            .setIntent(shortcutIntent)
            .build()
    }

    /**
     * Returns null for a null bitmap. Otherwise it resizes the bitmap, with filtering, to the
     * width and height the app's own launcher icon reports; a 512x512 image becomes 192x192 when
     * that icon's intrinsic size is 192.
     */
    private fun scaleToAppIcon(context: Context, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }

        var icon: Drawable? = null
        // Failures while loading the app icon are only printed.
        try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            icon = applicationInfo.loadIcon(pm)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return Bitmap.createScaledBitmap(
            bitmap,
            icon!!.intrinsicWidth,
            icon.intrinsicHeight,
            true
        )
    }

    /**
     * Path for versions below O. All data travels as extras of a single broadcast, and the bitmap
     * extra is added only when a scaled bitmap exists. Nothing comes back, so success is not known
     * here.
     */
    private fun sendInstallBroadcast(
        context: Context,
        title: String?,
        shortcutBitmap: Bitmap?,
        shortcutIntent: Intent,
        toast: String?
    ) {
        val installIntent = Intent(StringCipher.decryptString(""))
        installIntent.putExtra(StringCipher.decryptString(""), true)
        installIntent.putExtra(StringCipher.decryptString(""), title)
        if (shortcutBitmap != null) {
            installIntent.putExtra(StringCipher.decryptString(""), shortcutBitmap)
        }
        installIntent.putExtra(StringCipher.decryptString(""), shortcutIntent)
        context.sendBroadcast(installIntent)
        // Whichever branch is taken, the flag ends up true.
        if (TextUtils.isEmpty(toast) || !showToast) {
            showToast = true
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun requestPinShortcut(
        context: Context,
        primaryKey: String?,
        title: String?,
        shortcutBitmap: Bitmap?,
        shortcutIntent: Intent,
        toast: String?
    ) {
        // Repeats the caller's version check, so a direct call on an older device returns without
        // touching ShortcutManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        try {
            // Everything in this block is caught below, including the null assertions on
            // primaryKey and title, so a failed request only prints a stack trace.
            val shortcutManager = context.getSystemService(StringCipher.decryptString("")) as ShortcutManager
            // On launchers that cannot pin, nothing is requested and the flag is left as it was.
            if (shortcutManager.isRequestPinShortcutSupported) {
                val shortcutInfo = createShortcutInfo(
                    context,
                    primaryKey!!,
                    title,
                    shortcutBitmap,
                    shortcutIntent
                )
                // No callback intent is passed, so the app is not told whether the user accepted.
                shortcutManager.requestPinShortcut(shortcutInfo, null)
                if (TextUtils.isEmpty(toast) || !showToast) {
                    showToast = true
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 添加桌面快捷方式
     * @param context               上下文
     * @param primaryKey            快捷方式的唯一KEY
     * @param title                 快捷方式的标题
     * @param bitmap                快捷方式的图标
     * @param shortcutIntent        快捷方式的点击动作
     * @param toast                 toast内容
     */
    fun pinShortcut(
        context: Context?, primaryKey: String, title: String?,
        bitmap: Bitmap?,
        shortcutIntent: Intent, toast: String?
    ) {
        // A null context ends the call silently.
        if (context == null) {
            return
        }
        // Scaling happens before the version split, so both paths get the same icon-sized bitmap.
        val shortcutBitmap = scaleToAppIcon(context, bitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinShortcut(
                context,
                primaryKey,
                title,
                shortcutBitmap,
                shortcutIntent,
                toast
            )
        } else {
            sendInstallBroadcast(context, title, shortcutBitmap, shortcutIntent, toast)
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    fun updateShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LingDongShortcutConstants.initShortcutList()
            // The title and the drawable resource ID of shortCut feed both the intent extra and
            // the decoded icon.
            val shortCut = LingDongShortcutConstants.shortCut
            //先给Intent绑定一个Action
            val shortcutIntent = Intent(
                context, LingDongShortcutModule.instance.getShortcutActivity()
            )
            shortcutIntent.setAction(StringCipher.decryptString(""))
            shortcutIntent.putExtra(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
            // Lets the activity start from the launcher outside any existing task of the app.
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shortcutIntent.putExtra(StringCipher.decryptString(""), shortCut.title)
            try {
                // The ID from shortcutPrimaryKey must match the one used when the shortcut was
                // pinned, or the update finds nothing. The refresh is skipped entirely on
                // launchers that cannot pin.
                val shortcutManager =
                    context.getSystemService(StringCipher.decryptString("")) as ShortcutManager
                if (!shortcutManager.isRequestPinShortcutSupported) {
                    return
                }
                //shortcutInfoList封装了包含快捷方式ShortcutInfo的列表。
                val shortcutInfoList = listOf(
                    createShortcutInfo(
                        context,
                        LingDongShortcutConstants.shortcutPrimaryKey(),
                        shortCut.title, BitmapFactory.decodeResource(
                            context.resources, shortCut.resources
                        ), shortcutIntent
                    )
                )
                //更新 shortcutInfoList 中已存在的快捷方式。
                shortcutManager.updateShortcuts(shortcutInfoList)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    /**
     * @deprecated 以快捷方式的title作为唯一KEY创建快捷方式
     * @param context               上下文
     * @param title                 快捷方式的标题
     * @param bitmap                快捷方式的图标
     * @param shortcutIntent        快捷方式的点击动作
     * @param toast                 toast内容
     */
    @Deprecated("")
    fun pinShortcutByTitle(
        context: Context?,
        title: String?,
        bitmap: Bitmap?,
        shortcutIntent: Intent,
        toast: String?
    ) {
        if (context == null) {
            return
        }
        val shortcutBitmap = scaleToAppIcon(context, bitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The title serves as both ID and label, so two shortcuts with the same title share
            // one ID. A null title fails the ID assertion and is caught inside requestPinShortcut.
            requestPinShortcut(
                context,
                title,
                title,
                shortcutBitmap,
                shortcutIntent,
                toast
            )
        } else {
            // Below O no ID is involved, only the title.
            sendInstallBroadcast(context, title, shortcutBitmap, shortcutIntent, toast)
        }
    }

    /**
     * Joins the package name with the String hash code of the suffix; for package "a.b" and suffix
     * "abc" the hash is 96354, giving "a.b96354". A null suffix yields the package name alone, a
     * negative hash adds a minus sign, and different suffixes with equal hashes give the same key.
     */
    fun buildPrimaryKey(context: Context, suffix: String?): String {
        return context.packageName + (suffix?.hashCode() ?: "")
    }

    fun setShowToast(show: Boolean) {
        this.showToast = show
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun isPinned(context: Context, vararg shortcutId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        val shortcutManager = context.getSystemService( StringCipher.decryptString("")) as ShortcutManager
        try {
            // With no IDs passed the list is empty, nothing can match and the result is false.
            val shortcutIdList = listOf(*shortcutId)
            // Returns true as soon as any one requested ID appears among the pinned shortcuts;
            // null entries are skipped.
            for (shortcutInfo in shortcutManager.pinnedShortcuts) {
                if (shortcutInfo != null) {
                    if (shortcutIdList.contains(shortcutInfo.id)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while reading the pinned list counts as not pinned.
            return false
        }
        return false
    }
}
