package com.torrerix.tool.data

import java.io.Serializable

/** An achievement of the daily lucky bag: reached once the bag is opened [level] times. */
data class AchievementsData(val level: Int = 0, val isAchieved: Boolean = false) : Serializable
