package com.torrerix.tool.data

import java.io.Serializable

/** A task of the day: its title, its text and its state (1: done). */
data class FuJiRedBagTaskData(
    var title: String = "",
    var content: String = "",
    var state: Int = 0,
) : Serializable
