/*
 * Loads question sets for the education screens and hands them to observers through LiveData. Each
 * request method starts a coroutine on the IO dispatcher and builds a JSON body whose keys come
 * from StringCipher. It sends the body through GameNetSdk and parses the reply with Gson. Results
 * and failures are delivered with postValue, so observers receive them on the main thread. A
 * network failure or a non-2xx status posts null, so observers should be attached before calling a
 * request method and must handle null.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.SituationIdiomData
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.TiKuHttpData
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.data.TiKuResponseData
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.ZhiZhiMusicData
import com.branevan.game.utils.net.GameNetSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.PageRouter
import unnamed.StringCipher

class JsonEducationViewModel : ViewModel() {
    /**
     * Within this class these list fields are written only when passed as the liveData argument of
     * requestSplitData. Because they are var, reassigning one leaves earlier observers watching
     * the old instance.
     */
    var schoolData = MutableLiveData<List<SchoolData>>()
    var civilQuestionData = MutableLiveData<List<CivilQuestionData>>()
    var springCloudExerciseData = MutableLiveData<List<SpringCloudExerciseData>>()
    var topGeniusIqData = MutableLiveData<List<TopGeniusIQData>>()

    var inkImgIdiomData = MutableLiveData<List<InkImgIdiomQueData>>()
    var inkPieceIdiomData = MutableLiveData<List<InkPieceIdiomQueData>>()
    var inkBindBoxData = MutableLiveData<List<InkBindBoxBindQueData>>()

    var stepMusicExamData = MutableLiveData<List<StepMusicExmQueData>>()
    var stepMusicSheetData = MutableLiveData<List<StepMusicSheetData>>()

    var goldGeniusTextData = MutableLiveData<List<GoldGeniusTextData>>()
    var goldTopExamData = MutableLiveData<List<GoldTopExmData>>()

    var idiomLineData = MutableLiveData<List<IdiomLineHttpData>>()
    var idiomTrainsData = MutableLiveData<List<IdiomTrainsData>>()
    var dailyIdiomData = MutableLiveData<List<DailyIdiomData>>()

    var emotionTestData = MutableLiveData<List<EmotionTestQueData>>()

    var zhiZhiMusicData = MutableLiveData<List<ZhiZhiMusicData>>()

    var jiXiangRedBagData = MutableLiveData<List<JiXiangRedBagPackageData>>()

    var situationIdiomData = MutableLiveData<List<SituationIdiomData>>()

    /**
     * Null here means the request failed or the server answered outside 2xx; a blank request posts
     * nothing at all.
     */
    val tiKuQuestionData = MutableLiveData<TiKuQuestion?>()

    // tiku is a JSON-encoded TiKuHttpData describing which questions to draw
    fun requestTiKuQuestion(tiku: String) {
        // Returns before launching, so observers keep whatever value they last received.
        if (tiku.isBlank()){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Parsing runs inside the coroutine, after the blank check, so the caller's thread
            // never does Gson work.
            val fromJson = Gson().fromJson(tiku, TiKuHttpData::class.java)
            // The endpoint is the active page's base joined with a ciphered path suffix.
            val url =
                PageRouter.instance.getActivePage() + StringCipher.decryptString("")

            val jsonObject = JSONObject()
            // The body carries randomDrawing and tikuId unconditionally, with randomNum between
            // them when present.
            jsonObject.put(StringCipher.decryptString(""), fromJson.randomDrawing)
            val randomNum = fromJson.randomNum
            // A null, empty or whitespace-only randomNum such as "  " is left out, so the body
            // then has only two keys.
            if (randomNum != null && randomNum.isNotBlank()) {
                jsonObject.put(StringCipher.decryptString(""), fromJson.randomNum)
            }
            jsonObject.put(StringCipher.decryptString(""), fromJson.tikuId)

            GameNetSdk.netSdk.request(url, jsonObject, object : GameNetSdk.NetCallback {
                override fun onFailure(response: GameNetSdk.NetResponse) {
                    tiKuQuestionData.postValue(null)
                }

                override fun onResponse(response: GameNetSdk.NetResponse) {
                    // Any 2xx status, for example 201, is parsed as a TiKuResponseData; a 404 or
                    // 500 goes to the else branch.
                    if (response.code() in 200..299) {
                        val fromJson = Gson().fromJson(
                            response.body(),
                            TiKuResponseData::class.java
                        )
                        // Posts the data field as parsed, which is null when the body has no such
                        // field.
                        tiKuQuestionData.postValue(fromJson.data)
                    } else {
                        tiKuQuestionData.postValue(null)
                    }
                }
            })
        }
    }

    // Fetches one page of records and parses each record's JSON item into clazz
    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        // Runs on IO so the URL, the body and the per-record parsing stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val oneOrderUrl =
                PageRouter.instance.getActivePage() + StringCipher.decryptString("")

            val orderParams = JSONObject()
            // The body has three keys: the data code selecting the question set, the page number
            // and the page size.
            orderParams.put(StringCipher.decryptString(""), dataCode)
            orderParams.put(StringCipher.decryptString(""), pageNum)
            orderParams.put(StringCipher.decryptString(""), pageSize)

            GameNetSdk.netSdk
                .post(oneOrderUrl, orderParams, object : GameNetSdk.NetCallback {
                    override fun onFailure(response: GameNetSdk.NetResponse) {
                        liveData.postValue(null)
                    }

                    override fun onResponse(response: GameNetSdk.NetResponse) {
                        if (response.code() in 200..299) {
                            val fromJson = Gson().fromJson(
                                response.body(),
                                SplitResponseData::class.java
                            ).data
                            // A missing data object and a missing records list both end as null
                            // for the observer.
                            val list = fromJson?.records
                            if (list == null) {
                                liveData.postValue(null)
                            } else {
                                val dataList: ArrayList<T> = ArrayList()
                                // Every record's dataItem is its own JSON string and is parsed
                                // into clazz separately, rather than parsing the whole reply into
                                // T.
                                list.forEach { listItem ->
                                    val json = listItem.dataItem
                                    val data = Gson().fromJson(json, clazz)
                                    // Records whose item parses to null are skipped. For example,
                                    // 10 records with 2 null items post a list of 8.
                                    if (data != null) dataList.add(data)
                                }
                                // An empty records list posts an empty list rather than null, so
                                // observers can tell an empty page from a failure.
                                liveData.postValue(dataList)
                            }
                        } else {
                            // A non-2xx status posts null, the same as a transport failure.
                            liveData.postValue(null)
                        }
                    }
                })
        }
    }
}
