package com.torrerix.component.data

/** A sum of the arithmetic drill: its two numbers, sign and result, and the answer given ("" while unanswered). */
data class CommonBrains(val left: String, val right: String, val result: String, var myAns: String, val sign: String)
