/*
 * Binds LuckyDrawImgData items into prize cells whose button and label colours follow the shared
 * LuckyDrawViewData theme colour. Each item's title decides the layout. One fixed title shows the
 * item's own image large and hides the small image and label. Other titles show a fixed large
 * image and pick a small icon and label by title.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.LuckyDrawImgData
import com.torrerix.tool.data.LuckyDrawViewData
import com.torrerix.tool.databinding.ToolItemLuckyDrawCenterBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class LuckyDrawCenterAdapter(val viewData: LuckyDrawViewData) : BaseQuickAdapter<LuckyDrawImgData, LuckyDrawCenterAdapter.ViewHolder>(R.layout.tool_item_lucky_draw_center) {

    init {
        // Only btn is registered, so taps on it reach the host through the base adapter's child
        // click listener and the rest of the cell reports no child clicks.
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: ViewHolder, item: LuckyDrawImgData) {
        val binding = holder.binding
        if (item.state == 2) {
            binding.btn.setBackgroundColor(Color.parseColor(StringCipher.decryptString("hEZDy210B_MbcwIEYuHq5mpvFTr3jWjqWsDQbXj71C8R")))
        } else {
            binding.btn.setBackgroundColor(Color.parseColor(StringCipher.decryptString("hEZDy210B_MbcwIEYuHq5mpvFTr3jWjqWsDQbXj71C8R")))
        }
        // themeColor must be a string Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        binding.btn.setTextColor(Color.parseColor(viewData.themeColor))
        binding.text.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context).load(StringCipher.decryptString("j-6M5SvEDkBo4VLEY17MSqQish2BLLRjieDPwOfC9uiqZ5Zxa0eu_RBWHV85Wtun"))
            .into(binding.icon)
        // The button text is the prize value followed by a fixed decrypted suffix.
        binding.btn.text = "${item.prize}${StringCipher.decryptString("GsMT94MEjVj6c-MQ9hNHe1Hn-sP4X1mHrS7zYK_pAAQ")}"

        if (item.title == StringCipher.decryptString("2I6M-XeY5FctWX7turBEl1A49T5MC-AFw_x9IsnDWVd4eTzfcozP3ryZNtni1MCnp8CD2a32bI0aXlexX8sEWCAYdl-z036lI9mWMyjAzzk")) {
            // INVISIBLE rather than GONE keeps the hidden views' space, so the cell layout does
            // not shift.
            binding.smallImg.visibility = View.INVISIBLE
            binding.text.visibility = View.INVISIBLE
            ImageLoader3.with(context).load(item.url).into(binding.bigImg)
        } else {
            // Visibility is reset here because holders are reused and a previous bind may have
            // hidden these views.
            binding.smallImg.visibility = View.VISIBLE
            binding.text.visibility = View.VISIBLE
            ImageLoader3.with(context).load(StringCipher.decryptString("H9VZGjx2_U0m-23wCxIRueAX9vD1irb7zYWSab32_8Mu23oy87Cx2_QiAHHl7JQs")).into(binding.bigImg)
            // A title matching no branch leaves smallImg and text as a previously bound item set
            // them.
            when (item.title) {
                StringCipher.decryptString("pLSNjlelt2QjBuECCBxmFAPvJx7oADrUPjg23EQI3IS-7Ym9-CoE2N-U0R11lvpBIhU"),
                StringCipher.decryptString("") -> {
                    // These two titles show the item's own url as the small image with an empty
                    // label.
                    ImageLoader3.with(context).load(item.url).into(binding.smallImg)
                    binding.text.text = ""
                }
                StringCipher.decryptString("NINMTFlWCSQ7KDCJudiqsam_") -> {
                    // For the remaining titles the label repeats the matched title and the small
                    // icon is a fixed image.
                    binding.text.text = StringCipher.decryptString("NINMTFlWCSQ7KDCJudiqsam_")
                    ImageLoader3.with(context).load(StringCipher.decryptString("wcEaED6Yqy9a9_Zoo7php5w_V2hAafyC8ZMuVSBhOrA")).into(binding.smallImg)
                }
                StringCipher.decryptString("wEik6XgS-gIXL1JydHs3h_Ft") -> {
                    ImageLoader3.with(context).load(StringCipher.decryptString("nKnCA3Y__eZZB9dIYtraA7SDp3xuK9-_VlZgw6vXqvI")).into(binding.smallImg)
                    binding.text.text = StringCipher.decryptString("wEik6XgS-gIXL1JydHs3h_Ft")
                }
                StringCipher.decryptString("8t6_ZhxY0izJE5lDlFJVu93l") -> {
                    binding.text.text = StringCipher.decryptString("8t6_ZhxY0izJE5lDlFJVu93l")
                    ImageLoader3.with(context).load(StringCipher.decryptString("Mi7dwRxvSTM0iS7CDTPx9mwq")).into(binding.smallImg)
                }
            }
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemLuckyDrawCenterBinding.bind(view)
    }
}
