/*
 * Saves and restores a list of strings and a Long-to-Int map through MmkvCache. Each value is one
 * Gson JSON string stored under a key from StringCipher.decryptString. A load returns an empty
 * collection when nothing is stored, and a save replaces the whole stored value, so callers load,
 * modify and save again.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * 使用 MMKV 持久化字符串列表与 Long->Int 映射（以 JSON 字符串保存）
 */
class StepGreatViewModel : ViewModel() {

    /**
     * One Gson instance shared by both string-list methods and saveLongIntMap.
     */
    private val gson = Gson()

    // 字符串列表存取
    fun loadStrings(context: Context): List<String> {
        val mmkv = MmkvCache.Instance.getInstance(context)

        // A missing entry comes back as the default or as null, and the elvis operator turns null
        // into an empty string.
        val listStr = mmkv.getString(StringCipher.decryptString(""), "")?:""
        return if (listStr.isNotBlank()) {
            gson.fromJson<List<String>>(listStr, object : TypeToken<List<String>>() {}.type)
        } else {
            // A new empty list is returned, so callers get no null even on first use.
            mutableListOf()
        }
    }

    fun saveStrings(context: Context, list: List<String>) {
        val listStr = gson.toJson(list)
        val mmkv =MmkvCache.Instance.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), listStr)
    }

    // 通用Long->Int映射存取
    fun loadLongIntMap(context: Context): Map<Long, Int> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        val mapStr = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (mapStr.isNotBlank()) {
            // The TypeToken makes Gson parse the JSON object's string keys back into Long and its
            // values into Int, instead of String keys and Double values.
            Gson().fromJson(mapStr, object : TypeToken<Map<Long, Int>>() {}.type)
        } else mutableMapOf()
    }

    fun saveLongIntMap(context: Context, value: Map<Long, Int>) {
        val mapStr = gson.toJson(value)
        MmkvCache.Instance.getInstance(context).putString(StringCipher.decryptString(""), mapStr)
    }


}
