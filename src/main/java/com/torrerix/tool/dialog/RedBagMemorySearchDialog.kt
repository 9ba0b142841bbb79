/*
 * Collects optional search filters for a date, a type and a sender in a dialog, then opens
 * RedBagMemorySearchActivity with them. initView calls loadImages first to set themed images and
 * colors, then wires each control. The date field is filled from a date picker, and the type field
 * is filled from a list that the type field shows and hides. The confirm button checks the input,
 * stopping at the first failed check with a toast and leaving the dialog open. Otherwise it starts
 * the activity with the view data and the three trimmed strings, then dismisses the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.activity.RedBagMemorySearchActivity
import com.torrerix.tool.adapter.RedBagMemoryTypeAdapter
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolDialogRedBagMemorySearchBinding
import com.page.travel.dialog.BaseDialog

import java.util.Calendar

import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 【这个类是做什么的】
 * 你可以把它理解成一个“搜索条件窗口”。
 *
 * 它会显示日期、类型等输入项，让用户填好后，
 * 点搜索，再打开 RedBagMemorySearchActivity 查对应的记录。
 */
class RedBagMemorySearchDialog(
    val dialogContext: Context,
    val viewData: RedBagMemoryViewData
) : BaseDialog<ToolDialogRedBagMemorySearchBinding>(dialogContext) {

    override fun createBinding() = ToolDialogRedBagMemorySearchBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        loadImages()
        binding.recycler.layoutManager = LinearLayoutManager(dialogContext)
        val adapter = RedBagMemoryTypeAdapter()
        binding.recycler.adapter = adapter
        // Fills the type list with ten fixed entries; choosing one is the only way the code here
        // sets the type text.
        adapter.setNewData(mutableListOf(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt("")))

        binding.date.setOnClickListener {
            DatePickerDialog(dialogContext) {
                // The picker's month is zero-based, so one is added; choosing January writes 1,
                // and the confirm step subtracts it again.
                binding.date.text = "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
            }.show()
        }

        binding.type.setOnClickListener {
            // This uses INVISIBLE rather than GONE, so the list keeps its layout space while
            // hidden.
            binding.recycler.visibility = if (binding.recycler.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }

        binding.dis.setOnClickListener {
            dismiss()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            binding.type.text = adapter.getItem(position) as String
            binding.recycler.visibility = View.INVISIBLE
        }

        binding.yes.setOnClickListener {
            val date = binding.date.text.toString().trim()
            val type = binding.type.text.toString().trim()
            val sender = binding.sender.text.toString().trim()

            // At least one filter must be non-blank; the date is optional and is checked only when
            // present.
            if (date.isBlank() && type.isBlank() && sender.isBlank()) {
                Toast.makeText(dialogContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (date.isNotBlank()) {
                try {
                    // The text is split on three separators, blank pieces are dropped and each
                    // piece is parsed as an integer; a non-numeric piece throws and is caught
                    // below.
                    val parts = date.split(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""))
                        .filter { it.isNotBlank() }
                        .map { it.toInt() }
                    if (parts.size != 3) {
                        Toast.makeText(dialogContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val inputYear = parts[0]
                    // Calendar months are zero-based, so an input month of 3 becomes 2.
                    val inputMonth = parts[1] - 1
                    val inputDay = parts[2]
                    val now = Calendar.getInstance()
                    val todayYear = now.get(Calendar.YEAR)
                    val todayMonth = now.get(Calendar.MONTH)
                    val todayDay = now.get(Calendar.DAY_OF_MONTH)
                    // Both dates are set to midnight with zero milliseconds, so only the day is
                    // compared: today passes, tomorrow is rejected. Calendar is lenient by
                    // default, so day 31 in a 30-day month rolls into the next month instead of
                    // throwing.
                    val inputDate = Calendar.getInstance().apply {
                        set(inputYear, inputMonth, inputDay, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    val todayDate = Calendar.getInstance().apply {
                        set(todayYear, todayMonth, todayDay, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    // 不允许选择今天之后的日期
                    if (inputDate.after(todayDate)) {
                        Toast.makeText(dialogContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    // Catches parse errors and any Calendar error, keeps the dialog open and sends
                    // nothing.
                    Toast.makeText(dialogContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            val intent = Intent(context, RedBagMemorySearchActivity::class.java)
            // All four extras are always added; blank filters arrive as empty strings rather than
            // being left out.
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), date)
            intent.putExtra(StringCipher.decrypt(""), type)
            intent.putExtra(StringCipher.decrypt(""), sender)
            dialogContext.startActivity(intent)
            dismiss()
        }
    }

    /**
     * 【这段代码是干什么的】
     * 它负责加载弹窗里用到的图片，例如搜索按钮和几个图标，
     * 并按主题色设置关闭按钮的描边和文字颜色。
     */
    private fun loadImages() {
        // The confirm button's image comes from the view data, so it can change with each theme.
        ImageLoader3.with(dialogContext.applicationContext).load(viewData.btnImgUrl).into(binding.yes)

        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, which
        // would stop initView before any listener is attached.
        binding.dis.strokeColor = Color.parseColor(viewData.themeColor)
        binding.disText.setTextColor(Color.parseColor(viewData.themeColor))

        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.icon1)
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.icon2)
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.icon3)
    }
}
