/*
 * Creates IdiomDataViewModel with the given DayLearnDao for ViewModelProvider; a request for any
 * other class throws IllegalArgumentException, and the isAssignableFrom check is what covers the
 * unchecked cast.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.DayLearnDao
import unnamed.StringCipher

class IdiomDataViewModelFactory(private val dao: DayLearnDao): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IdiomDataViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return IdiomDataViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCipher.decryptString(""))
    }
}
