/*
 * Records one integer flag per day in a JSON map stored in MMKV, keyed by
 * DateUtils2.getTodayKey(). saveMark rewrites the whole map on each call.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils2
import unnamed.MmkvCache
import unnamed.StringCipher

class InkIdiomViewModel : ViewModel() {

    /**
     * The TypeToken keeps the generic map type for Gson. With no stored data, a new empty map is
     * returned.
     */
    fun loadMarks(context: Context): MutableMap<String, Int> {
        val raw = MmkvCache.getInstance(context)
            .getString(StringCipher.decrypt(""), "")

        return if (raw.isNullOrBlank()) {
            mutableMapOf()
        } else {
            Gson().fromJson(
                raw,
                object : TypeToken<MutableMap<String, Int>>() {}.type
            )
        }
    }

    /**
     * Works as read, modify, write. If the map holds {todayKey: 1}, saveMark(2) on the same day
     * leaves {todayKey: 2}, and keys for other days stay as they are.
     */
    fun saveMark(context: Context, flag: Int) {
        val map = loadMarks(context)
        map[DateUtils2.getTodayKey()] = flag

        Gson()
            .toJson(map)
            .also {
                MmkvCache.getInstance(context)
                    .putString(StringCipher.decrypt(""), it)
            }
    }
}
