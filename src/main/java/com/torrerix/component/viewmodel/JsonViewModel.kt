package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.data.SplitResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageRouter

/** Fetches a page of a data code's records from the server and hands them on, each parsed as the caller's class. */
class JsonViewModel : ViewModel() {

    /** The idiom list that the learning widget asks for and watches. */
    val listLiveData = MutableLiveData<List<IdiomStoreData>>()

    /** Posts page [pageNum] (from 1) of [pageSize] records of [code] to [liveData]; null when the fetch fails. */
    fun <T> requestList(code: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = JSONObject()
                .put(CODE, code)
                .put(PAGE_NUM, pageNum)
                .put(PAGE_SIZE, pageSize)
            GameNetSdk.request(PageRouter.activePage, body, object : GameNetSdk.NetCallback {
                override fun onResponse(response: GameNetSdk.NetResponse) {
                    val records = if (response.code() in 200..299) {
                        Gson().fromJson(response.body(), SplitResponseData::class.java).data?.records
                    } else null
                    liveData.postValue(records?.mapNotNull { Gson().fromJson(it.dataItem, clazz) })
                }

                override fun onFailure(response: GameNetSdk.NetResponse) {
                    liveData.postValue(null)
                }
            })
        }
    }

    // Other names callers use
    fun <T> loadJsonData(code: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) =
        requestList(code, pageNum, pageSize, clazz, liveData)
    fun <T> loadJsonList(code: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) =
        requestList(code, pageNum, pageSize, clazz, liveData)

    companion object {
        private const val CODE = "code"
        private const val PAGE_NUM = "pageNum"
        private const val PAGE_SIZE = "pageSize"

        fun makeJsonViewModel() = JsonViewModel()
    }
}
