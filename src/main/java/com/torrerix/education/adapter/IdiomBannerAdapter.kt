/*
 * Feeds a banner carousel with idiom cards. onCreateHolder inflates the card layout, and
 * IdiomViewHolder caches its four views once per holder. onBindView then fills the name, the
 * content and the title stroke with the themeColor passed at construction, and loads a background
 * image into the root layout.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.StrokeTextView
import com.torrerix.education.R
import com.torrerix.education.data.ColumnIdiomItem
import com.youth.banner.adapter.BannerAdapter
import unnamed.StringCipher

class IdiomBannerAdapter(data: List<ColumnIdiomItem>, val themeColor: Int) :
    BannerAdapter<ColumnIdiomItem, IdiomBannerAdapter.IdiomViewHolder>(data) {

    /**
     * The non-null assertions make holder creation throw at once if the inflated layout lacks any
     * of these ids.
     */
    class IdiomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.content_root)!!
        val idiomNameView: TextView = itemView.findViewById<TextView>(R.id.tvIdiomName)!!
        val contentView: TextView = itemView.findViewById<TextView>(R.id.tvContent)!!
        val titleView: StrokeTextView = itemView.findViewById<StrokeTextView>(R.id.tvTitle)!!
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): IdiomViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(
                R.layout.education_item_idiom_banner,
                parent, false
            )
        return IdiomViewHolder(view)
    }

    @SuppressLint("")
    override fun onBindView(
        holder: IdiomViewHolder?,
        data: ColumnIdiomItem?,
        position: Int,
        size: Int
    ) {
        // A null holder skips every block below. A null data clears the name, because data?.name
        // evaluates to null.
        holder?.apply {
            idiomNameView.text = data?.name
            idiomNameView.setTextColor(themeColor)
        }
        holder?.apply {
            // The same background image is loaded for every position, whatever the item is.
            GlideUtils.loadImage(StringCipher.decrypt(""), rootLayout)
        }
        holder?.apply {
            // String concatenation turns a null explanation or from into the literal text "null".
            // With null data, both fields print as "null".
            contentView.text = StringCipher.decrypt("") + data?.explanation + StringCipher.decrypt("") + data?.from
            contentView.setTextColor(themeColor)
        }
        holder?.apply {
            // Only the stroke color comes from the theme here. The title text itself is left as
            // the layout sets it.
            titleView.strokeColor = themeColor
        }
    }
}
