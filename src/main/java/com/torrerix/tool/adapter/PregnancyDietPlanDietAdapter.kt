/*
 * Shows a list of DietDishData dishes, each as a picture and a name. The holder binds the item
 * layout once, and convert loads the dish url into the image view and puts the dish name in the
 * text view.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.DietDishData
import com.torrerix.tool.databinding.ToolItemPregnancyDietPlanDietBinding
import unnamed.ImageLoader3

class PregnancyDietPlanDietAdapter() : BaseQuickAdapter<DietDishData, PregnancyDietPlanDietAdapter.ViewHolder>(R.layout.tool_item_pregnancy_diet_plan_diet) {
    public override fun convert(holder: ViewHolder, item: DietDishData) {
        holder.binding.let {
            // This load uses the adapter's context directly, not its application context.
            ImageLoader3.with(context).load(item.url).into(it.image)
            it.name.text = item.name
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemPregnancyDietPlanDietBinding

        init {
            binding = ToolItemPregnancyDietPlanDietBinding.bind(view)
        }
    }
}
