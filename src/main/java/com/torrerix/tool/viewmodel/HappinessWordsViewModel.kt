/*
 * Holds an in-memory list of words that is not persisted here.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.ViewModel

class HappinessWordsViewModel: ViewModel() {
    val words = mutableListOf<String>()
}
