/*
 * Stores two separate lists of DailyIdiomData in MMKV as Gson JSON strings, each under its own
 * key. The getters parse the stored string, and the setters overwrite it with the whole list.
 * clearIdioms writes both lists back empty.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.DailyIdiomData
import unnamed.MmkvCache
import unnamed.StringCipher

class DailyNewIdiomViewModel : ViewModel() {

    /**
     * Gets the saved idioms from MMKV
     */
    fun getSavedIdioms(context: Context): MutableList<DailyIdiomData> {
        val mmkv = MmkvCache.getInstance(context)
        val savedJson = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        // A missing or blank value yields a new empty mutable list, so callers can add to it and
        // pass it to saveIdioms.
        return if (savedJson.isNotBlank()) {
            Gson().fromJson(savedJson, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Clears saved idioms and idiom list from MMKV
     */
    fun clearIdioms(context: Context) {
        val savedIdioms = getSavedIdioms(context)
        val idiomList = getIdiomList(context)
        // Clears and rewrites instead of removing the keys, so both keys end up holding an empty
        // JSON array.
        savedIdioms.clear()
        idiomList.clear()
        saveIdioms(context, savedIdioms)
        saveIdiomList(context, idiomList)
    }

    /**
     * Gets the idiom list from MMKV
     */
    fun getIdiomList(context: Context): MutableList<DailyIdiomData> {
        val mmkv = MmkvCache.getInstance(context)
        val savedJson =
            mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (savedJson.isNotBlank()) {
            Gson().fromJson(savedJson, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Saves idioms to MMKV
     */
    fun saveIdioms(context: Context, idioms: List<DailyIdiomData>) {
        // Replaces the whole stored list. To add one idiom, a caller reads with getSavedIdioms,
        // changes the list and saves it back.
        MmkvCache.getInstance(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(idioms)
        )
    }

    /**
     * Saves idiom list to MMKV
     */
    fun saveIdiomList(context: Context, list: List<DailyIdiomData>) {
        MmkvCache.getInstance(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(list)
        )
    }
}
