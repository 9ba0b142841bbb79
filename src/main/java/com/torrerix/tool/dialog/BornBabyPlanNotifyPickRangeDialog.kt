package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogBornBabyPlanNotifyPickRangeBinding
import unnamed.StringCipher
import unnamed.ToastHelper

class BornBabyPlanNotifyPickRangeDialog(val dialogContext: Context,val viewData : BaseJsonViewData, val click : (Pair<Int,Int>) -> Unit) : BaseDialog<ToolDialogBornBabyPlanNotifyPickRangeBinding>(dialogContext) {

    override fun createBinding(): ToolDialogBornBabyPlanNotifyPickRangeBinding =
        ToolDialogBornBabyPlanNotifyPickRangeBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initViews() {
        val list = mutableListOf<Int>()
        for (i in 1..50) {
            list.add(i)
        }
        binding.firstPicker.setData(list)
        binding.secondPicker.setData(list)
        binding.yesText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.disText.setOnClickListener {
            dismiss()
        }
        binding.yesText.setOnClickListener {
            val start = list[binding.firstPicker.currentItemPosition]
            val end = list[binding.secondPicker.currentItemPosition]
            if(end < start){
                ToastHelper.showToast(dialogContext,StringCipher.decrypt(""),600)
                return@setOnClickListener
            }

            click.invoke(start to end)
            dismiss()
        }
    }

    override fun getDialogHeight(): Int = 80
}
