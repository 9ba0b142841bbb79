package com.torrerix.tool.data

import java.io.Serializable

/**
 * A daily task of the cover tasks: its name, icon, progress (1: done), and the big picture and text of its detail
 * screen.
 */
data class FuMengTaskData(
    var name: String = "",
    var icon: String = "",
    var progress: Float = 0f,
    var bigImgUrl: String = "",
    var detailed: String = "",
) : Serializable
