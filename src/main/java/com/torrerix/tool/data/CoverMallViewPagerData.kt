package com.torrerix.tool.data

import java.io.Serializable

/** A page of the cover mall: its name and its covers. */
data class CoverMallViewPagerData(val pageName: String = "", val coverMallData: MutableList<CoverMallData> = mutableListOf()) : Serializable
