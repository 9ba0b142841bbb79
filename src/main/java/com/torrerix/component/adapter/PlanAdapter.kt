/*
 * Shows the plans in a RecyclerView. Each row takes its title, text and icon from the plan's
 * detail, plus one small square per entry of the detail's stateList, coloured through
 * STATE_COLORS. setData replaces the whole list and redraws it. Taps are reported by position to
 * the listener set with setOnItemClickListener.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.ComponentItemPlanBinding

/** The plans: each with its picture, title, text and this week's states as coloured marks. */
class PlanAdapter(private val context: Context, private var plans: List<CalenderData.Plan>) :
    RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    interface PlanItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: PlanItemClickListener? = null

    class ViewHolder(val binding: ComponentItemPlanBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(plans: List<CalenderData.Plan>) {
        this.plans = plans
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: PlanItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ComponentItemPlanBinding.inflate(LayoutInflater.from(context), parent, false))
        // The listener is set once per holder. The position is read at tap time, so it follows
        // moved rows, and it is RecyclerView.NO_POSITION (-1) once the row has left the adapter.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = plans[position].detail
        holder.binding.tvTitle.text = detail.title
        holder.binding.tvContent.text = detail.content
        // Holders are reused, so when there is no image (0) the previous plan's icon is cleared
        // rather than left showing.
        if (detail.image != 0) holder.binding.ivIcon.setImageResource(detail.image) else holder.binding.ivIcon.setImageDrawable(null)
        // Without this, a reused row would keep the squares of the plan it showed before and add
        // new ones after them.
        holder.binding.llWeek.removeAllViews()
        // This is 12 dp in pixels. With density 2.0, each square is 24 px wide and high, with a 12
        // px gap after it.
        val size = (context.resources.displayMetrics.density * 12).toInt()
        detail.stateList.forEach { state ->
            holder.binding.llWeek.addView(View(context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 2 }
                // isClock is clamped to the table's indices, so 5 shows as 3 (missed) and -1 shows
                // as 0 (to come).
                setBackgroundColor(STATE_COLORS[state.isClock.coerceIn(0, 3)])
            })
        }
    }

    companion object {
        /** To come, kept, today, missed. */
        val STATE_COLORS = intArrayOf(Color.LTGRAY, Color.parseColor("#43A047"), Color.parseColor("#FB8C00"), Color.parseColor("#E53935"))
    }
}
