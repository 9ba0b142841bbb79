/*
 * Requests one page of records from an endpoint under the active page and publishes the decoded
 * items through a caller-supplied LiveData. requestSplitData builds a JSON body holding a data
 * code, page number and page size, and sends it through GameNetSdk from the IO dispatcher. On a
 * 2xx reply it parses the body as SplitResponseData, then parses each record's dataItem string
 * into the caller's class. Network failures, non-2xx codes and a missing data or records field all
 * post null, so observers can tell an error (null) from a page with no records (empty list).
 */
package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.page_step.data.AudioNetData
import com.branevan.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringCipher.decryptString
import java.util.ArrayList

class AudioViewModel :ViewModel() {

    val audioListLiveData = MutableLiveData<List<AudioNetData>?>()

    /**
     * Results go out with postValue, which may be called from a background thread and delivers the
     * value on the main thread.
     */
    fun <T : Any?> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The URL is the active page base with a fixed path suffix appended.
            val requestUrl = PageRouter.instance.getActivePage() + decryptString("encrypt_1f9002c9c6de1aa37b92bc26e2218ee7")
            val requestBodyJson = JSONObject()
            requestBodyJson.put(decryptString("encrypt_82f40ab5b64651c77e7f4c5954fd1eac"), dataCode)
            requestBodyJson.put(decryptString("encrypt_b75602af18a0314d3913fb491810e117"), pageNum)
            requestBodyJson.put(decryptString("encrypt_d43029fd361f948ba2c57a072700ea10"), pageSize)

            GameNetSdk.client.request(requestUrl, requestBodyJson, object : GameNetSdk.NetCallback {
                override fun onFailure(response: GameNetSdk.NetResponse) {
                    liveData.postValue(null)
                }

                override fun onSuccess(response: GameNetSdk.NetResponse) {
                    // The range is inclusive, so 200 and 299 both count as success.
                    if (response.statusCode() in 200..299) {
                        // A body that Gson cannot parse throws here, and this method has no catch
                        // around it.
                        val splitSplitResponseData =
                            Gson().fromJson(response.body(), SplitResponseData::class.java)
                        val splitResponseData =
                            splitSplitResponseData.data

                        val records = splitResponseData?.records
                        if (records == null) {
                            liveData.postValue(null)
                        } else {
                            val arrayList: MutableList<T> = ArrayList()
                            for (record in records) {
                                val fromJson = Gson().fromJson(
                                    record.dataItem, clazz
                                )
                                // Items that parse to null are dropped, so 5 records with one
                                // empty item yield a list of 4.
                                if (null != fromJson) arrayList.add(fromJson)
                            }
                            liveData.postValue(arrayList)
                        }
                    } else {
                        liveData.postValue(null)
                    }
                }
            })
        }
    }
}
