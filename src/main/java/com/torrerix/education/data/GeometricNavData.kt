package com.torrerix.education.data

/** A shape in the geometry toolkit's bar: its name and its icon (a URL or a drawable's id). */
data class GeometricNavData(val title: String, val icon: Any?)
