package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** Which units the converter offers (1 to 4). */
class UnitChangeData : BaseJsonViewData() {
    var type: Int = -1
}
