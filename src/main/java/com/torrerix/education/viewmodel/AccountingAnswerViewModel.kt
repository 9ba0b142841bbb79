/*
 * Holds the state of an accounting-entry answer screen as LiveData. Each setter writes straight to
 * a private MutableLiveData through .value, so the calls belong on the main thread, and observers
 * read the matching read-only LiveData.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.AccountingDataList

/**
 * 记账分录题 viewModel
 */
class AccountingAnswerViewModel : BaseViewModel() {

    /**
     * This starts at 0, so observers get a position before setPosition runs; the three lists and
     * the selected item stay unset until their setters are called.
     */
    private val positionData = MutableLiveData<Int>(0)
    val position: LiveData<Int> = positionData

    private val answerListData = MutableLiveData<List<AccountingDataList>>()
    val answerList: LiveData<List<AccountingDataList>> = answerListData

    private val submittedListData = MutableLiveData<List<AccountingDataList>>()
    val submittedList: LiveData<List<AccountingDataList>> = submittedListData

    private val selectedItemData = MutableLiveData<AccountingDataList>()
    val selectedItem: LiveData<AccountingDataList> = selectedItemData

    fun setAnswerList(answers: List<AccountingDataList>) {
        this.answerListData.value = answers
    }

    fun setPosition(position: Int) {
        positionData.value = position
    }

    fun setSelectedItem(dataList: AccountingDataList) {
        selectedItemData.value = dataList
    }

    fun setSubmittedList(answers: List<AccountingDataList>) {
        submittedListData.value = answers
    }

}
