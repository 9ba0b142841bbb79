/*
 * Binds each NextData to a row holding up to three slots for preList entries, one slot for the
 * first afterList entry and an optional image. Each slot is an included layout with a text view
 * and an angel image view. The pre slots are gathered into a list so they can be filled by index.
 * The visibility of every slot and of the image is set again on each bind, because rows are
 * recycled.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.NextData
import com.torrerix.education.databinding.EducaitonItemStepMusciNextBinding
import com.torrerix.education.databinding.EducationItemStepMusciNext2Binding
import unnamed.ImageLoader3
import unnamed.StringCipher

class StepMusicKnowledgeNextAdapter :
    BaseQuickAdapter<NextData, StepMusicKnowledgeNextAdapter.ViewHolder>(R.layout.educaiton_item_step_musci_next) {
    override fun convert(holder: ViewHolder, item: NextData) {
        with(holder.binding) {
            val preList = mutableListOf(pre1, pre2, pre3)
            // The angel images are loaded into all four slots on every bind, whatever the item
            // holds.
            ImageLoader3.with(context).load(StringCipher.decryptString("")).into(pre1.angel)
            ImageLoader3.with(context).load(StringCipher.decryptString("")).into(pre2.angel)
            ImageLoader3.with(context).load(StringCipher.decryptString("")).into(pre3.angel)
            ImageLoader3.with(context).load(StringCipher.decryptString("")).into(after.angel)
            // An empty afterList hides the after slot; otherwise only its first entry is shown.
            if (item.afterList.size == 0) {
                after.root.visibility = View.GONE
            } else {
                after.text.text = item.afterList[0]
                after.root.visibility = View.VISIBLE
            }
            // Recycled rows may have had slots hidden; show them all before filling in.
            preList.forEach { it.root.visibility = View.VISIBLE }
            // Fills one slot per entry and hides the rest; for example, two entries fill pre1 and
            // pre2 and hide pre3. Sizes outside 1 to 3 match no branch, leaving all three slots
            // visible with their text unchanged.
            when (item.preList.size) {
                3 -> {
                    preList[0].text.text = item.preList[0]
                    preList[1].text.text = item.preList[1]
                    preList[2].text.text = item.preList[2]
                }
                2 -> {
                    preList[0].text.text = item.preList[0]
                    preList[1].text.text = item.preList[1]
                    preList[2].root.visibility = View.GONE
                }
                1 -> {
                    preList[0].text.text = item.preList[0]
                    preList[1].root.visibility = View.GONE
                    preList[2].root.visibility = View.GONE
                }
            }
            // A blank image string, including one made only of spaces, hides the image view
            // instead of loading it.
            if (item.image.isNotBlank()) {
                img.visibility = View.VISIBLE
                ImageLoader3.with(context).load(item.image).into(img)
            } else {
                img.visibility = View.GONE
            }
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducaitonItemStepMusciNextBinding.bind(view)
    }
}
