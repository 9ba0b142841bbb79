/*
 * Moves ReportData rows in and out of the report table through a SQLiteDatabase the caller opens,
 * such as one from LearningReportDataBase, whose CREATE statement uses TABLE.
 */
package com.torrerix.education.database.LearningReport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.torrerix.education.data.ReportData

/** Reads and writes the learning report's rows. */
object LearningReportDao {
    const val TABLE = "report"

    /**
     * Wraps every insert in one transaction; a thrown error skips setTransactionSuccessful, so
     * endTransaction rolls the whole batch back.
     */
    fun insertReportData(db: SQLiteDatabase, list: List<ReportData>) {
        db.beginTransaction()
        try {
            list.forEach {
                db.insert(TABLE, null, ContentValues().apply {
                    put("question_title", it.questionTitle)
                    put("timestamp", it.timestamp)
                    put("exam_title", it.examTitle)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns all rows oldest first, reading columns by their projection index; an empty table
     * gives an empty list, and use closes the cursor.
     */
    fun getReportData(db: SQLiteDatabase): MutableList<ReportData> =
        db.query(TABLE, arrayOf("question_title", "timestamp", "exam_title"), null, null, null, null, "timestamp").use { c ->
            generateSequence { if (c.moveToNext()) ReportData(c.getString(0), c.getLong(1), c.getString(2)) else null }.toMutableList()
        }
}
