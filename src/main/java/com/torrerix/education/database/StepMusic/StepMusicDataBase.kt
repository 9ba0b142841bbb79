package com.torrerix.education.database.StepMusic

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The music sheets' store, which their search looks in: one row a sheet, its pages' pictures as JSON. */
class StepMusicDataBase(context: Context) : SQLiteOpenHelper(context, "step_music.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE ${StepMusicSheetDao.TABLE} (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, src_list TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
