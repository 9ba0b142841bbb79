package com.torrerix.tool.data

/** A key of a money keypad: its face (a label or a picture) and what it means to the calculation. */
data class TravelAccountComputeData(var iv: String, var mean: String)
