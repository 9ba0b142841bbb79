/*
 * Reads and writes a list of GoldGeniusTextData as one JSON string in MmkvCache, under a key
 * produced by StringCipher.decryptString.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldGeniusTextData
import unnamed.MmkvCache
import unnamed.StringCipher

class GoldGeniusTextViewModel : ViewModel() {
    /**
     * A missing or blank entry gives a new empty list. Otherwise Gson builds an ArrayList, so the
     * mutable return type holds.
     */
    fun loadTexts(context: Context): MutableList<GoldGeniusTextData> {
        val cache = MmkvCache.getInstance(context)
        val json = cache.getString(StringCipher.decryptString(""),"") ?: ""
        val list = if (json.isNotBlank()) {
            Gson().fromJson<MutableList<GoldGeniusTextData>>(json, object : TypeToken<List<GoldGeniusTextData>>() {}.type)
        } else {
            mutableListOf()
        }
        return list
    }

    /**
     * listStr is stored as given, and loadTexts can read it back only if it is a JSON array of
     * GoldGeniusTextData.
     */
    fun saveTexts(context: Context, listStr: String) {
        val cache = MmkvCache.getInstance(context)
        cache.putString(StringCipher.decryptString(""),listStr)
    }
}
