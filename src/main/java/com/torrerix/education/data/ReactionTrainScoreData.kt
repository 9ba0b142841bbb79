package com.torrerix.education.data

import java.io.Serializable

/** A finished reaction training: mean seconds between right taps and between taps, hints needed, and the seconds it took. */
data class ReactionTrainScoreData(
    val reactTime: Double,
    val handSpeed: Double,
    val wrongTimes: Int,
    val score: String?,
) : Serializable
