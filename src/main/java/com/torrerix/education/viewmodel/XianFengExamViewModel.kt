/*
 * Holds a selected position, starting at 0. Set it on the main thread, as the value setter
 * requires.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class XianFengExamViewModel : BaseViewModel() {
    private val _position = MutableLiveData<Int>(0)
    val position: LiveData<Int> get() = _position

    fun updatePosition(pos: Int) {
        _position.value = pos
    }
}
