package com.torrerix.education.data

/** A slice of a pie chart: its share of the whole (0 to 1), colour and label. */
data class PieChartData(val weight: Float, val color: Int, val text: String)
