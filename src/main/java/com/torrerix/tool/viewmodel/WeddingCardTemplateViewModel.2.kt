package com.torrerix.tool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.tool.data.TextAlignment
import com.torrerix.tool.data.TextPosition
import com.torrerix.tool.data.TextStyle
import com.torrerix.tool.data.TextType
import com.torrerix.tool.data.WeddingCardTemplate
import com.torrerix.tool.data.WeddingCardTemplateCategory
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.data.WeddingTextElement
import com.torrerix.tool.db.wedding.WeddingCardRepository
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.StringCipher

class WeddingCardTemplateViewModel : ViewModel() {
    
    private val gson = Gson()
    private val repository: WeddingCardRepository
    private val featuredTemplates: LiveData<List<WeddingCardTemplateItem>>
    private val _categories: LiveData<List<WeddingCardTemplateCategory>>
    private val mmkv: MMKV
    private val _textLiveData: MutableLiveData<String>
    private var _currentTemplates: LiveData<List<WeddingCardTemplateItem>>
    
    fun getCategories(): LiveData<List<WeddingCardTemplateCategory>> = _categories
    
    fun getTemplateItems(): LiveData<List<WeddingCardTemplateItem>> = _currentTemplates
    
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
            _starredItem.value = template
        }
    }
    
}
