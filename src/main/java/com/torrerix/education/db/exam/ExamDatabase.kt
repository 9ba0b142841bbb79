/*
 * Room database over the exam, note and ZhuangYuan answer entities at schema version 3, with one
 * shared instance built lazily through the companion object.
 */
package com.torrerix.education.db.exam

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ZhuangYuanAnswerTable
import unnamed.StringCipher
import unnamed.ZhuangYuanAnswerDao

/**
 * 考试题库数据库
 * 包含题库、笔记和状元答案三张表
 */
@Database(
    entities = [ExamTableData::class, ExamTableNoteData::class, ZhuangYuanAnswerTable::class],
    version = 3,
    exportSchema = false
)
abstract class ExamDatabase : RoomDatabase() {
    abstract fun getExamDao(): ExamDao

    abstract fun getZhuangYuanAnswerDao(): ZhuangYuanAnswerDao

    companion object {
        @Volatile
        private var instance: ExamDatabase? = null

        fun getInstance(context: Context): ExamDatabase = getDatabase(context)

        fun getDatabase(context: Context): ExamDatabase {
            // Returns the cached instance when set; otherwise builds under the companion's lock
            // and stores the result for later callers.
            return instance ?: synchronized(this) {
                // Destructive fallback drops and recreates the tables when the version changes
                // without a matching migration, losing stored questions and notes.
                Room.databaseBuilder(
                    context,
                    ExamDatabase::class.java,
                    StringCipher.decryptString("")
                )
                    .fallbackToDestructiveMigration()
                    .build().also {
                        instance = it
                    }
            }
        }
    }
}
