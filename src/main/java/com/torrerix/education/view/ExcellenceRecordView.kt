/*
 * A card that lists the stored plans for one date, filtered to its own type and shown in reverse
 * stored order. Tapping a row's border_tv stamps that plan with the current time, saves the whole
 * plan map through the view model and redraws the card. Most setters return the view so they can
 * be chained. Call setTypeLabel before loadDate, because the filter reads type when the plans are
 * shown. The list is wired to its adapter only when the view is attached.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ExcellenceRecordAdapter
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationViewExcellenceRecordBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel

import unnamed.ImageLoader3
import unnamed.StringCipher

class ExcellenceRecordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): FrameLayout(context, attributeSet) {


    /**
     * Inflated without a parent and added as the only child in init.
     */
    val binding = EducationViewExcellenceRecordBinding.inflate(LayoutInflater.from(context))
    var type: Int = 0

    val adapter = ExcellenceRecordAdapter()

    val viewmodel = ExcellenceViewmodel()

    /**
     * Map key for both reading and saving; clicks save under the date that loadDate last set.
     */
    var date: Long = System.currentTimeMillis()

    init {
        addView(binding.root)
    }


    /**
     * Runs on every attach, so each reattach installs the layout manager and click listener again.
     */
    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.border_tv)
        adapter.setOnItemChildClickListener { _, v, i ->
            // Stamps the clicked plan with the current time and saves it back for the shown date
            if (v.id == R.id.border_tv) {
                val item = adapter.data[i]
                val map = viewmodel.loadPlanMap(context)
                val list = map[date] ?: mutableListOf()
                if (list.isNotEmpty()) {
                    // indexOf matches by equals; with no match (-1) nothing is stamped or saved.
                    val index = list.indexOf(item)
                    if (index != -1) {
                        item.planDate = System.currentTimeMillis()
                        list[index] = item
                        map[date] = list
                        viewmodel.savePlanMap(map, context)
                        // Reading the map again makes the list show the new stamp.
                        loadDate(date)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupRecyclerView()
    }

    /**
     * A date with no entry gives an empty list, which shows the icon.
     */
    fun loadDate(date: Long): ExcellenceRecordView {
        this.date = date
        showPlans(
            viewmodel.loadPlanMap(context)[date] ?: mutableListOf()
        )
        return this
    }

    /**
     * A type outside 0 to 3 keeps the current title but is still used as the filter.
     */
    fun setTypeLabel(type: Int): ExcellenceRecordView {
        this.type = type
        when(type) {
            0 -> binding.title.setText(StringCipher.decryptString(""))
            1 -> binding.title.setText(StringCipher.decryptString(""))
            2 -> binding.title.setText(StringCipher.decryptString(""))
            3 -> binding.title.setText(StringCipher.decryptString(""))
        }
        return this
    }

    fun setBackgroundGradient(startColor: String, endColor: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty one.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
        )
        binding.root.background = drawable
    }

    fun loadBackground(url: String): ExcellenceRecordView {
        GlideUtils.loadBackground(url, binding.root)
        return this
    }

    fun setOverlayColor(color: Int): ExcellenceRecordView {
        binding.titleBottomBg.setBackgroundColor(color)
        return this
    }

    fun loadImage(url: String): ExcellenceRecordView {
        ImageLoader3.with(context.applicationContext).load(url).into(binding.icon)
        return this
    }

    fun showPlans(planList: List<ExcellencePlanData>): ExcellenceRecordView {
        // Stored types [0, 1, 0] with type 0 keep the first and third plans and show the third one
        // first.
        val mList = planList.filter { it.type == type }.reversed()
        // An empty list shows the icon; otherwise the icon is hidden but still keeps its layout
        // space.
        if (mList.isEmpty()) {
            adapter.setList(mList)
            binding.icon.isVisible = true
        } else {
            binding.icon.isInvisible = true
            adapter.setList(mList)
        }

        return this
    }
}
