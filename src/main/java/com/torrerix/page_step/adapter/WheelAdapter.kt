/*
 * Shows each item string as an image in a row, passing the string to the image loader as its
 * source with no other per-row state.
 */
package com.torrerix.page_step.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkStepItemWheelBinding
import unnamed.ImageLoader3

class WheelAdapter : BaseQuickAdapter<String, WheelAdapter.WheelViewHolder>(R.layout.common_sdk_step_item_wheel) {

    class WheelViewHolder(view: View) : BaseViewHolder(view) {
        val binding: CommonSdkStepItemWheelBinding = CommonSdkStepItemWheelBinding.bind(view)
    }

    override fun convert(holder: WheelViewHolder, item: String) {
        // The application context is used here instead of the adapter's own context.
        ImageLoader3.with(context.applicationContext)
            .load(item)
            .into(holder.binding.itemWheel)
    }
}
