/*
 * Hands the application context to three helpers in one deprecated call, and points callers to the
 * global application property instead.
 */
package unnamed

import android.content.Context
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils

@Deprecated("该类已弃用，请使用全局扩展属性 application 代替",replaceWith = ReplaceWith("com.torrerix.component.providers.application"), level = DeprecationLevel.WARNING)
object AppInitializer {

    @Deprecated("该类已弃用，请使用全局扩展属性 application 代替",replaceWith = ReplaceWith("com.torrerix.component.providers.application"), level = DeprecationLevel.WARNING)
    fun initialize(context: Context) {
        // Each helper gets applicationContext rather than the given context, so passing an
        // Activity does not hand that Activity to these helpers.
        FileReadUtils.init(context.applicationContext)
        DimenUtil.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
    }
}
