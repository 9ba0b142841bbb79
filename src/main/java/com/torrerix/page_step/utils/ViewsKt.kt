/*
 * Sets a click listener that drops taps while the handler keeps the view disabled through the
 * given ClickCallback; the flag is held per call, so complete must re-enable it.
 */
package com.torrerix.page_step.utils

import android.view.View
import unnamed.ClickCallback

fun View.setSafeClickListener(listener: (ClickCallback, View) -> Unit) {
    var isClickable = true
    val callback = object : ClickCallback {
        override fun disable() {
            // 在这里确保按钮不可点击
            isClickable = false
        }

        override fun complete() {
            // 在这里将按钮设置为可点击
            isClickable = true
        }
    }
    this.setOnClickListener{
        if (!isClickable) return@setOnClickListener
        listener.invoke(callback, it)
    }
}
