/*
 * Backs the wedding card template screens with LiveData read from a local repository: all
 * templates, featured ones, categories, a per-type list and one selected item. Creating it starts
 * initData, which asks the server for templates only when the local store is empty. The response
 * goes to InitDataNetCallback, which is given this ViewModel. initDefaultTemplate merges the six
 * preset lists into the repository and then sets a flag in MMKV. getById publishes either a stored
 * item or a built-in four-element layout through selectedItemAccessor.
 */
package com.torrerix.tool.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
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
import com.torrerix.tool.db.wedding.WeddingCardDatabase
import com.torrerix.tool.db.wedding.WeddingCardRepository
import com.torrerix.tool.view.WeddingCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.MmkvCache
import unnamed.PageRouter
import unnamed.StringCipher
import unnamed.WeddingCardTemplateDao

/**
 * context is a plain constructor parameter, not a property, so it is used only to open the
 * database and the MMKV instance and is not kept afterwards.
 */
class WeddingCardTemplateViewModel(context: Context) : ViewModel() {
    val gson = Gson()
    private val weddingCardTemplateDao: WeddingCardTemplateDao = WeddingCardDatabase.getDatabase(context).dao
    val repository: WeddingCardRepository = WeddingCardRepository(weddingCardTemplateDao)
    val templates: LiveData<List<WeddingCardTemplateItem>> = repository.getAllLiveData()
    /**
     * asLiveData collects the repository Flow only while this LiveData has active observers.
     */
    private val featuredTemplates: LiveData<List<WeddingCardTemplateItem>> = repository.getHotItems().asLiveData()
    /**
     * Categories are built from the tab titles that WeddingCardView supplies.
     */
    private val _categories: LiveData<List<WeddingCardTemplateCategory>> =
        repository.getCategories(WeddingCardView.getTabTitles()).asLiveData()
    val mmkv: MMKV = MmkvCache.getInstance(context)
    val templateType: MutableLiveData<String> = MutableLiveData()
    private val _textLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as an empty list so observers see something before the first getTemplatesByType call,
     * and only that method can replace it.
     */
    var currentTemplates: LiveData<List<WeddingCardTemplateItem>> = MutableLiveData(emptyList())
        private set
    private val selectedItem: MutableLiveData<WeddingCardTemplateItem> = MutableLiveData()
    /**
     * Read-only view of selectedItem, so outside code can observe the selection but only getById
     * can change it.
     */
    val selectedItemAccessor: LiveData<WeddingCardTemplateItem> = selectedItem
    // The preset templates of the six categories (their contents are not in the tree)
    private val presetTemplatesFirst: MutableList<WeddingCardTemplateItem> = mutableListOf()
    private val presetTemplatesSecond: MutableList<WeddingCardTemplateItem> = mutableListOf()
    private val presetTemplatesThird: MutableList<WeddingCardTemplateItem> = mutableListOf()
    private val presetTemplatesFourth: MutableList<WeddingCardTemplateItem> = mutableListOf()
    private val presetTemplatesFifth: MutableList<WeddingCardTemplateItem> = mutableListOf()
    private val presetTemplatesSixth: MutableList<WeddingCardTemplateItem> = mutableListOf()

    /**
     * Runs on construction, so the local check and a possible server request start as soon as the
     * ViewModel is created.
     */
    init {
        initData()
    }

    fun getFeaturedTemplates(): LiveData<List<WeddingCardTemplateItem>> = featuredTemplates

    fun getAllTemplates(): LiveData<List<WeddingCardTemplateItem>> = templates

    fun getTemplatesByType(
        type: String,
        owner: LifecycleOwner,
        observer: Observer<List<WeddingCardTemplateItem>>
    ) {
        viewModelScope.launch {
            // The owner must be detached from the old LiveData before the field is reassigned, or
            // it would keep receiving the previous type's list. This removes every observer that
            // owner registered on it, not only the given observer.
            currentTemplates.removeObservers(owner)
            currentTemplates = repository.getItemsByType(type)
            currentTemplates.observe(owner, observer)
        }
    }

    /**
     * 把预置的模板存到本地，并标记默认数据已写入
     */
    suspend fun initDefaultTemplate() {
        // Presets are concatenated in a fixed order from first to sixth, and duplicates are not
        // filtered here.
        val list = mutableListOf<WeddingCardTemplateItem>()
        list.addAll(presetTemplatesFirst)
        list.addAll(presetTemplatesSecond)
        list.addAll(presetTemplatesThird)
        list.addAll(presetTemplatesFourth)
        list.addAll(presetTemplatesFifth)
        list.addAll(presetTemplatesSixth)

        withContext(Dispatchers.Main) {
            repository.insertAll(list)
            // The flag is written only after insertAll returns normally, so an insert that throws
            // leaves it unset.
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
                // The reply arrives asynchronously in the callback, and this coroutine neither
                // waits for it nor retries.
                GameNetSdk.request(url, params, InitDataNetCallback(this@WeddingCardTemplateViewModel))
            }
        }
    }

    fun star(
        item: WeddingCardTemplateItem,
        onComplete: () -> Unit = {}
    ) {
        viewModelScope.launch {
            // starItem does the work with this ViewModel, and onComplete defaults to a no-op.
            starItem(this@WeddingCardTemplateViewModel, item, onComplete)
        }
    }

    fun getCategories(): LiveData<List<WeddingCardTemplateCategory>> = _categories
    
    /**
     * Returns whichever LiveData is current at call time, so a reference taken before
     * getTemplatesByType reassigns the field keeps pointing at the old list.
     */
    fun getTemplateItems(): LiveData<List<WeddingCardTemplateItem>> = currentTemplates
    
    fun getById(id: Long) {
        viewModelScope.launch {
            // Falls back to a built-in default layout when no stored item exists
            val template = repository.getItem(id) ?: WeddingCardTemplateItem(
                name = "",
                templateJson = gson.toJson(WeddingCardTemplate(
                    name = StringCipher.decryptString(""),
                    textElements = listOf(
                        WeddingTextElement(
                            content = StringCipher.decryptString(""),
                            type = TextType.TEXT,
                            position = TextPosition(y = 100),
                            style = TextStyle(fontSize = 28, font = StringCipher.decryptString(""), isBold = true),
                            alignment = TextAlignment.CENTER
                        ),
                        WeddingTextElement(
                            content = StringCipher.decryptString(""),
                            type = TextType.DATE,
                            position = TextPosition(y = 300),
                            style = TextStyle(fontSize = 16, font = StringCipher.decryptString(""), isBold = false),
                            alignment = TextAlignment.CENTER
                        ),
                        WeddingTextElement(
                            content = StringCipher.decryptString(""),
                            type = TextType.TEXT,
                            position = TextPosition(y = 400),
                            style = TextStyle(fontSize = 16, font = StringCipher.decryptString(""), isBold = false),
                            alignment = TextAlignment.CENTER
                        ),
                        WeddingTextElement(
                            content = StringCipher.decryptString(""),
                            type = TextType.TEXT,
                            position = TextPosition(x = 20, y = 550),
                            style = TextStyle(fontSize = 14, font = StringCipher.decryptString(""), isBold = false),
                            alignment = TextAlignment.LEFT
                        )
                    )
                )),
                coverUrl = ""
            )
            // viewModelScope runs on the main thread, so setting value directly is allowed and
            // observers of selectedItemAccessor are notified.
            selectedItem.value = template
        }
    }
}
