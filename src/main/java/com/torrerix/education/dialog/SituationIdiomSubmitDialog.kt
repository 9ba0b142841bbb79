/*
 * Shows a result dialog whose content depends on `type`. Type 0 shows the win icon, one button and
 * a falling-image animation. Type 1 shows the lose icon, two buttons and the same animation with
 * the lose image. Type 2 shows the win icon and one button, with no animation. Callers register
 * button actions through the setters, and each button runs its action and then closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationDialogSituationIdiomSubmitBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class SituationIdiomSubmitDialog(
    val dialogContext: Context,
    val type: Int,
    val viewData: SituationIdiomViewData
) :
    BaseDialog<EducationDialogSituationIdiomSubmitBinding>(dialogContext) {

    /**
     * Every callback defaults to a no-op, so a button still dismisses the dialog when no setter
     * was called. The field is read at click time, so a setter may also run after initView.
     */
    private var button11Callback: () -> Unit = {}
    fun setButton11Callback(callback: () -> Unit) {
        button11Callback = callback
    }

    private var button21Callback: () -> Unit = {}

    fun setButton21Callback(callback: () -> Unit) {
        button21Callback = callback
    }

    private var button22Callback: () -> Unit = {}

    fun setButton22Callback(callback: () -> Unit) {
        button22Callback = callback
    }

    override fun createBinding(): EducationDialogSituationIdiomSubmitBinding {
        return EducationDialogSituationIdiomSubmitBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Any other `type` value sets no icon or text here, and makes no button visible through
        // this method.
        when (type) {
            0 -> {
                ImageLoader3.with(dialogContext.applicationContext).load(viewData.winDialogIconUrl)
                    .into(binding.icon)
                binding.text.text = StringCipher.decryptString("")
                binding.button11.text = StringCipher.decryptString("")
                binding.button11.visibility = View.VISIBLE
                binding.nodeView.addImagePair(viewData.fallingNodeWin, viewData.fallingNodeWin)
                startFallingAnimation()
            }

            1 -> {
                ImageLoader3.with(dialogContext.applicationContext).load(viewData.loseDialogIconUrl)
                    .into(binding.icon)
                binding.text.text = StringCipher.decryptString("")
                binding.button21.visibility = View.VISIBLE
                binding.button22.visibility = View.VISIBLE
                binding.nodeView.addImagePair(viewData.fallingNodeLose, viewData.fallingNodeLose)
                startFallingAnimation()
            }

            2 -> {
                ImageLoader3.with(dialogContext.applicationContext).load(viewData.winDialogIconUrl)
                    .into(binding.icon)
                binding.text.text = StringCipher.decryptString("")
                binding.button11.text = StringCipher.decryptString("")
                binding.button11.visibility = View.VISIBLE
            }
        }
        // Color.parseColor throws IllegalArgumentException if themeColor or docColor is not a
        // parsable color string, which would abort initView.
        binding.button11.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.button22.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Button21 takes docColor rather than themeColor, so in type 1 its background differs from
        // button22's.
        binding.button21.setBackgroundColor(Color.parseColor(viewData.docColor))

        // 设置按钮点击事件
        binding.button11.setOnClickListener {
            // The callback runs before dismiss, so it still executes while the dialog is showing.
            button11Callback.invoke()
            dismiss()
        }
        binding.button21.setOnClickListener {
            button21Callback.invoke()
            dismiss()
        }
        binding.button22.setOnClickListener {
            button22Callback.invoke()
            dismiss()
        }
    }

    private fun startFallingAnimation() {
        binding.nodeView.visibility = View.VISIBLE
        binding.nodeView.setFallSpeed(16.0f)
        binding.nodeView.setSpawnFrequency(300)
        binding.nodeView.startLoop()
        // The main-thread Handler runs this after 10000 ms (10 seconds), stopping the spawn loop
        // and hiding the view. Nothing here removes the posted runnable.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.nodeView.stopLoop()
            binding.nodeView.visibility = View.INVISIBLE
        }, 10000)
    }
}
