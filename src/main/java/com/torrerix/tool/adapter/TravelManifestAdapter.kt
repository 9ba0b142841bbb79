/*
 * Lists TravelManifestData names and styles each row by its isPlan flag. Plan rows use planColor
 * passed to ColorUtils2.parseColorWithAlpha with 0.1f, plus the planImage icon. Other rows use a
 * fixed parsed color and defaultImage.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelManifestData
import com.torrerix.tool.databinding.ToolItemTravelMainfestBinding
import unnamed.ColorUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher

class TravelManifestAdapter : BaseQuickAdapter<TravelManifestData, TravelManifestAdapter.ManifestViewHolder>(R.layout.tool_item_travel_mainfest) {

    class ManifestViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemTravelMainfestBinding = ToolItemTravelMainfestBinding.bind(view)
    }

    /**
     * These three strings are decrypted once per adapter instance rather than on every bind.
     */
    private val planColor: String = StringCipher.decryptString("")

    private val planImage: String = StringCipher.decryptString("")

    private val defaultImage: String = StringCipher.decryptString("")

    override fun convert(holder: ManifestViewHolder, item: TravelManifestData) {
        holder.binding.let {
            it.itemText.text = item.name

            // Both branches set the background and the icon, so a recycled holder never keeps the
            // styling of the item it showed before.
            if (item.isPlan) {
                it.itemText.setBackgroundColor(ColorUtils2.parseColorWithAlpha(planColor, 0.1f))
                ImageLoader3.with(context.applicationContext)
                    .load(planImage)
                    .into(it.selectIcon)
            } else {
                it.itemText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                ImageLoader3.with(context.applicationContext)
                    .load(defaultImage)
                    .into(it.selectIcon)
            }
        }
    }

}
