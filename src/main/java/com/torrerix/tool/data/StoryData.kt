package com.torrerix.tool.data

/** A story: its title, its text and its date. */
data class StoryData(val title: String, val story: String, val date: String)
