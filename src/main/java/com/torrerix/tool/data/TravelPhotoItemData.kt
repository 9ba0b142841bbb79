package com.torrerix.tool.data

/** The photos (their paths) of one day of a trip, the day's start in millis. */
data class TravelPhotoItemData(val date: Long, val imgList: MutableList<String>)
