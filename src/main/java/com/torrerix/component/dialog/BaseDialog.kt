package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * A dialog shown through its view binding: the subclass makes the binding and fills it in [initView];
 * it may place the window ([getGravity]), widen it ([getWindowWidth]) and give its height as a percent
 * of the screen ([getDialogHeight]).
 */
abstract class BaseDialog<T : ViewBinding>(context: Context) : Dialog(context) {

    @get:JvmName("binding")
    val binding: T by lazy { createBinding() }

    /** The binding, under the short name some dialogs use. */
    val vb: T get() = binding

    /** The binding, in the form Java-style callers reach it by. */
    fun getBinding(): T = binding

    fun requireBinding(): T = binding

    abstract fun createBinding(): T

    abstract fun initView()

    open fun getGravity(): Int = Gravity.CENTER

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Height in percent of the screen's height; 0 leaves it to the content. */
    open fun getDialogHeight(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val percent = getDialogHeight()
            val height = if (percent > 0) context.resources.displayMetrics.heightPixels * percent / 100
            else ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(getWindowWidth(), height)
            setGravity(getGravity())
        }
        initView()
    }
}
