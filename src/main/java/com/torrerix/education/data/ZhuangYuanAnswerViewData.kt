package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The graded answer sets' page data: whether the sets' questions are numbered. */
class ZhuangYuanAnswerViewData : BaseJsonViewData() {
    var hasNumber: Boolean = false
}
