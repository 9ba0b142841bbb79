/*
 * Page data holding one text colour string, empty by default.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class SimpleWeatherViewData : BaseJsonViewData() {
    var textColor: String = ""
}
