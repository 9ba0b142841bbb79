/*
 * Stores blessing sayings as one Gson JSON list in the MMKV cache under a key from
 * StringCipher.decrypt. Saving overwrites the whole stored list. Loading returns a new mutable
 * list, which is empty when the stored value is missing or blank.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.BlessingSayingData
import unnamed.MmkvCache
import unnamed.StringCipher

class BlessingSayingViewModel : ViewModel() {

    fun saveBlessingSayings(context: Context, data: MutableList<BlessingSayingData>) {
        val gson = Gson().toJson(data)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decrypt(""), gson)
    }

    fun loadBlessingSayings(context: Context): MutableList<BlessingSayingData> {
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<BlessingSayingData>>() {}.type)
        } else {
            mutableListOf()
        }
    }
}
