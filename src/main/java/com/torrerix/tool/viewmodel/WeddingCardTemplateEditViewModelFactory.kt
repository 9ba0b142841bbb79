package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the wedding card editor's view model on the app's context. */
class WeddingCardTemplateEditViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WeddingCardTemplateEditViewModel(context) as T
}
