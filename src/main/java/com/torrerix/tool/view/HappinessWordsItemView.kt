/*
 * Renders one category of words as a collapsible card. bind fills the title, icon and arrow tint
 * from a HappinessWordsData, then adds one HappinessTextView per word, in shuffled order, to the
 * container. Once the view is attached to a window, each click on downImage flips isShow, loads
 * the arrow image for that state and shows or hides the container.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrerix.tool.data.HappinessWordsData
import com.torrerix.tool.databinding.ToolViewItemHappinessWordBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class HappinessWordsItemView : FrameLayout {
    val binding: ToolViewItemHappinessWordBinding
    /**
     * Starts false (collapsed); each click inverts it before the image and visibility are chosen,
     * and the value survives detach and reattach.
     */
    var isShow = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Inflated without a parent and then added as a child, so the root's XML layout params are
        // not applied.
        binding = ToolViewItemHappinessWordBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImageLoader.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.downImage)
        // Toggles the word list open or closed
        binding.downImage.setOnClickListener {
            isShow = !isShow
            // Each branch loads its own arrow image through StringCipher and sets the container
            // visibility to match the new isShow.
            if (isShow) {
                ImageLoader.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.downImage)
                binding.container.visibility = View.VISIBLE
            } else {
                ImageLoader.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.downImage)
                binding.container.visibility = View.GONE
            }
        }
    }

    fun bind(data: HappinessWordsData, color: String): HappinessWordsItemView {
        binding.titleText.text = data.type
        ImageLoader.with(context.applicationContext).load(data.icon).into(binding.iconImage)
        // color must be a string Color.parseColor accepts, such as a #RRGGBB value; any other
        // string makes parseColor throw IllegalArgumentException.
        binding.downImage.setColorFilter(Color.parseColor(color))
        // shuffled returns a new randomly ordered list, so word order can differ on every bind
        // while data.words keeps its order.
        val shuffled = data.words.shuffled()
        val wordsDataList = shuffled.toMutableList()
        addWordViews(wordsDataList, color)
        return this
    }

    /**
     * Appends rather than replaces, so any children already in the container stay; a list of three
     * strings adds three views, each tinted with color.
     */
    fun addWordViews(contentList: List<String>, color: String): HappinessWordsItemView {
        contentList.forEach { content ->
            val itemView = HappinessTextView(context)
            itemView.setContent(content).setTextColor(color)
            binding.container.addView(itemView)
        }
        return this
    }

}
