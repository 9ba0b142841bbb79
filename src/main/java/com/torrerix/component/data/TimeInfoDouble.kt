package com.torrerix.component.data

/** A duration in hours, minutes and seconds, each the whole duration in that unit (TimeUtils.getDurationInfo). */
data class TimeInfoDouble(val hour: Double, val minute: Double, val second: Double)
