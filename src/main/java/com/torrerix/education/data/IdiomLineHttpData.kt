package com.torrerix.education.data

/** An idiom of the connect-the-halves game, as the server gives it. */
data class IdiomLineHttpData(val idiom: String = "")
