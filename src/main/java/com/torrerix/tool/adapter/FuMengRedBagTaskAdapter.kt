/*
 * Binds each FuMengTaskData to one list row, showing its icon, its name and a progress bar tinted
 * with the theme color. A button's label and color switch depending on whether progress has
 * reached 1f. Taps on that button are not handled here; they go to the adapter's item-child click
 * listener, which is registered in init.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.FuMengTaskData
import com.torrerix.tool.databinding.ToolItemFuMengRedBagTaskBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class FuMengRedBagTaskAdapter(val viewData: BaseJsonViewData):
    BaseQuickAdapter<FuMengTaskData, FuMengRedBagTaskAdapter.ViewHolder>(R.layout.tool_item_fu_meng_red_bag_task) {

    init {
        // Only registered ids send their taps to setOnItemChildClickListener, so without this the
        // button's clicks would not reach the adapter's listener.
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: ViewHolder, item: FuMengTaskData) {
        val binding = holder.binding
        ImageLoader.with(context)
            .load(item.icon)
            .into(binding.icon)
        binding.name.text = item.name
        binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
        binding.progress.setProgress(item.progress)
        // This is an exact float comparison, so only a value of exactly 1f takes the finished
        // style; 0.999f still gets the theme-colored button.
        if (item.progress == 1f) {
            binding.btn.text = StringCipher.hex2String("")
            binding.btn.setBackgroundColor(Color.parseColor(StringCipher.hex2String("")))
        } else {
            binding.btn.text = StringCipher.hex2String("")
            binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once for each holder, so each later convert call reuses the same
         * view references.
         */
        val binding = ToolItemFuMengRedBagTaskBinding.bind(view)
    }
}
