package com.torrerix.component.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** An activity shown through its view binding: the subclass makes the binding and fills it in [onViewInflate]. */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    @get:JvmName("binding")
    val binding: T by lazy { inflateBinding() }

    /** The binding, in the form Java-style callers reach it by. */
    fun getBinding(): T = binding
    fun requireBinding(): T = binding

    /** The binding under the other names subclasses use. */
    val mBinding: T get() = binding
    val dataBind: T get() = binding
    val viewBind: T get() = binding

    abstract fun inflateBinding(): T

    abstract fun onViewInflate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onViewInflate()
    }
}
