package com.torrerix.tool.data

/** A thing on the packing list, and whether it is packed. */
data class TravelManifestData(var name: String, var isPlan: Boolean)
