/*
 * Saves and restores civil, number and politics question lists, plus an Int progress index for
 * each, in the cache returned by MmkvCache.getInstance. Save methods serialise a whole list with
 * Gson and overwrite the stored string. Load methods parse the string back through a TypeToken
 * into a mutable list of CivilQuestionData, or return an empty list when nothing non-blank is
 * stored. Index getters return 0 when nothing was saved. The ViewModel holds no state of its own,
 * so every call goes straight to storage.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.CivilQuestionData
import unnamed.MmkvCache
import unnamed.StringCipher

class CivilTestViewmodel : ViewModel() {
    /**
     * Saving an empty list writes an empty JSON array, which loads back as an empty list.
     */
    fun saveCivilQuestions(context: Context, civilList: List<CivilQuestionData>) {
        val mapStr = Gson().toJson(civilList)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), mapStr)
    }

    fun loadCivilQuestions(context: Context): MutableList<CivilQuestionData> {
        val mmkv = MmkvCache.getInstance(context)
        val mapStr = mmkv.getString(StringCipher.decryptString(""), "").orEmpty()
        // The TypeToken keeps the element type, so entries come back as CivilQuestionData objects
        // rather than generic maps.
        return if (mapStr.isNotBlank()) {
            val type = object : com.google.gson.reflect.TypeToken<MutableList<CivilQuestionData>>() {}.type
            Gson().fromJson(mapStr, type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Stores the index as given, with no check against the list size, so callers must keep it in
     * bounds.
     */
    fun saveCivilIndex(context: Context, index: Int) {
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putInt(StringCipher.decryptString(""), index)
    }

    fun getCivilIndex(context: Context): Int {
        val mmkv = MmkvCache.getInstance(context)
        // Defaults to 0, the list's first position, when no index has been stored.
        return mmkv.getInt(StringCipher.decryptString(""), 0)
    }
    fun saveNumberIndex(context: Context, index: Int) {
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putInt(StringCipher.decryptString(""), index)
    }
    fun savePoliticsIndex(context: Context, index: Int) {
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putInt(StringCipher.decryptString(""), index)
    }
    /**
     * Uses the same serialise-and-overwrite pattern as saveCivilQuestions.
     */
    fun saveNumberQuestions(context: Context, numberList: List<CivilQuestionData>) {
        val mapStr = Gson().toJson(numberList)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), mapStr)
    }

    fun loadNumberQuestions(context: Context): MutableList<CivilQuestionData> {
        val mmkv = MmkvCache.getInstance(context)
        // orEmpty() turns a null read into an empty string, so the blank check below covers both
        // cases.
        val mapStr = mmkv.getString(StringCipher.decryptString(""), "").orEmpty()
        return if (mapStr.isNotBlank()) {
            val type = object : com.google.gson.reflect.TypeToken<MutableList<CivilQuestionData>>() {}.type
            Gson().fromJson(mapStr, type)
        } else {
            mutableListOf()
        }
    }

    fun getNumberIndex(context: Context): Int {
        val mmkv = MmkvCache.getInstance(context)
        // Reads back 0 until saveNumberIndex has stored a value.
        return mmkv.getInt(StringCipher.decryptString(""), 0)
    }
    fun getPoliticsIndex(context: Context): Int {
        val mmkv = MmkvCache.getInstance(context)
        return mmkv.getInt(StringCipher.decryptString(""), 0)
    }
    fun savePoliticsQuestions(context: Context, politicsList: List<CivilQuestionData>) {
        val mapStr = Gson().toJson(politicsList)
        val mmkv = MmkvCache.getInstance(context)
        // Overwrites any earlier politics list as a whole.
        mmkv.putString(StringCipher.decryptString(""), mapStr)
    }
    fun loadPoliticsQuestions(context: Context): MutableList<CivilQuestionData> {
        val mmkv = MmkvCache.getInstance(context)
        val mapStr = mmkv.getString(StringCipher.decryptString(""), "").orEmpty()
        // Returns a new empty list when no non-blank string is stored.
        return if (mapStr.isNotBlank()) {
            val type = object : com.google.gson.reflect.TypeToken<MutableList<CivilQuestionData>>() {}.type
            Gson().fromJson(mapStr, type)
        } else {
            mutableListOf()
        }
    }
}
