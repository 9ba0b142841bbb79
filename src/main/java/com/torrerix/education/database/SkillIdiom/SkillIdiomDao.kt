/*
 * Stores MistakesData rows in the mistakes table that SkillIdiomDataBase creates and reads them
 * back by label; the options list passes through its row as JSON text.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.MistakesData

/** Writes a mistake and reads back the mistakes of a set, newest first. */
object SkillIdiomDao {
    const val TABLE = "mistakes"

    /**
     * On a constraint failure, such as null in a NOT NULL column, db.insert returns -1 rather than
     * throwing, and the row is not stored.
     */
    fun insertMisTake(db: SQLiteDatabase, data: MistakesData) {
        db.insert(TABLE, null, ContentValues().apply {
            put("label", data.label)
            put("question", data.question)
            put("options", Gson().toJson(data.options))
            put("answer", data.answer)
            put("time", data.time)
            put("level", data.level)
        })
    }

    /**
     * Only rows whose label equals key exactly come back, newest time first; the TypeToken makes
     * Gson build options as a List<String>.
     */
    fun selectMisTakes(db: SQLiteDatabase, key: String): MutableList<MistakesData> =
        db.query(TABLE, arrayOf("label", "question", "options", "answer", "time", "level"), "label = ?", arrayOf(key), null, null, "time DESC")
            .use { c ->
                val type = object : TypeToken<List<String>>() {}.type
                generateSequence {
                    if (!c.moveToNext()) null
                    else MistakesData(c.getString(0), c.getString(1), Gson().fromJson(c.getString(2), type), c.getString(3), c.getLong(4), c.getInt(5))
                }.toMutableList()
            }
}
