/*
 * Fetches one page of records from a remote endpoint on the IO dispatcher and posts the decoded
 * items to a LiveData the caller supplies. The URL joins the active page address with a decoded
 * path, and the body carries the data code, page number and page size. Each record carries its own
 * JSON string, which is parsed into the requested class. Failures, non-2xx statuses and missing
 * records all post null.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.tool.data.AudioData
import com.torrerix.tool.data.HappinessWordsData
import com.branevan.game.utils.net.GameNetSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.PageRouter
import unnamed.StringCipher

class JsonToolViewModel : ViewModel() {

    /**
     * These are targets a caller may pass as liveData; nothing in this class fills them directly.
     */
    val happinessWords: MutableLiveData<List<HappinessWordsData>> = MutableLiveData()
    val audios: MutableLiveData<List<AudioData>> = MutableLiveData()

    fun <T> requestSplitData(
        dataCode: String, pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        // The request is tied to the view model's scope, and postValue is used because it can be
        // called from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            val fullUrl = PageRouter.getActivePage() + StringCipher.decode("")
            val params = JSONObject().apply {
                put(StringCipher.decode(""), dataCode)
                put(StringCipher.decode(""), pageNum)
                put(StringCipher.decode(""), pageSize)
            }
            GameNetSdk
                .request(fullUrl, params, object : GameNetSdk.NetCallback {
                    override fun onFailure(response: GameNetSdk.NetResponse) {
                        liveData.postValue(null)
                    }

                    override fun onResponse(response: GameNetSdk.NetResponse) {
                        // Only statuses 200 through 299 are parsed; for example, 201 is parsed,
                        // while 304 posts null.
                        if (response.statusCode() in 200..299) {
                            val data = Gson().fromJson(
                                response.body(),
                                SplitResponseData::class.java
                            ).data
                            val records = data?.records
                            if (records == null) {
                                liveData.postValue(null)
                            } else {
                                val list = mutableListOf<T>()
                                records.forEach {
                                    // Items that parse to null are skipped, so the posted list can
                                    // be shorter than the record count; three records with one
                                    // null item post two.
                                    val item = Gson().fromJson(it.dataItem, clazz)
                                    if (item != null) {
                                        list.add(item)
                                    }
                                }
                                liveData.postValue(list)
                            }
                        } else {
                            liveData.postValue(null)
                        }
                    }

                })
        }
    }


}
