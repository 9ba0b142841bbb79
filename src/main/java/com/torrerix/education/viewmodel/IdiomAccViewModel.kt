/*
 * Applies edits to lists of IdiomAccData owned by the caller and reports each result through
 * LiveData rather than writing storage itself. Add, update, remove and type-delete change the
 * passed list in place and post its Gson JSON to their own result stream, so persisting it is left
 * to observers. Filtering and removal by several positions post lists instead. Setting
 * LiveData.value must happen on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.education.data.IdiomAccData
import unnamed.StringCipher

class IdiomAccViewModel : ViewModel() {
    // 定义对外公开的 LiveData
    private val _addResult = MutableLiveData<String>()
    private val _removeResult = MutableLiveData<String>()
    private val _updateResult = MutableLiveData<String>()
    private val _filteredList = MutableLiveData<List<IdiomAccData>>()
    private val _listResult = MutableLiveData<List<Any>>()
    private val _deleteResult = MutableLiveData<String>()

    val addResult: LiveData<String> = _addResult
    val deleteResult: LiveData<String> = _deleteResult
    val removeResult: LiveData<String> = _removeResult
    val updateResult: LiveData<String> = _updateResult
    val filteredList: LiveData<List<IdiomAccData>> = _filteredList
    val listResult: LiveData<List<Any>> = _listResult

    // 方法：删除符合类型的词句
    fun deleteAllDataByType(idiomList: MutableList<IdiomAccData>, wordsType: List<String>) {
        // An item is removed when any of its useType tags appears in wordsType, e.g. tags [A, B]
        // with wordsType [B] removes it.
        idiomList.removeAll { item -> item.useType.any { wordsType.contains(it) } }
        val jsonData = Gson().toJson(idiomList)
        _deleteResult.value = jsonData
    }

    fun updateIdiom(
        idiom: String,
        mean: String,
        scene: String,
        apperception: String,
        useType: List<String>,
        beSavedIdiomAccList: MutableList<IdiomAccData>,
        position: Int
    ) {
        val newIdiom = IdiomAccData(
            idiom,
            mean,
            scene,
            apperception,
            useType
        )
        // position must be within bounds; the assignment replaces the entry in place and keeps the
        // list order.
        beSavedIdiomAccList[position] = newIdiom
        val jsonData = Gson().toJson(beSavedIdiomAccList)
        _updateResult.value = jsonData
    }

    // 方法：通过传入的下标移除单个词句
    fun removeIdiom(position: Int, beSavedCountDownList: MutableList<IdiomAccData>) {
        beSavedCountDownList.removeAt(position)
        val jsonData = Gson().toJson(beSavedCountDownList)
        _removeResult.value = jsonData
    }

    // 方法：通过传入的下标移除多个词句
    fun <T : Any> removeByPositions(idiomList: MutableList<T>, positionList: MutableList<Int>) {
        try {
            // Sorting in descending order removes higher indices first, so earlier removals don't
            // shift later targets, e.g. positions [1, 3] on [a, b, c, d] remove d and then b,
            // leaving [a, c]; the sort also reorders the caller's positionList.
            positionList.sortDescending()
            for (index in positionList) {
                // Out-of-range indices are skipped; a repeated index removes whichever item has
                // shifted into that slot.
                if (index in 0..idiomList.size - 1) {
                    idiomList.removeAt(index)
                }
            }
            // A copy is posted so later changes to idiomList don't alter the value already
            // emitted; any exception posts an empty list instead.
            _listResult.value = idiomList.toMutableList()
        } catch (e: Exception) {
            _listResult.value = mutableListOf()
        }
    }

    // 方法：将符合词句类型的词句加入到新的列表
    fun filterByUseType(idiomList: List<IdiomAccData>, filterWords: String) {
        val beFilteredNewList = idiomList.filter { it.useType.contains(filterWords) }.toMutableList()
        // When filterWords equals the string from StringCipher.decryptString, the whole input list
        // is posted and the filtered copy is discarded.
        if (filterWords == StringCipher.decryptString("")) {
            _filteredList.value = idiomList
        } else {
            _filteredList.value = beFilteredNewList
        }
    }

    // 方法：新增词句
    fun addIdiom(
        idiom: String,
        mean: String,
        scene: String,
        apperception: String,
        useType: List<String>,
        beSavedIdiomAccList: MutableList<IdiomAccData>
    ) {
        // Duplicates are detected by the idiom text alone; a match shows a short toast and posts
        // nothing to addResult.
        val idiomExists = beSavedIdiomAccList.any { it.idiom == idiom }
        if (idiomExists) {
            ToastUtils.showShort(StringCipher.decryptString(""))
        } else {
            val newIdiom = IdiomAccData(
                idiom,
                mean,
                scene,
                apperception,
                useType
            )
            beSavedIdiomAccList.add(newIdiom)
            val jsonData = Gson().toJson(beSavedIdiomAccList)
            _addResult.value = jsonData
        }
    }

}
