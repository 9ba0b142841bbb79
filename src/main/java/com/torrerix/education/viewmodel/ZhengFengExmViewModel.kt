/*
 * Loads and saves exam question lists per subject as JSON in MMKV. Each key is a fixed prefix plus
 * a subject chosen by position. Both methods must map positions the same way, or saved lists are
 * read back under a different key.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ExamQuestion
import unnamed.MmkvCache
import unnamed.StringCipher

class ZhengFengExmViewModel : ViewModel() {
    fun loadExams(context: Context, position: Int): MutableList<ExamQuestion> {
        // Positions 0 to 2 each pick their own subject. Any other value, including negatives,
        // falls to the default.
        val subjectZh = when (position) {
            0 -> StringCipher.decrypt("")
            1 -> StringCipher.decrypt("")
            2 -> StringCipher.decrypt("")
            else -> StringCipher.decrypt("")
        }
        val mmkv = MmkvCache.getMmkv(context)
        val rawList = mmkv.getString(StringCipher.decrypt("") + subjectZh, "") ?: ""
        // A missing or blank stored string returns a new empty list without parsing.
        return if (rawList.isNotBlank()) {
            val type = object : TypeToken<MutableList<ExamQuestion>>() {}.type
            Gson().fromJson(rawList, type)
        } else {
            mutableListOf()
        }
    }

    fun saveExams(context: Context, position: Int, list: MutableList<ExamQuestion>) {
        val subjectZh = when (position) {
            0 -> StringCipher.decrypt("")
            1 -> StringCipher.decrypt("")
            2 -> StringCipher.decrypt("")
            else -> StringCipher.decrypt("")
        }
        val json = Gson().toJson(list)
        // Writes the whole list, replacing any earlier list under the same key.
        MmkvCache.getMmkv(context).putString(StringCipher.decrypt("") + subjectZh, json)
    }
}
