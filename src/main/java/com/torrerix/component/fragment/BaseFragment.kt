package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment shown through its view binding: the subclass makes the binding and fills it in [onViewInflate]. */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    lateinit var binding: T
        private set

    /** The binding, under the other name some subclasses use. */
    val mBinding: T get() = binding

    abstract fun createBinding(): T

    abstract fun onViewInflate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInflate()
    }
}
