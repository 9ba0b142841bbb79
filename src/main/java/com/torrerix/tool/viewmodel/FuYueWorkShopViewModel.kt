/*
 * Loads and saves the FuYueRecordData list as one JSON array in the store from MmkvCache.getMmkv,
 * under a key from StringCipher.decrypt.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.FuYueRecordData
import unnamed.MmkvCache
import unnamed.StringCipher

class FuYueWorkShopViewModel: ViewModel() {

    fun loadRecordList(context: Context): MutableList<FuYueRecordData> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        // Absent or blank JSON gives a fresh empty list.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<List<FuYueRecordData>?>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveRecordList(context: Context, list: List<FuYueRecordData>) {
        // The whole stored array is replaced, so callers must pass the complete list and not only
        // new entries.
        MmkvCache.getMmkv(context).putString(StringCipher.decrypt(""), Gson().toJson(list))
    }

}
