/*
 * Keeps a checklist in memory and persists it as a single JSON string in MmkvCache. saveToStorage
 * serializes the whole list, and loadFromStorage replaces it outright, so any unsaved edits are
 * lost on load.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.GoodsChecklistData
import unnamed.MmkvCache
import unnamed.StringCipher

class GoodsCheckListViewmodel : ViewModel() {
    var checkList: MutableList<GoodsChecklistData> = mutableListOf()

    fun saveToStorage(context: Context) {
        val json = Gson().toJson(checkList)
        MmkvCache.getInstance(context).putString(
            StringCipher.decryptString(""), json)
    }

    fun loadFromStorage(context: Context) {
        val json = MmkvCache.getInstance(context).getString(
            StringCipher.decryptString(""), "") ?: ""
        // A blank or missing stored value gives a fresh empty list instead of parsing empty text.
        checkList = if (json.isBlank()) mutableListOf()
        else Gson().fromJson(json, object : TypeToken<MutableList<GoodsChecklistData>>() {}.type)
    }
}
