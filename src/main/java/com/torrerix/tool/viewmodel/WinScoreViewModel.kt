/*
 * Keeps a list of VsData as one JSON string in MMKV. Each change reads the whole list, edits it
 * and writes all of it back under the same key.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.VsData
import unnamed.MmkvCache
import unnamed.StringCipher

class WinScoreViewModel : ViewModel() {
    fun removeAt(context: Context, position: Int) {
        val list = loadList(context)
        // An out-of-range position throws IndexOutOfBoundsException before anything is saved.
        list.removeAt(position)
        val jsonData = Gson().toJson(list)
        MmkvCache.getInstance2(context).putString(
            StringCipher.decrypt(""),
            jsonData
        )
    }

    fun addFirst(context: Context, data: VsData) {
        val list = loadList(context)
        // Index 0 puts the newest entry first, so [a, b] becomes [data, a, b].
        list.add(0, data)
        val jsonData = Gson().toJson(list)
        MmkvCache.getInstance2(context).putString(
            StringCipher.decrypt(""),
            jsonData
        )
    }

    fun loadList(context: Context): MutableList<VsData> {
        val jsonData = MmkvCache.getInstance2(context).getString(
            StringCipher.decrypt(""),
            ""
        ) ?: ""
        // A missing or blank value gives a new empty list. Otherwise the TypeToken keeps the
        // element type, so Gson builds VsData objects rather than maps.
        val list = if (jsonData.isNotBlank()) {
            val listType = object : TypeToken<List<VsData>>() {}
            Gson().fromJson<MutableList<VsData>>(jsonData, listType.type)
        } else {
            mutableListOf()
        }
        return list
    }
}
