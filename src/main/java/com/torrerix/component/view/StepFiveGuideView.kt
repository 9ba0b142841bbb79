/*
 * Shows a guide screen. setDataJson parses the configuration into guideData, then initView
 * attaches the inflated layout and calls setupGuide. setupGuide wires the back button, fills the
 * title and rows according to guideData.chessType, and binds the rows to a vertical RecyclerView.
 * Tapping a row opens StepFiveGuideActivity with the tapped step and the whole guideData.
 * setDataJson must run before initView; otherwise guideData is still null, no branch matches and
 * the list stays empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.adapter.StepFiveGuideAdapter
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding

import unnamed.StringCipher
import unnamed.ImageLoader

class StepFiveGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, so nothing shows until initView adds binding.root to this view.
     */
    private val binding: ComponentStepFiveGuideViewBinding = ComponentStepFiveGuideViewBinding.inflate(LayoutInflater.from(context))
    /**
     * setupGuide appends rows here and never clears them, so each call adds another set.
     */
    private val items = ArrayList<StepFiveGuideAdapterData>()
    /**
     * Null until setDataJson runs; it is also passed to the adapter and to every launched
     * activity.
     */
    private var guideData: StepFiveGuideViewData? = null

    private fun setupGuide() {

        ImageLoader.with(context).load(StringCipher.decryptString("")).into(binding.back)

        // Back closes the whole host activity, not just this view.
        binding.back.setOnClickListener {
            activity.finish()
        }

        // Type 1 yields five rows and types 2 to 4 yield four each. A null or any other value
        // keeps the inflated title and adds no rows.
        when (guideData?.chessType) {
            1 -> {
                binding.title.text = StringCipher.decryptString("")

                val p = StringCipher.decryptString("")

                val f = StringCipher.decryptString("")

                items.add(StepFiveGuideAdapterData(p, f))

                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
            }
            2 -> {
                binding.title.text = StringCipher.decryptString("")

                val p = StringCipher.decryptString("")

                val f = StringCipher.decryptString("")

                items.add(StepFiveGuideAdapterData(p, f))

                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
            }
            3 -> {
                binding.title.text = StringCipher.decryptString("")

                val p = StringCipher.decryptString("")

                val f = StringCipher.decryptString("")

                items.add(StepFiveGuideAdapterData(p, f))

                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
            }
            4 -> {
                binding.title.text = StringCipher.decryptString("")

                val p = StringCipher.decryptString("")

                val f = StringCipher.decryptString("")

                items.add(StepFiveGuideAdapterData(p, f))

                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
                items.add(StepFiveGuideAdapterData(StringCipher.decryptString(""), StringCipher.decryptString("")))
            }
        }

        // The callback receives the tapped row's step and sends it, with the current guideData, as
        // extras to the detail activity.
        val adapter = StepFiveGuideAdapter(items, guideData) { step ->
            val intent = Intent(context, StepFiveGuideActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), step)
            intent.putExtra(StringCipher.decryptString(""), guideData)
            activity.startActivity(intent)
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
    }

    override fun initView() {
        addView(binding.root)

        // Setup runs only here, so a later setDataJson does not change the title or rows already
        // shown.
        setupGuide()
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        // Stored without checks; it must be called before initView to have any effect on the list.
        guideData = Gson().fromJson(dataJson, StepFiveGuideViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }
}
