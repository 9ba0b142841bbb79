/*
 * Provides lazily created view bindings: the inflate lambda runs on first access of the returned
 * Lazy, and the Activity variant also sets the binding root as content view by default.
 */
package com.torrerix.education.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

inline fun <VB : ViewBinding> Activity.bindActivity(
    setContent: Boolean = true,
    noinline inflate: (inflater: LayoutInflater) -> VB
): Lazy<VB> = lazy {
    inflate(layoutInflater).also {
        if (setContent) {
            setContentView(it.root)
        }
    }
}

inline fun <VB : ViewBinding> Context.bindContext(
    noinline inflate: (inflater: LayoutInflater) -> VB
): Lazy<VB> = lazy {
    inflate(LayoutInflater.from(this))
}
