package com.torrerix.education.data

/** Questions drawn from a question bank (JsonEducationViewModel's answer): the bank's title and its questions. */
data class TiKuQuestion(val title: String? = null, val questionList: List<Item>? = null) {
    data class Item(val question: String? = null, val answer: String? = null, val options: List<String>? = null, val explanation: String? = null)
}
