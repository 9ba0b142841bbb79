package unnamed

/** A slice of a pie chart: its share (any scale; the chart sums them), colour, label and optional icon picture. */
data class IconLabel2(val weight: Float, val color: Int, val text: String, val iconPath: String? = null)
