/*
 * Holds one material account's state as mutable, mostly nullable properties: cancel flags and
 * time, location, notice text, channel and attribution fields, and string lists.
 */
package unnamed

/**
 * Every property has a default, so an empty constructor call works; isNatureChannel starts true
 * and attributionCount starts at 1, while the other values start false, null or 0. Being a data
 * class, equality and copy() cover all properties.
 */
data class MaterialAccountInfo(
    var status: Boolean = false,
    var city: String? = null,
    var province: String? = null,
    var winningIdea: String? = null,
    var marketingPlatform: String? = null,
    var materialId: String? = null,
    var materialAccountId: String? = null,
    var isCancelAccount: Boolean = false,
    var isCanCancel: Boolean = false,
    var applyCancelTime: Long? = null,
    var isShowNotice: Boolean = false,
    var noticeContent: String? = null,
    var noticeTitle: String? = null,
    var activityChannel: String? = null,
    var isNatureChannel: Boolean = true,
    var attributionType: Int = 0,
    var attributionCount: Int = 1,
    var isAttributionSuccess: Boolean = false,
    var currentCity: String? = null,
    var currentCityIsBlack: Boolean = false,
    var packageNameList: List<String>? = null,
    var tongDunTimeout: Long = 0,
    var isLogicNature: Boolean? = null,
    var code: Int = 0,
    var customizeCodeList: List<String>? = null
)
