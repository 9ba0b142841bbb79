package com.torrerix.tool.data

import java.io.Serializable

/** A healthy-living advice: its title, text and kind. */
data class FuKangLiveData(val title: String, val content: String, val type: String) : Serializable
