/*
 * Shows a fixed three-column grid of nine entries inside a JsonBaseView, and tapping a cell opens
 * StepMusicIconActivity. initView attaches the inflated layout, gives the list to
 * StepMusicIconAdapter and wires up the recycler. The JSON and lifecycle overrides do nothing, so
 * no outside data changes the grid.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.databinding.EducationViewMusicChartsBinding
import unnamed.StringCipher

class MusicChartsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so nothing appears until initView adds its root to this view.
     */
    private val binding = EducationViewMusicChartsBinding.inflate(LayoutInflater.from(context))
    private val chartNames = mutableListOf(
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")
    )
    private val iconAdapter = StepMusicIconAdapter()



    override fun initView() {
        addView(binding.root)
        iconAdapter.setList(chartNames)
        // Opens the icon screen for the clicked grid position
        iconAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, StepMusicIconActivity::class.java)
            // The extra carries the tapped position, not the entry's text.
            intent.putExtra(StringCipher.decryptString(""), position)
            context.startActivity(intent)
        }

        // Three spans put the items three to a row.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = iconAdapter
    }

    /**
     * Left empty, so returning to this screen does not reload the grid.
     */
    override fun onResume() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }

    override fun setViewJson(viewJson: String) {
    }

}
