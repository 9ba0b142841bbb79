package com.torrerix.education.data

/** A finished idiom relay: how many idioms it ran to, and on which day. */
data class IdiomRelayRecordData(val count: Int = 0, val date: String = "")
