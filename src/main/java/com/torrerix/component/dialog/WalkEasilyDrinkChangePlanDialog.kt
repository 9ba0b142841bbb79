/*
 * Lets the user edit a drinking plan's cup count (steps of 1, from 1 to 10) and volume in
 * millilitres (steps of 50, from 50 to 1000), showing each value in its text field. The click
 * listeners change the cups and milliliters properties directly. The callback receives those
 * properties only from the confirm button, while the exit image closes the dialog without calling
 * it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.WalkEasilyDrinkChangePlanDialogBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class WalkEasilyDrinkChangePlanDialog(context: Context, var cups: Int, var milliliters: Int
                                      ,val callback:(cups:Int,milliliters:Int)->Unit
) : BaseDialog<WalkEasilyDrinkChangePlanDialogBinding>(context) {
    override fun createBinding(): WalkEasilyDrinkChangePlanDialogBinding {
        return WalkEasilyDrinkChangePlanDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.changePlanCupNumber.setText(cups.toString())
        binding.changePlanMlNumber.setText(milliliters.toString())
        ImageLoader.with(context).load(StringCipher.getString("")).into(binding.changePlanExist)
        binding.changePlanCupMin.setOnClickListener {
            // Decrements only while above 1, so 2 becomes 1 and later presses do nothing. A
            // starting value outside 1..10 is never changed by either cup button.
            if (cups > 1 && cups <= 10) {
                cups--
                binding.changePlanCupNumber.setText(cups.toString())
            }

        }

        binding.changePlanCupPlus.setOnClickListener {
            if (cups >= 1 && cups < 10) {
                cups++
                binding.changePlanCupNumber.setText(cups.toString())
            }
        }

        binding.changePlanMlMin.setOnClickListener {
            // Starting at 100, one press gives 50, and further presses stop there because 50 is
            // not above 50.
            if (milliliters > 50 && milliliters <= 1000) {
                milliliters -= 50
                binding.changePlanMlNumber.setText(milliliters.toString())
            }
        }

        binding.changePlanMlPlus.setOnClickListener {
            if (milliliters >= 50 && milliliters < 1000) {
                milliliters += 50
                binding.changePlanMlNumber.setText(milliliters.toString())
            }
        }

        binding.changePlanExist.setOnClickListener { dismiss() }

        // The dialog closes only after the callback returns, so the callback runs while the dialog
        // is still showing.
        binding.changePlanBt.setOnClickListener {
            callback(cups, milliliters)
            dismiss()
        }
    }
}
