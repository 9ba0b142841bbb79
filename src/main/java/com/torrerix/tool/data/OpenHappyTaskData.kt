package com.torrerix.tool.data

/** A task of a day on the happy calendar: its name, what to do, and its level (0 to 2). */
data class OpenHappyTaskData(val taskName: String, val content: String, val level: Int)
