/*
 * Saves and loads three kinds of data as Gson JSON in MmkvCache: mood diary lists, a single
 * PregnantWomenInfoData and a list of URL strings. The diary and URL loads fetch the store through
 * getInstanceWithContext, while every save and loadInfo go through getInstanceById and do not use
 * their context argument. Blank stored text gives an empty list, a default-constructed info
 * object, or a list holding only the passed url.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.MoodDiaryData
import com.torrerix.tool.data.PregnantWomenInfoData
import unnamed.MmkvCache
import unnamed.StringCipher

class PregnantRecordViewModel : ViewModel() {
    /**
     * One Gson instance shared by the methods here; loadInfo builds its own instead.
     */
    private val gson: Gson = Gson()

    fun loadMoodDiaries(context: Context): MutableList<MoodDiaryData> {
        val mmkv = MmkvCache.getInstanceWithContext(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            gson.fromJson<MutableList<MoodDiaryData>>(json, object : TypeToken<MutableList<MoodDiaryData>>() {}.type)
        } else mutableListOf()
    }

    fun saveMoodDiaries(context: Context, data: MutableList<MoodDiaryData>) {
        val json = gson.toJson(data)
        val mmkv = MmkvCache.getInstanceById()
        mmkv.putString(StringCipher.decryptString(""), json)
    }

    fun saveInfo(context: Context, data: PregnantWomenInfoData) {
        val json = gson.toJson(data)
        val mmkv = MmkvCache.getInstanceById()
        mmkv.putString(StringCipher.decryptString(""), json)
    }

    fun loadInfo(context: Context): PregnantWomenInfoData {
        val mmkv = MmkvCache.getInstanceById()
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, PregnantWomenInfoData::class.java)
        } else PregnantWomenInfoData()
    }

    /**
     * url is only a default: when a list is stored, url is not added to the returned list.
     */
    fun loadUrls(context: Context, url: String): MutableList<String> {
        val mmkv = MmkvCache.getInstanceWithContext(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            gson.fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String>>() {}.type)
        } else mutableListOf(url)
    }

    fun saveUrls(context: Context, data: MutableList<String>) {
        val json = gson.toJson(data)
        val mmkv = MmkvCache.getInstanceById()
        mmkv.putString(StringCipher.decryptString(""), json)
    }
}
