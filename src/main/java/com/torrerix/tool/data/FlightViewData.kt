package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** How many flight queries a day the page allows. */
class FlightViewData : BaseJsonViewData() {
    var queryTime: Int? = null
}
