/*
 * Stores a list of T as one Gson JSON string under key in MmkvCache; saveList overwrites the whole
 * string and loadList parses it back, or gives a new empty list when none is stored.
 */
package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.ParameterizedType

import unnamed.MmkvCache

open class BaseKVViewModel<T>(val key: String, val context: Context) : ViewModel() {

    fun loadList(): MutableList<T> {
        val contentJson = MmkvCache.getInstance(context).getString(key, "") ?: ""
        return if (contentJson.isNotBlank()) {
            // Needs a subclass that fixes T to a concrete type, because the element type is read
            // from that subclass's generic superclass.
            val elementType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            Gson().fromJson(contentJson, TypeToken.getParameterized(MutableList::class.java, elementType).type)
        } else {
            mutableListOf()
        }
    }

    fun saveList(data: MutableList<T>) {
        val contentJson = Gson().toJson(data)
        MmkvCache.getInstance(context).putString(key, contentJson)
    }

}
