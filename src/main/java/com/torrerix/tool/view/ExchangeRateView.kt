/*
 * Converts a typed amount using the currency label shown in secondaryTextView. Any text change, or
 * a pick in ExchangeRateDialog, recalculates outputTextView as the whole-number amount times a
 * fixed rate chosen by that label. The icon rotation doubles as an open flag: 90 means no dialog
 * is open and 270 means one is showing. setDataJson must run before the label is clicked, because
 * the dialog needs rateData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.databinding.ToolViewExchangeRateBinding
import unnamed.StringCipher

class ExchangeRateView(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private val binding =
        ToolViewExchangeRateBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only by setDataJson; reading it in onRateClick before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rateData: BaseJsonViewData


    override fun initView() {
        addView(binding.root)
        addTextWatcher()
        bindClick()
    }

    constructor(context: Context): this(context, null)

    private fun addTextWatcher() {
        binding.inputImageView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                convertAmount()
            }
        })
    }

    /**
     * Cancelling by back press or an outside touch resets the icon, so the next click can open the
     * dialog again.
     */
    private fun onDialogCancel(di: DialogInterface) {
        binding.iconImageView.rotation = 90f
    }

    private fun onRateClick(view: View) {
        // The icon rotation tracks whether the picker dialog is open
        if (binding.iconImageView.rotation == 90f) {
            // While the rotation is 270, further clicks do nothing, which keeps a second dialog
            // from opening.
            binding.iconImageView.setRotation(270f)
            // The current label is passed as type so the dialog can highlight it, and a picked
            // value replaces the label before the amount is recomputed.
            ExchangeRateDialog(context, rateData, binding.secondaryTextView.text.toString()) {
                binding.secondaryTextView.setText(it)
                binding.iconImageView.setRotation(90f)
                convertAmount()
            }.run {
                show()
                // Cancelable settings go after show(); only the cancel path runs onDialogCancel,
                // while a pick resets the icon in the callback.
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                setOnCancelListener {
                    onDialogCancel(it)
                }
            }
        }
    }

    private fun bindClick() {
        binding.secondaryTextView.setOnClickListener {
            onRateClick(it)
        }
    }

    private fun convertAmount() {
        // Rate for the selected currency label; unknown labels give 0
        var rate = 0f
        // Labels are matched against decrypted constants; if none match, rate stays 0, so any
        // amount shows 0.0.
        when (binding.secondaryTextView.text.toString()) {
            StringCipher.decrypt("") -> {
                rate = 21.347f
            }
            StringCipher.decrypt("") -> {
                rate = 0.1212f
            }
            StringCipher.decrypt("") -> {
                rate = 1.0958f
            }
            StringCipher.decrypt("") -> {
                rate = 0.1408f
            }
            StringCipher.decrypt("") -> {
                rate = 0.1054f
            }
            StringCipher.decrypt("") -> {
                rate = 200.47f
            }
        }
        val num = binding.inputImageView.text.toString()
        if (num.isBlank()) {
            binding.outputTextView.text = ""
        } else {
            // toInt() accepts only whole numbers within Int range; for example, an input of 100
            // with rate 1.0958 gives about 109.58.
            binding.outputTextView.setText((num.toInt() * rate).toString())
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Parses the JSON with Gson into the data handed on to each dialog opened later.
        rateData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * These lifecycle hooks do no work, so nothing is saved or released by this view.
     */
    override fun onResume() {

    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

}
