/*
 * Stores two independent lists of strings, items and prizes, each as a JSON array under its own
 * MmkvCache key. Every load parses its key or returns a new empty list, and every save replaces
 * the stored array whole.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import unnamed.MmkvCache
import unnamed.StringCipher

class RedBagTurnTableViewModel : ViewModel() {

    fun loadItems(context: Context):MutableList<String>{
        var jsonString = MmkvCache.getInstance(context).getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFH6Y4WK"),"") ?: ""

        // Blank or absent storage gives a fresh empty list, and Gson is not called.
        return if (jsonString.isNotBlank()) {
            val itemType = object : TypeToken<List<String>>() {}.type
            // Gson builds an ArrayList for a List type, so the parsed result fits the MutableList
            // return type.
            Gson().fromJson(jsonString, itemType)
        } else {
            mutableListOf<String>()
        }
    }

    fun saveItems(context:Context,data : List<String>){
        val json = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFH6Y4WK"),json)
    }


    fun loadPrizes(context: Context):MutableList<String>{
        var jsonString = MmkvCache.getInstance(context).getString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHM40XTTW"),"") ?: ""

        return if (jsonString.isNotBlank()) {
            val itemType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(jsonString, itemType)
        } else {
            mutableListOf<String>()
        }
    }

    fun savePrizes(context:Context,data : List<String>){
        val json = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt("ALEAZJCVQNR3T6Y8BFHM40XTTW"),json)
    }

}
