/*
 * Shows a study-plan screen whose colors, title text and background come from an IdiomStudyData
 * extra, falling back to fixed strings when those fields are null. Progress, daily amount and an
 * end date are read from the shared StudyState object, which the screen also writes back to. Two
 * toggle views set StudyState.total to 0 or 1 and swap highlight colors. Tapping the target opens
 * a numeric dialog; an accepted value becomes the new daily amount and reruns the end-date
 * calculation.
 */
package com.torrerix.education.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.RequiresApi
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudySecondBinding
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.StudyState

class IdiomStudyActivity: BaseActivity<EducationIdiomStudySecondBinding>() {
    /**
     * StudyState is a single shared object, so values written here are visible to any other code
     * that reads it.
     */
    val viewModel:StudyState=StudyState
    override fun inflateBinding(): EducationIdiomStudySecondBinding {
        return EducationIdiomStudySecondBinding.inflate(LayoutInflater.from(this))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewInflate() {
        // If the extra is missing or of another type, the safe cast yields null and all styling
        // below is skipped, but the listeners and counters further down still run.
        val data = intent.getSerializableExtra(StringCipher.decryptString(""))
                as? IdiomStudyData
        if(data!=null){
            data.imageIcon?.let { icon ->
                ImageLoader3.with(this).load(icon).into(binding.imageView22)
            }
            val subTitleColor = (data.textColor
                ?: StringCipher.decryptString(""))
            // Color.parseColor throws IllegalArgumentException on a malformed string, so textColor
            // must be a valid color format.
            binding.study.setBackgroundColor(Color.parseColor(subTitleColor))
            binding.target.setTextColor(Color.parseColor(subTitleColor))
            binding.change.setTextColor(Color.parseColor(subTitleColor))
            binding.theme.setText(data.textString ?: StringCipher.decryptString(""))
            val backgroundImageUrl = data.bgImgUrl
            // A non-blank image URL takes priority; otherwise a top-to-bottom gradient is built
            // from the start and end colors.
            if(!backgroundImageUrl.isNullOrBlank()){
                GlideUtils.loadBackground(backgroundImageUrl, (binding.root))
            }else{
                val colorStart = Color.parseColor(
                    data.bgColorStart ?: StringCipher.decryptString("")
                )
                val colorEnd = Color.parseColor(data.bgColorEnd ?: StringCipher.decryptString(""))
                val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(colorStart, colorEnd))
                binding.root.setBackground(gradient)
            }
        }
        binding.radom.setOnClickListener {
            viewModel.total
                .postValue(0)
            (it as? View)?.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            (binding.textView48 as? View)?.setBackgroundColor(Color.WHITE)
        }
        binding.textView48.setOnClickListener {
            viewModel.total
                .postValue(1)
            (it as? View)?.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            (binding.radom as? View)?.setBackgroundColor(Color.WHITE)
        }
        // Selects the second option on open, so total starts at 1 with textView48 highlighted.
        binding.textView48.performClick()
        binding.change.setVisibility(View.GONE)
        // Shows learned over total: for example, count 100 with 40 idioms left gives "60/100".
        // idioms.value must be non-null, or the !! throws.
        binding.size.setText((viewModel.count-viewModel.idioms.value!!.size).toString()+"/"+viewModel.count)
        binding.progress.progress=viewModel.progress.value?:0
        val index=viewModel.currentIndex
        // A zero index is replaced by 1, so the day calculation below never divides by zero.
        var inta=if(index==0){
            1
        }else{
            index
        }
        binding.target.setText(viewModel.correctCount.value.toString() + "")
        binding.everyday.setText(StringCipher.decryptString("") + inta + StringCipher.decryptString(""))
        val factValue = viewModel.count
        // Days remaining are count divided by the daily amount, truncated: 100 / 30 gives 3 days
        // after today.
        binding.endTime.setText(
            StringCipher.decryptString("") + DateUtils2.instance.dateAfterDays(
                factValue / inta
            )
        )
        binding.target.setOnClickListener {
            // The callback only receives a value the dialog has already checked to lie between 1
            // and count.
            showInputDialog(this) { inputInt ->
                viewModel.currentIndex=inputInt
                binding.everyday.setText(StringCipher.decryptString("") + inputInt + StringCipher.decryptString(""))
                val factValue = viewModel.count
                binding.endTime.setText(
                    StringCipher.decryptString(
                        ""
                    ) + DateUtils2.instance.dateAfterDays(factValue / inputInt)
                )
                binding.target.setText(inputInt.toString() + "")
                // The amount is kept in both currentIndex and correctCount, because on open the
                // label reads correctCount while the end date uses currentIndex.
                viewModel.correctCount.setValue(inputInt)
                viewModel.correctCount.postValue(inputInt)
            }

        }
        binding.study.setOnClickListener {
                onBackPressed()
        }
        binding.back.setOnClickListener {
                onBackPressed()
        }

    }
    fun showInputDialog(context: Context, onInputReceived: (Int) -> Unit) {
        val editText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Limits entry to three digits, so values above 999 cannot be typed.
            filters = arrayOf(InputFilter.LengthFilter(3))
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle(StringCipher.decryptString(""))
            .setMessage(StringCipher.decryptString(""))
            .setView(editText)
            .setPositiveButton(StringCipher.decryptString(""), null)
            .setNegativeButton(StringCipher.decryptString(""), { dialogInterface, _ -> dialogInterface.cancel() })
            .create()

        dialog.setOnShowListener {

            // Replace the default handler so the dialog stays open on invalid input
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {

                val input = editText.text.toString().trim()
                if (input.isEmpty()) {

                    editText.error = StringCipher.decryptString("")
                } else {

                    val number = input.toIntOrNull()
                    // Only values from 1 to count are accepted. Zero, negatives, values above
                    // count and non-numeric text (where toIntOrNull returns null) set an error and
                    // keep the dialog open.
                    if (number != null && number > 0&&number<=viewModel.count) {
                        onInputReceived(number)
                        dialog.dismiss()
                    } else {
                        // 输入无效
                        editText.error = StringCipher.decryptString("")
                    }
                }
            }
        }

        dialog.show()
    }
}
