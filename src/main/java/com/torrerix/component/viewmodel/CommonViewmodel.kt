package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import unnamed.MmkvCache
import unnamed.StringCipher

/** The plans page's store: its plans in MMKV, and its look from the page's config JSON. */
class CommonViewmodel : ViewModel() {

    /** The plans page's background picture and its two gradient colours (top, bottom). */
    data class PlanConfig(
        var backgroundImg: String = "",
        var backgroundColor: List<String> = listOf("", ""),
    )

    private val config = MutableLiveData<PlanConfig?>()

    fun configLiveData(): LiveData<PlanConfig?> = config

    fun loadConfig(json: String) {
        config.value = if (json.isBlank()) null else Gson().fromJson(json, PlanConfig::class.java)
    }

    fun savePlans(plans: List<CalenderData.Plan>, context: Context) {
        MmkvCache.getMmkv(context).putString(StringCipher.decode(""), Gson().toJson(plans))
    }
}
