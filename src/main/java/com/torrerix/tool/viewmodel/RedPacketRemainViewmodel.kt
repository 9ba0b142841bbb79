/*
 * Keeps three pieces of red packet state in fields: a remain list, the selected covers and the
 * default covers. Each is mirrored to its own JSON string in MmkvCache. Load methods replace or
 * refill a field from storage, and save methods write the field's current content back, so a save
 * persists whatever a prior load or the caller put there. When nothing is stored, the selected
 * covers fall back to every cover list in RedPacketData.redPacketCover.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.data.RedPacketRemainData

import unnamed.MmkvCache
import unnamed.StringCipher

class RedPacketRemainViewmodel : ViewModel() {

    var remainList : List<RedPacketRemainData> = mutableListOf()
    /**
     * loadSelectedCovers and collectCovers change this list in place with clear and addAll, so
     * holders of the reference see their changes.
     */
    var selectedCovers : MutableList<String> = mutableListOf()
    var defaultCovers : MutableList<String> = mutableListOf()

    fun saveSelectedCovers(context: Context){
        val json = Gson().toJson(selectedCovers)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHUOB7ARRHMVA725V34WK"), json)
    }

    /**
     * The parsed list is also assigned to remainList before it is returned, so a later
     * saveRemainList writes it back.
     */
    fun loadRemainList(context: Context):List<RedPacketRemainData>{
        var jsonString = MmkvCache.getInstance(context).getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BGH141ARR5M6V2A"),"") ?: ""
        remainList = if (jsonString.isNotBlank()) {
            val itemType = object : TypeToken<List<RedPacketRemainData>>() {}.type
            Gson().fromJson(jsonString, itemType)
        } else {
            mutableListOf<RedPacketRemainData>()
        }
        return remainList
    }
    fun loadDefaultCovers(context: Context){
        var jsonString = MmkvCache.getInstance(context).getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHT6IK6NOR3R4IK76"),"") ?: ""
        defaultCovers = if (jsonString.isNotBlank()) {
            val itemType = object : TypeToken<MutableList<String>>() {}.type
            Gson().fromJson(jsonString, itemType)
        } else {
            mutableListOf<String>()
        }
    }
    fun loadSelectedCovers(context: Context){
        // Cleared first so a reload replaces the current selection instead of appending to it.
        selectedCovers.clear()
        var jsonString = MmkvCache.getInstance(context).getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHUOB7ARRHMVA725V34WK"),"") ?: ""
        if (jsonString.isNotBlank()) {
            val itemType = object : TypeToken<List<String>>() {}.type
            val list = Gson().fromJson<List<String>>(jsonString, itemType)
            selectedCovers.addAll(list)
        }else{
            // 动态地从 Map 中添加所有红包封面
            RedPacketData.redPacketCover.entries.forEach { entry ->
                // entry 是 Map 中的每个键值对
                selectedCovers.addAll(entry.value)
            }
        }
        Log.d(StringCipher.decrypt(""),"${selectedCovers.toString()}")
    }

    fun collectCovers(context: Context):List<String>{
        // Appends every map entry's cover list onto the current selectedCovers without clearing
        // it. The list returned is that field itself.
        RedPacketData.redPacketCover.entries.forEach { entry ->
            // entry 是 Map 中的每个键值对
            selectedCovers.addAll(entry.value)
        }
        return selectedCovers
    }
    fun saveDefaultCovers(context: Context){
        val json = Gson().toJson(defaultCovers)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHT6IK6NOR3R4IK76"),json)
    }
    fun saveRemainList(context: Context){
        val json = Gson().toJson(remainList)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BGH141ARR5M6V2A"),json)
    }
}
