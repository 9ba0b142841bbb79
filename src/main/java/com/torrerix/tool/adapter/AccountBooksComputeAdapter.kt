/*
 * Lists the compute entries for an account book, showing each item's iv text in a single TextView;
 * the holder creates its view binding once, so convert only sets text.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelAccountComputeData
import com.torrerix.tool.databinding.ToolItemAccountBooksComputeBinding

/**
 * 算账的
 */
class AccountBooksComputeAdapter : BaseQuickAdapter<TravelAccountComputeData, AccountBooksComputeAdapter.ComputeViewHolder>(R.layout.tool_item_account_books_compute) {

    override fun convert(holder: ComputeViewHolder, item: TravelAccountComputeData) {
        val binding = holder.binding
        binding.compute.text = item.iv
    }

    class ComputeViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAccountBooksComputeBinding.bind(view)
    }

}
