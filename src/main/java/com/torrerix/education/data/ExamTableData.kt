/*
 * Stores a bank's question as a Room row, keeping its answers and options as JSON text in plain
 * string columns. Rows are made with build, which turns the lists into JSON. The answers and
 * options getters turn that JSON back into lists each time they are read. The type and action
 * columns are indexed for lookups by bank and kind.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/** A stored question of a bank (starred, wrong or answered), its answers and options kept as JSON. */
@Entity(tableName = "tb_exam", indices = [Index("exam_type"), Index("exam_action")])
data class ExamTableData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "exam_type") val type: ExamType,
    @ColumnInfo(name = "exam_action") val action: ExamAction,
    val question: String,
    val answer: String,
    val option: String,
    val imageUrl: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    val title: String? = null,
) : Serializable {
    /**
     * Parses the JSON on every read and keeps no cached list, so a stored "[\"A\",\"C\"]" gives
     * listOf("A", "C").
     */
    val answers: List<String> get() = Gson().fromJson(answer, object : TypeToken<List<String>>() {}.type)
    /**
     * Gson writes each Pair as an object with first and second fields, and this reads them back
     * the same way. The second value may be null.
     */
    val options: List<Pair<String, String?>>
        get() = Gson().fromJson(option, object : TypeToken<List<Pair<String, String?>>>() {}.type)

    companion object {
        // The id is left at 0 so Room assigns one on insert, and createdAt is set to the moment
        // the row is built.
        fun build(
            type: ExamType,
            action: ExamAction,
            question: String,
            answer: List<String>,
            option: List<Pair<String, String?>>,
            imageUrl: String? = null,
            title: String? = null,
        ) = ExamTableData(
            type = type, action = action, question = question, answer = Gson().toJson(answer),
            option = Gson().toJson(option), imageUrl = imageUrl, title = title
        )
    }
}
