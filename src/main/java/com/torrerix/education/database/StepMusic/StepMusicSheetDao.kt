/*
 * Saves StepMusicSheetData as rows of the sheet table, with the page list stored as JSON, and
 * looks sheets up by a word in their name.
 */
package com.torrerix.education.database.StepMusic

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData

/** Keeps the music sheets and finds those whose name holds a word. */
class StepMusicSheetDao {

    fun insertData(db: SQLiteDatabase, data: StepMusicSheetData) {
        db.insert(TABLE, null, ContentValues().apply {
            put("name", data.name)
            put("src_list", Gson().toJson(data.srcList))
        })
    }

    /**
     * The keyword is wrapped in %, so it matches anywhere in the name: "sky" matches "Blue Sky",
     * since SQLite's LIKE ignores ASCII case. An empty keyword returns every sheet, in insertion
     * order by id.
     */
    fun likeQue(db: SQLiteDatabase, keyword: String): MutableList<StepMusicSheetData> =
        db.query(TABLE, arrayOf("name", "src_list"), "name LIKE ?", arrayOf("%$keyword%"), null, null, "id").use { c ->
            val type = object : TypeToken<List<String>>() {}.type
            generateSequence { if (c.moveToNext()) StepMusicSheetData(c.getString(0), Gson().fromJson(c.getString(1), type)) else null }.toMutableList()
        }

    companion object {
        const val TABLE = "sheet"
    }
}
