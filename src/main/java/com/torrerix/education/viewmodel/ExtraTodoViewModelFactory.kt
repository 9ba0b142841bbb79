/*
 * Supplies ExtraTodoViewModel with an ExtraTodoDao when a ViewModelProvider asks for it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ExtraTodoDao
import unnamed.StringCipher

// 自定义 ViewModelFactory 来传递 ExtraTodoDao
class ExtraTodoViewModelFactory(
    private val todoDao: ExtraTodoDao
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class that is neither ExtraTodoViewModel nor a supertype of it ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ExtraTodoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExtraTodoViewModel(todoDao) as T
        }
        throw IllegalArgumentException(StringCipher.decryptString(""))
    }
}
