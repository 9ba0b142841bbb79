/*
 * Builds WrongNotesViewModel with the supplied WrongNotesDao so a ViewModelProvider can create it.
 * A request for a class that WrongNotesViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.notes.WrongNotesDao
import unnamed.StringCipher

class WrongNotesViewModelFactory(private val wrongNotesDao: WrongNotesDao) : ViewModelProvider.Factory {
    // 重写create方法，用于创建viewModel实例
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 判断WrongNotesViewModel能否赋值给modelClass
        if (modelClass.isAssignableFrom(WrongNotesViewModel::class.java)) {
            // The cast holds because the check ensures T is WrongNotesViewModel or a supertype.
            @Suppress("UNCHECKED_CAST")
            // 强制转换为T类型，因为create方法要求返回T类型
            return WrongNotesViewModel(wrongNotesDao) as T // 创建WrongNotesViewModel实例并返回
        }
        throw IllegalArgumentException(StringCipher.decrypt("")) // 如果WrongNotesViewModel不能赋值给modelClass，则抛出异常
    }
}
