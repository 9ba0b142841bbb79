/*
 * Shows a list of strings as single-choice buttons. The selected string is drawn white on the
 * theme color, and the match is made by text, not by position. A tap stores the tapped string as
 * selected, passes it and its position to the click callback, and redraws every row.
 * setSelectedText and setItems replace state from outside and redraw everything, while
 * setClickable(false) makes taps do nothing.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationItemRadioBinding
import unnamed.StringCipher

class RadioBoxAdapter(
    private val viewData: BaseJsonViewData,
    private var items: List<String> = emptyList(),
    defaultRadioText: String? = null
) : BaseViewBindingRecycleViewAdapter<EducationItemRadioBinding>(EducationItemRadioBinding::inflate) {
    private var itemClickCallback: ((String, Int) -> Unit)? = null
    /**
     * Selection is matched by string equality, so duplicate strings in items all show as selected
     * together.
     */
    private var selectedText: String? = defaultRadioText
    private var clickable: Boolean = true
    fun setClickable(select: Boolean) {
        clickable = select
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedText(text: String?) {
        selectedText = text
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.count()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items:List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemClickCallback(callback: ((String, Int) -> Unit)?) {
        itemClickCallback = callback
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemRadioBinding, position: Int) {
        super.bindItem(binding, position)
        val item = items[position]
        if (item == selectedText) {
            binding.text.setTextColor(Color.WHITE)
            // themeColor must be a color string that Color.parseColor accepts, or binding throws
            // IllegalArgumentException.
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.text.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
        // When clickable is false, the tap changes no selection and fires no callback.
        binding.text.setOnClickListener {
            if (!clickable) return@setOnClickListener
            selectedText = item
            itemClickCallback?.invoke(item, position)
            notifyDataSetChanged()
        }
        binding.text.text = item
    }
}
