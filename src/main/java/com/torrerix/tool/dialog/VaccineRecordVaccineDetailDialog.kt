/*
 * Shows one vaccine record read-only, with the name, date and location taken from data. The del
 * button is colored from viewData and, when tapped, runs onClick and then dismisses the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolDialogVaccineRecordVaccineDetaileBinding

class VaccineRecordVaccineDetailDialog(val dialogContext: Context,
                                       val viewData: VaccineRecordViewData,
                                       val data: VaccineRecordData, val onClick: () -> Unit) : BaseDialog<ToolDialogVaccineRecordVaccineDetaileBinding>(dialogContext){
    override fun createBinding(): ToolDialogVaccineRecordVaccineDetaileBinding {
        return ToolDialogVaccineRecordVaccineDetaileBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // onClick runs before dismiss, so the caller's callback executes while the dialog is still
        // showing.
        binding.del.setOnClickListener {
            onClick()
            dismiss()
        }
        binding.name.text = data.name
        binding.date.text = data.date
        binding.location.text = data.location
        // Color.parseColor throws for strings it cannot parse, so docColor and themeColor must
        // both be valid color strings.
        binding.del.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.del.setTextColor(Color.parseColor(viewData.themeColor))
    }
}
