/*
 * Holds a geometry screen's state as LiveData: a shape type that starts as CIRCLE and four strings
 * that start empty. Each public property exposes its private MutableLiveData as read-only, so
 * views observe the state and change it only through the setters.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.education.view.GeometricShapeView

class GeometricToolkitViewModel : ViewModel() {
    private val _shapeType = MutableLiveData<GeometricShapeView.ShapeType>(GeometricShapeView.ShapeType.CIRCLE)
    val shapeType: LiveData<GeometricShapeView.ShapeType> = _shapeType

    private val _text = MutableLiveData<String>("")
    val text: LiveData<String> = _text

    private val _title = MutableLiveData<String>("")
    val title: LiveData<String> = _title

    private val _description = MutableLiveData<String>("")
    val description: LiveData<String> = _description

    private val _note = MutableLiveData<String>("")
    val note: LiveData<String> = _note

    /**
     * Each setter assigns value, so it must run on the main thread. Observers are notified on
     * every call, even when the new value equals the old one.
     */
    fun setShapeType(type: GeometricShapeView.ShapeType) {
        _shapeType.value = type
    }

    fun setText(text: String) {
        _text.value = text
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    fun setDescription(description: String) {
        _description.value = description
    }

    fun setNote(note: String) {
        _note.value = note
    }
}
