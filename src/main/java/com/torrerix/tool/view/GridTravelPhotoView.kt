/*
 * Shows one dated group of travel photos and manages an edit mode in which items can be picked one
 * by one or all at once. bindData rebuilds the item views from the data, and hideEditView leaves
 * edit mode. showEditView connects each item and both select-all controls to the shared
 * selectViewList. Every selection change passes that same list object to the caller's callback, so
 * the caller also sees any later changes to it.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.databinding.ToolViewGridTravelPhotoBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

class GridTravelPhotoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private val selectedUrl = StringCipher.decryptString("")
    private val defaultUrl = StringCipher.decryptString("")
    var isSelectAll = false
    val binding = ToolViewGridTravelPhotoBinding.inflate(LayoutInflater.from(context))
    var data = TravelPhotoItemData(0, mutableListOf())
    var itemViewList = mutableListOf<TravelPhotoItemView>()
    var selectViewList = mutableListOf<TravelPhotoItemView>()

    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImageLoader3.with(context.applicationContext).load(defaultUrl).into(binding.selectCircle)
    }

    fun bindData(data: TravelPhotoItemData): GridTravelPhotoView {
        this.data = data
        binding.date.text = TimeUtils.formatTimestampCompact(data.date)
        // Old views are removed first so that rebinding does not stack the new photos on top of
        // the previous ones.
        itemViewList.forEach {
            binding.container.removeView(it)
        }
        itemViewList.clear()
        this.data.imgList.forEach {
            val itemView = TravelPhotoItemView(context).setImageUrl(it)
            itemViewList.add(itemView)
            binding.container.addView(itemView)

        }
        return this
    }

    fun hideEditView() {
        binding.selectGroup.visibility = GONE
        itemViewList.forEach {
            it.setSelectIconVisible(false) { b, travelPhotoItemView -> }
        }
    }

    fun showEditView(
        callback: (List<TravelPhotoItemView>) -> Unit,
        remove: (TravelPhotoItemView) -> Unit,
        removeList: () -> Unit
    ) {
        binding.selectGroup.visibility = VISIBLE
        // Each entry into edit mode starts with nothing selected and select-all turned off.
        isSelectAll = false
        selectViewList.clear()
        itemViewList.forEach { view ->
            view.setSelectIconVisible(true) { isOpenBox, travelPhotoItemView ->
                if (isOpenBox) {
                    selectViewList.add(travelPhotoItemView)
                } else {
                    // Only an item that was recorded as selected triggers remove, so closing an
                    // unselected box reports no removal.
                    if(selectViewList.contains(travelPhotoItemView)) {
                        selectViewList.remove(travelPhotoItemView)
                        remove(travelPhotoItemView)
                    }
                }
                callback(selectViewList)
            }
        }
        // The label and the circle both call toggleSelectAll, so either one flips the same state.
        binding.selectAll.setOnClickListener {
            toggleSelectAll(
                callback, removeList
            )
        }
        binding.selectCircle.setOnClickListener {
            toggleSelectAll(
                callback, removeList
            )
        }
    }

    // Flips select-all, updates the circle icon and every item, then reports the selection.
    private fun toggleSelectAll(
        callback: (List<TravelPhotoItemView>) -> Unit, removeList: () -> Unit
    ) {
        // Clearing first keeps addAll from adding duplicate entries. For example, with four items
        // the first toggle leaves all four selected. The second toggle leaves none selected and
        // calls removeList once instead of calling remove for each item.
        selectViewList.clear()
        isSelectAll = !isSelectAll
        val url = if (isSelectAll) selectedUrl else defaultUrl
        ImageLoader3.with(context.applicationContext).load(url).into(binding.selectCircle)
        itemViewList.forEach {
            it.applySelection(isSelectAll)
        }
        if (isSelectAll) {
            selectViewList.addAll(itemViewList)
        } else {
            removeList()
        }
        callback(selectViewList)
    }

}
