/*
 * Collects a RedPckRecordData (amount, date and channel label) in a dialog and returns it through
 * resultCallback. initView first applies the tint and loads the three channel icons. It then wires
 * listeners that share two local variables, selectType and selectDate, which the lambdas capture
 * and so keep for the dialog's lifetime. Choosing a channel or a date only updates that state and
 * the views. The confirm button checks the channel, the amount and the date, builds the record,
 * invokes the callback and then dismisses the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.RedPckRecordData
import com.torrerix.tool.databinding.ToolDialogRedPckRecordBinding
import unnamed.ColorUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.limitInput

class RedPckRecordDialog(
    context: Context,
    private val tintColor: String,
    private val resultCallback: (data: RedPckRecordData) -> Unit
) : BaseDialog<ToolDialogRedPckRecordBinding>(context) {

    override fun createBinding(): ToolDialogRedPckRecordBinding {
        return ToolDialogRedPckRecordBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // -1 means no channel chosen yet; the click handlers set 0, 1 or 2 for weixinPay, aliPay
        // and otherPay.
        var selectType = -1
        var selectDate = ""

        // 设置样式，颜色
        applyTheme()

        // 三个选择按钮点击事件
        binding.weixinPay.setOnClickListener {
            // Hiding all three markers before showing one keeps at most one marker visible at a
            // time.
            hideSections()
            binding.weixinSelect.visibility = View.VISIBLE
            selectType = 0
        }
        binding.aliPay.setOnClickListener {
            hideSections()
            binding.aliSelect.visibility = View.VISIBLE
            selectType = 1
        }
        binding.otherPay.setOnClickListener {
            hideSections()
            binding.otherSelect.visibility = View.VISIBLE
            selectType = 2
        }

        // 取消按钮点击事件
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }

        // 限制金额输入格式
        binding.dialogMoney.limitInput(10, 2)

        // 选择时间点击事件
        binding.dialogDate.setOnClickListener {
            DatePickerDialog(context) {
                // The date is kept only as this formatted text, and the record stores the same
                // string.
                selectDate =
                    "${it.year}年${it.monthOfYear + 1}月${it.dayOfMonth}日"
                binding.dialogDate.text = selectDate
            }.show()
        }

        // 添加按钮点击事件
        binding.dialogCertain.setOnClickListener {
            // Trimming makes whitespace-only input count as blank.
            val money = binding.dialogMoney.text.toString().trim()
            // The checks run in order: channel, then amount, then date. The first one that fails
            // shows a toast and returns, so the dialog stays open for correction.
            if (selectType == -1) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (money.isBlank()) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (selectDate.isBlank()) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only 0, 1 or 2 can reach this point, so 2 is the case that takes the else branch.
            val type = when (selectType) {
                0 -> StringCipher.decryptString("")
                1 -> StringCipher.decryptString("")
                else -> StringCipher.decryptString("")
            }
            val recordData = RedPckRecordData(
                money,
                selectDate, type
            )

            // The callback runs before dismiss, so the caller receives the record while the dialog
            // is still showing.
            resultCallback.invoke(recordData)
            dismiss()
        }
    }

    /**
     * 隐藏选中按钮
     */
    private fun hideSections() {
        // GONE removes the markers from layout as well as hiding them.
        binding.weixinSelect.visibility = View.GONE
        binding.aliSelect.visibility = View.GONE
        binding.otherSelect.visibility = View.GONE
    }

    /**
     * 应用样式
     */
    private fun applyTheme() {
        // A blank tintColor skips all tinting and leaves the layout's default colors, but the
        // icons below still load. A non-blank value that Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (tintColor.isNotBlank()) {
            binding.dialogCertain.setBackgroundColor(Color.parseColor(tintColor))
            binding.aliSelect.setBackgroundColor(Color.parseColor(tintColor))
            binding.weixinSelect.setBackgroundColor(Color.parseColor(tintColor))
            binding.otherSelect.setBackgroundColor(Color.parseColor(tintColor))
            // The top background fades from the tint at 0.2 alpha down to a fixed second color.
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ColorUtils2.instance.parseColorWithAlpha(tintColor, 0.2f),
                    Color.parseColor(StringCipher.decryptString(""))
                )
            )

            binding.topBg.background = gradient
        }
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.weixinPay)
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.aliPay)
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.otherPay)
    }
}
