package com.ju.lang.page.payment.data

/** A red packet in the WeChat-style list, and whether it has been opened. */
data class TorreRixWxPacket(var receive: Boolean)
