package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** A question-bank widget's page data: the bank's request (TiKuHttpData as JSON). */
class BaseTiKuViewData : BaseJsonViewData() {
    var tiku: String? = null
}
