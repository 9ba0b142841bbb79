/*
 * Lets the user create or edit a countdown timer with a name, a remark and a future end date, then
 * passes it to GoldTopViewModel and closes. initData reads the theme, then either prefills the
 * form in edit mode (type 2) or defaults the end date to tomorrow. The endDate and timerId fields
 * carry that state to the date picker and to saveAndFinish, which chooses between updating and
 * adding.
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
import com.torrerix.education.databinding.EducationActivityStepGreatBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import java.util.Calendar
import unnamed.StringCipher

class StepGreatCountDownTimerActivity : BaseActivity<EducationActivityStepGreatBinding>() {

    private lateinit var viewModel: GoldTopViewModel
    /**
     * Chosen end date with a zero-based monthOfYear, so every label adds one to it for display.
     */
    private var endDate: Dateinfo?=null
    /**
     * Id of the timer being edited; stays -1 unless initData runs in edit mode, and -1 makes
     * saveAndFinish add rather than update.
     */
    private var timerId: Int = -1

    override fun inflateBinding(): EducationActivityStepGreatBinding {
        return EducationActivityStepGreatBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // 初始化ViewModel
        viewModel = GoldTopViewModel()
        
        // 初始化界面
        initView()
        
        // 初始化数据
        initData()
        
        // 设置监听器
        initListeners()
    }

    private fun initView() {
    }

    private fun initData() {
        // The cast requires the launching Intent to carry a GoldTopTimerViewData, and its
        // themeColor must be a string Color.parseColor accepts, or parsing throws.
        val data = intent.getSerializableExtra(StringCipher.decryptString("")) as GoldTopTimerViewData
        // 更新背景颜色
        binding.yes.setBackgroundColor(Color.parseColor(data.themeColor))
        // 更新背景图片
        GlideUtils.loadBackground(data.bgImgUrl,binding.root)
        // 处理编辑模式，从Intent获取编辑的数据
        val editType = intent.getIntExtra(StringCipher.decryptString(""), -1)
        // Any other edit type, including the missing-extra default of -1, takes the new-timer path
        // below.
        if (editType == 2 ) { // 编辑模式
            val timerData = intent.getSerializableExtra(StringCipher.decryptString("")) as GoldTopTimerData
            timerId = intent.getIntExtra(StringCipher.decryptString(""), -1)
            timerData.let { data ->
                // 填充表单数据
                binding.nameEdit.setText(data.name)
                binding.remark.setText(data.beizhu)
                endDate = data.endTime
                binding.dateEdit.text =
                    "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
            }
        } else {
            // 默认设置为明天
            val calendar = Calendar.getInstance()
            // Adding one day rolls over month and year, so on the last day of month index 11 the
            // default becomes day 1 of month index 0 of the next year.
            calendar.add(Calendar.DATE, 1)

            endDate = Dateinfo(
                year = calendar.get(Calendar.YEAR),
                monthOfYear = calendar.get(Calendar.MONTH),// Month从0开始
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            )

            // 更新界面显示
            binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }
    }

    private fun initListeners() {
        binding.dateEdit.setOnClickListener {
            showDatePickerDialog()
        }

        binding.yes.setOnClickListener {
            saveAndFinish()
        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Accepts only dates strictly after today by comparing year, then month, then day; a rejected
     * pick shows a toast and leaves endDate and the label unchanged.
     */
    private fun showDatePickerDialog() {
        val dialog = DatePickerDialog(
            this
        ) { selectedDate ->
            // 验证选择的日期是否晚于今天
            val today = Calendar.getInstance()
            val todayYear = today.get(Calendar.YEAR)
            val todayMonth = today.get(Calendar.MONTH)
            val todayDay = today.get(Calendar.DAY_OF_MONTH)

            // If today is day 10 of month index 4, picking day 10 of that month is rejected and
            // day 11 is accepted.
            if (selectedDate.year < todayYear ||
                (selectedDate.year == todayYear && selectedDate.monthOfYear < todayMonth) ||
                (selectedDate.year == todayYear && selectedDate.monthOfYear == todayMonth && selectedDate.dayOfMonth <= todayDay)
            ) {
                Toast.makeText(
                    this,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                endDate = Dateinfo(
                    year = selectedDate.year,
                    monthOfYear = selectedDate.monthOfYear,// Month从0开始
                    dayOfMonth = selectedDate.dayOfMonth
                )
                binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
            }
        }
        dialog.show()
    }

    /**
     * Checks the trimmed name and the end date, then writes the timer through the view model and
     * finishes; each failed check shows a toast and returns, keeping the screen open.
     */
    private fun saveAndFinish() {
        val name = binding.nameEdit.text.toString().trim()
        val remark = binding.remark.text.toString().trim()

        if (name.isBlank()) {
            Toast.makeText(this,StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (endDate == null) {
            Toast.makeText(this,StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }

        // endDate!! cannot throw here because the null check above returned early; the remark may
        // be empty.
        val timerData = GoldTopTimerData(
            name = name,
            endTime = endDate!!,
            beizhu = remark
        )

        // Updates only when the edit type is 2 and an id was actually received; with type 2 but no
        // id the timer is added as new.
        val isEditMode = intent.getIntExtra(StringCipher.decryptString(""), -1) == 2 && timerId != -1

        // 编辑或新增成功的Toast提示
        if (isEditMode) {
            viewModel.updateTask(this, timerData, timerId)
            Toast.makeText(this,StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        } else {
            viewModel.addTask(this, timerData)
            Toast.makeText(this,StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }

        finish()
    }

}
