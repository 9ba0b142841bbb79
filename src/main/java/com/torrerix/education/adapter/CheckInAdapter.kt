/*
 * Binds CheckInDiary tasks to rows with an editable text, a finish checkbox and a cancel icon,
 * writing edits back into each item's task. Clicks on the container, checkbox and cancel views are
 * registered as child clicks, so whoever sets the adapter's child click listener handles them.
 * Finished rows use docColor as background, and checked boxes are tinted with themeColor.
 */
package com.torrerix.education.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class CheckInAdapter(
    val viewData: CheckInDiaryViewData
) : BaseQuickAdapter<CheckInDiary, CheckInAdapter.ViewHolder>(R.layout.education_item_checkin) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinBinding.bind(view)
    }
    init{
        addChildClickViewIds(R.id.container)
        addChildClickViewIds(R.id.checkBox)
        addChildClickViewIds(R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: CheckInDiary) {
        val binding = holder.binding
        // A watcher left from the row's previous binding may still be attached here, and setText
        // fires it; its position check compares its old item with the one now bound.
        binding.edit.setText(item.task)
        binding.checkBox.isChecked = item.isFinish
        (binding.edit.tag as? TextWatcher)?.let {
            binding.edit.removeTextChangedListener(it)
        }
        if (item.isFinish) {
            binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
        } else {
            binding.container.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Writes only while the holder has a position and the item there is the one this
                // watcher was made for; a null Editable stores an empty task.
                if (holder.adapterPosition != RecyclerView.NO_POSITION &&
                    getItem(holder.adapterPosition) == item) {
                    item.task = s?.toString() ?: ""
                }
            }
        }
        binding.edit.addTextChangedListener(textWatcher)
        binding.edit.tag = textWatcher

        ImageLoader3.with(context)
            .load(StringCipher.decode(""))
            .into(binding.cancel)

        // The first matching state wins: a checked box takes themeColor, and any other state takes
        // the second colour.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                Color.parseColor(viewData.themeColor),
                Color.parseColor(StringCipher.decode(""))
            )
        )
        CompoundButtonCompat.setButtonTintList(binding.checkBox, colorStateList)
    }
}
