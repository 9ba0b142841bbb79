/*
 * Shows the reading-book items whose state is true in a two-column grid, styled from a BoCaiData
 * passed in the launching intent. onViewInflate reads that data, sets the background image or
 * gradient, loads ReadBookManager data on the IO dispatcher and hands the state-true subset to the
 * adapter on the main thread. enterEditMode shows the bottom bar and wires the select and confirm
 * buttons. Confirm leaves edit mode and calls syncSelectedData, which saves the toggled states and
 * reloads the grid. selectMode decides whether item taps do anything, and edits act on the item
 * objects held in adapter.data.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.R
import com.torrerix.education.adapter.ReadBookEditQuickAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiEditActivityBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.StringCipher

class BoCaiEditActivity : BaseActivity<EducationBoCaiEditActivityBinding>() {

    /**
     * Set true by enterEditMode and false by confirm; the item click listener only acts while it
     * is true.
     */
    var selectMode: Boolean = false


    val adapter: ReadBookEditQuickAdapter = ReadBookEditQuickAdapter(false)

    lateinit var boCaiData: BoCaiData
    /**
     * Flipped on each tap of select; its new value picks which state every shown item gets and
     * which icon is drawn.
     */
    var allSelected: Boolean = false

    var selectedItems: List<ReadBookItemData> = mutableListOf()
    var items: List<ReadBookItemData> = mutableListOf()
    var positions: List<Int> = mutableListOf()

    override fun inflateBinding(): EducationBoCaiEditActivityBinding {
        return EducationBoCaiEditActivityBinding.inflate(LayoutInflater.from(this))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewInflate() {
        with(getBinding()) {
            linear.setOnClickListener {
                onBackPressed()
            }
            edit.setOnClickListener { enterEditMode() }

            // The cast throws if the extra is missing or of another type, and boCaiData must be
            // set before themeColor is read below.
            boCaiData = intent.getSerializableExtra(StringCipher.decrypt("")) as BoCaiData

            val data = boCaiData

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // includes the gradient colours further down.
            confirm.setBackgroundColor(Color.parseColor(boCaiData.themeColor ?: StringCipher.decrypt("")))

            // A non-blank secondUrl image wins; the gradient is used only when both colours are
            // non-blank, otherwise the root background is left as it is.
            if (data.secondUrl.isNullOrBlank().not()) {
                GlideUtils.loadImage(this@BoCaiEditActivity, root, data.secondUrl)
            } else {
                if (data.bgColorStart.isNullOrBlank()
                        .not() && data.bgColorEnd.isNullOrBlank().not()
                ) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd)
                        )
                    )
                    root.background = gradientDrawable
                }
            }

            // The adapter stays empty until this finishes, and setList must run on the main
            // thread, hence withContext.
            lifecycleScope.launch(Dispatchers.IO) {
                selectedItems = ReadBookManager.requestData().filter {
                    it.state
                }.toMutableList()

                items = ReadBookManager.requestData().toMutableList()

                withContext(Dispatchers.Main) {
                    adapter.setList(selectedItems)
                }
            }

            recycler.adapter = adapter
            recycler.layoutManager = GridLayoutManager(this@BoCaiEditActivity, 2)
            recycler.addItemDecoration(
                VerticalSpacingItemDecoration(
                    10, false
                )
            )
            // Toggling changes the adapter's own item object, which is only persisted when confirm
            // runs syncSelectedData.
            adapter.setOnItemClickListener { adapter, view, position ->
                if (selectMode) {
                    val item = this@BoCaiEditActivity.adapter.getItem(position)
                    item.state = !item.state
                    this@BoCaiEditActivity.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun enterEditMode() {
        with(getBinding()) {
            selectMode = true
            adapter.isEditMode = selectMode
            adapter.notifyDataSetChanged()

            bottom.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the space the edit button takes in the layout.
            edit.visibility = View.INVISIBLE

            // Each call to enterEditMode replaces the select and confirm listeners rather than
            // adding more.
            select.setOnClickListener {
                allSelected = allSelected.not()

                if (allSelected) {
                    this@BoCaiEditActivity.adapter.data.forEach {
                        it.state = false
                    }
                    adapter.notifyDataSetChanged()
                    select.setImageResource(R.mipmap.round_select_yes)
                } else {
                    this@BoCaiEditActivity.adapter.data.forEach {
                        it.state = true
                    }
                    adapter.notifyDataSetChanged()
                    select.setImageResource(R.mipmap.round_hui_btn)
                }
            }

            confirm.setOnClickListener {
                selectMode = false

                adapter.isEditMode = selectMode
                adapter.notifyDataSetChanged()
                syncSelectedData()

                bottom.visibility = View.GONE
                edit.visibility = View.VISIBLE
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun syncSelectedData() {
        // Unlike the first load, this reading and the save below run on the calling thread, the
        // main thread when confirm triggers it.
        val newData = ReadBookManager.requestData()

        // Items cleared in edit mode flip their stored state by name
        adapter.data.forEach { item ->
            if (item.state.not()) {
                // find returns only the first entry with a matching name; a name with no match is
                // skipped.
                newData.find {
                    it.name == item.name
                }?.apply {
                    this.state = !this.state
                }
            }
        }

        ReadBookManager.saveDataList(newData)

        // Example: stored A, B and C are true and B was tapped in edit mode; B flips to false in
        // newData, is saved, and the grid then shows A and C.
        val final = newData.filter {
            it.state
        }.toMutableList()

        adapter.setList(final)
    }

}
