package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.Gson

/** A graded answer set's question as last answered: its options as JSON and whether the answer was right. */
@Entity(tableName = "zhuang_yuan_answer", indices = [Index("question", unique = true)])
data class ZhuangYuanAnswerTable(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String,
    val question: String,
    val answer: String,
    val optionsJson: String,
    val correct: Boolean,
    val createAt: Long = System.currentTimeMillis(),
) {
    companion object {
        fun build(label: String, question: String, answer: String, options: List<String>, correct: Boolean) =
            ZhuangYuanAnswerTable(label = label, question = question, answer = answer, optionsJson = Gson().toJson(options), correct = correct)
    }
}
