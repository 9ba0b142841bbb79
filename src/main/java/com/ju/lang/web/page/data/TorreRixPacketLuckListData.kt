package com.ju.lang.web.page.data

/** The lucky draw's prizes, and whether a draw asks for a video first. */
data class TorreRixPacketLuckListData(val needWatchVideo: Boolean, val list: List<TorreRixPacketLuckItemData>?)
