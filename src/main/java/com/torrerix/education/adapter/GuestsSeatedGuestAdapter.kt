package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemGuestsBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class GuestsSeatedGuestAdapter :
    BaseQuickAdapter<People, GuestsSeatedGuestAdapter.ViewHolder>(R.layout.education_item_guests) {
    init {
        addChildClickViewIds(R.id.box, R.id.cancle,R.id.container)
    }
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     * 宾客item数据
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: ViewHolder, item: People) {
        val binding = holder.binding
        binding.name.text = item.name
        binding.relation.text = item.relation
        binding.number.text = "${item.number}" + ""
        Log.d(StringCipher.decryptString(""), binding.number.toString())
        binding.box.isChecked = item.state

        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.cancel)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGuestsBinding.bind(view)
    }
}
