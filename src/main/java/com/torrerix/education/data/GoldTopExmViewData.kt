package com.torrerix.education.data

/** The daily exam's page data: which of its two banks it draws (1, or the other). */
class GoldTopExmViewData : AnswerViewData() {
    var classType: Int = 1
}
