package com.torrerix.education.data

/** Which questions to draw from a question bank: whether at random, how many, and the bank's id. */
data class TiKuHttpData(val randomDrawing: Any? = null, val randomNum: String? = null, val tikuId: Any? = null)
