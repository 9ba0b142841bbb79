/*
 * Reads the plans list from the intent's JSON and shows it with PlanAdapter. The user can drag
 * rows up or down, and each drag step swaps two plans in the list the adapter shows. Done returns
 * the reordered list as JSON with result 100; back closes the page without setting a result.
 */
package com.torrerix.component.activity

import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.ComponentActivitySortBinding
import java.util.Collections
import unnamed.StringCipher

/** Puts the plans in another order by dragging them; the new order goes back to the plans page (result 100). */
class SortActivity : BaseActivity<ComponentActivitySortBinding>() {

    private var plans = ArrayList<CalenderData.Plan>()

    override fun inflateBinding() = ComponentActivitySortBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        showPlanBackground(this, binding.root)
        // The list is replaced before the adapter is made, so the adapter and move work on this
        // same list.
        plans = CalenderData.Plan.listFromJson(intent.getStringExtra(StringCipher.decode("")))
        val adapter = PlanAdapter(this, plans)
        binding.rvSort.layoutManager = LinearLayoutManager(this)
        binding.rvSort.adapter = adapter
        // Dragging is allowed up and down; the swipe flags are 0, so onSwiped is never called.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(view: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // The list changes before the adapter is told about it, so the rebound rows show
                // the new order.
                move(from.bindingAdapterPosition, to.bindingAdapterPosition)
                adapter.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(binding.rvSort)
        binding.back.setOnClickListener { finish() }
        binding.tvDone.setOnClickListener {
            setResult(100, Intent().putExtra(StringCipher.decode(""), Gson().toJson(plans)))
            finish()
        }
    }

    /** Moves the plan at [from] to [to]. */
    fun move(from: Int, to: Int) {
        // Swaps the two entries; for neighbouring rows such as 2 and 3, this is the same as moving
        // one past the other.
        Collections.swap(plans, from, to)
    }
}
