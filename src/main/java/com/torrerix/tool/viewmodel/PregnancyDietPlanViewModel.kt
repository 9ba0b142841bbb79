/*
 * Stores the list of DietDishData as a Gson JSON string in MmkvCache. loadDietDishes returns an
 * empty list when nothing or only blank text is stored, and saveDietDishes overwrites the stored
 * string with the whole list.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.DietDishData
import unnamed.MmkvCache
import unnamed.StringCipher

class PregnancyDietPlanViewModel: ViewModel() {

    fun loadDietDishes(context: Context): MutableList<DietDishData> {
        val mmkv = MmkvCache.getInstanceWithContext(context)
        // The empty default and the ?: fallback both lead to the empty-list branch below.
        val json:String = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson<MutableList<DietDishData>>(json, object : TypeToken<MutableList<DietDishData>>() {}.type)
        } else mutableListOf()
    }

    fun saveDietDishes(context: Context, data: MutableList<DietDishData>){
        val json = Gson().toJson(data)
        val mmkv = MmkvCache.getInstanceWithContext(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }
}
