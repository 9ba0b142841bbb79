/*
 * Saves and restores the user's DIY entries as a single Gson JSON list in the MMKV cache, under a
 * key produced by StringCipher.decrypt.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.CreateHappyDIYData
import unnamed.MmkvCache
import unnamed.StringCipher

class CreateHappyViewModel : ViewModel() {

    /**
     * 将数据持久化到本地
     */
    fun saveHappyDiys(context: Context, list: MutableList<CreateHappyDIYData>) {
        val gson = Gson().toJson(list)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decrypt(""), gson)
    }


    /**
     * 从本地获取保存的数据, 没有则为空
     */
    fun loadHappyDiys(context: Context): MutableList<CreateHappyDIYData> {
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringCipher.decrypt(""), "") ?: ""
        // A blank stored string counts as no data and yields an empty list instead of a Gson null.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<CreateHappyDIYData>>() {}.type)
        } else {
            mutableListOf()
        }
    }
}
