/*
 * Holds the state of an idiom line-matching screen and lets it survive in MMKV storage. The view
 * model keeps the idiom lists, the current selection and its start and end points and texts, and a
 * running list of chosen pairs. reset clears only the current selection. save serializes a
 * snapshot through IdiomLineViewmodelData and Gson under one cache key. load reads that same key
 * back and replaces the fields.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomLineViewmodelData
import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomLineViewmodel : ViewModel() {

    // 缓存需要恢复的成语、选择轨迹、展示文字等
    var idiomList: MutableList<String> = mutableListOf()
    var idiomTotalList: MutableList<String> = mutableListOf()
    var idiomLeftList: MutableList<String> = mutableListOf()
    var idiomRightList: MutableList<String> = mutableListOf()
    /**
     * (-1, -1) is the value reset restores; it is used here as the no-selection state.
     */
    var selectPair = Pair(-1, -1)
    var startPosition = Pair(0f, 0f)
    var endPosition = Pair(0f, 0f)
    var startText = ""
    var endText = ""
    var selectList: MutableList<Pair<Int, Int>> = mutableListOf()
    var totalSelectList: MutableList<Pair<Int, Int>> = mutableListOf()
    var enabled = true

    /**
     * idiomList, idiomTotalList, totalSelectList and enabled are left untouched, so those lists
     * keep their contents across a reset.
     */
    fun reset() {
        startText = ""
        endText = ""
        selectPair = Pair(-1, -1)
        startPosition = Pair(0f, 0f)
        endPosition = Pair(0f, 0f)
        idiomLeftList.clear()
        idiomRightList.clear()
        selectList.clear()
    }

    /**
     * Every field except enabled goes into the snapshot, and each call overwrites the entry
     * written by the previous save.
     */
    fun save(context: Context) {
        var idiomLineViewmodelData = IdiomLineViewmodelData(
            idiomList,
            idiomTotalList,
            idiomLeftList,
            idiomRightList,
            selectPair,
            startPosition,
            endPosition,
            startText,
            endText,
            selectList,
            totalSelectList
        )
        var json = Gson().toJson(idiomLineViewmodelData)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt(""), json)
    }

    fun load(context: Context) {
        val raw = MmkvCache.getInstance(context).getString(StringCipher.decrypt(""), "")
        // With nothing stored, the method returns early and every field keeps its current value.
        if (raw.isNullOrBlank()) return
        var idiomLineViewmodelData = Gson().fromJson(raw, IdiomLineViewmodelData::class.java)
        // An empty restored list is swapped for a new one, and each list field becomes a new
        // instance, so references taken before load stop tracking the view model.
        idiomList = idiomLineViewmodelData.idiomList.takeIf { it.isNotEmpty() }
            ?: mutableListOf()
        idiomTotalList = idiomLineViewmodelData.idiomTotalList.takeIf { it.isNotEmpty() }
            ?: mutableListOf()
        idiomLeftList = idiomLineViewmodelData.idiomLeftList.takeIf { it.isNotEmpty() }
            ?: mutableListOf()
        idiomRightList = idiomLineViewmodelData.idiomRightList.takeIf { it.isNotEmpty() }
            ?: mutableListOf()
        selectPair = idiomLineViewmodelData.selectPair
        startPosition = idiomLineViewmodelData.startPosition
        endPosition = idiomLineViewmodelData.endPosition
        startText = idiomLineViewmodelData.startText
        endText = idiomLineViewmodelData.endText
        selectList = idiomLineViewmodelData.selectList.takeIf { it.isNotEmpty() }
            ?: mutableListOf()
        totalSelectList = idiomLineViewmodelData.totalSelectList.takeIf { it.isNotEmpty() }
            ?: mutableListOf()
    }
}
