/*
 * Holds widget style settings fixed at construction: two name lists read from
 * WidgetRegistry3.instance and a set of mipmap drawable ids. Every field is a mutable var, so
 * callers can replace values after init, and nothing here ties a particular name to a particular
 * image.
 */
package unnamed

import com.valmefen.dong.R

class StyleConfig {
    var styleNames: MutableList<String>
    var sideNames: MutableList<String>
    var styleOneImage: Int
    var styleTwoImage: Int
    var commonStyleThreeImage: Int
    var styleFourImage: Int
    var styleFiveImage: Int
    var styleSixImage: Int
    var styleSevenImage: Int
    var styleEightImage: Int
    var styleNineImage: Int
    var styleTenImage: Int
    var chargeImage: Int
    var stepOneImage: Int
    var stepTwoImage: Int
    var defaultName: String

    init {
        // Eight provider names in a fixed order (Seven, Three, Nine, Four, Eight, Five, Ten, Six),
        // not numeric order; code that reads by index depends on this order.
        styleNames = WidgetRegistry3.instance.run {
            mutableListOf(
                commonProviderSevenName,
                commonProviderThreeName,
                commonProviderNineName,
                commonProviderFourName,
                commonProviderEightName,
                commonProviderFiveName,
                commonProviderTenName,
                commonProviderSixName
            )
        }
        // Two basic provider names; the first one is also used as defaultName.
        sideNames = mutableListOf(WidgetRegistry3.instance.basicProviderName, WidgetRegistry3.instance.basicProviderTwoName)
        styleOneImage = R.mipmap.img_widget_style_one
        styleTwoImage = R.mipmap.img_widget_style_two
        // Styles three to ten use img_common_widget_style ids, while one, two, charge and the
        // steps use img_widget_style ids.
        commonStyleThreeImage = R.mipmap.img_common_widget_style_three
        styleFourImage = R.mipmap.img_common_widget_style_four
        styleFiveImage = R.mipmap.img_common_widget_style_five
        styleSixImage = R.mipmap.img_common_widget_style_six
        styleSevenImage = R.mipmap.img_common_widget_style_seven
        styleEightImage = R.mipmap.img_common_widget_style_eight
        styleNineImage = R.mipmap.img_common_widget_style_nine
        styleTenImage = R.mipmap.img_common_widget_style_ten
        chargeImage = R.mipmap.img_widget_style_charge
        stepOneImage = R.mipmap.img_widget_style_step_one
        stepTwoImage = R.mipmap.img_widget_style_step_two
        defaultName = WidgetRegistry3.instance.basicProviderName
    }
}
