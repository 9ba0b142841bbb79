/*
 * Declares a Room database of WeddingCardTemplateItem rows and exposes it through getDatabase,
 * which builds it on the first call and caches it in a volatile field for later calls.
 */
package com.torrerix.tool.db.wedding

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.tool.data.WeddingCardTemplateItem
import unnamed.StringCipher
import unnamed.WeddingCardTemplateDao

@Database(
    entities = [WeddingCardTemplateItem::class],
    version = 1,
    exportSchema = false,
)
abstract class WeddingCardDatabase : RoomDatabase() {

    abstract val dao: WeddingCardTemplateDao

    companion object {
        @Volatile
        private var INSTANCE: WeddingCardDatabase? = null

        private val TAG = StringCipher.decrypt("")

        fun getDatabase(context: Context): WeddingCardDatabase {
            // A cached instance returns without locking; otherwise building happens inside
            // synchronized(this).
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the cached database from holding an Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                        WeddingCardDatabase::class.java,
                    StringCipher.decrypt("")
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
