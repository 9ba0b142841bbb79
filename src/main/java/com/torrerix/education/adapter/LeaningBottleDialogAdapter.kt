/*
 * Lists strings, each with a label and a button whose colours and text depend on dialogType. Type
 * 1 uses the theme colour as the button background, and any other value uses fixed colours. Taps
 * on R.id.btn reach the adapter's child-click listener, registered in init.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleDialogBinding
import unnamed.StringCipher

class LeaningBottleDialogAdapter(val dialogType: Int, val viewData: LeaningBottleViewData) :
    BaseQuickAdapter<String, LeaningBottleDialogAdapter.ViewHolder>(R.layout.education_item_leaning_bottle_dialog) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLeaningBottleDialogBinding.bind(view)
    }

    init {
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.label.text = item
        // Only the exact value 1 selects the themed style; every other dialogType falls through to
        // the fixed style.
        if (dialogType == 1) {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it recognises.
            binding.button.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.button.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.button.text = StringCipher.decode("")
        } else {
            binding.button.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.button.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.button.text = StringCipher.decode("")
        }
    }
}
