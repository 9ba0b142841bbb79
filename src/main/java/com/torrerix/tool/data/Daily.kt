package com.torrerix.tool.data

import com.caverock.androidsvg.SVG

/** A day of the forecast: its date, highest and lowest temperature, and its weather icon. */
data class Daily(val location: String = "", val fxDate: String = "", val tempMax: String = "", val tempMin: String = "") {
    @Transient
    var svg: SVG? = null
}
