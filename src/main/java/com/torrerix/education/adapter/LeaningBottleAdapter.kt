/*
 * Shows labelled rows whose image reflects a count looked up by the row's label. Counts are pushed
 * in through setCounts, which swaps the map and rebinds every row. The count picks one of three
 * image URLs from the view data, and a label with no count uses the low image.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class LeaningBottleAdapter(val viewData: LeaningBottleViewData) :
    BaseQuickAdapter<String, LeaningBottleAdapter.ViewHolder>(R.layout.education_item_leaning_bottle) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLeaningBottleBinding.bind(view)
    }

    /**
     * Starts empty, so every row shows the low image until setCounts is called.
     */
    private var counts: Map<String, Int> = LinkedHashMap()
    fun setCounts(data: Map<String, Int>) {
        this.counts = data
        Log.d(StringCipher.decode(""), this.counts.toString())
        // Rebinds every row, since any label's count may have changed.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.label.text = item
        // A count of 10 or less loads lowImgUrl, 11 to 30 loads midImgUrl, and 31 or more loads
        // higImgUrl; a count of 30 gives mid, a count of 31 gives high.
        val i = counts[item]
        if (i != null) {
            if (i <= 10) {
                ImageLoader.with(context).load(viewData.lowImgUrl).into(binding.image)
            }
            if (i > 10 && i <= 30) {
                ImageLoader.with(context).load(viewData.midImgUrl).into(binding.image)
            }
            if (i > 30) {
                ImageLoader.with(context).load(viewData.higImgUrl).into(binding.image)
            }
        } else {
            ImageLoader.with(context).load(viewData.lowImgUrl).into(binding.image)
        }
    }
}
