/*
 * Shows one reading item passed in through the intent over a background taken from the
 * accompanying theme data, and lets the user toggle the item's read state. onViewInflate stores
 * both extras in the lateinit fields before it calls updateButton, which reads them. Each toggle
 * flips the item's state, repaints the button and writes the whole list back through
 * ReadBookManager.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadLookActivityBinding
import com.torrerix.education.view.ReadBookView
import unnamed.StringCipher

class BoCaiReadActivity : BaseActivity<EducationBoCaiReadLookActivityBinding>() {

    lateinit var readBookItem: ReadBookItemData
    lateinit var boCaiData: BoCaiData

    override fun inflateBinding(): EducationBoCaiReadLookActivityBinding {
        return EducationBoCaiReadLookActivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        binding.run {
            ReadBookView.setEnabled(true)
            linear.setOnClickListener {
                onBackPressed()
            }

            // The cast to a non-null type fails if the extra is absent or of another type.
            val boCaiData = intent.getSerializableExtra(StringCipher.decrypt("")) as BoCaiData
            this@BoCaiReadActivity.boCaiData = boCaiData

            val readBookItem = intent.getSerializableExtra(StringCipher.decrypt("")) as ReadBookItemData
            this@BoCaiReadActivity.readBookItem = readBookItem

            // An image URL takes priority; the gradient is used only when both colours are
            // non-blank, otherwise the layout's own background stays. Color.parseColor throws on a
            // malformed colour string.
            if (!boCaiData.secondUrl.isNullOrBlank()) {
                GlideUtils.load(this@BoCaiReadActivity, root, boCaiData.secondUrl)
            } else if (
                !boCaiData.bgColorStart.isNullOrBlank()
                && !boCaiData.bgColorEnd.isNullOrBlank()) {
                root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(boCaiData.bgColorStart),
                        Color.parseColor(boCaiData.bgColorEnd)))
            }

            mContent.text = readBookItem.content
            GlideUtils.load(this@BoCaiReadActivity, imageView, readBookItem.img)
            textview.text = readBookItem.name
            updateButton()

            button.setOnClickListener {
                updateButton()
                val readBookItems = ReadBookManager.requestData()
                // The index is looked up before the state flips, so the item is matched as it
                // arrived.
                val indexOf = readBookItems.indexOf(readBookItem)
                readBookItem.state = !readBookItem.state
                updateButton()
                // Copy the new read state onto the stored entry before saving
                if (indexOf != -1) {
                    // toMutableList copies only the list, not its elements, so setting state here
                    // changes the same object held in readBookItems, which is what gets saved.
                    val mutableReadBooks = readBookItems.toMutableList()
                    mutableReadBooks[indexOf].state = readBookItem.state
                }
                ReadBookManager.saveDataList(readBookItems)
            }
        }
    }

    /**
     * Unread items get the theme colour; read items get a fixed colour, and each state sets its
     * own label.
     */
    private fun updateButton() {
        binding.run {
            if (!readBookItem.state) {
                button.text = StringCipher.decrypt("")
                button.setBackgroundColor(Color.parseColor(boCaiData.themeColor))
            } else {
                button.text = StringCipher.decrypt("")
                button.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }
    }
}
