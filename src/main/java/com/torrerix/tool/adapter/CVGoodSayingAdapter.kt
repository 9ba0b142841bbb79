/*
 * Binds GoodSayingData rows, showing each saying's text next to a copy button tinted with the
 * theme color. The copy button is registered as a clickable child so its taps go to the adapter's
 * child-click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.GoodSayingData
import com.torrerix.tool.databinding.ToolItemCvGoodSayingBinding

class CVGoodSayingAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<GoodSayingData, CVGoodSayingAdapter.ViewHolder>(R.layout.tool_item_cv_good_saying) {

    init {

        addChildClickViewIds(R.id.copy)

    }

    override fun convert(holder: ViewHolder, item: GoodSayingData) {

        with(holder.binding) {

            container.text = item.saying
            // Color.parseColor throws if themeColor is not a parseable color string.
            copy.setBackgroundColor(Color.parseColor(viewData.themeColor))

        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemCvGoodSayingBinding.bind(view)

    }

}
