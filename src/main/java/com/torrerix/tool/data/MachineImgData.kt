package com.torrerix.tool.data

import java.io.Serializable

/**
 * A picture from a page's list: its kind, its picture (or, for a text element of the DIY picture, its text) and the
 * small picture that stands for it in a list.
 */
data class MachineImgData(
    var type: String = "",
    var url: String = "",
    var iconImgUrl: String = "",
) : Serializable
