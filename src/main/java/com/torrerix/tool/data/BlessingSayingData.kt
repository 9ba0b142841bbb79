package com.torrerix.tool.data

/** A blessing saying the user wrote: its picture, who it is for, the day, the words, and 1 when collected. */
data class BlessingSayingData(val img: String, val name: String, val date: String, val saying: String, var state: Int)
