/*
 * Binds plain text items into a list: it claims items that are a String or a Pair of String and
 * Boolean, styles them from one of two TextParams sets, and inflates each row with a configurable
 * size. A bare String and a Pair with false both use commonParams, while a Pair with true uses
 * selectParams, so the Boolean marks the selected row. Sizes and the optional background come from
 * the constructor and apply to every row this delegate creates or binds.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.R
import com.torrerix.component.adapter.SizeType
import com.torrerix.component.adapter.TextViewHolder
import com.torrerix.component.data.TextParams
import com.torrerix.component.data.TextType

class OnlyTextDelegate(
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0,
    private val background: Drawable? = null,
    private val commonParams: TextParams = TextParams(),
    private val selectParams: TextParams = TextParams(),
) : ItemViewDelegate<Any, TextViewHolder> {
    /**
     * onCreateViewHolder inflates this layout.
     */
    override fun getItemLayoutId() = R.layout.item_only_text
    /**
     * A Pair whose parts have other types is rejected here, so bindViewHolder only receives the
     * accepted shapes.
     */
    override fun isForItem(item: Any): Boolean {
        return when (item) {
            is String -> true
            is Pair<*, *> -> item.first is String && item.second is Boolean
            else -> false
        }
    }

    override fun bindViewHolder(
        holder: TextViewHolder,
        item: Any,
        position: Int,
        context: Context
    ) {
        when (item) {
            is String -> {
                holder.textView.text = item
                // A null background leaves whatever background the view already has.
                background?.let {
                    holder.textView.background = it
                }
                // Color.parseColor throws IllegalArgumentException if the color string cannot be
                // parsed.
                holder.textView.textSize = commonParams.size
                holder.textView.setTextColor(Color.parseColor(commonParams.color))
                // BOLD maps to the default bold face, ITALIC to the italic default, and any other
                // type to the normal face.
                holder.textView.typeface = when(commonParams.type) {
                    TextType.BOLD -> Typeface.DEFAULT_BOLD
                    TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                    else -> Typeface.DEFAULT
                }
            }

            is Pair<*, *> -> {
                if (item.first is String && item.second is Boolean) {
                    holder.textView.text = item.first as String
                    background?.let {
                        holder.textView.background = it
                    }
                    // True picks selectParams and false picks commonParams; both branches also
                    // center the text.
                    if (item.second as Boolean) {
                        holder.textView.textSize = selectParams.size
                        holder.textView.setTextColor(Color.parseColor(selectParams.color))
                        holder.textView.gravity = Gravity.CENTER
                        holder.textView.typeface = when(selectParams.type) {
                            TextType.BOLD -> Typeface.DEFAULT_BOLD
                            TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                            else -> Typeface.DEFAULT
                        }
                    } else if(item.second as Boolean == false) {
                        holder.textView.textSize = commonParams.size
                        holder.textView.setTextColor(Color.parseColor(commonParams.color))
                        holder.textView.gravity = Gravity.CENTER
                        holder.textView.typeface = when(commonParams.type) {
                            TextType.BOLD -> Typeface.DEFAULT_BOLD
                            TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                            else -> Typeface.DEFAULT
                        }
                    }
                }
            }
        }
    }

    /**
     * Passing parent while not attaching lets the inflater give the root view layout params, which
     * are then changed in place.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TextViewHolder = TextViewHolder(
        LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
            .apply {
                // Adjusts the inflated layout params in place
                layoutParams.apply {
                    height = when(heightType) {
                        SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                        SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
                        // Custom sizes are raw pixels; a value of 0 falls back to WRAP_CONTENT,
                        // while for example heightValue 120 gives 120 px.
                        SizeType.CUSTOM -> if (heightValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else heightValue
                    }
                    width = when(widthType) {
                        SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                        SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
                        SizeType.CUSTOM -> if (widthValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else widthValue
                    }
                }
            }
    )
}
