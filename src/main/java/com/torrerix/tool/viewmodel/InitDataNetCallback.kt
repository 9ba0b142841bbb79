/*
 * Turns the template-list network reply into stored wedding card templates, and falls back to
 * model.initDefaultTemplate() on failure, on a non-2xx code or when records are missing. Each
 * callback launches in the model's viewModelScope and uses the model's gson, repository and mmkv.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.branevan.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher

class InitDataNetCallback(private val model: WeddingCardTemplateViewModel) : GameNetSdk.NetCallback {
    override fun onFailure(response: GameNetSdk.NetResponse) {
        model.viewModelScope.launch {
            model.initDefaultTemplate()
        }
    }

    override fun onResponse(response: GameNetSdk.NetResponse) {
        model.viewModelScope.launch {
            val responseCode = response.code()
            // Only codes 200 through 299 count as success, so 204 is parsed but 304 takes the
            // default path.
            if (responseCode in 200..299) {
                val bean: SplitResponseData =
                    Gson().fromJson<SplitResponseData>(
                        response.body(),
                        SplitResponseData::class.java
                    )
                val entity = bean.data
                val records = entity?.records
                // A null data field and a null records list both end here. An empty list passes,
                // inserts nothing and still sets the flag.
                if (records == null) {
                    model.initDefaultTemplate()
                    return@launch
                }
                val listData = records.map { rr ->
                    model.gson.fromJson(rr.dataItem, WeddingCardTemplateItem::class.java)
                }
                withContext(Dispatchers.Main) {
                    model.repository.insertAll(listData)
                    // The flag is written only after insertAll returns, so an insert that throws
                    // leaves it unset.
                    model.mmkv.putBoolean(
                        StringCipher.decrypt(""),
                        true
                    )
                }
            } else {
                model.initDefaultTemplate()
            }
        }
    }
}
