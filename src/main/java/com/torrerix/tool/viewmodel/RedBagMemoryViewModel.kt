/*
 * Stores a list of MemoryRedBagData in MmkvCache as one JSON string under a single key.
 * loadRedBags parses it back, and saveRedBags overwrites the whole string, so callers save the
 * complete edited list.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.MemoryRedBagData

import unnamed.MmkvCache
import unnamed.StringCipher

class RedBagMemoryViewModel : ViewModel() {

    fun loadRedBags(context: Context): MutableList<MemoryRedBagData> {
        val mmkv = MmkvCache.getInstance(context)
        val jsonString = mmkv.getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHUO29SLGDPM70X5I4WK"), "") ?: ""
        // A missing key reads as an empty string, so the first run yields an empty list instead of
        // a Gson parse.
        return if (jsonString.isNotBlank()) {
            Gson().fromJson(jsonString, object : TypeToken<List<MemoryRedBagData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveRedBags(context:Context,data : List<MemoryRedBagData>){
        val json = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHUO29SLGDPM70X5I4WK"),json)
    }
}
