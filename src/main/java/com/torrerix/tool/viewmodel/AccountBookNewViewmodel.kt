/*
 * Keeps two in-memory lists, newBooks and booksItems, and moves each to and from the MMKV cache as
 * a Gson JSON list under a key from StringCipher.decrypt. Each save writes the whole current list,
 * so callers load, change the list in place, then save.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksNewData
import unnamed.MmkvCache
import unnamed.StringCipher

class AccountBookNewViewmodel : ViewModel() {

    var newBooks = mutableListOf<AccountBooksNewData>()

    var booksItems = mutableListOf<AccountBooksItemData>()

    /**
     * Refreshes newBooks first, so one call leaves both lists current. A missing or blank stored
     * value gives a fresh empty list instead of a Gson null.
     */
    fun loadBooksItems(context: Context) {
        loadNewBooks(context)
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        booksItems = if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<List<AccountBooksItemData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveBooksItems(context: Context) {
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decrypt(""), Gson().toJson(booksItems))
    }

    fun loadNewBooks(context: Context) {
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        newBooks = if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<List<AccountBooksNewData>>() {}.type)
        } else {
            mutableListOf()
        }

    }

    fun saveNewBooks(context: Context) {
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decrypt(""), Gson().toJson(newBooks))
    }


}
