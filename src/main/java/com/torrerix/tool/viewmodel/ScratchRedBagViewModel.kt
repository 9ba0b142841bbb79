/*
 * Stores the whole scratch-card list as one JSON string under a single MMKV key. getRedBagList
 * reads and parses it, and saveRedBagList overwrites it, so a changed list is kept only once it is
 * saved back.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.ScratchRedBagData
import unnamed.MmkvCache
import unnamed.StringCipher

/** The scratch card's covers, with what was collected and seen, kept in MMKV. */
class ScratchRedBagViewModel : ViewModel() {

    fun getRedBagList(context: Context): MutableList<ScratchRedBagData> {
        val json = MmkvCache.getMmkv(context).getString(StringCipher.decrypt(""), "") ?: ""
        // Nothing stored, or a blank string, gives a new empty list instead of a parse.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<ScratchRedBagData>?>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveRedBagList(context: Context, data: List<ScratchRedBagData>) {
        MmkvCache.getMmkv(context).putString(StringCipher.decrypt(""), Gson().toJson(data))
    }
}
