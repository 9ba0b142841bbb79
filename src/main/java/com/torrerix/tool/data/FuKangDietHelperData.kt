package com.torrerix.tool.data

import java.io.Serializable

/** A dish of the diet helper: its name, picture, kind, its label and how it is made. */
data class FuKangDietHelperData(val name: String, val img: String, val type: String, val tag: String, val made: String) :
    Serializable
