package com.torrerix.tool.data

/** An album: its name and its photos by day. */
data class HappyPhotoData(var name: String, val photoList: MutableList<HappyPhotoDateData>)
