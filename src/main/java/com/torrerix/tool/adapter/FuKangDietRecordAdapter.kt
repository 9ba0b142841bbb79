/*
 * Binds diet record rows in one of two modes. A record whose date, type and img all equal
 * decrypted constant strings is shown as an empty slot using the view data's empImgUrl image. Any
 * other record shows its own image, with its type and date on two lines.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuKangDiewtRecordData
import com.torrerix.tool.data.FuKangLiveAndDietViewData
import com.torrerix.tool.databinding.ToolItemFuKangDietRecordBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuKangDietRecordAdapter(val viewData: FuKangLiveAndDietViewData) :
    BaseQuickAdapter<FuKangDiewtRecordData, FuKangDietRecordAdapter.ViewHolder>(
        R.layout.tool_item_fu_kang_diet_record
    ) {
    class ViewHolder(view: View):BaseViewHolder(view){
        val binding = ToolItemFuKangDietRecordBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: FuKangDiewtRecordData) {
        val binding = holder.binding
        // All three fields must match for the empty mode; if any one of them differs, the record
        // is drawn normally.
        if(item.date == StringCipher.decrypt("") && item.type == StringCipher.decrypt("") && item.img == StringCipher.decrypt("")){
            // INVISIBLE rather than GONE keeps the hidden views' space, so both modes keep the
            // same layout size.
            binding.diet.visibility = View.INVISIBLE
            binding.emp.visibility = View.VISIBLE
            binding.text.visibility = View.INVISIBLE

            ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)
        }else{
            binding.diet.visibility = View.VISIBLE
            binding.emp.visibility = View.INVISIBLE
            binding.text.visibility =   View.VISIBLE

            ImageLoader3.with(context).load(item.img).into(binding.diet)

            binding.text.text = "${item.type}\n${item.date}"


        }
    }
}
