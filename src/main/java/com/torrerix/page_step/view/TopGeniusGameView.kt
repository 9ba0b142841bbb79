/*
 * Wraps an inflated game entrance item layout in a FrameLayout and fills it from a
 * TopGeniusListData. Both setters return the view itself, so they can be chained, such as
 * setBgColor(...).bindData(...).
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkItemGameEntranceBinding
import unnamed.ImageLoader3
import unnamed.PageRouter

class TopGeniusGameView : FrameLayout {
    val binding: CommonSdkItemGameEntranceBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Inflated with no parent, so the root's own layout attributes are dropped, and then added
        // as the only child with default layout params.
        binding = CommonSdkItemGameEntranceBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
    }

    fun setBgColor(bgColor: String): TopGeniusGameView {
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so
        // callers must pass a valid color string.
        binding.start.setBackgroundColor(Color.parseColor(bgColor))
        return this
    }

    fun bindData(data: TopGeniusListData): TopGeniusGameView {
        binding.title.text = data.title
        binding.statement.text = data.content
        // The application context is passed rather than the view's context.
        ImageLoader3.with(context.applicationContext).load(data.iv).into(binding.iv)
        binding.start.setOnClickListener {
            // A blank jumpUrl leaves the button clickable but makes the click do nothing.
            if (data.jumpUrl.isNotBlank()) {
                PageRouter.jumpUrl(context, data.jumpUrl)
            }
        }
        return this
    }
}
