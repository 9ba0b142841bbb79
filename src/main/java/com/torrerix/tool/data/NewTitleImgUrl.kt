package com.torrerix.tool.data

import java.io.Serializable

/** A collected cover: its kind, its picture and the day it was collected. */
data class NewTitleImgUrl(val type: String = "", val url: String = "", val date: String = "") : Serializable
