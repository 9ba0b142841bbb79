/*
 * A dialog for entering or editing one line of text. It starts with the text in editText, hands
 * the trimmed text to onSave when confirmed and calls delete when cancelled. initView only calls
 * setupViews, which wires both buttons, fills in the labels and colours, and, when limitNumber is
 * not zero, caps the input length and shows a live character counter.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogTravelMainfestAddBinding
import unnamed.InputLimiter
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * A limitNumber of 0 turns off both the length cap and the counter. themeColor must be a string
 * that Color.parseColor accepts, such as "#FF5722", or building the views throws
 * IllegalArgumentException.
 */
class TravelManifestAddDialog(
    context: Context,
    private val title: String,
    private val cancelTv: String,
    private val certainTv: String,
    private val editText: String,
    private val themeColor: String,
    private val limitNumber: Int,
    private val onSave: (String) -> Unit,
    private val delete: () -> Unit
) : BaseDialog<ToolDialogTravelMainfestAddBinding>(context) {

    override fun initView() {
        setupViews()
    }

    override fun createBinding(): ToolDialogTravelMainfestAddBinding {
        return ToolDialogTravelMainfestAddBinding.inflate(LayoutInflater.from(context))
    }

    private fun setupViews() {
        // Cancel runs the delete callback and then closes, so the caller learns of a cancel and
        // not only of a save.
        binding.cancel.setOnClickListener {
            delete.invoke()
            dismiss()
        }
        binding.certain.setOnClickListener {
            // Trimming comes before the blank check, so input made only of spaces counts as empty.
            // A toast then shows for 1000 ms and the dialog stays open.
            val content = binding.edit.text.toString().trim()
            if (content.isBlank()) {
                ToastHelper.show(context, StringCipher.decrypt(""), 1000L)
                return@setOnClickListener
            }
            onSave.invoke(content)
            dismiss()
        }
        // The text is filled in before the watcher below is attached, so the counter shows no
        // count for it until the user types.
        binding.edit.setText(editText)
        binding.title.text = title
        binding.cancel.text = cancelTv
        binding.certain.text = certainTv
        binding.certain.setBackgroundColor(Color.parseColor(themeColor))

        // With limitNumber 20, the input is capped at 20 characters, and typing "hello" makes the
        // counter show "5/20".
        if (limitNumber != 0) {
            binding.textNumber.visibility = View.VISIBLE
            InputLimiter.setMaxLength(binding.edit, limitNumber)
            binding.edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter is only refreshed while the input has visible content
                    if (s.isNullOrBlank()) return
                    // The length includes spaces inside the text, so "ab c" shows "4/20".
                    binding.textNumber.text = "${s.length}/${limitNumber}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        } else {
            // GONE hides the counter label so that it takes no space in the layout.
            binding.textNumber.visibility = View.GONE
        }
    }
}
