package com.torrerix.tool.data

/** A growth footprint: its name, what happened, the day, and the kind it is kept under. */
data class GrowthImprintsRecordData(var name: String, var detail: String, var date: String = "", var type: String = "")
