/*
 * Treats each string in the list as an image source and loads it with ImageLoader into the row's
 * iv view. Rows carry no selection or click handling.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemCustomizeGreetingTemplateBinding
import unnamed.ImageLoader

class CustomizeGreetingTemplateAdapter : BaseQuickAdapter<String,
        CustomizeGreetingTemplateAdapter.TemplateViewHolder>(
    R.layout.tool_item_customize_greeting_template,
    null
) {


    /**
     * The item string goes to load as it is, and the request uses the application context rather
     * than the adapter's own context.
     */
    override fun convert(holder: TemplateViewHolder, item: String) {
        ImageLoader
            .with(context.applicationContext).load(item)
            .into(holder.binding.iv)
    }

    /**
     * The binding is built once per holder and reused on every rebind.
     */
    class TemplateViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemCustomizeGreetingTemplateBinding = ToolItemCustomizeGreetingTemplateBinding.bind(view)
    }


}
