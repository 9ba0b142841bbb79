/*
 * Stores a list of Event as one JSON string in MmkvCache, under a key from
 * StringCipher.decryptString. saveEvents overwrites the whole entry, and loadEvents decodes it.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.Event
import unnamed.MmkvCache
import unnamed.StringCipher

class GuestsSeatedViewModel: ViewModel() {
    /**
     * A blank or missing entry yields an empty mutable list, so callers can add to the result and
     * pass it back to saveEvents.
     */
    fun loadEvents(context: Context): MutableList<Event> {
        val cache = MmkvCache.getInstance(context)
        val listStr = cache.getString(StringCipher.decryptString(""),"") ?: ""
        val list = if (listStr.isNotBlank()) {
            Gson().fromJson<MutableList<Event>>(listStr, object : TypeToken<List<Event>>() {}.type)
        } else {
            mutableListOf()
        }
        return list
    }

    fun saveEvents(context: Context,list: List<Event>){
        val cache = MmkvCache.getInstance(context)
        val listStr = Gson().toJson(list)
        cache.putString(StringCipher.decryptString(""),listStr)
    }
}
