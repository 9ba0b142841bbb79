/*
 * Base for adapters whose rows are ViewBinding objects. onCreateViewHolder builds a binding with
 * the supplied inflater lambda and wraps it in ViewBindingViewHolder, and onBindViewHolder passes
 * that binding and the position to bindItem. Subclasses still have to provide getItemCount.
 */
package com.torrerix.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 用于减少基础类继承的无意义RecycleViewAdapter以及ViewHolder
 */
abstract class BaseViewBindingRecycleViewAdapter<VB : ViewBinding>(private val inflater: (LayoutInflater) -> VB) : RecyclerView.Adapter<BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>>() {

    /**
     * The default does nothing, so a subclass that overrides neither this nor onBindViewHolder
     * shows unbound rows.
     */
    open fun bindItem(binding: VB, position: Int) {
        // Base implementation does nothing
    }

    class ViewBindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        val binding = inflater(LayoutInflater.from(parent.context))
        return ViewBindingViewHolder(binding)
    }
}
