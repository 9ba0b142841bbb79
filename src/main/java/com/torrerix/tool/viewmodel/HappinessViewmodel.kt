/*
 * Keeps a list of happiness items that is loaded from and saved to MmkvCache as JSON, plus a list
 * of plan item views that lives only in memory. loadItems must fill items before the UI reads it,
 * and saveItems writes the whole list back.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.HappinessItemData
import com.torrerix.tool.view.HappinessPlanItemView
import unnamed.MmkvCache
import unnamed.StringCipher

class HappinessViewmodel : ViewModel() {
    var items: MutableList<HappinessItemData> = mutableListOf()
  var planItemViews = mutableListOf<HappinessPlanItemView>()
    fun loadItems(context: Context) {
        val json = MmkvCache.getInstance(context).getString(
            StringCipher.decryptString(""), "") ?: ""
        // Stored data is copied into the existing list object, so outside references to items stay
        // valid. The default branch instead assigns a new list of three unchecked entries.
        if (json.isNotBlank()) {
            val list: List<HappinessItemData> =
                Gson().fromJson(json, object : TypeToken<MutableList<HappinessItemData>>() {}.type)
            items.clear()
            items.addAll(list)
        } else {
            items = mutableListOf(
                HappinessItemData(StringCipher.decryptString(""), false),
                HappinessItemData(StringCipher.decryptString(""), false),
                HappinessItemData(StringCipher.decryptString(""), false),
            )
        }
    }

    fun saveItems(context: Context) {
        MmkvCache.getInstance(context).putString(
            StringCipher.decryptString(""), Gson().toJson(items))
    }

}
