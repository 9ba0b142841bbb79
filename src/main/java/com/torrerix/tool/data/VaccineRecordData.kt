package com.torrerix.tool.data

/** A vaccination: the vaccine, the day as picked, and where it was given. */
data class VaccineRecordData(val name: String, val date: String, val location: String)
