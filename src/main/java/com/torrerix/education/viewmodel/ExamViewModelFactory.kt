/*
 * Builds ExamViewModel instances with an ExamDao and a Context through the
 * ViewModelProvider.Factory hook.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.exam.ExamDao
import unnamed.StringCipher

// ViewModelFactory 用于创建 ViewModel 实例
class ExamViewModelFactory(
    private val examDao: ExamDao,
    val appContext: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ExamViewModel or any supertype of it. Any other class ends in
        // IllegalArgumentException with a message from StringCipher.
        if (modelClass.isAssignableFrom(ExamViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExamViewModel(examDao, appContext) as T
        }
        throw IllegalArgumentException(StringCipher.decryptString(""))
    }
}
