package com.torrerix.tool.data

/** A meal of the diet log: its photo, its kind and when it was kept. */
data class FuKangDiewtRecordData(val img: String, val type: String, val date: String)
