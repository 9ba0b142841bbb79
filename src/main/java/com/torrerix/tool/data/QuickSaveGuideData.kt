package com.torrerix.tool.data

/** A guide entry (first aid, vaccine knowledge): its title, its text and the kind it is listed under. */
data class QuickSaveGuideData(val title: String, val content: String, val type: String)
