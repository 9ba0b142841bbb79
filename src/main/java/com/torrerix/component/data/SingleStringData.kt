package com.torrerix.component.data

/** One entry of a widget's list that is a single text (a picture's address). */
data class SingleStringData(val string: String = "")
