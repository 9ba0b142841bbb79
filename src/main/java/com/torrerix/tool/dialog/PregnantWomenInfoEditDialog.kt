/*
 * Edits a pregnant woman's name, age and hospital in a dialog prefilled from an existing record.
 * initView puts character filters on the name and hospital fields, fills the fields, tints the
 * confirm button with the theme color and wires up that button. On confirm, the trimmed inputs are
 * checked in order. Only a fully valid set is passed to the click callback as a new record, and
 * then the dialog closes.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater

import com.torrerix.tool.data.PregnantWomenInfoData
import com.torrerix.tool.data.PregnantWomenInfoViewData
import com.torrerix.tool.databinding.ToolDialogPregnantWomenInfoEditBinding
import com.page.travel.dialog.BaseDialog

import unnamed.StringCipher
import unnamed.ToastHelper

class PregnantWomenInfoEditDialog(
    val dialogContext: Context,
    val viewData: PregnantWomenInfoViewData,
    val data: PregnantWomenInfoData,
    val click: (PregnantWomenInfoData) -> Unit
) : BaseDialog<ToolDialogPregnantWomenInfoEditBinding>(dialogContext) {

    override fun createBinding(): ToolDialogPregnantWomenInfoEditBinding {
        return ToolDialogPregnantWomenInfoEditBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Filters run in array order, so the 5-character cap counts only characters that passed
        // the regex filter.
        binding.name.filters = arrayOf(
            object : InputFilter {
                // Built once per filter from a decrypted pattern, then matched against one
                // character at a time.
                private val regex = Regex(StringCipher.decrypt(""))

                // Drops characters that don't match; null keeps the input as typed.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    if (source == null) {
                        return null
                    }

                    // Keeps the matching characters of source[start, end). For "ab1" with "1"
                    // rejected, the result "ab" has length 2, not 3, so it replaces the input. An
                    // input where every character matches yields null instead.
                    return buildString {
                        for (it in start until end) {
                            if (regex.matches(source[it].toString())) {
                                append(source[it])
                            }
                        }
                    }.takeIf { it.length != end - start }
                }
            },
            InputFilter.LengthFilter(5)
        )

        // Uses the same per-character filter as the name field, followed by a 15-character cap.
        binding.hospital.filters = arrayOf(
            object : InputFilter {
                private val regex = Regex(StringCipher.decrypt(""))

                // Drops characters that don't match; null keeps the input as typed.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    if (source == null) {
                        return null
                    }

                    return buildString {
                        for (it in start until end) {
                            if (regex.matches(source[it].toString())) {
                                append(source[it])
                            }
                        }
                    }.takeIf { it.length != end - start }
                }
            },
            InputFilter.LengthFilter(15)
        )

        binding.name.setText(data.name)
        binding.age.setText(data.age)
        binding.hospital.setText(data.hospital)
        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or this
        // call throws.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // Checks run in the order name, age, age range, hospital. The first failure shows a toast
        // and returns, so the dialog stays open and click is not called.
        binding.yes.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val age = binding.age.text.toString().trim()
            val hospital = binding.hospital.text.toString().trim()

            if (name.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            if (age.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            // Ages up to 100 pass: "100" is accepted and "101" is rejected.
            if (age.toInt() > 100) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            if (hospital.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            // url is copied from the original record because the dialog has no field for it.
            click(
                PregnantWomenInfoData(
                    name = name,
                    age = age,
                    hospital = hospital,
                    url = data.url
                )
            )

            // Runs after click, so the callback gets the new data while the dialog is still
            // showing.
            dismiss()
        }
    }

}
