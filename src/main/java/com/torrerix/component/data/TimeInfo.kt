package com.torrerix.component.data

/** A time of day as TimeUtils.parseTimeInfo reads it. */
data class TimeInfo(var hour: Int, var minute: Int, var second: Int)
