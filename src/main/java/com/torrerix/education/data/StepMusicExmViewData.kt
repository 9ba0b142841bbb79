package com.torrerix.education.data

/** The music exam's page data: the pictures of its history, starred and mistakes buttons. */
class StepMusicExmViewData : AnswerViewData() {
    var history: String = ""
    var collect: String = ""
    var mistakes: String = ""
}
