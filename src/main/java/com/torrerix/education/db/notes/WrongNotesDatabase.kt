/*
 * Room database over the note, picture and subject tables that exposes one DAO. The database is
 * built the first time it is requested, and later callers get the cached instance.
 */
package com.torrerix.education.db.notes

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import unnamed.StringCipher

@Database(
    entities = [
        WrongNotesEntity::class,
        WrongNotesPictureEntity::class,
        WrongNotesSubjectEntity::class
    ],
    version = 5,
    exportSchema = false
)
abstract class WrongNotesDatabase : RoomDatabase() {
    abstract fun getDao(): WrongNotesDao

    companion object {
        @Volatile private var INSTANCE: WrongNotesDatabase? = null

        fun getInstance(context: Context): WrongNotesDatabase = getDatabase(context)

        fun getDatabase(context: Context): WrongNotesDatabase =
            INSTANCE ?: synchronized(this) {
                // The database file name comes from StringCipher.decryptString.
                // fallbackToDestructiveMigration drops and recreates the tables when the stored
                // version differs and no migration is defined, and the existing data is lost.
                Room.databaseBuilder(
                    context,
                    WrongNotesDatabase::class.java,
                    StringCipher.decryptString("")
                ) .fallbackToDestructiveMigration()
                 .build()
                    .also { INSTANCE = it }
            }
    }
}
