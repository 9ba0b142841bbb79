/*
 * Shows a 3x3 grid of labels over a turn view, and tapping the center cell spins the turn, invokes
 * the caller's callback and then closes the dialog. initView builds the grid, loads the background
 * and close-button images, and then applies overrides chosen by stepData.isMan. The items list is
 * shared: the adapter receives it first, and the type-specific step may replace it afterwards.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.page_step.adapter.WheelAdapter
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogWheelBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class WheelTurnDialog(
  context : Context ,
  private val stepData : StepViewData ,
  private val callback : () -> Unit ,
) : BaseDialog<CommonSdkStepDialogWheelBinding>(context) {

  private val adapter = WheelAdapter()
  /**
   * Holds nine labels, one for each cell of the 3-column grid, and index 4 is the center cell that
   * starts the spin.
   */
  private var items = mutableListOf(
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
    StringCipher.decryptString("") ,
  )

  override fun createBinding() : CommonSdkStepDialogWheelBinding {
    return CommonSdkStepDialogWheelBinding.inflate(LayoutInflater.from(context))
  }

  override fun initView() {
    setupRecyclerView()
    loadBackgroundImages()
    updateImageByType()
  }

  private fun setupRecyclerView() {
    binding.wheelRecycler.layoutManager = GridLayoutManager(context , 3)
    binding.wheelRecycler.addItemDecoration(
      GridSpacingItemDecoration(
        3 ,
        7 ,
        6 , true
      )
    )
    binding.wheelRecycler.adapter = adapter

    adapter.setList(items)
    updateChannelWidth()

    adapter.setOnItemClickListener { adapter , view , position ->
      // 只响应 3x3 网格的中间格子
      if (position == 4) {
        // 获取RecyclerView对应的ViewHolder
        val centerViewHolder =
          binding.wheelRecycler.findViewHolderForAdapterPosition(4) // 中间位置（3x3中的中间位置）
        // 轮子转盘开始转动
        binding.turn.setCurrentIndex(0)
        binding.turn.setTargetIndex(1)
        // The first lambda disables close and the center cell, which blocks a second spin or a
        // close through that button; the second lambda runs the callback, then dismisses 500 ms
        // later.
        binding.turn.startTurn({
          binding.close.isEnabled = false
          // 禁用中间位置的 View
          centerViewHolder?.itemView?.isEnabled = false
        } , {
          callback.invoke()
          binding.close.isEnabled = false // 在延迟前禁用 close
          // 使用 Handler 延迟 500ms
          Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
          } , 500)
        })
      }
    }
    binding.close.setOnClickListener {
      dismiss()
    }
  }

  private fun updateChannelWidth() {
    // Posting defers the read until after layout, because findViewByPosition(0) returns null
    // before the first cell exists; if it is still null, the channel width stays unchanged.
    binding.wheelRecycler.post {
      val view =
        (binding.wheelRecycler.layoutManager) ?.findViewByPosition(0)
      view ?.let {
        val width = view.measuredWidth
        binding.turn.setChannelWidth(width)
      }
    }
  }

  private fun loadBackgroundImages() {
    GlideUtils.loadImage(
      StringCipher.decryptString(
        ""
      ) , binding.layout
    )
    ImageLoader3.with(context.applicationContext)
      .load(StringCipher.decryptString(""))
      .into(binding.close)
  }

  private fun updateImageByType() {
    // Values 1, 2 and unlisted values keep the defaults, 3 replaces the background and all nine
    // labels, and 4 replaces the background and the label at index 1.
    when (stepData.isMan) {
      1 -> {
      }

      2 -> {
      }

      3 -> {
        GlideUtils.loadImage(
          StringCipher.decryptString(
            ""
          ) , binding.layout
        )
        items = mutableListOf(
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
          StringCipher.decryptString("") ,
        )
        // Assigning a new list alone does not update the grid, so the adapter must be given the
        // replacement.
        adapter.setList(items)
      }

      4 -> {
        GlideUtils.loadImage(
          StringCipher.decryptString(
            ""
          ) , binding.layout
        )
        items[1] =
          StringCipher.decryptString("")
      }
    }
  }
}
