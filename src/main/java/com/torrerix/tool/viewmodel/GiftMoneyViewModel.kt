/*
 * Stores the GiftMoneyData list as a single JSON array in the store from MmkvCache.getMmkv, under
 * a key from StringCipher.decrypt. Reading parses the array with Gson, or returns an empty list
 * when nothing usable is stored.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.GiftMoneyData
import unnamed.MmkvCache
import unnamed.StringCipher

class GiftMoneyViewModel:ViewModel() {
    fun getGiftMoneyList(context: Context):MutableList<GiftMoneyData>{
        val mmkv = MmkvCache.getMmkv(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json,object :TypeToken<List<GiftMoneyData>?>(){}.type)
        }else{
            mutableListOf()
        }
    }

    fun saveGiftMoneyList(context: Context,list: List<GiftMoneyData>){
        val json =Gson().toJson(list)
        val mmkv = MmkvCache.getMmkv(context)

        // This overwrites the previous array entirely.
        mmkv.putString(StringCipher.decrypt(""),json)
    }
}
