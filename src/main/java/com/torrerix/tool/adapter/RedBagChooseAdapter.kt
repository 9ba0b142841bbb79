/*
 * Shows a repeating strip of background images loaded by URL and reports the tapped image's URL
 * through callback. onCreateViewHolder inflates one item binding per holder, and onBindViewHolder
 * maps each adapter position back onto items before loading the image with GlideUtils.
 */
package com.torrerix.tool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolItemForRedbagChooseitemBinding

class RedBagChooseAdapter(
    private val items: List<String>,//数据
    val context: Context,
    val callback: (bgUrl: String) -> Unit
) :
    RecyclerView.Adapter<RedBagChooseAdapter.MyViewHolder>() {


    class MyViewHolder(val binding: ToolItemForRedbagChooseitemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ToolItemForRedbagChooseitemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // the list repeats endlessly; an empty list has no pages (getItemCount)
        val rawPosition = position % (items.size.takeIf { it != 0 } ?: 1)
        val url = items[rawPosition]
        GlideUtils.loadImage(
            context,
            holder.binding.image,
            url
        )

        // The listener is replaced on every bind, so a recycled holder always reports its current
        // URL.
        holder.binding.root.setOnClickListener {
            callback(url)
        }
    }

    override fun getItemCount(): Int {

        // A fixed count of 1000 positions cycles through the list; an empty list gives no rows at
        // all.
        return if (items.isEmpty()) 0 else 1000
    }

}
