/*
 * Generic adapter that keeps its own item list and binds each row by calling the binder lambda
 * with itself, the row binding, the item and its position. Its edit methods change the list and
 * send the matching RecyclerView notification.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

open class BindingAdapter<T, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
    private val binder: (BindingAdapter<T, VB>, VB, T, Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<VB>(inflate) {

    private var items = mutableListOf<T>()

    /**
     * Returns the adapter's live list typed as read-only, so it reflects later edits.
     */
    fun getItems(): List<T> = items

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataList: List<T>) {
        // toMutableList makes a copy, so later changes to the caller's list don't reach the
        // adapter.
        items = dataList.toMutableList()
        notifyDataSetChanged()
    }

    fun add(item: T, index: Int = items.size) {
        // Out-of-range indexes are clamped, e.g. index 10 on a list of 3 inserts at 3, the end.
        val coerceIn = index.coerceIn(0, items.size)
        items.add(coerceIn, item)
        notifyItemInserted(coerceIn)
    }

    fun remove(item: T) {
        val index = items.indexOf(item)
        if (index != -1) {
            removeAt(index)
        }
    }

    fun removeAt(index: Int) {
        // Indexes outside 0 until size are ignored and send no notification.
        if (index < 0 || index > items.size - 1) {
            return
        }
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun addAll(newItems: List<T>, startIndex: Int = items.size) {
        val coerceIn = startIndex.coerceIn(0, items.size)
        items.addAll(coerceIn, newItems)
        notifyItemRangeInserted(coerceIn, newItems.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Overrides the base onBindViewHolder, so the bindItem hook is bypassed and binding goes
     * through the binder lambda only.
     */
    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        binder(this, holder.binding, items[position], position)
    }

}
