/*
 * Builds WeddingCardTemplateViewModel with the factory's context, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.StringCipher

class WeddingCardTemplateViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype such as ViewModel itself is requested.
        if (modelClass.isAssignableFrom(WeddingCardTemplateViewModel::class.java)) {
            return WeddingCardTemplateViewModel(context) as T
        }
        throw IllegalArgumentException(StringCipher.decrypt(""))
    }
}
