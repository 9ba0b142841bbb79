package com.torrerix.tool.data

/** An entry of the family safety checklist: its category, title and advice, and whether it is done (1) or not (0). */
data class FamilySafeListData(val type: String, val title: String, val content: String, var state: Int = 0)
