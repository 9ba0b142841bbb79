package com.torrerix.education.data

/** A point of the learning chart, in the view's pixels. */
data class PointData(val xPointValue: Float, val yPointValue: Float)
