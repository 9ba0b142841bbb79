package com.torrerix.education.data

import java.io.Serializable

/**
 * Pairs a label with a frame URL, and is Serializable as a whole.
 */
data class AccountingDataList(
    val label: String,
    val frameUrl: String
) : Serializable
