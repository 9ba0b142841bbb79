/*
 * Gives screens many object names for one call. Every method here passes its view data and view
 * unchanged to ThemeBinder.bindTheme. That sets the view's background from the picture URL, or
 * else from a top-to-bottom gradient of two colours. None of these objects keeps state or adds a
 * step, so any one can stand in for another, and a change to the background rule belongs in
 * ThemeBinder alone.
 */
package unnamed

import android.view.View
import com.torrerix.component.data.BaseJsonViewData

// The other names screens call ThemeBinder by: each hands on to ThemeBinder.bindTheme

object ViewDataApplier {
    fun applyViewData(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
    fun applyTo(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object SignInViewUpdater {
    /**
     * When the picture URL is blank and both colours are set, each colour goes through
     * Color.parseColor, so a string it cannot parse throws IllegalArgumentException out of this
     * call.
     */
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

object ThemeHelper {
    fun applyTheme(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object ThemeApplier {
    fun applyTheme(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
    fun applyTo(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
    /**
     * apply, applyTo and applyTheme give the same result. With a blank picture URL and only one of
     * the two colours set, none of them changes the background.
     */
    fun apply(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object ThemeStyler {
    fun applyTheme(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object ViewDataHelper {
    fun bind(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
    fun applyViewData(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object ViewDataBinder {
    fun bind(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object JsonViewDataBinder {
    fun bind(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object ViewStyleHelper {
    fun applyStyle(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
    fun applyViewData(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object ViewDataStyleHelper {
    fun applyStyle(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object ViewDataRenderer {
    fun render(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object GreetingCardHelper {
    fun render(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object GreetingTemplateRenderer {
    fun render(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object BackgroundHelper {
    fun applyBackground(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object PlanLayoutHelper {
    fun bindLayout(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

object PlanLayoutStyler {
    fun applyStyle(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}

/**
 * Follows the same rule as the rest: a non-blank picture URL wins over the colours, even when both
 * colours are set.
 */
object ExamBackgroundBinder {
    fun bind(data: BaseJsonViewData, view: View) = ThemeBinder.bindTheme(data, view)
}
