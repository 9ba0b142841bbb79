/*
 * Reads and prepends StepMusicSheetData entries kept as one JSON list in MmkvCache. addSheet calls
 * loadSheets first, then writes the whole list back under the key it read.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import unnamed.MmkvCache
import unnamed.StringCipher

class StepMusicSheetViewModel : ViewModel() {
    companion object {
        private val sheetKey = StringCipher.decryptString("")
        private val legacySheetKey = StringCipher.decryptString("")
    }

    fun loadSheets(context: Context): MutableList<StepMusicSheetData> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            // For a List type Gson builds an ArrayList, which lets the result be returned as
            // MutableList.
            Gson().fromJson(json, object : TypeToken<List<StepMusicSheetData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun addSheet(context: Context, data: StepMusicSheetData) {
        val list = loadSheets(context)
        // Index 0 keeps the newest sheet first; with two stored sheets, the new one becomes item 0
        // of three.
        list.add(0, data)
        val json = Gson().toJson(list)
        MmkvCache.Instance.getInstance(context).putString(StringCipher.decryptString(""), json)
    }
}
