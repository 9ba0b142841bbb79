/*
 * Lists hobby check-in items, each with its name, a cancel icon and a checkbox showing whether the
 * item is checked in for the current month. Taps on the name, the box and the cancel icon are
 * reported to the child click listener. Each item's map is looked up by the monthTime key.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyRecord1Binding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HobbyRecordAdapter1 : BaseQuickAdapter<HobbyCheckData, HobbyRecordAdapter1.ViewHolder>
(R.layout.education_item_hobby_record1)
{
    /**
     * Computed once from the current time when the adapter is created and never updated, so an
     * adapter kept past a month boundary still reads the earlier month.
     */
    private var monthTime = CalendarUtil.monthStartOf(System.currentTimeMillis())

    init {
        addChildClickViewIds(R.id.container, R.id.box, R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: HobbyCheckData) {
        val binding = holder.binding
        ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.cancel)
        binding.container.setText(item.name)
        // A missing key and any value other than 1 both show unchecked. The box is set on every
        // bind so recycled rows do not keep a stale state.
        if(item.map.containsKey(monthTime)) {
            // 1=已打卡
            binding.box.setChecked(item.map[monthTime] == 1)
        }else {
            binding.box.setChecked(false)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyRecord1Binding.bind(view)

    }

}
