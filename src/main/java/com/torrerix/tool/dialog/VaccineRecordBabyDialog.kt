/*
 * A dialog that collects a baby's name, gender and age, then passes them to click as a
 * VaccineRecordBabyData. Each typed name character is checked against a regex, and the name is cut
 * to five characters. The gender field rewrites itself to hold one 男 or 女 character, and the
 * filtering flag stops that rewrite from running again on itself. Submit checks name, gender and
 * age in that order, then requires an age of at most 30. The first failed check shows a toast and
 * keeps the dialog open.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.VaccineRecordBabyData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolDialogVaccineRecordBabyBinding
import unnamed.StringCipher
import unnamed.ToastHelper

class VaccineRecordBabyDialog(val dialogContext: Context, val viewData: VaccineRecordViewData, val click: (VaccineRecordBabyData) -> Unit) : BaseDialog<ToolDialogVaccineRecordBabyBinding>(dialogContext) {

    /**
     * Set only while afterTextChanged rewrites the gender text. Calling replace on the Editable
     * fires the watcher again, and this flag makes that nested call return at once.
     */
    private var filtering = false

    override fun createBinding(): ToolDialogVaccineRecordBabyBinding {
        return ToolDialogVaccineRecordBabyBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // 设置姓名输入框的过滤器
        binding.name.filters = arrayOf(
            object : InputFilter {
                // The regex is compiled once for this filter. Each character is tested on its own,
                // so the pattern is matched against strings of length one.
                private val charPattern = Regex(StringCipher.decrypt(""))

                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // Returning null tells the framework to accept the change as it is.
                    if (source == null) return null
                    val sb = StringBuilder()
                    for (i in start until end) {
                        val c = source[i]
                        if (charPattern.matches(c.toString())) {
                            sb.append(c)
                        }
                    }
                    // Null keeps the source unchanged when every character passed. Otherwise only
                    // the kept characters go in: if one of three pasted characters fails, the
                    // other two are inserted.
                    return if (sb.length == end - start) null else sb.toString()
                }
            },
            InputFilter.LengthFilter(5) // 限制最大长度为5
        )
        binding.gender.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(filtering){
                    return
                }
                // 只保留最后输入的一个“男”或“女”
                filtering = true
                val s0 = s?.toString() ?: ""
                // All characters other than 男 and 女 are dropped, and of the rest only the last is
                // kept. Typing 女 after 男 gives "男女", which becomes "女"; "ab" becomes "".
                val filtered = s0.filter{ it == '男' || it == '女' }
                val final = if(filtered.length > 1){
                    filtered.takeLast(1)
                }else{
                    filtered
                }
                // Replacing only when the text differs avoids an extra round of watcher callbacks
                // on input that is already valid.
                if(final != s0){
                    s?.replace(0, s.length, final)
                }
                filtering = false
            }

        })

        // 设置取消按钮点击事件
        binding.dis.setOnClickListener {
            // Cancel closes the dialog without calling click.
            dismiss()
        }

        // 设置提交按钮点击事件
        binding.yes.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val gender = binding.gender.text.toString().trim()
            val age = binding.age.text.toString().trim()
            // Only the first failed check shows a toast, for 600 ms, and the dialog stays open.
            if (name.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            if (gender.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            if (age.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            // An age of 30 is accepted and 31 is rejected.
            if (age.toInt() > 30) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            // Age is passed on as the trimmed string, not as the parsed number.
            val result = VaccineRecordBabyData(name, gender, age)
            click(result)
            dismiss()
        }

        // 设置按钮颜色
        binding.dis.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.dis.setTextColor(Color.parseColor(viewData.themeColor))
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
