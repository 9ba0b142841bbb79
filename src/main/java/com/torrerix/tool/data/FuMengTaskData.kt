package com.torrerix.tool.data

import java.io.Serializable

/**
 * A daily task of the cover tasks: its name, icon and progress (1: done). The task list also hands it two texts in
 * fourth and fifth place, which nothing in the tree reads.
 */
data class FuMengTaskData(
    var name: String = "",
    var icon: String = "",
    var progress: Float = 0f,
    var text1: String = "",
    var text2: String = "",
) : Serializable
