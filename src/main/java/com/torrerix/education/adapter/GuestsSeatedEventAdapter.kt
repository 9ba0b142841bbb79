/*
 * Binds one Event per list row: its name, theme and date, the seated guest count against the
 * invited count, and a background color chosen by row position. The seated count is recomputed
 * from peopleList on every bind, and colors supplies the five row colors.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationItemGuestsSeatedEventBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class GuestsSeatedEventAdapter : BaseQuickAdapter<Event, GuestsSeatedEventAdapter.ViewHolder>
    (R.layout.education_item_guests_seated_event) {
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     * 事件item数据
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: ViewHolder, item: Event) {
        val binding = holder.binding
        ImageLoader3.with(context).load(StringCipher.decryptString("")).into(binding.delete)

        binding.container.text = item.name
        binding.theme.text = item.theme
        binding.date.text = item.date
        binding.size.text = "/" + item.invited + ""

        // Only guests whose state is true are counted, each adding its number, so checked entries
        // of 2 and 3 show 5 next to "/invited".
        var fact = 0
        item.peopleList.forEach {
            if (it.state) {
                fact += it.number
            }
        }
        binding.fact.text = "${fact}"
        //初始化颜色
        binding.container.setBackgroundColor(Color.parseColor(colors[holder.layoutPosition % 5]))
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGuestsSeatedEventBinding.bind(view)
    }

    /**
     * Holds exactly five entries to match the % 5 in convert. It is filled at construction, before
     * any row is bound.
     */
    private val colors = mutableListOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""),
    )
}
