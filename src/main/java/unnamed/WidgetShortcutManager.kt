/*
 * Manages home-screen entry points. updateWidget asks LingDongWidgetHelper to add a widget and
 * reports the outcome through EventTracker. When the add fails, it pins a shortcut only if no
 * WidgetProvider instance exists, then resets the helper. createDynamicShortcuts registers two
 * launcher shortcuts, one to the main target with a ROM-specific icon and one to the feedback
 * class. isFromShortcut compares a decrypted intent extra with a decrypted value.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.RomUtils
import com.jingzhe.widget.WidgetSdk
import com.valmefen.dong.R
import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.widget.helper.LingDongWidgetHelper
import com.valmefen.dong.widget.provider.WidgetProvider

/**
 * 管理小部件和快捷方式的工具类
 */
object WidgetShortcutManager {

    /**
     * 如果没有小部件，则添加快捷方式
     */
    private fun addShortcutIfNoWidgets(context: Context, appWidgetManager: AppWidgetManager): Boolean {
        // 检查是否有现有小部件
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, WidgetProvider::class.java)
        )

        // 如果没有小部件，则添加快捷方式
        if (widgetIds.isEmpty()) {
            // The list is initialized before shortCut is read, and that shortcut's title and icon
            // resource are used below.
            LingDongShortcutConstants.initShortcutList()
            val shortCut = LingDongShortcutConstants.shortCut

            // This prefers the start module's launch intent and falls back to an explicit intent
            // for the feedback class when it returns null.
            val intent = LingDongStartModule.instance.getLaunchIntent(false)
                ?: Intent(context, LingDongShortcutModule.instance.shortcuts().feedbackClass())
            intent.action = StringCipher.decryptString("")
            intent.putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringCipher.decryptString(""), shortCut.title)
            // The icon resource id is decoded into a Bitmap before being handed to ShortcutHelper
            // together with the primary key and the title.
            ShortcutHelper.pinShortcut(
                context,
                LingDongShortcutConstants.shortcutPrimaryKey(),
                shortCut.title,
                BitmapFactory.decodeResource(context.resources, shortCut.resources),
                intent, StringCipher.decryptString("")
            )

            // 记录统计数据（第二个参数使用默认值）
            if (LingDongWidgetHelper.instance.isShortcutEnabled()) {
                // The state is reported only when the helper says shortcuts are enabled. The pin
                // request above happens regardless.
                EventTracker.reportElementState(
                    StringCipher.decryptString(""),
                    state = StringCipher.decryptString("")
                )
            }
            
            // This returns true once the pin call returns. It returns false below when at least
            // one WidgetProvider instance already exists.
            return true
        }
        
        return false
    }

    fun createDynamicShortcuts(context: Context) {
        // Create the first shortcut
        val icon =
            if(RomUtils.isVivo()) R.mipmap.ic_short_cut_delete_vivo
            else if (RomUtils.isXiaomi()) R.mipmap.ic_short_cut_delete_xiaomi
            else if (RomUtils.isHuawei()) R.mipmap.ic_short_cut_delete_huawei
            else R.mipmap.ic_short_cut_delete

        // targetClass is force-unwrapped, so a null main target class throws NullPointerException
        // here.
        val intent = Intent(context, LingDongShortcutModule.instance.shortcuts().mainTarget().targetClass!!)
        intent.action = StringCipher.decryptString("")
        intent.putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
        intent.putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
        // Flags come from the main target configuration rather than a fixed new-task flag.
        intent.addFlags(LingDongShortcutModule.instance.shortcuts().mainTarget().flags)
        val topShortcut = ShortcutInfoCompat.Builder(context, StringCipher.decryptString(""))
            .setIcon(IconCompat.createWithResource(context, icon))
            .setShortLabel(if (AppInfoProvider.isFeatureEnabled()) StringCipher.decryptString("") else StringCipher.decryptString(""))
            .setIntent(intent)
            .build()

        // Create the second shortcut
        val icon2 = R.mipmap.ic_short_cut_feedback
        // The second shortcut opens the feedback class with its own fixed new-task flag.
        val intent2 = Intent(context, LingDongShortcutModule.instance.shortcuts().feedbackClass())
        intent2.action = StringCipher.decryptString("")
        intent2.putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
        intent2.putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val infoShortcut = ShortcutInfoCompat.Builder(context, StringCipher.decryptString(""))
            .setIcon(IconCompat.createWithResource(context, icon2))
            .setShortLabel(StringCipher.decryptString(""))
            .setIntent(intent2)
            .build()

        // Both shortcuts are added in one call. Per ShortcutManager behavior, an existing shortcut
        // with the same id is updated rather than duplicated.
        ShortcutManagerCompat.addDynamicShortcuts(context, mutableListOf(topShortcut, infoShortcut))

    }



    /**
     * 尝试添加小部件，如果失败则添加快捷方式
     */
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, wake: Boolean): Boolean {
        // WidgetSdk.awg receives the wake-specific widget class name before the add attempt.
        WidgetSdk.awg(context, LingDongWidgetHelper.instance.widgetClassFor(wake).name)
        var result = LingDongWidgetHelper.instance.tryAddWidget(context, wake)

        // The style comes from the default widget class, not the wake-specific one, and is empty
        // when the registry has no entry.
        var style = WidgetRegistry3.instance.findWidget(LingDongWidgetHelper.instance.defaultWidgetClass().name)?.style ?: ""
        // Failure and success report different decrypted states with the same style, and only
        // failure falls back to a shortcut.
        if (!result) {
            EventTracker.reportElementState(StringCipher.decryptString(""),
                style, StringCipher.decryptString(""))
            // 如果小部件添加失败，尝试添加快捷方式
            result = addShortcutIfNoWidgets(context, appWidgetManager)
        } else {
            EventTracker.reportElementState(StringCipher.decryptString(""),
                style, StringCipher.decryptString(""))
        }
        // reset runs on both paths, after any fallback.
        LingDongWidgetHelper.instance.reset()
        
        // The result is true if the widget add succeeded or if the fallback pin was requested.
        return result
    }
    
    /**
     * 检查是否是从快捷方式启动
     */
    fun isFromShortcut(intent: Intent): Boolean {
        // orEmpty turns a missing extra into an empty string, so the comparison never sees null.
        val from: String = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        return from == StringCipher.decryptString("")
    }
}
