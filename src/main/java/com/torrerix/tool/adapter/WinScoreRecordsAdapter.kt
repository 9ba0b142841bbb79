/*
 * Lists two-team score records. Each row gets theme-colored team names and tip, each score split
 * into two digit views, a date, a cancel image, and a tip text and image chosen by the record's
 * type. Taps on the cancel view reach the adapter's child-click listener. The only shared state is
 * viewData's theme color, which is parsed again on every bind.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.VsData
import com.torrerix.tool.databinding.ToolItemWinScoreRecordsBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class WinScoreRecordsAdapter(
    val viewData: BaseJsonViewData,
) : BaseQuickAdapter<VsData, WinScoreRecordsAdapter.ViewHolder>(R.layout.tool_item_win_score_records) {

    init {
        // Registering the cancel view makes BaseQuickAdapter report its taps through the
        // child-click listener rather than the item-click listener.
        addChildClickViewIds(R.id.win_score_records_cancel)
    }

    override fun convert(holder: ViewHolder, item: VsData) {
        val binding = holder.binding
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.tip.setTextColor(themeColor)
        binding.team1.setTextColor(themeColor)
        binding.team2.setTextColor(themeColor)
        binding.team1.text = item.team1.name
        binding.team2.text = item.team2.name
        // Each score is shown as a tens digit and a units digit
        binding.score1.text = (item.team1.socre/10).toString()
        // For example, a score of 37 shows 3 and 7. A score of 123 shows 12 and 3, because the
        // tens view gets the whole quotient.
        binding.score2.text = (item.team1.socre%10).toString()
        binding.score3.text = (item.team2.socre/10).toString()
        binding.score4.text = (item.team2.socre%10).toString()
        ImageLoader3.fromContext(context).load(StringCipher.decrypt("")).into(binding.winScoreRecordsCancel)
        binding.date.text = item.time
        // For type values other than 1–4, neither tip nor img is set here, so a recycled row keeps
        // what it showed before.
        when(item.type){
            1->{binding.tip.text = StringCipher.decrypt("")
                ImageLoader3.fromContext(context).load(StringCipher.decrypt("")).into(binding.img)}
            2->{
                binding.tip.text = StringCipher.decrypt("")
                ImageLoader3.fromContext(context).load(StringCipher.decrypt("")).into(binding.img)
            }
            3 -> {
                binding.tip.text = StringCipher.decrypt("")
                ImageLoader3.fromContext(context).load(StringCipher.decrypt("")).into(binding.img)
            }
            4 -> {
                binding.tip.text = StringCipher.decrypt("")
                ImageLoader3.fromContext(context).load(StringCipher.decrypt("")).into(binding.img)
            }
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Binds the view that BaseQuickAdapter inflated from the records layout.
         */
        val binding = ToolItemWinScoreRecordsBinding.bind(view)
    }

}
