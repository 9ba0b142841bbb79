/*
 * Reads and writes three separate JSON records in MmkvCache: a card list, a card view state object
 * and a list of image URLs. No state is kept in the ViewModel itself. Each load returns a new
 * object parsed from storage, and each save overwrites the stored record. Callers therefore own
 * what they receive and must save it back for changes to last.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.CardData
import com.torrerix.tool.data.HappyCardViewData
import com.torrerix.tool.data.ImgUrl
import unnamed.MmkvCache
import unnamed.StringCipher

class HappyCardViewModel: ViewModel() {
    fun loadCards(context: Context): MutableList<CardData> {
    val json = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
    // Missing or blank storage returns an empty mutable list, so callers can add to it directly.
    // The same fallback applies to loadImgUrls.
    return if (json.isNotBlank())
        Gson().fromJson(json, object : TypeToken<MutableList<CardData>>() {}.type)
    else
        mutableListOf()
}

    fun saveCardView(context: Context, viewData: HappyCardViewData) {
        val json = Gson().toJson(viewData)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), json)
    }

    fun loadCardView(context: Context): HappyCardViewData {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
        // Falls back to a HappyCardViewData built from its no-argument defaults.
        return if (json.isNotBlank())
            Gson().fromJson(json, object : TypeToken<HappyCardViewData>() {}.type)
        else HappyCardViewData()
    }

    fun loadImgUrls(context: Context): MutableList<ImgUrl> {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank())
            Gson().fromJson(json, object : TypeToken<MutableList<ImgUrl>>() {}.type)
        else
            mutableListOf()
    }

    fun saveCards(context: Context, data: List<CardData>) {
        val json = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), json)
    }

    fun saveImgUrls(context: Context, data: List<ImgUrl>) {
        val json = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), json)
    }
}
