/*
 * Collects a work description and one of four type choices, then builds an ExcellencePlanData and
 * hands it to the certain callback. Tapping selectTypeButton shows spinnerLayout; picking an
 * option highlights it, sets the button text, hides the panel again and records its index in
 * selectedType. onSubmitClick checks both inputs before calling back and dismissing. The color
 * passed in tints the buttons and the option panel.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationDialogExcellenceAddBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * color is parsed by Color.parseColor four times in applyThemeColors, which throws
 * IllegalArgumentException on a string it cannot parse, so it must be a valid color string.
 */
class ExcellenceAddDialog(
    context: Context,
    private val color: String,
    private val certain: (ExcellencePlanData) -> Unit
) : BaseDialog<EducationDialogExcellenceAddBinding>(context) {

    // -1 until one of the four type options has been picked
    private var selectedType = -1
    override fun createBinding(): EducationDialogExcellenceAddBinding {
        return EducationDialogExcellenceAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindListeners()
        applyThemeColors()
    }

    private fun bindListeners() {
        binding.closeImage.setOnClickListener { dismissOnClick() }
        binding.cancelButton.setOnClickListener { dismissOnClick() }
        binding.selectTypeButton.setOnClickListener { onEditClick() }
        binding.certainButton.setOnClickListener { onSubmitClick() }
        binding.optionText1.setOnClickListener { selectTypeZero() }
        binding.optionText2.setOnClickListener { selectTypeOne() }
        binding.optionText3.setOnClickListener { selectTypeTwo() }
        binding.optionText4.setOnClickListener { selectTypeThree() }
    }

    private fun applyThemeColors() {
        binding.certainButton.setBackgroundColor(Color.parseColor(color))
        binding.cancelBg.setBackgroundColor(Color.parseColor(color))
        binding.cancelButton.setTextColor(Color.parseColor(color))
        binding.spinnerLayout.setBackgroundColor(Color.parseColor(color))
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.closeImage)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.arrowImage)
    }

    private fun dismissOnClick() {
        dismiss()
    }

    /**
     * The option panel is shown only here; each of the four option handlers hides it again.
     */
    private fun onEditClick() {
        hideKeyboard()

        binding.spinnerLayout.visibility = View.VISIBLE
    }

    private fun selectTypeZero() {
        hideKeyboard()
        // Resetting all four backgrounds first means only the option tapped last stays
        // highlighted.
        resetTabColors()
        binding.optionText1.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))

        binding.selectTypeButton.text = StringCipher.decryptString("")
        binding.spinnerLayout.visibility = View.GONE

        // The indices 0 to 3 match optionText1 to optionText4 in order and are passed to
        // ExcellencePlanData unchanged.
        selectedType = 0
    }

    private fun selectTypeOne() {
        hideKeyboard()
        resetTabColors()
        binding.optionText2.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))

        binding.selectTypeButton.text = StringCipher.decryptString("")
        binding.spinnerLayout.visibility = View.GONE

        selectedType = 1
    }

    private fun selectTypeTwo() {
        hideKeyboard()
        resetTabColors()
        binding.optionText3.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))

        binding.selectTypeButton.text = StringCipher.decryptString("")
        binding.spinnerLayout.visibility = View.GONE

        selectedType = 2
    }

    private fun selectTypeThree() {
        hideKeyboard()
        resetTabColors()
        binding.optionText4.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))

        binding.selectTypeButton.text = StringCipher.decryptString("")
        binding.spinnerLayout.visibility = View.GONE

        selectedType = 3
    }

    private fun onSubmitClick() {
        // Trimming first means whitespace-only input such as three spaces becomes empty and is
        // rejected by the check below.
        val workContent = binding.workEditText.text.toString().trim()

        if (workContent.isBlank()) {
            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        // The text is checked before the type, so when both are missing only the first toast
        // appears.
        if (selectedType == -1) {
            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }

        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()

        // The type index and the current time in milliseconds are passed in, and both 0L arguments
        // are always zero from this dialog.
        val data = ExcellencePlanData(workContent, selectedType, 0L, System.currentTimeMillis(), 0L)
        // The callback runs before dismiss, so if it throws, the dialog stays open.
        certain(data)
        dismiss()
    }

    private fun resetTabColors() {
        binding.optionText1.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        binding.optionText2.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        binding.optionText3.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        binding.optionText4.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(StringCipher.decryptString(""))
                as InputMethodManager
        // Clearing focus keeps workEditText from holding focus once the panel or submit takes
        // over, and the keyboard is hidden through that view's window token with no flags.
        binding.workEditText.clearFocus()
        imm.hideSoftInputFromWindow(binding.workEditText.windowToken, 0)
    }
}
