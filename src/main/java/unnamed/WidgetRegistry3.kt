/*
 * Builds one LingDongWidget entry for each of thirteen app widget provider classes when the object
 * is first used, and keys each entry by its provider's class name. Each entry gets its preview
 * image from LingDongWidgetModule's style config and a request code based on how many entries
 * already exist. It also gets a BaseWidgetProvider, which is refreshed with the new widget as it
 * is built. Callers then look an entry up by provider class name, or turn the style config's name
 * lists into provider classes.
 */
package unnamed

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import com.valmefen.dong.widget.provider.CommonWidgetProviderEight
import com.valmefen.dong.widget.provider.CommonWidgetProviderFive
import com.valmefen.dong.widget.provider.CommonWidgetProviderFour
import com.valmefen.dong.widget.provider.CommonWidgetProviderNine
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.CommonWidgetProviderSix
import com.valmefen.dong.widget.provider.CommonWidgetProviderTen
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import com.valmefen.dong.widget.provider.StepWidgetOneProvider
import com.valmefen.dong.widget.provider.StepWidgetTwoProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import com.valmefen.dong.widget.provider.WidgetProviderTwo

object WidgetRegistry3 {
    /**
     * Returns the object itself, for callers that reach it through an instance getter.
     */
    val instance: WidgetRegistry3 get() = this


    /**
     * These fully qualified class names are the map keys below, so they must be set before
     * registerProviders runs.
     */
    val basicProviderName: String = WidgetProvider::class.java.name
    val basicProviderTwoName: String = WidgetProviderTwo::class.java.name
    val commonProviderThreeName: String = CommonWidgetProviderThree::class.java.name
    val commonProviderFourName: String = CommonWidgetProviderFour::class.java.name
    val commonProviderFiveName: String = CommonWidgetProviderFive::class.java.name
    val commonProviderSixName: String = CommonWidgetProviderSix::class.java.name
    val commonProviderSevenName: String = CommonWidgetProviderSeven::class.java.name
    val commonProviderEightName: String = CommonWidgetProviderEight::class.java.name
    val commonProviderNineName: String = CommonWidgetProviderNine::class.java.name
    val commonProviderTenName: String = CommonWidgetProviderTen::class.java.name
    val chargeProviderName: String = ChargeWidgetProvider::class.java.name
    val stepOneProviderName: String = StepWidgetOneProvider::class.java.name
    val stepTwoProviderName: String = StepWidgetTwoProvider::class.java.name

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order; placed below it, the map would still be null when registerProviders writes to
     * it.
     */
    private val widgetMap: HashMap<String, LingDongWidget> = HashMap()

    init {
        registerProviders()
    }

    /**
     * Each nextRequestCode call runs while the arguments are built, before the entry is stored, so
     * codes follow registration order: the charge widget gets 22000, the first basic widget 22001,
     * and the second step widget 22012. Reordering these lines changes every later code.
     */
    private fun registerProviders() {
        widgetMap[chargeProviderName] = buildWidget(
            ChargeWidgetProvider::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.chargeImage, false, false, BatteryWidget()
        )
        widgetMap[basicProviderName] = buildWidget(
            WidgetProvider::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleOneImage, false, false, CustomImgWidget2()
        )
        widgetMap[basicProviderTwoName] = buildWidget(
            WidgetProviderTwo::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleTwoImage, false, false, CustomImgWidget2()
        )
        // Providers three to ten pass true for common; seven to ten also pass true for mini and
        // give a decrypted widget name, while every other entry leaves the name empty.
        widgetMap[commonProviderThreeName] = buildWidget(
            CommonWidgetProviderThree::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.commonStyleThreeImage, true, false, CustomImgWidget()
        )
        widgetMap[commonProviderFourName] = buildWidget(
            CommonWidgetProviderFour::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleFourImage, true, false, CustomImgWidget()
        )
        widgetMap[commonProviderFiveName] = buildWidget(
            CommonWidgetProviderFive::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleFiveImage, true, false, CustomImgWidget()
        )
        widgetMap[commonProviderSixName] = buildWidget(
            CommonWidgetProviderSix::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleSixImage, true, false, CustomImgWidget()
        )
        widgetMap[commonProviderSevenName] = buildWidget(
            CommonWidgetProviderSeven::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleSevenImage, true, true, ImgWidgetProvider(), StringCipher.decryptString("")
        )
        widgetMap[commonProviderEightName] = buildWidget(
            CommonWidgetProviderEight::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleEightImage, true, true, ImgWidgetProvider(), StringCipher.decryptString("")
        )
        widgetMap[commonProviderNineName] = buildWidget(
            CommonWidgetProviderNine::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleNineImage, true, true, ImgWidgetProvider(), StringCipher.decryptString("")
        )
        widgetMap[commonProviderTenName] = buildWidget(
            CommonWidgetProviderTen::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.styleTenImage, true, true, ImgWidgetProvider(), StringCipher.decryptString("")
        )
        widgetMap[stepOneProviderName] = buildWidget(
            StepWidgetOneProvider::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.stepOneImage, false, false, CustomImgWidget2()
        )
        widgetMap[stepTwoProviderName] = buildWidget(
            StepWidgetTwoProvider::class.java, StringCipher.decryptString(""),
            nextRequestCode(), LingDongWidgetModule.settings.styleConfig.stepTwoImage, false, false, CustomImgWidget2()
        )
    }

    // Request codes start at 22000 and grow with each registered widget
    private fun nextRequestCode(): Int {
        // With thirteen distinct keys the codes run from 22000 to 22012; a repeated key would not
        // grow the map, so it would reuse a code.
        return 22000 + widgetMap.size
    }

    private fun buildWidget(
        clazz: Class<out LingDongBaseWidgetProvider>,
        style: String,
        requestCode: Int,
        img: Int,
        common: Boolean,
        mini: Boolean,
        widgetProvider: BaseWidgetProvider,
        widgetName:String? = null
    ): LingDongWidget {
        // A null widgetName is stored as an empty string.
        return LingDongWidget(clazz, style, requestCode, img, common, mini, widgetProvider, widgetName?:"").also {
            // The provider is refreshed with the new widget before the entry is stored in
            // widgetMap.
            widgetProvider.refresh(it)
        }
    }

    fun findWidget(widgetProviderName: String): LingDongWidget? {
        // Returns null for a name not registered above.
        return widgetMap[widgetProviderName]
    }

    fun getEnabledProviderClasses(): List<Class<out LingDongBaseWidgetProvider>> {
        // Keeps the order of styleNames and drops any name with no registered widget, so names
        // [chargeProviderName, "x"] give just [ChargeWidgetProvider].
        return LingDongWidgetModule.settings.styleConfig.styleNames.mapNotNull {
            widgetMap[it]?.clazz
        }
    }

    fun getAllProviderClasses(): List<Class<out LingDongBaseWidgetProvider>> {
        // styleNames come first, then sideNames; a name found in both lists yields its class
        // twice, since mapNotNull keeps duplicates.
        return LingDongWidgetModule.settings.styleConfig.run { styleNames + sideNames }.mapNotNull {
            widgetMap[it]?.clazz
        }
    }
}
