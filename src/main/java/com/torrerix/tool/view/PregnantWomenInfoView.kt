/*
 * Shows the stored mother's details and lets a dialog replace them. onResume loads them from
 * PregnantRecordViewModel and showInfo fills the card. The dialog's callback stores the new data
 * at once and redraws, so saveData has nothing left to do.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.PregnantWomenInfoData
import com.torrerix.tool.data.PregnantWomenInfoViewData
import com.torrerix.tool.databinding.ToolViewPregnantWomenInfoBinding
import com.torrerix.tool.dialog.PregnantWomenInfoEditDialog
import com.torrerix.tool.viewmodel.PregnantRecordViewModel
import unnamed.ImageLoader3

/** The mother-to-be's card: her name, age, hospital and photo, kept as its dialog edits them. */
class PregnantWomenInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = ToolViewPregnantWomenInfoBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: PregnantWomenInfoViewData
    private val viewModel = PregnantRecordViewModel()
    /**
     * An empty record until the first onResume loads the stored one; the dialog opens with
     * whatever this holds.
     */
    private var info = PregnantWomenInfoData()

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, PregnantWomenInfoViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        addView(binding.root)
        // themeColor must be a colour string that Color.parseColor can read, or initView throws.
        binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.edit.setOnClickListener {
            PregnantWomenInfoEditDialog(context, viewData, info) {
                // The edited data is kept in memory, stored and shown in one step, so leaving the
                // page right after editing loses nothing.
                info = it
                viewModel.saveInfo(context, it)
                showInfo()
            }.show()
        }
    }

    private fun showInfo() {
        binding.name.text = info.name
        binding.age.text = info.age
        binding.hospital.text = info.hospital
        ImageLoader3.with(context).load(info.url).into(binding.photo)
    }

    override fun onResume() {
        info = viewModel.loadInfo(context)
        showInfo()
    }

    override fun saveData() {}

    override fun onRelease() {}
}
