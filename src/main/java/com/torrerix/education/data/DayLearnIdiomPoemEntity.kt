package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A day's learning: the day (its start in millis), the time spent, and how many idioms and poems were learned. */
@Entity(tableName = "day_learn_idiom_poem")
data class DayLearnIdiomPoemEntity(
    @PrimaryKey val date: Long,
    val dayLearnLong: Long = 0,
    val dayLearnPoem: Long = 0,
    val dayLearnIdiom: Long = 0,
)
