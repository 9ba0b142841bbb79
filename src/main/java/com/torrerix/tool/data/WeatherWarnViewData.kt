/*
 * Extends no base class, and each of its four colour strings starts as null.
 */
package com.torrerix.tool.data

/** The warning widget's colours. */
class WeatherWarnViewData {
    var bgColor: String? = null
    var titleBg: String? = null
    var titleTextColor: String? = null
    var contentTextColor: String? = null
}
