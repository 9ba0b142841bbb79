/*
 * Persists a GoodDayNoteData list as JSON in the store from MmkvCache.getMmkv under the
 * caller-supplied tag, so instances built with different tags keep separate lists.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.GoodDayNoteData
import unnamed.MmkvCache

/**
 * The context is a constructor property, so each instance holds onto it for as long as the
 * instance lives.
 */
class GoodDayNoteViewModel(val tag: String, val context: Context): ViewModel() {

    fun getNoteList(): MutableList<GoodDayNoteData> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(tag, "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<GoodDayNoteData>?>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveNoteList(data: MutableList<GoodDayNoteData>) {
        val json = Gson().toJson(data)
        MmkvCache.getMmkv(context).putString(tag, json)
    }

}
