/*
 * Adds two picture fields that default to null rather than empty.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class HappinessCalendarViewData : BaseJsonViewData() {
    var calendarBg: String? = null
    var happinessIcon: String? = null
}
