/*
 * Adds one picture address to the base's page data, empty by default.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class HappinessPlanData : BaseJsonViewData() {
    var happinessUrl: String = ""
}
