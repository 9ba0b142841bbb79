package com.torrerix.education.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddSubjectErrorReporter(
    private val error: (Throwable) -> Unit
) {

    // Delivers the error to the callback on the main thread
    suspend fun report(throwable: Throwable) {
        withContext(Dispatchers.Main) {
            error(throwable)
        }
    }
}
