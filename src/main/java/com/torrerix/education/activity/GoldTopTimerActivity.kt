/*
 * A form screen that creates or edits a record holding a name, a note and a future end date.
 * onViewInflate builds the view model, then initData reads the intent extras, colours the confirm
 * button, loads the background and fills in the fields. An integer mode extra of 2 selects
 * editing: the passed GoldTopTimerData and record id prefill the form; any other mode starts with
 * tomorrow's date. The date picker callback and submit share the endDate field. Submit checks the
 * name and endDate, calls updateTask or addTask on the view model, shows a toast and closes the
 * screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel

import java.util.Calendar

import unnamed.StringCipher

internal class GoldTopTimerActivity: BaseActivity<EducationActivityGoldTopTimerBinding>() {

    /**
     * Set by initData or by the date picker, and submit will not save while it is null; the month
     * is kept zero-based, as Calendar.MONTH returns it.
     */
    private var endDate: Dateinfo? = null
    /**
     * -1 means no existing record; it is only replaced from the intent in edit mode, and submit
     * updates only when it differs from -1.
     */
    private var recordId = -1
    private lateinit var viewModel: GoldTopViewModel

    override fun onViewInflate() {
        // Created before the click listeners are bound, so it exists whenever a click reaches
        // submit.
        viewModel = GoldTopViewModel()
        initView()
        initData()
        bindClickListeners()
    }

    override fun inflateBinding(): EducationActivityGoldTopTimerBinding {
        return EducationActivityGoldTopTimerBinding.inflate(layoutInflater)
    }

    private fun initView() {
    }

    private fun bindClickListeners() {
        binding.dateEdit.setOnClickListener { showDatePickerDialog() }
        binding.yes.setOnClickListener {
            submit()
        }

        binding.back.setOnClickListener { finish() }
    }

    private fun submit() {
        // Both inputs are trimmed before saving, so a name made only of spaces fails the blank
        // check, shows a toast and saves nothing.
        val name: String = binding.nameEdit.text.toString().trim()
        val beizhu: String = binding.beizhu.text.toString().trim()
        if (name.isBlank()){
            Toast.makeText(this,StringCipher.decrypt(""),Toast.LENGTH_SHORT).show()
            return
        }
        if (endDate == null) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        val timerData = GoldTopTimerData(name, endDate!!, beizhu)
        // The same integer mode extra that initData read; the value 2 selects editing.
        val isEdit = intent.getIntExtra(StringCipher.decrypt(""),-1)
        // Mode 2 alone is not enough, because a missing id extra reads as -1; in that case a new
        // record is added instead.
        if(isEdit == 2 && recordId != -1){
            viewModel.updateTask(this, timerData,recordId)
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }else{
            viewModel.addTask(this, timerData)
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
        // Runs after either branch, so the screen closes straight after the save call and its
        // toast.
        finish()
    }

    private fun initData() {
        // The caller must supply this extra, because the non-null cast throws when it is absent.
        val viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as GoldTopTimerViewData
        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or this
        // line throws.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl,binding.root)
        val intExtra = intent.getIntExtra(StringCipher.decrypt(""),-1)
        if (intExtra == 2){//编辑
            val data = intent.getSerializableExtra(StringCipher.decrypt("")) as GoldTopTimerData
            recordId = intent.getIntExtra(StringCipher.decrypt(""),-1)
            binding.nameEdit.setText(data.name)
            binding.beizhu.setText(data.beizhu)
            endDate = data.endTime
            // The stored month is zero-based and is shown plus one, so a stored 11 appears as 12月.
            binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }else{
            // The default end date is tomorrow. add() rolls over into the next month and year, so
            // the last day of December becomes month 0, day 1 of the next year, which passes the
            // picker's later-than-today rule.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 1)
            endDate = Dateinfo(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE))
            binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }
    }

    private fun showDatePickerDialog() {
        val dialog = DatePickerDialog(this) {
            val curDate = Calendar.getInstance()
            val curYear = curDate.get(Calendar.YEAR)
            val curMonth = curDate.get(Calendar.MONTH) // 获取的月份比实际小1
            val curDay = curDate.get(Calendar.DATE)

            //如果选择的日期不晚于当前的日期，弹出提示并返回
            if (it.year < curYear || (it.year == curYear && it.monthOfYear < curMonth) || (it.year == curYear && it.monthOfYear == curMonth && it.dayOfMonth <= curDay)) {
                // The check above compares the year, then the zero-based month, then the day, so
                // today is rejected as well; a rejected pick leaves the earlier endDate and label
                // unchanged.
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@DatePickerDialog
            }
            // The picker's month is compared against Calendar.MONTH, so it is stored zero-based,
            // like the default.
            endDate = Dateinfo(it.year, it.monthOfYear, it.dayOfMonth)
            binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }
        // The chosen date only comes back through the callback above.
        dialog.show()


    }
}
