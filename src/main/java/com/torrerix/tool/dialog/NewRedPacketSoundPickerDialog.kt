/*
 * Shows four sound choices as pairs of a circle and a label, and reports the chosen sound name to
 * the caller. initView builds the text and circle lists in the same order as soundNames, so one
 * index links a circle, its label and its name. Tapping a circle colors that pair with the theme
 * color. After a delay on the main thread, it passes the name to click and closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import com.torrerix.component.view.RoundCircleView
import com.torrerix.tool.data.NewRedPacketReminderViewData
import com.torrerix.tool.databinding.ToolDialogNewRedPacketSoundPickerBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher

class NewRedPacketSoundPickerDialog(
    val dialogContext: Context,
    val viewData: NewRedPacketReminderViewData,
    val click: (String) -> Unit
) :
    BaseDialog<ToolDialogNewRedPacketSoundPickerBinding>(dialogContext) {

    /**
     * Tied to the main looper so the delayed callback runs on the UI thread, where dismiss is
     * called.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var textViews: List<TextView> = ArrayList()
    private var circleViews: List<RoundCircleView> = ArrayList()
    /**
     * The order must match text1..text4 and stroke1..stroke4, because selectSound uses one index
     * for all three lists.
     */
    private var soundNames = mutableListOf<String>().apply {
        add(StringCipher.decryptString(""))
        add(StringCipher.decryptString(""))
        add(StringCipher.decryptString(""))
        add(StringCipher.decryptString(""))
    }


    override fun initView() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts, such as #RRGGBB.
        binding.title.setTextColor(Color.parseColor(viewData.themeColor))
        textViews = mutableListOf(binding.text1, binding.text2, binding.text3, binding.text4)
        circleViews = mutableListOf(
            binding.stroke1,
            binding.stroke2,
            binding.stroke3,
            binding.stroke4
        )
        circleViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                selectSound(index)
            }
        }
    }

    private fun selectSound(index: Int) {
        circleViews[index].setStrokeColor(Color.parseColor(viewData.themeColor))
        textViews[index].setTextColor(Color.parseColor(viewData.themeColor))
        // The 800 ms delay keeps the highlighted pair visible before the dialog closes.
        handler.postDelayed({
            click(soundNames[index])
            dismiss()
        }, 800L)
    }

    override fun createBinding(): ToolDialogNewRedPacketSoundPickerBinding =
        ToolDialogNewRedPacketSoundPickerBinding.inflate(LayoutInflater.from(dialogContext))
}
