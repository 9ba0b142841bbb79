package com.valmefen.dong.data

/** The SDK's remote config as LingDongConfigManager stores it: styles per module, parameters, days since sign-up. */
class LingDongData {
    var data: Data? = null

    class Data {
        var moduleStyleConfigList: List<LingDongStyleData>? = null
        var paramConfigMap: HashMap<String, LingDongParamConfigData>? = null
        var userNewDays: Int = 0
    }
}

/** The styles a module (notifications, widgets) shows for one product series, and whether they may change. */
class LingDongStyleData {
    var moduleType: String? = null
    var prdSeries: String? = null
    var styleList: List<Style>? = null
    var changeable: Boolean = false

    fun canChange(): Boolean = changeable

    class Style {
        var styleName: String? = null
        var largeSizeStyleIcon: String? = null
    }
}

/** A parameter of the remote config; nothing in the app reads its fields. */
class LingDongParamConfigData

/** The wake pop window's stored data; nothing in the app reads its fields. */
class LingDongWakePopWindowDataBean

/** The stored blank click area; nothing in the app reads its fields. */
class BlankClickAreaData
