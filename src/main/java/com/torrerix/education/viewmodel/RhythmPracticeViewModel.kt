/*
 * Keeps a map of Long keys to Long values as one JSON string and reads it back with Gson.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvCache
import unnamed.StringCipher

class RhythmPracticeViewModel : ViewModel() {

    /**
     * A missing or blank string gives a new empty map.
     */
    fun loadPracticeRecords(context: Context): MutableMap<Long, Long> {
        val json = MmkvCache.getInstance2(context)
            .getString(StringCipher.decryptString(""), "")
            ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableMap<Long, Long>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * The whole map replaces the stored string, so callers pass every record.
     */
    fun savePracticeRecords(context: Context, allHistoryList: MutableMap<Long, Long>) {
        val json = Gson().toJson(allHistoryList)
        MmkvCache.getInstance2(context)
            .putString(StringCipher.decryptString(""), json)
    }
}
