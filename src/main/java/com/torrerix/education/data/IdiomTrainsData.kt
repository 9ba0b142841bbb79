package com.torrerix.education.data

/** A puzzle of the idiom trains game, as the server gives it: the idioms, each as its characters. */
data class IdiomTrainsData(val idiomList: List<List<String>> = emptyList())
