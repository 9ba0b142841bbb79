/*
 * Renders editable task rows, each with a time label, a name field, a finished checkbox, an icon
 * and a delete button. Name edits are written straight back into the bound TaskData. Taps on the
 * icon, checkbox and delete button go to the caller's child-click handler. Edit mode is one
 * adapter-wide flag, and setEditMode rebinds all rows to show or hide their delete buttons.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiTaskBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class ZhiZhiPlanningAdapter(private val viewData: ZhiZhiViewData) :
    BaseQuickAdapter<TaskData, ZhiZhiPlanningAdapter.ViewHolder>(R.layout.education_item_zhizhi_task) {
    /**
     * While false, delete buttons are hidden on every row.
     */
    private var editMode = false

    fun getViewData() = viewData

    init {
        // Registering these ids makes BaseQuickAdapter report their taps to the item-child click
        // listener. The checkbox state is not written back here.
        addChildClickViewIds(R.id.img, R.id.checkBox, R.id.del)
    }

    fun setEditMode(flag: Boolean) {
        this.editMode = flag
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: TaskData) {
        // This list is rebuilt on every bind, and its fifteen entries occupy icon indices 0 to 14.
        val default = listOf(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        val list = default.toMutableList()
        // addImgUrl becomes index 15, and an iconId outside 0 to 15 makes list[item.iconId] throw
        // IndexOutOfBoundsException.
        list.add(viewData.addImgUrl)
        holder.binding.run {
            container.text = item.time
            // The previous watcher is removed before setText so that loading this item's name
            // cannot write into the item this holder showed before.
            val watcher = edit.tag
            if (watcher is TextWatcher) {
                edit.removeTextChangedListener(watcher)
            }
            edit.setText(item.name)
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A NO_POSITION value of -1 or a different item at that position means the
                    // holder no longer shows this item, so the edit is dropped.
                    if (holder.adapterPosition != -1 && getItem(holder.adapterPosition) == item) {
                        item.name = s?.toString() ?: ""
                    }
                }
            }
            edit.addTextChangedListener(textWatcher)
            // Storing the watcher in the tag lets the next bind find and remove it.
            edit.tag = textWatcher

            checkBox.isChecked = item.isFinished

            ImageLoader3.with(context)
                .load(list[item.iconId])
                .into(img)

            // INVISIBLE rather than GONE keeps the button's space, so row layout does not shift
            // when edit mode changes.
            del.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhizhiTaskBinding = EducationItemZhizhiTaskBinding.bind(view)
    }
}
