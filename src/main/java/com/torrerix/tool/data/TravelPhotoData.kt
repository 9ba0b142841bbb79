package com.torrerix.tool.data

/** A trip's album: its name, place and theme, and its photos by day. */
data class TravelPhotoData(val name: String, val address: String, val theme: String, var itemList: MutableList<TravelPhotoItemData>)
