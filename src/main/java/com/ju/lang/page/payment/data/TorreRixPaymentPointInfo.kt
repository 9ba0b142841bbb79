package com.ju.lang.page.payment.data

/** The points a request added, and how many points make one yuan. */
data class TorreRixPaymentPointInfo(val addPoint: Int, val exchangeRate: Int)
