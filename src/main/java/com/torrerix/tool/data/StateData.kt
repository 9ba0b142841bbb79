package com.torrerix.tool.data

/** A child's state as picked, and when. */
data class StateData(val state: String, val date: Long)
