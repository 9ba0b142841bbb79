/*
 * Keeps the progress of an idiom training screen and persists it to MMKV as JSON. The fields track
 * the idiom groups, a shuffled word list, the current positions and texts, and two index lists.
 * save packs them into IdiomTrainsViewmodelData, and load restores them from the same key. reset
 * rewinds only the progress fields.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomTrainsViewmodelData
import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomTrainsViewmodel : ViewModel() {

    // 缓存需要恢复的成语、选择轨迹、展示文字等
    var idiomList: List<List<String>> = mutableListOf(mutableListOf())
    var randomList: MutableList<String> = mutableListOf()
    var currentIndex: Int = 0
    var currentTextIndex: Int = 0
    var currentText = ""
    var correctText = ""
    var startX = 0f
    var indexList: MutableList<Int> = mutableListOf()
    var totalList: MutableList<Int> = mutableListOf()

    // 重置当前进度
    fun reset() {
        // idiomList and randomList are kept. indexList and totalList get new instances, not
        // clear(), so any caller still holding the old lists keeps the old contents.
        currentIndex = 0
        currentTextIndex = 0
        currentText = ""
        correctText = ""
        startX = 0f
        indexList = mutableListOf()
        totalList = mutableListOf()
    }

    /**
     * Only this snapshot is written. A later save replaces it completely.
     */
    fun save(context: Context) {
        var idiomTrainsViewmodelData = IdiomTrainsViewmodelData(
            idiomList,
            randomList,
            currentIndex,
            currentTextIndex,
            currentText,
            correctText,
            startX,
            indexList,
            totalList
        )
        var json = Gson().toJson(idiomTrainsViewmodelData)
        MmkvCache.getInstance(context).putString(StringCipher.decrypt(""), json)
    }

    fun load(context: Context) {
        val raw = MmkvCache.getInstance(context).getString(StringCipher.decrypt(""), "")
        // If nothing has been saved yet, load returns early and the defaults remain, including
        // idiomList as one empty inner list.
        if (raw.isNullOrBlank()) return
        var idiomTrainsViewmodelData = Gson().fromJson(raw, IdiomTrainsViewmodelData::class.java)
        // An empty stored list falls back to a new mutable list.
        idiomList = idiomTrainsViewmodelData.idiomList.takeIf { it.isNotEmpty() } ?: mutableListOf()
        randomList = idiomTrainsViewmodelData.randomList.takeIf { it.isNotEmpty() }
            ?: mutableListOf()
        currentIndex = idiomTrainsViewmodelData.currentIndex
        currentTextIndex = idiomTrainsViewmodelData.currentTextIndex
        currentText = idiomTrainsViewmodelData.currentText
        correctText = idiomTrainsViewmodelData.correctText
        startX = idiomTrainsViewmodelData.startX
        // Unlike the lists above, indexList and totalList are taken as Gson produced them, with no
        // empty-list fallback.
        indexList = idiomTrainsViewmodelData.indexList
        totalList = idiomTrainsViewmodelData.totalList
    }
}
