/*
 * Stores and loads a name, a password, an integer and two lists in the MmkvCache instance for the
 * given Context, each under a key from StringCipher.decode. Lists are written as one Gson JSON
 * string and parsed back on read. Missing or blank stored text comes back as an empty string or a
 * new empty list. Apart from the Gson instance, the class keeps no state; each call goes straight
 * to storage.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.SaveMoneyTaskData
import com.torrerix.tool.data.WishData
import unnamed.MmkvCache
import unnamed.StringCipher

class SaveMoneyCanViewModel : ViewModel() {
    private val gson = Gson()

    fun getName(context: Context): String {
        // A null from the cache becomes "", so callers never get null.
        return MmkvCache.getInstance(context)
            .getString(StringCipher.decode(""), "") ?: ""
    }

    fun setName(context: Context, name: String) {
        MmkvCache.getInstance(context)
            .putString(StringCipher.decode(""), name)
    }

    fun setWishList(context: Context, data: MutableList<WishData>) {
        // The whole list is written as one JSON string, replacing any earlier value.
        val json = gson.toJson(data)
        MmkvCache.getInstance(context)
            .putString(StringCipher.decode(""), json)
    }

    fun getRedBag(context: Context): Int {
        // Returns 0 when nothing has been stored.
        return MmkvCache.getInstance(context).getInt(StringCipher.decode(""), 0)
    }

    fun setPassword(context: Context, newPassWord: String) {
        MmkvCache.getInstance(context)
            .putString(StringCipher.decode(""), newPassWord)
    }

    fun getPassword(context: Context): String {
        return MmkvCache.getInstance(context)
            .getString(StringCipher.decode(""), "") ?: ""
    }

    fun getSaveMoneyTasks(context: Context): MutableList<SaveMoneyTaskData> {
        val json = MmkvCache.getInstance(context)
            .getString(StringCipher.decode(""), "") ?: ""
        // Empty or whitespace-only text is not parsed; it becomes a fresh empty list.
        return if (json.isNotBlank()) {
            // The TypeToken subclass keeps the generic element type, so elements are built as
            // SaveMoneyTaskData rather than generic maps.
            Gson().fromJson(json, object : TypeToken<MutableList<SaveMoneyTaskData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun getWishList(context: Context): MutableList<WishData> {
        val json = MmkvCache.getInstance(context)
            .getString(StringCipher.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<WishData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun setRedBag(context: Context, redBag: Int) {
        MmkvCache.getInstance(context).putInt(StringCipher.decode(""), redBag)
    }

    fun setSaveMoneyTasks(context: Context, data: MutableList<SaveMoneyTaskData>) {
        val json = gson.toJson(data)
        MmkvCache.getInstance(context)
            .putString(StringCipher.decode(""), json)
    }
}
