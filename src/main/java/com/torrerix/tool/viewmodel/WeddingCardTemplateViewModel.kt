package com.torrerix.tool.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.torrerix.tool.data.TextAlignment
import com.torrerix.tool.data.TextPosition
import com.torrerix.tool.data.TextStyle
import com.torrerix.tool.data.TextType
import com.torrerix.tool.data.WeddingCardTemplate
import com.torrerix.tool.data.WeddingCardTemplateCategory
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.data.WeddingTextElement
import com.torrerix.tool.db.wedding.WeddingCardRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringCipher
import unnamed.WeddingCardTemplateDao

class WeddingCardTemplateViewModel : ViewModel() {
    private val gson = Gson()
    private val weddingCardTemplateDao: WeddingCardTemplateDao
    private val repository: WeddingCardRepository
    val templates: LiveData<List<WeddingCardTemplateItem>>
    private val featuredTemplates: LiveData<List<WeddingCardTemplateItem>>
    private val _categories: LiveData<List<WeddingCardTemplateCategory>>
    private val mmkv: MMKV
    val templateType: MutableLiveData<String>
    private val _textLiveData: MutableLiveData<String>
    var currentTemplates: LiveData<List<WeddingCardTemplateItem>>
        private set
    private val selectedItem: MutableLiveData<WeddingCardTemplateItem>
    val selectedItemAccessor: LiveData<WeddingCardTemplateItem>
    private val presetTemplatesFirst: MutableList<WeddingCardTemplateItem>
    private val presetTemplatesSecond: MutableList<WeddingCardTemplateItem>
    private val presetTemplatesThird: MutableList<WeddingCardTemplateItem>
    private val presetTemplatesFourth: MutableList<WeddingCardTemplateItem>
    private val presetTemplatesFifth: MutableList<WeddingCardTemplateItem>
    private val presetTemplatesSixth: MutableList<WeddingCardTemplateItem>

    fun getTemplatesByType(
        type: String,
        owner: LifecycleOwner,
        observer: Observer<List<WeddingCardTemplateItem>>
    ) {
        viewModelScope.launch {
            currentTemplates.removeObservers(owner)
            currentTemplates = repository.fetchTemplatesByType(type)
            currentTemplates.observe(owner, observer)
        }
    }

    /**
     * 把预置的模板存到本地，并标记默认数据已写入
     */
    private suspend fun initDefaultTemplate() {
        val list = mutableListOf<WeddingCardTemplateItem>()
        list.addAll(presetTemplatesFirst)
        list.addAll(presetTemplatesSecond)
        list.addAll(presetTemplatesThird)
        list.addAll(presetTemplatesFourth)
        list.addAll(presetTemplatesFifth)
        list.addAll(presetTemplatesSixth)

        withContext(Dispatchers.Main) {
            repository.insertAll(list)
            mmkv.putBoolean(StringCipher.decode(""), true)
        }
    }

    @SuppressLint("LongLogTag")
    private fun initData() {
        viewModelScope.launch {
            val localTitles = repository.fetchAll()
            // 本地没有数据时才从服务器拉取
            if (localTitles.isEmpty()) {
                val url = PageRouter.activePage + StringCipher.decode("")
                val params = JSONObject()
                params.put(StringCipher.decode(""), StringCipher.decode(""))
                params.put(StringCipher.decode(""), 1)
                params.put(StringCipher.decode(""), Int.MAX_VALUE)
                GameNetSdk.api.post(
                    url,
                    params,
                    object : WrapHandler<String>() {
                        override fun success(response: String?, code: Int) {
                            if (response.isNullOrEmpty()) {
                                return
                            }
                            try {
                                val datas = gson.fromJson(
                                    JSONObject(response).getString("list"),
                                    Array<WeddingCardTemplateCategory>::class.java
                                )
                                if (datas.isNotEmpty()) {
                                    viewModelScope.launch {
                                        initDefaultTemplate()
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                Log.e("WeddingCardTemplateViewModel", "error =>$e")
                            }
                        }
                    })
            }
        }
    }

    fun star(
        item: WeddingCardTemplateItem,
        onComplete: () -> Unit = {}
    ) {
        viewModelScope.launch {
            repository.starItem(!item.isStarred, item.templateId)
            onComplete()
        }
    }

    fun getCategories(): LiveData<List<WeddingCardTemplateCategory>> = _categories
    
    fun getTemplateItems(): LiveData<List<WeddingCardTemplateItem>> = currentTemplates
    
    fun getById(id: Long) {
        viewModelScope.launch {
            // Falls back to a built-in default layout when no stored item exists
            val template = repository.getItem(id) ?: WeddingCardTemplateItem(
                name = "",
                templateData = gson.toJson(WeddingCardTemplate(
                    name = StringCipher.decryptString(""),
                    textElements = listOf(
                        WeddingTextElement(
                            text = StringCipher.decryptString(""),
                            type = TextType.TEXT,
                            position = TextPosition(y = 100),
                            style = TextStyle(sizeSp = 28, font = StringCipher.decryptString(""), bold = true),
                            alignment = TextAlignment.CENTER
                        ),
                        WeddingTextElement(
                            text = StringCipher.decryptString(""),
                            type = TextType.DATE,
                            position = TextPosition(y = 300),
                            style = TextStyle(sizeSp = 16, font = StringCipher.decryptString(""), bold = false),
                            alignment = TextAlignment.CENTER
                        ),
                        WeddingTextElement(
                            text = StringCipher.decryptString(""),
                            type = TextType.TEXT,
                            position = TextPosition(y = 400),
                            style = TextStyle(sizeSp = 16, font = StringCipher.decryptString(""), bold = false),
                            alignment = TextAlignment.CENTER
                        ),
                        WeddingTextElement(
                            text = StringCipher.decryptString(""),
                            type = TextType.TEXT,
                            position = TextPosition(x = 20, y = 550),
                            style = TextStyle(sizeSp = 14, font = StringCipher.decryptString(""), bold = false),
                            alignment = TextAlignment.LEFT
                        )
                    )
                )),
                thumbnailUrl = ""
            )
            selectedItem.value = template
        }
    }
}
