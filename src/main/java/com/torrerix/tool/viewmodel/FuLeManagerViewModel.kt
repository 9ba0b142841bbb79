/*
 * Persists the recorder profile, two Long-keyed tip maps, sleep records and healthy records as
 * JSON strings in the store from MmkvCache.getMmkv. Each getter reads the string under a key from
 * StringCipher.decrypt. It returns an empty result when the value is absent or blank, and
 * otherwise parses the value with Gson. Each saver serializes the whole value and overwrites the
 * entry. No state is held between calls, so callers load a collection, change it, and pass it back
 * to the matching save method.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.data.FuLePersonData
import com.torrerix.tool.data.FuLeSleepRecordData
import com.torrerix.tool.data.HealthyData
import unnamed.MmkvCache
import unnamed.StringCipher

class FuLeManagerViewModel: BaseJsonViewData() {

    // 获取记录人
    fun getFuLePerson(context: Context): FuLePersonData {
        val mmkv = MmkvCache.getMmkv(context)
        // A missing entry returns the empty default, and the elvis turns a null result into an
        // empty string too, so the blank check below covers both cases.
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, FuLePersonData::class.java)
        } else {
            // When nothing has been saved yet, this returns a FuLePersonData built with its
            // no-argument constructor instead of null.
            FuLePersonData()
        }
    }

    fun saveFuLePerson(context: Context, data: FuLePersonData){
        val mmkv = MmkvCache.getMmkv(context)
        mmkv.putString(StringCipher.decrypt(""), Gson().toJson(data))
    }

    /** tips **/
    fun saveTipMap(context: Context, data: Map<Long, String>) {
        MmkvCache.getMmkv(context).putString(StringCipher.decrypt(""), Gson().toJson(data))
    }

    // 获取tips
    fun getTipMap(context: Context): MutableMap<Long, String> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            // The TypeToken keeps the generic Map<Long, String> type, so Gson converts the JSON
            // object's string member names back into Long keys.
            Gson().fromJson(json, object : TypeToken<Map<Long, String>?>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    /** 睡眠记录 **/
    fun saveSleepRecordList(context: Context, data: List<FuLeSleepRecordData>) {
        MmkvCache.getMmkv(context).putString(StringCipher.decrypt(""), Gson().toJson(data))
    }

    fun getSleepRecordList(context: Context): MutableList<FuLeSleepRecordData> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<FuLeSleepRecordData>?>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /** 健康记录-json数据存取 **/
    fun getHealthyDataList(context: Context): MutableList<HealthyData> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        // This is the same pattern as the other getters with the branches swapped: blank or absent
        // JSON gives a new empty list.
        return if (json.isBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(json, object: TypeToken<MutableList<HealthyData>?>(){}.type)
        }
    }

    fun saveHealthyDataList(context: Context, list: List<HealthyData>) {
        MmkvCache.getMmkv(context)
            .putString(StringCipher.decrypt(""), Gson().toJson(list))
    }

    fun getHealthyTipMap(context: Context): MutableMap<Long, String> {
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object: TypeToken<Map<Long, String>?>(){}.type)
        } else {
            mutableMapOf()
        }
    }

    fun saveHealthyTipMap(context: Context, data: Map<Long, String>) {
        MmkvCache.getMmkv(context)
            .putString(StringCipher.decrypt(""), Gson().toJson(data))
    }
}
