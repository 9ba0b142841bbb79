package com.torrerix.tool.data

import java.io.Serializable

/** A red packet kept in the memory book: its day, kind, cover, sender, amount and the memory that goes with it. */
data class MemoryRedBagData(
    val date: String = "",
    val type: String = "",
    val imgUrl: String = "",
    val sender: String = "",
    val moneny: String = "",
    val memory: String = "",
) : Serializable
