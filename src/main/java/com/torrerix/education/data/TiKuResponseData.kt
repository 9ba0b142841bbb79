package com.torrerix.education.data

/** The question bank's answer: the questions drawn. */
data class TiKuResponseData(val data: TiKuQuestion? = null)
