/*
 * Opens skill_idiom.db at version 1; the mistakes table is created on first open, and every column
 * but id is required.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The mistakes book's store: one row a question answered wrong. */
class SkillIdiomDataBase(context: Context) : SQLiteOpenHelper(context, "skill_idiom.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE ${SkillIdiomDao.TABLE} (id INTEGER PRIMARY KEY AUTOINCREMENT, label TEXT NOT NULL, " +
                "question TEXT NOT NULL, options TEXT NOT NULL, answer TEXT NOT NULL, time INTEGER NOT NULL, level INTEGER NOT NULL)"
        )
    }

    /**
     * Left empty, so raising the version would not change the table or its rows.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
