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
        binding.cancelButton.setOnClickListener {
            delete.invoke()
            dismiss()
        }
        binding.certainButton.setOnClickListener {
            val content = binding.editText.text.toString().trim()
            if (content.isBlank()) {
                ToastHelper.show(context, StringCipher.decrypt(""), 1000L)
                return@setOnClickListener
            }
            onSave.invoke(content)
            dismiss()
        }
        binding.editText.setText(editText)
        binding.titleText.text = title
        binding.cancelButton.text = cancelTv
        binding.certainButton.text = certainTv
        binding.certainButton.setBackgroundColor(Color.parseColor(themeColor))

        if (limitNumber != 0) {
            binding.textNumber.visibility = View.VISIBLE
            InputLimiter.setMaxLength(binding.editText, limitNumber)
            binding.editText.addTextChangedListener(object : TextWatcher {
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
                    binding.textNumber.text = "${s.length}/${limitNumber}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        } else {
            binding.textNumber.visibility = View.GONE
        }
    }
}
