/*
 * Supplies fixed display data for a floating window feature: tab names, option names and default
 * FloatWindowData entries, all built from deciphered strings, plus a LiveData holder for a window.
 * Each getter builds a new mutable list on every call, so callers can edit the result without
 * changing what the next call returns.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.tool.data.FloatWindowData
import unnamed.StringCipher

class FloatWindowViewmodel : ViewModel() {

    /**
     * Set and observed by callers; the getters below neither read nor write it.
     */
    val floatWindowLiveData = MutableLiveData<FloatWindowData>()

    fun getTabNames(): MutableList<String> {
        // The first of the 13 entries is a plain literal, not a deciphered string.
        return mutableListOf("", StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    fun getOptionNames(): MutableList<String> {
        return mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    fun getDefaultWindows(): MutableList<FloatWindowData> {
        // Each default window takes three deciphered strings, in FloatWindowData's constructor
        // order.
        return mutableListOf(FloatWindowData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FloatWindowData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FloatWindowData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FloatWindowData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FloatWindowData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FloatWindowData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")))
    }
}
