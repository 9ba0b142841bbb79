/*
 * Lets the user pick a start and an end number from 1 to 50 on two pickers and hands them to the
 * callback as a pair. The confirm button rejects an end below the start with a toast and keeps the
 * dialog open.
 */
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

    override fun initView() {
        // Both pickers share this list, so a position maps straight to its value: position 0 is 1
        // and position 49 is 50.
        val list = mutableListOf<Int>()
        for (i in 1..50) {
            list.add(i)
        }
        binding.picker1.setData(list)
        binding.picker2.setData(list)
        // themeColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.yes.setTextColor(Color.parseColor(viewData.themeColor))
        binding.dis.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            val start = list[binding.picker1.currentItemPosition]
            val end = list[binding.picker2.currentItemPosition]
            // Equal values pass, which gives a one-number range such as (5, 5).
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
