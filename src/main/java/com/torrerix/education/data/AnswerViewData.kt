package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The exam widgets' page data: which of the exam screen's tools show (star, tip, answer, kill) and which lists the widget offers. */
open class AnswerViewData : BaseJsonViewData() {
    var canStar: Boolean = true
    var canTip: Boolean = true
    var canMemorize: Boolean = false
    var canKill: Boolean = false
    var isDetail: Int? = 1
    var hasNote: Boolean = true
    var hasStar: Boolean = true
    var hasWrong: Boolean = true
}
