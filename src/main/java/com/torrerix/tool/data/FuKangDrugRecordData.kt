package com.torrerix.tool.data

/** A medicine taken: its name, amount, a remark and a photo. */
data class FuKangDrugRecordData(val name: String, val much: String, val extra: String, val img: String)
