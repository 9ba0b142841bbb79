package com.torrerix.tool.data

/** A happiness plan and whether it is done. */
data class HappinessItemData(val title: String, var isPlan: Boolean)
