/*
 * Supplies ViewModelProvider with a ZhuangYuanAnswersViewModel built on the DAO passed to this
 * factory.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.StringCipher
import unnamed.ZhuangYuanAnswerDao

@Suppress("UNCHECKED_CAST")
class ZhuangYuanAnswersViewModelFactory(private val dao: ZhuangYuanAnswerDao) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, which is why the class suppresses that warning. Any class not
     * assignable from ZhuangYuanAnswersViewModel gets an IllegalArgumentException.
     */
    override fun<T: ViewModel> create(modelClass: Class<T>) = if (modelClass.isAssignableFrom(ZhuangYuanAnswersViewModel::class.java)) {
        ZhuangYuanAnswersViewModel(dao) as T
    } else throw IllegalArgumentException(StringCipher.decryptString(""))
}
