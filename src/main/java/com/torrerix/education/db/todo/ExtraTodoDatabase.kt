/*
 * Room database with a single ExtraTodoEntity table, reached through its DAO on a shared instance.
 * Callers go through getDatabase, which returns the instance cached in a volatile field or builds
 * one under the companion's lock. On a schema version change, a missing migration drops and
 * recreates the tables instead of failing.
 */
package com.torrerix.education.db.todo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExtraTodoEntity
import unnamed.ExtraTodoDao
import unnamed.StringCipher

@Database(
    entities = [ExtraTodoEntity::class],
    version = 1,
    exportSchema = false
)
abstract class ExtraTodoDatabase : RoomDatabase() {

    abstract fun getExtraTodoDao(): ExtraTodoDao

    companion object {

        //声明一个单例对象instance
        @Volatile
        private var instance: ExtraTodoDatabase? = null

        fun getDatabase(context: Context): ExtraTodoDatabase {
            var database = instance
            if (database == null) {
                synchronized(this) {
                    // The database file name comes from StringCipher.decryptString.
                    database = Room.databaseBuilder(
                        context, //参数1：上下文对象
                        ExtraTodoDatabase::class.java, //参数2：当前类的字节码对象
                        StringCipher.decryptString("")
                    ).fallbackToDestructiveMigration()
                        .build()
                    instance = database
                }
            }
            // Never null here: it was either read from the cache or assigned inside the lock.
            return database!!
        }

    }

}
