/*
 * Stores several independent values in MmkvCache: two string lists, a single string and a list of
 * dated title images. The ViewModel holds no state of its own. Every load parses a fresh copy from
 * storage, and every save replaces the stored value whole. addTitleImg is a read-modify-write: it
 * loads the list, may add one entry, and writes the list back.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.NewTitleImgUrl
import com.torrerix.tool.data.TitleImgUrl
import unnamed.DateUtils2
import unnamed.MmkvCache
import unnamed.StringCipher

class HappyCloseViewModel : ViewModel() {
    fun loadStringList(context: Context): MutableList<String> {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank())
            Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        else
            mutableListOf()
    }

    fun saveStringList(context: Context, data: List<String>) {
        val json = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), json)
    }

    fun loadString(context: Context): String {
        // Returns an empty string when nothing is stored.
        return MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
    }

    fun saveString(context: Context, str: String) {
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), str)
    }

    fun loadTitleImgs(context: Context): MutableList<NewTitleImgUrl> {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank())
            Gson().fromJson(json, object : TypeToken<MutableList<NewTitleImgUrl>>() {}.type)
        else
            mutableListOf()
    }

    fun addTitleImg(context: Context, data: TitleImgUrl) {
        val list = loadTitleImgs(context)
        // The new entry is stamped with the value of DateUtils2.getTodayCompact() at the moment it
        // is added.
        val item = NewTitleImgUrl(data.type, data.url, DateUtils2.getTodayCompact())
        // If an equal entry already exists, as judged by NewTitleImgUrl equality, nothing is
        // written. New entries go to index 0, so the stored list is kept newest first.
        if (!list.contains(item)) {
            list.add(0, item)
            val json = Gson().toJson(list)
            MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), json)
        }
    }

    fun loadSavedStrings(context: Context): MutableList<String> {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank())
            Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        else mutableListOf()
    }

    fun saveSavedStrings(context: Context, data: List<String>) {
        val json = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), json)
    }
}
