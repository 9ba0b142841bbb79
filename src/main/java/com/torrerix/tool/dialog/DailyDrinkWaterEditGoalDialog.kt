/*
 * Lets the user set a daily water goal in ml, either by typing it or by estimating it from gender
 * and weight. The calculate button writes its estimate into mlText. The confirm button prefers the
 * typed goal and falls back to parsing mlText, so a typed value overrides the estimate. Either way
 * the number goes to callBack and the dialog closes.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.DailyDrinkWaterViewData
import com.torrerix.tool.databinding.ToolDialogDailyDrinkWaterEditGoalBinding
import unnamed.GenderInputFilter
import unnamed.StringCipher
import unnamed.ToastHelper

class DailyDrinkWaterEditGoalDialog(
    val dialogContext: Context,
    val viewData: DailyDrinkWaterViewData,
    val callBack: (count: Int) -> Unit
) : BaseDialog<ToolDialogDailyDrinkWaterEditGoalBinding>(dialogContext) {

    override fun createBinding(): ToolDialogDailyDrinkWaterEditGoalBinding {
        return ToolDialogDailyDrinkWaterEditGoalBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Gender input is capped at one character and is further filtered by GenderInputFilter.
        binding.gender.filters = arrayOf(GenderInputFilter(), InputFilter.LengthFilter(1))
        binding.editGoal.setText(StringCipher.decrypt(""))

        binding.yesButton.setOnClickListener {
            val inputText = binding.editGoal.text.toString()
            if (inputText.isBlank()) {
                // With no typed goal, the number before the first decrypted separator in mlText is
                // used, so an estimate shown as 2800 plus its suffix yields 2800.
                val number = binding.mlText.text.toString().split(StringCipher.decrypt(""))[0].toInt()
                callBack(number)
                dismiss()
            } else {
                val number = inputText.toInt()
                // Typed goals above 9999 get a toast and the dialog stays open, while 9999 itself
                // is accepted.
                if (number > 9999) {
                    ToastHelper.showToast(dialogContext, StringCipher.decrypt(""), 600L)
                    return@setOnClickListener
                }
                callBack(number)
                dismiss()
            }
        }

        binding.calculateButton.setOnClickListener {
            val gender = binding.gender.text.toString().trim()
            val weight = binding.weight.text.toString().trim()
            if (gender.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            if (weight.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            // Weight must be 1 to 300, so 0 or anything above 300 shows a toast and nothing is
            // calculated.
            if (weight.toInt() > 300 || weight.toInt() == 0) {
                ToastHelper.showToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            // 按性别与体重估算目标饮水量
            val spendMl = if (gender == StringCipher.decrypt("")) weight.toInt() * 40 else weight.toInt() * 35
            binding.mlText.text = spendMl.toString() + StringCipher.decrypt("")
        }
    }
}
