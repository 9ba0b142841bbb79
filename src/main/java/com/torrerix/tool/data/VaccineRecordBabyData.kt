package com.torrerix.tool.data

import java.io.Serializable

/** The baby a vaccination record is exported for. */
data class VaccineRecordBabyData(val name: String, val gendar: String, val age: String) : Serializable
