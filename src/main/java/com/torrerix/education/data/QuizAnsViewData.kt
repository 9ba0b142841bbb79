package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The two-choice quiz's page data: its card's title and its question's colour. */
class QuizAnsViewData : BaseJsonViewData() {
    var cardTitle: String = ""
    var titleColor: String? = null
}
