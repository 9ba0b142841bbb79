/*
 * Applies add, remove and update edits to a list of CountDownData owned by the caller, then
 * publishes the whole list as a Gson JSON string. Each kind of operation has its own LiveData.
 * Nothing is persisted here, and observers decide what to do with the JSON. The list is changed in
 * place, so the caller's copy already holds the edit when the result arrives.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.tool.data.CountDownData

class CountDownViewModel : ViewModel() {

    private val addResult = MutableLiveData<String>()
    private val addResultData: LiveData<String> = addResult

    private val deleteResult = MutableLiveData<String>()
    private val deleteResultData: LiveData<String> = deleteResult

    private val updateResult = MutableLiveData<String>()
    private val updateResultData: LiveData<String> = updateResult


    fun getAddResult(): LiveData<String> = addResultData

    fun getDeleteResult(): LiveData<String> = deleteResultData

    fun getUpdateResult(): LiveData<String> = updateResultData

    /**
     * 新增一个倒计日对象
     */
    fun addCountDown(title: String, targetDate: String, remark: String, beSavedCountDownList: MutableList<CountDownData>) {
        beSavedCountDownList.add(CountDownData(title, targetDate, remark))
        val gsonString = Gson().toJson(beSavedCountDownList)
        addResult.value = gsonString
    }

    /**
     * 删除一个列表中的选中倒计日对象
     */
    fun removeCountDown(position: Int, beSavedCountDownList: MutableList<CountDownData>) {
        beSavedCountDownList.removeAt(position)
        val gsonString = Gson().toJson(beSavedCountDownList)
        deleteResult.value = gsonString
    }

    /**
     * 更新一个倒计日对象
     */
    fun updateCountDown(title: String, targetDate: String, remark: String, beSavedCountDownList: MutableList<CountDownData>, position: Int) {
        // An empty list returns without publishing anything. Otherwise position must be a valid
        // index into the list.
        if (beSavedCountDownList.size <= 0) return
        beSavedCountDownList[position] = CountDownData(title, targetDate, remark)
        val gsonString = Gson().toJson(beSavedCountDownList)
        updateResult.value = gsonString
    }
}
