/*
 * Keeps one Room database per process over day_learn_idiom_poem.db and hands out its DAO; it is
 * built on the first getInstance call.
 */
package com.torrerix.education.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import unnamed.DayLearnDao

/** The days' learning of idioms and poems, one row a day. */
@Database(entities = [DayLearnIdiomPoemEntity::class], version = 1, exportSchema = false)
abstract class DayLearnIdiomPoemDatabase : RoomDatabase() {

    abstract val dao: DayLearnDao

    companion object {
        /**
         * Volatile, so a thread's unlocked read sees an instance another thread has just stored.
         */
        @Volatile
        private var instance: DayLearnIdiomPoemDatabase? = null

        /**
         * The second null check inside the lock stops two racing first callers from building two
         * databases.
         */
        fun getInstance(context: Context): DayLearnIdiomPoemDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DayLearnIdiomPoemDatabase::class.java, "day_learn_idiom_poem.db")
                .build().also { instance = it }
        }
    }
}
