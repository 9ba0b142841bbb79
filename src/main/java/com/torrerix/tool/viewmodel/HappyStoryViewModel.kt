/*
 * Stores and retrieves story lists as a single Gson JSON string in the MMKV cache; it holds no
 * state, so callers own both the list they save and the list that load returns.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.HappyStoryData

import unnamed.MmkvCache
import unnamed.StringCipher

class HappyStoryViewModel : ViewModel() {

    fun saveStories(context: Context, data: List<HappyStoryData>) {
        MmkvCache.getInstance(context).putString(StringCipher.decode(""), Gson().toJson(data))
    }

    fun loadStories(context: Context): MutableList<HappyStoryData> {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decode(""), "")?:""
        // Missing or blank data gives a new empty mutable list instead of null.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<HappyStoryData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

}
