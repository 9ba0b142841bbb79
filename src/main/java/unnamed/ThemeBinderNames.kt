package unnamed

import android.view.View
import com.torrerix.component.data.BaseJsonViewData

// The other names the step pages and the ledgers use for ThemeBinder: each hands on to it.

object ViewDataApplier {
    fun applyViewData(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object SignInViewUpdater {
    fun bindData(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object StepViewStyler {
    fun applyStyle(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object LayoutStyler {
    fun applyStyle(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object JsonViewStyler {
    fun applyStyle(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}
