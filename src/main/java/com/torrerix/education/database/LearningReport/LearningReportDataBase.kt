/*
 * Opens learning_report.db at version 1 and creates its report table on first open.
 */
package com.torrerix.education.database.LearningReport

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The learning report's store: one row a question answered in an exam. */
class LearningReportDataBase(context: Context) : SQLiteOpenHelper(context, "learning_report.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Only exam_title may be null; the id column is not read back by LearningReportDao.
        db.execSQL(
            "CREATE TABLE ${LearningReportDao.TABLE} (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question_title TEXT NOT NULL, timestamp INTEGER NOT NULL, exam_title TEXT)"
        )
    }

    /**
     * Does nothing, so a raised version would leave the old table as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
