/*
 * Holds one list of photo records and stores it in MmkvCache as a JSON array, under a key from
 * StringCipher.decryptString.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.TravelPhotoData
import unnamed.MmkvCache
import unnamed.StringCipher

class TravelPhotoViewmodel : ViewModel() {
    var photos: MutableList<TravelPhotoData> = mutableListOf<TravelPhotoData>()

    fun savePhotos(context: Context) {
        val json = Gson().toJson(photos)
        MmkvCache.getInstance2(context)
            .putString(StringCipher.decryptString(""), json)
    }

    fun loadPhotos(context: Context) {
        val arrayJson = MmkvCache.getInstance2(context)
            .getString(StringCipher.decryptString(""), "")
        // When storage is blank, photos keeps whatever it holds.
        // TravelAccountViewmodel.loadAccounts resets to empty in the same case.
        if (!arrayJson.isNullOrBlank()) {
            val arrayData: MutableList<TravelPhotoData> = Gson().fromJson(
                arrayJson,
                object : TypeToken<MutableList<TravelPhotoData>>() {}.type
            )
            // Replaces the list reference, so callers must read photos again after loading.
            photos = arrayData
        }
    }
}
