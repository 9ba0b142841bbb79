package com.torrerix.education.data

/** The music mock exam's page data: its name. */
class MusicExamView2Data : AnswerViewData() {
    var str: String = ""
}
