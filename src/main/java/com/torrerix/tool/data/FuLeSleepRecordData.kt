package com.torrerix.tool.data

/** A night's sleep: the day and how long. */
data class FuLeSleepRecordData(val date: String, val sleepTime: String)
