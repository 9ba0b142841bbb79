/*
 * Binds ToolItemHappinessDayBinding once per item view, so HappinessDayAdapter reuses its child
 * views.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.databinding.ToolItemHappinessDayBinding

class HappinessDayViewHolder(view: View) : BaseViewHolder(view) {
    val binding = ToolItemHappinessDayBinding.bind(view)
}
