/*
 * Row view for one TravelAccountItemData that shows its name, a formatted money amount and an
 * icon. bind stores the data, fills the views and returns this, so a caller can create, bind and
 * add the row in one expression.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.data.TravelAccountItemData
import com.torrerix.tool.databinding.ToolItemTravelAccountItemBinding
import okhttp3.internal.format
import unnamed.ImageLoader
import unnamed.StringCipher

class TravelAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var itemData: TravelAccountItemData = TravelAccountItemData("", "", 0.0F)

    val binding = ToolItemTravelAccountItemBinding.inflate(LayoutInflater.from(context))

    fun bind(data: TravelAccountItemData): TravelAccountItemView {
        setData(data)
        binding.text.text = data.name
        // Formats money with a pattern from StringCipher.
        binding.money.text = format(StringCipher.decryptString(""), data.money)
        // Loads the icon with the application context rather than the view's own context.
        ImageLoader.getInstance(context.applicationContext).load(data.iv)
            .into(binding.icon)

        return this
    }

    init {
        // The binding is inflated without a parent, so its root is attached here once, when the
        // view is constructed.
        addView(binding.root)
    }

    fun setData(data: TravelAccountItemData) {
        this.itemData = data
    }

    fun getData() = itemData

}
