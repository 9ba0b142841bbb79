package com.torrerix.tool.data

/** A mood diary entry. */
data class MoodDiaryData(val title: String, val content: String)
