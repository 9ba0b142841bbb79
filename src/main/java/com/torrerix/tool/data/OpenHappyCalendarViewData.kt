package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The calendar widgets' icons, and 1 in isBig for large text. */
class OpenHappyCalendarViewData : BaseJsonViewData() {
    var addIconUrl: String = ""
    var toTodayIconUrl: String = ""
    var isBig: Int = 0
}
