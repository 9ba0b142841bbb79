/*
 * Lets the user style a floating window by choosing a background color, a text color and a
 * transparency, with each choice previewed live, and hands the result to the callback on save.
 * Both color grids show one palette: the view model's getTabNames list with its first entry
 * dropped. selectBgColor and selectTextColor rebuild that list and index it by adapter position,
 * so positions in both adapters line up with it. Choices accumulate in windowData and alpha, which
 * the save click passes on. initView wires listeners first, then loads the palettes with default
 * selections, then applies the fixed theme colors.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.adapter.FloatColorAdapter
import com.torrerix.tool.data.FloatWindowData
import com.torrerix.tool.databinding.ToolDialogFloatingCustomBinding
import com.torrerix.tool.viewmodel.FloatWindowViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class FloatingDialog(
    context: Context,
    private val color: String,
    private val callback: (FloatWindowData, Float) -> Unit
) : BaseDialog<ToolDialogFloatingCustomBinding>(context) {

    private val bgColorAdapter = FloatColorAdapter()
    private val textColorAdapter = FloatColorAdapter()
    /**
     * This single mutable instance is updated on every selection. The callback receives this same
     * object rather than a snapshot.
     */
    private val windowData = FloatWindowData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
    private val viewModel = FloatWindowViewmodel()
    /**
     * alpha is opacity from 0 to 1 taken from the seek bar. It stays 1, fully opaque, if the bar
     * is never moved.
     */
    private var alpha = 1f

    override fun createBinding() = ToolDialogFloatingCustomBinding.inflate(LayoutInflater.from(context))

    override fun getGravity() = Gravity.BOTTOM

    override fun initView() {
        setupListeners()
        initColors()
        applyThemeTextColors()
    }

    private fun initColors() {
        val backgroundColor: MutableList<String> = viewModel.getTabNames()
        // removeAt needs a mutable list with at least one entry, or it throws
        // IndexOutOfBoundsException.
        backgroundColor.removeAt(0)
        bgColorAdapter.setNewData(backgroundColor)
        textColorAdapter.setNewData(backgroundColor)
        // The defaults pick the second palette entry for the background and the first for text.
        // The view model must therefore return at least three names, since index 1 is read after
        // one name is removed.
        selectBgColor(1)
        selectTextColor(0)
    }

    private fun selectBgColor(position: Int) {
        // Palette position p maps to index p+1 of the view model's list. For example, position 0
        // is its second name.
        val backgroundColor: MutableList<String> = viewModel.getTabNames()
        backgroundColor.removeAt(0)
        val color = backgroundColor[position]
        binding.floatingPreview.setBackgroundColor(Color.parseColor(color))
        binding.floatingBg.visibility = View.GONE
        // bgImg receives a color string here, and floatingBg is hidden so that the solid preview
        // color is what shows.
        windowData.bgImg = color
        bgColorAdapter.setSelectedPosition(position)
    }

    private fun applyThemeTextColors() {
        binding.dialogFloatSave.setBackgroundColor(Color.parseColor(color))
        // circle1 in each of the six number views gets a fixed color here. circle2 instead follows
        // the chosen text color in selectTextColor.
        binding.number1.circle1.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.number2.circle1.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.number3.circle1.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.number4.circle1.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.number5.circle1.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.number6.circle1.setTextColor(Color.parseColor(StringCipher.decryptString("")))
    }

    private fun selectTextColor(position: Int) {
        val backgroundColor: MutableList<String> = viewModel.getTabNames()
        backgroundColor.removeAt(0)
        val color = backgroundColor[position]
        textColorAdapter.setSelectedPosition(position)
        windowData.textColor = color
        binding.number1.circle2.setTextColor(Color.parseColor(color))
        binding.number2.circle2.setTextColor(Color.parseColor(color))
        binding.number3.circle2.setTextColor(Color.parseColor(color))
        binding.number4.circle2.setTextColor(Color.parseColor(color))
        binding.number5.circle2.setTextColor(Color.parseColor(color))
        binding.number6.circle2.setTextColor(Color.parseColor(color))
    }

    private fun setupListeners() {
        binding.dialogFloatClose.setOnClickListener { view ->
            this@FloatingDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Both grids lay out eight colors per row.
        binding.dialogFloatRecyclerBg.setLayoutManager(GridLayoutManager(context, 8))
        binding.dialogFloatRecyclerBg.setAdapter(bgColorAdapter)
        binding.dialogFloatRecyclerTextColor.setLayoutManager(GridLayoutManager(context, 8))
        binding.dialogFloatRecyclerTextColor.setAdapter(textColorAdapter)

        binding.dialogFloatSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps inversely to opacity. For example, progress 25 gives alpha 0.75
                // and the label 25%. The label is recomputed from alpha and truncated by toInt
                // rather than taken from progress.
                val alphaValue = 1f - (progress / 100f)
                binding.floatingPreview.alpha = alphaValue
                alpha = alphaValue
                binding.dialogFloatTransparent.text =
                    ((1f - alphaValue) * 100).toInt().toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Tracking fires only when a drag ends, so each drag produces one event instead of
                // one per progress change.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })

        bgColorAdapter.setOnItemClickListener { adapter, view, position ->
            selectBgColor(position)
        }

        textColorAdapter.setOnItemClickListener { adapter, view, position ->
            selectTextColor(position)
        }

        binding.dialogFloatSave.setOnClickListener { view ->
            if (windowData.textColor.isBlank() || windowData.textBgColor.isBlank()) {
                Toast.makeText(
                    context,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // The callback runs before dismiss and receives the latest seek-bar opacity, which is
            // 1 if the bar was never moved.
            callback(windowData, alpha)
            this@FloatingDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
