package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The forecast widget's background and the colours of its temperature bars. */
class WeatherForecastData : BaseJsonViewData() {
    var weatherStartColor: String = ""
    var weatherEndColor: String = ""
}
