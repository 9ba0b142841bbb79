package com.torrerix.education.data

/** A row of a music topic: up to three texts before, one after, and a picture. */
data class NextData(val preList: List<String> = emptyList(), val afterList: List<String> = emptyList(), val image: String = "")
