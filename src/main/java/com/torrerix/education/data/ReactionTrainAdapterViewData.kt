package com.torrerix.education.data

/** A cell of the reaction grid: its number and state (0 plain, 1 found or shown, 2 tapped wrong). */
data class ReactionTrainAdapterViewData(
    val number: Int,
    var state: Int = 0,
)
