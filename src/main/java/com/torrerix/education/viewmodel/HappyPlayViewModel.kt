/*
 * Keeps a list of countData records as one JSON string in MmkvCache and offers add, update and
 * remove on it. Each of these reads the whole list through getCountDataList, changes it in memory,
 * then serialises it and writes the whole list back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.view.HappyPlayScoreView.countData
import unnamed.MmkvCache
import unnamed.StringCipher

class HappyPlayViewModel : ViewModel() {
    fun removeCountData(context: Context, position: Int) {
        val countDataList = getCountDataList(context)
        // position counts from the newest entry, because addCountData puts new entries first; an
        // out-of-range index throws IndexOutOfBoundsException before anything is written.
        countDataList.removeAt(position)
        val countDataListJson = Gson().toJson(countDataList)
        val kvUtil = MmkvCache.getInstance(context)
        kvUtil.putString(StringCipher.decryptString(""), countDataListJson)
    }

    fun addCountData(context: Context, data: countData) {
        val countDataList = getCountDataList(context)
        // Inserting at index 0 keeps the newest entry first, e.g. adding C to [A, B] stores [C, A,
        // B].
        countDataList.add(0, data)
        val countDataListJson = Gson().toJson(countDataList)
        val kvUtil = MmkvCache.getInstance(context)
        kvUtil.putString(StringCipher.decryptString(""), countDataListJson)
    }

    fun getCountDataList(context: Context): MutableList<countData> {
        val kv = MmkvCache.getInstance(context)
        val idiomListString = kv.getString(StringCipher.decryptString(""), "") ?: ""
        // 首次还是空
        return if (idiomListString.isNotBlank()){
            val type = object : TypeToken<MutableList<countData>>() {}.type
            return Gson().fromJson<MutableList<countData>>(idiomListString, type) as MutableList<countData>
        }else{
            mutableListOf()
        }
    }

    fun updateCountData(context: Context, data: countData, position: Int) {
        val countDataList = getCountDataList(context)
        // Removing and then inserting at the same index replaces the entry in place, so the list
        // length stays the same.
        countDataList.removeAt(position)
        countDataList.add(position, data)
        val countDataListJson = Gson().toJson(countDataList)
        val kvUtil = MmkvCache.getInstance(context)
        kvUtil.putString(StringCipher.decryptString(""), countDataListJson)
    }
}
