/*
 * Loads and saves a map from Long keys to Int counts, stored as one JSON string in MmkvCache under
 * a key produced by StringCipher; a read wraps the map so that getValue returns 0 for absent keys.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvCache
import unnamed.StringCipher

class HYXTestViewModel{
    fun getDateMap(context: Context): MutableMap<Long, Int> {
        val kvUtil = MmkvCache.getInstance(context)
        val idiomListString = kvUtil.getString(StringCipher.decryptString(""), "") ?: ""
        // 首次还是空
        return if (idiomListString.isNotBlank()){
            val dateMapType = object : TypeToken<MutableMap<Long, Int>>() {}.type
            val dateMap = Gson().fromJson<MutableMap<Long, Int>>(idiomListString, dateMapType)
            // withDefault only changes getValue: map[key] still returns null for an absent key,
            // while getValue(key) returns 0.
            dateMap.withDefault { 0 }
        }else{
            mutableMapOf<Long, Int>().withDefault { 0 }
        }
    }

    fun saveDateMap(context: Context, data: Map<Long, Int>){
        val dateMapJson = Gson().toJson(data)
        val kvUtil = MmkvCache.getInstance(context)
        kvUtil.putString(StringCipher.decryptString(""), dateMapJson)
    }
}
