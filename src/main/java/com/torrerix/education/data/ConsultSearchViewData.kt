package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The articles' page data: whether an article can be collected (1) or not. */
class ConsultSearchViewData : BaseJsonViewData() {
    var isCollect: Int = 0
}
