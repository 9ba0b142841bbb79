package com.torrerix.tool.data

/** A growth footprint kind: its picture and the video it plays. */
data class GrowthImprintsData(val imgUrl: String, val videoUrl: String)
