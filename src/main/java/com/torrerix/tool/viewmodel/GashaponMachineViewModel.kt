/*
 * Keeps a Long-to-Int count map and a MachineImgData list as JSON in the store from
 * MmkvCache.getMmkv, with keys from StringCipher.decrypt. Reads parse the JSON with Gson and fall
 * back to empty collections. addMachineImg reads the stored list, appends one entry and writes the
 * whole list back.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.MachineImgData
import unnamed.MmkvCache
import unnamed.StringCipher

class GashaponMachineViewModel: ViewModel() {

    fun getMachineCountMap(context: Context): MutableMap<Long, Int> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            return Gson().fromJson(json, object : TypeToken<Map<Long, Int>?>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun saveMachineCountMap(context: Context, data: Map<Long, Int>) {
        // Gson writes the Long keys as JSON object member names, which the TypeToken in
        // getMachineCountMap turns back into Long.
        val json = Gson().toJson(data)
        MmkvCache.getMmkv(context).putString(StringCipher.decrypt(""), json)
    }

    fun getMachineImgList(context: Context): MutableList<MachineImgData> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object: TypeToken<MutableList<MachineImgData>?>(){}.type)
        } else {
            mutableListOf()
        }
    }

    fun addMachineImg(context: Context, data: MachineImgData){
        val list = getMachineImgList(context)
        // contains relies on MachineImgData equality, so an equal entry is not added twice, but
        // the list is still rewritten in both cases.
        if (!list.contains(data)) {
            list.add(data)
        }
        val json = Gson().toJson(list)
        val mmkv = MmkvCache.getMmkv(context)
        mmkv.putString(StringCipher.decrypt(""), json)
    }

}
