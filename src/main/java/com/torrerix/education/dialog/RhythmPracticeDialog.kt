/*
 * Lets the user pick one of three rhythm speeds, held as 800, 1000 or 1200 in the mutable speed
 * field. Setup first highlights the button matching the incoming speed and tints the other
 * controls with the theme colour. Each speed button then clears all three buttons before
 * highlighting itself, so only one stays highlighted. Confirm passes the current speed to click
 * and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogPhythmPracticeBinding
import unnamed.StringCipher

/**
 * speed starts as the caller's value and is overwritten by each speed-button tap; click receives
 * it only on confirm.
 */
class RhythmPracticeDialog(
    val dialogContext: Context,
    var speed: Long,
    val viewData:BaseJsonViewData,
    val click: (Long) -> Unit
) :
    BaseDialog<EducationDialogPhythmPracticeBinding>(dialogContext) {

    override fun createBinding(): EducationDialogPhythmPracticeBinding {
        return EducationDialogPhythmPracticeBinding.inflate(
            LayoutInflater.from(
                dialogContext
            )
        )
    }

    override fun initView() {
        // 高亮显示当前速度
        highlightSelectedSpeed()

        // Closing this way skips click, so the caller never sees a changed speed.
        binding.dismissView.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            click(speed)
            dismiss()
        }

        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        val color = Color.parseColor(viewData.themeColor)

        binding.fastButton.setOnClickListener {
            resetSpeedButtons()
            binding.fastButton.setBackgroundColor(color)
            binding.fastButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            // These three numbers must match the cases in highlightSelectedSpeed, or reopening
            // with the chosen speed highlights nothing.
            speed = 800L
        }

        binding.normalButton.setOnClickListener {
            resetSpeedButtons()
            binding.normalButton.setBackgroundColor(color)
            binding.normalButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            speed = 1000L
        }

        binding.slowButton.setOnClickListener {
            resetSpeedButtons()
            binding.slowButton.setBackgroundColor(color)
            binding.slowButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            speed = 1200L
        }
    }

    private fun highlightSelectedSpeed() {
        val color = Color.parseColor(viewData.themeColor)
        // 根据当前速度设置对应的按钮为高亮
        when (speed) {
            800L -> {
                binding.fastButton.setBackgroundColor(color)
                binding.fastButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
            1000L -> {
                binding.normalButton.setBackgroundColor(color)
                binding.normalButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
            1200L -> {
                binding.slowButton.setBackgroundColor(color)
                binding.slowButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }

        binding.asdLabel.setTextColor(color)
        binding.dismissView.setStrokeColor(color)
        binding.confirmButton.setBackgroundColor(color)
    }

    /**
     * Sets all three buttons to their unselected colours. Every speed tap calls this before
     * highlighting the tapped button.
     */
    private fun resetSpeedButtons() {
        binding.fastButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.fastButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.normalButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.normalButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.slowButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.slowButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }
}
