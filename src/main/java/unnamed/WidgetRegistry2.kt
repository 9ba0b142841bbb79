/*
 * Maps widget type names to fully qualified view class names. On first access, each ModuleType is
 * instantiated by reflection and given the shared map to fill. Five built-in views are then
 * written over those entries, so the built-ins win when a name clashes. Lookups return null for
 * unknown names.
 */
package unnamed

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CustomerServiceView
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.WxAnimatorView

object WidgetRegistry2 {
    private val widgetClasses = mutableMapOf<String, String>()

    init {
        // 通过反射加载所有模块
        loadModules()

        // 注册内置控件，覆盖模块中的同名项
        widgetClasses[WidgetType.CHEST_CRASH_VIEW.value] = ChestCrashView::class.java.canonicalName
        widgetClasses[WidgetType.FLOATING_RED_PACKET_VIEW.value] = FloatingRedPacketView::class.java.canonicalName
        widgetClasses[WidgetType.TOP_PAYOUTS_VIEW.value] = TopPayoutsView::class.java.canonicalName
        widgetClasses[WidgetType.CUSTOMER_SERVICE_VIEW.value] = CustomerServiceView::class.java.canonicalName
        widgetClasses[WidgetType.WX_ANIMATOR_VIEW.value] = WxAnimatorView::class.java.canonicalName
    }

    private fun loadModules() {
        ModuleType.values().forEach { module ->
            try {
                // Each module's value is used as a class name to construct. Any exception, such as
                // a missing class, is printed and skipped, so one failing module does not stop the
                // others from registering.
                val clazz = ReflectUtils.reflect(module.value).newInstance().get<WidgetInitializer>()
                clazz.init(widgetClasses)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getWidgetClass(widgetName: String): String? {
        // Returns the registered class name, or null if no module or built-in registered this
        // widget name.
        return widgetClasses[widgetName]
    }
}
