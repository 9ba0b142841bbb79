/*
 * Manages two lists of RedPacketWorkShopData, the workshop packets and the saved packets. Each is
 * held in a field and stored as JSON under its own MmkvCache key. An integer counter in the same
 * cache hands out packet ids. Save methods serialize the field's current list, so callers assign
 * the field before saving.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.RedPacketWorkShopData

import unnamed.MmkvCache
import unnamed.StringCipher

class RedPacketWorkShopViewmodel : ViewModel() {
    var workshopPackets: List<RedPacketWorkShopData> = mutableListOf()
    var savedPackets: List<RedPacketWorkShopData> = mutableListOf()

    // Increments the stored id counter and returns the new value
    fun nextPacketId(context: Context):Int{
        // Reads 0 when no counter is stored, so the first call stores and returns 1, and the next
        // call returns 2.
        var nowId = MmkvCache.getInstance(context).getInt(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHXJ0II699IQ5L97UFGM"),0)
        nowId = nowId + 1
        MmkvCache.getInstance(context).putInt(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHXJ0II699IQ5L97UFGM"),nowId)
        return nowId
    }

    fun saveWorkshopPackets(context: Context) {
        val json = Gson().toJson(workshopPackets)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHLKFJK08S7KK"),json)
    }

    fun loadWorkshopPackets(context: Context){
        var jsonString = MmkvCache.getInstance(context).getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHLKFJK08S7KK"),"") ?: ""
        // Reassigns the field instead of mutating it, so a list obtained before the load keeps its
        // old contents.
        workshopPackets = if (jsonString.isNotBlank()) {
            val itemType = object : TypeToken<List<RedPacketWorkShopData>>() {}.type
            Gson().fromJson(jsonString, itemType)
        } else {
            mutableListOf<RedPacketWorkShopData>()
        }
    }
    fun saveSavedPackets(context: Context) {
        val json = Gson().toJson(savedPackets)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BF8XMH7ID59IQ9L968YKM"), json)
    }
    fun loadSavedPackets(context: Context){
        var jsonString = MmkvCache.getInstance(context).getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BF8XMH7ID59IQ9L968YKM"), "") ?: ""
        // Blank storage gives an empty list, so savedPackets stays empty until the caller fills
        // and saves it.
        savedPackets = if (jsonString.isNotBlank()) {
            val itemType = object : TypeToken<List<RedPacketWorkShopData>>() {}.type
            Gson().fromJson<List<RedPacketWorkShopData>>(jsonString,itemType)
        }else{
            mutableListOf<RedPacketWorkShopData>()
        }

    }
}
