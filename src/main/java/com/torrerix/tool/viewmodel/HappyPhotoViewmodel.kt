/*
 * Keeps two in-memory lists, photo albums and dates, and moves each to and from the MMKV cache as
 * a Gson JSON string under a cipher-decoded key. Loading replaces a list with a freshly parsed
 * one, so edits must be saved before the next load; loadDates also reloads photos first.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.data.HappyPhotoDateData

import unnamed.MmkvCache
import unnamed.StringCipher

class HappyPhotoViewmodel : ViewModel() {

    /**
     * loadPhotos replaces this list rather than merging into it, so a caller holding the old
     * reference won't see reloaded data.
     */
    var photos: MutableList<HappyPhotoData> = mutableListOf()
    var dates: MutableList<HappyPhotoDateData> = mutableListOf()

    fun loadPhotos(context: Context) {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decode(""), "")?:""
        // A missing value arrives as the empty default, and blank or whitespace-only JSON also
        // takes the default branch, which builds seven albums, each with its own new empty list.
        photos = if (json.isNotBlank()) {
            val t: MutableList<HappyPhotoData> =
                Gson().fromJson(json, object : TypeToken<MutableList<HappyPhotoData>>() {}.type)
            t
        } else {
            // Nothing saved yet: start with the default set of empty albums
            mutableListOf(
                HappyPhotoData(
                    "",
                    mutableListOf()
                ),
                HappyPhotoData(StringCipher.decode(""), mutableListOf()),
                HappyPhotoData(StringCipher.decode(""), mutableListOf()),
                HappyPhotoData(StringCipher.decode(""), mutableListOf()),
                HappyPhotoData(StringCipher.decode(""), mutableListOf()),
                HappyPhotoData(StringCipher.decode(""), mutableListOf()),
                HappyPhotoData(StringCipher.decode(""), mutableListOf()),
            )
        }
    }

    fun loadDates(context: Context) {
        // Reloading photos here throws away any unsaved changes to the photos list.
        loadPhotos(context)
        val json = MmkvCache.getInstance(context).getString(StringCipher.decode(""), "")?:""
        dates = if(json.isNotBlank()){
            val t:MutableList<HappyPhotoDateData> = Gson().fromJson(json, object : TypeToken<MutableList<HappyPhotoDateData>>(){}.type)
            t
        }else{
            mutableListOf()
        }
    }

    fun saveDates(context: Context) {
        // The whole list is serialized and overwrites whatever was stored before.
        val json = Gson().toJson(dates)
        MmkvCache.getInstance(context).putString(StringCipher.decode(""), json)
    }

    fun savePhotos(context: Context) {
        val json = Gson().toJson(photos)
        MmkvCache.getInstance(context).putString(StringCipher.decode(""), json)
    }

}
