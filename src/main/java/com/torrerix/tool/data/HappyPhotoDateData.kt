package com.torrerix.tool.data

/** The photos (their paths) of one day, the day's start in millis. */
data class HappyPhotoDateData(val date: Long, val photoList: MutableList<String>)
