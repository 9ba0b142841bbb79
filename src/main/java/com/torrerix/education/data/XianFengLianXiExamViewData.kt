package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The practice tabs' page data: each tab's page url, and whether the title shows (1, the default) or not. */
class XianFengLianXiExamViewData : BaseJsonViewData() {
    var computerTabUrl: String = ""
    var teacherTabUrl: String = ""
    var englishTabUrl: String = ""
    var driverTabUrl: String = ""
    var isShowTitle: Int? = null
}
