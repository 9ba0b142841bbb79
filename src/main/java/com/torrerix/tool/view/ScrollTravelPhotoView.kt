/*
 * Shows travel photos grouped by date as a vertical stack of GridTravelPhotoView rows inside the
 * inflated layout, with an edit mode for selecting and deleting pictures. photoList and itemList
 * are kept index-aligned: setDataList rebuilds one grid per group, and removeSelectedItems removes
 * from both lists at the same index. showEditView has to run before removeSelectedItems, because
 * selectViewList is only filled through the callbacks it hands to each grid.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.databinding.ToolViewScrollTravelPhotoBinding

import unnamed.StringCipher

class ScrollTravelPhotoView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    val binding = ToolViewScrollTravelPhotoBinding.inflate(LayoutInflater.from(context))

    val itemList = mutableListOf<GridTravelPhotoView>()

    var selectViewList = mutableSetOf<TravelPhotoItemView>()

    init {
        addView(binding.root)
    }

    var photoList: MutableList<TravelPhotoItemData> = mutableListOf()

    /**
     * Merges data into an existing group with the same date by appending its images, otherwise
     * appends it as a new group; either way the whole grid list is rebuilt afterwards.
     */
    fun addPhoto(data: TravelPhotoItemData) {
        var result = false
        photoList.forEach({ photoItemData ->
            if (photoItemData.date == data.date) {
                photoItemData.imgList.addAll(data.imgList)
                val gt = GridTravelPhotoView(context).bindData(photoItemData)
                itemList[itemList.size - 1] = gt
                result = true
            }
        })
        if (!result) {
            photoList.add(data)
        }
        setDataList(photoList)
    }

    /**
     * Groups with no images still get a grid in itemList but are not added to the layout, which
     * keeps itemList indices matching photoList.
     */
    fun setDataList(dataList: MutableList<TravelPhotoItemData>) {
        binding.layout.removeAllViews()
        photoList = dataList
        itemList.clear()
        photoList.forEach({ photoList ->
            val gridTravelView = GridTravelPhotoView(context).bindData(photoList)
            itemList.add(gridTravelView)
            if (photoList.imgList.isNotEmpty()) {
                binding.layout.addView(gridTravelView)
            }
        })
    }

    fun clearSelection() {
        selectViewList.clear()
        itemList.forEach({ gridView ->
            gridView.hideEditView()
        })
    }

    fun removeSelectedItems() {
        Log.d(StringCipher.decryptString(""), selectViewList.size.toString())

        // Groups are scanned from last to first, and the break stops at the first grid holding the
        // view, so removing a group never shifts an index that is still to be visited.
        selectViewList.forEach { itemView ->
            for (index in itemList.size-1 downTo 0) {
                val gridTravelPhotoView = itemList[index]
                val picIndex = gridTravelPhotoView.itemViewList.indexOf(itemView)
                if (picIndex != -1) {
                    gridTravelPhotoView.itemViewList.removeAt(picIndex)
                    gridTravelPhotoView.binding.container.removeView(itemView)
                    // Views and images are matched by position, so removing view 2 of a grid
                    // removes image 2 of that group; the size check skips the image removal when
                    // the image list is shorter.
                    if (photoList[index].imgList.size > picIndex) {
                        photoList[index].imgList.removeAt(picIndex)
                    }
                    if (photoList[index].imgList.isEmpty()) {
                        photoList.removeAt(index)
                        val menu = itemList.removeAt(index)
                        binding.layout.removeView(menu)
                    }
                    break
                }
            }
        }
        selectViewList.clear()
    }

    /**
     * Starts from an empty selection; the three callbacks add a batch of items, drop one unchecked
     * item, or clear everything.
     */
    fun showEditView() {
        selectViewList.clear()
        itemList.forEach({ gridView ->
            gridView.showEditView({ itemList ->
                selectViewList.addAll(itemList)
            }, { singleItem ->
                // 取消勾选
                selectViewList.remove(singleItem)
            }, {
                // 全不选
                selectViewList.clear()
            })
        })
    }
}
