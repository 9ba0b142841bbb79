/*
 * Shows StepFiveGuideAdapterData as rows with a title and content, and passes the tapped row's
 * title to callback. The detail text colour comes from viewData's themeColor and is applied once
 * per holder in onCreateViewHolder, not per row.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData

/**
 * The adapter never changes items itself. Any edit the caller makes to this list needs a matching
 * notify call before the rows change.
 */
class StepFiveGuideAdapter(
    val items: MutableList<StepFiveGuideAdapterData>,
    val viewData: StepFiveGuideViewData?,
    val callback: (String) -> Unit): RecyclerView.Adapter<StepFiveGuideAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) :RecyclerView.ViewHolder(view){
        val title:TextView = view.requireViewById(R.id.step_five_guide_adapter_title)
        val content:TextView = view.requireViewById(R.id.step_five_guide_adapter_content)
        val detail:TextView = view.requireViewById(R.id.step_five_guide_adapter_detail)
    }

    override fun getItemCount(): Int = items.size
    /**
     * Only title and content are bound per row, and detail keeps whatever the layout gives it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items[position]
        holder.title.text = bean.title
        holder.content.text = bean.content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.step_five_guide_item, parent, false)
        val holder = ViewHolder(view)
        holder.detail.setTextColor(Color.parseColor(viewData?.themeColor))
        // The listener is set once per holder and reads the title from the view when tapped. After
        // recycling it therefore reports the title currently bound, not the one present at
        // creation.
        holder.itemView.setOnClickListener {
            callback(holder.title.text.toString())
        }
        return holder
    }
}
