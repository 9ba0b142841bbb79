package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The arithmetic drill's page data: its kind of sums (0 addition, 1 subtraction, 2 multiplication, 3 division). */
class FastComputeViewData : BaseJsonViewData() {
    var type: String? = "0"
}
