package com.torrerix.education.data

/** An idiom of the battle's idiom list, with its first and last characters, which the battle chains by. */
data class IdiomListData(val idiom: String = "", val first: String = "", val last: String = "")
