/*
 * Shows and edits the job goal of a saved person profile, styled by a JianLiViewData passed in
 * through the launching intent. onViewInflate loads the person, reads the intent extra, fills the
 * fields, filters job-name input, applies the theme and wires the buttons, in that order, since
 * fillJobFields needs personData and initData and the dialogs need viewData. Saving copies the
 * trimmed field text into personData.job, persists it through JianLiViewModel and closes the page.
 * Deleting blanks the job fields, persists them and refreshes the form in place.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiGoalBinding
import com.torrerix.education.dialog.JianLiSalaryDialog
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import com.page.travel.util.GlideUtils
import unnamed.StringCipher

// 简历目标相关页面
class JianLiGoalActivity : BaseActivity<EducationActivityJianLiGoalBinding>() {

    // 记录当前的JianLiViewData
    private lateinit var viewData: JianLiViewData

    // 记录当前的人物信息
    private lateinit var personData: PersonData

    /**
     * The cast to JianLiViewData throws if the extra is missing or of another type, so this page
     * can only be opened with that extra supplied.
     */
    override fun onViewInflate() {
        // 加载简历内容
        personData = JianLiViewModel().loadPerson(this)
        // 尝试拿到JianLiViewData
        val data = intent.getSerializableExtra(StringCipher.decryptString(""))
        // 一定要求转为JianLiViewData成功，否则抛出异常
        viewData = data as JianLiViewData
        // 填入信息
        fillJobFields()
        // 限制工作名称输入框的过滤器
        getBinding().jobNameEdit.filters = arrayOf(
            // 只保留与正则匹配的字符的过滤器
            object : InputFilter {
                // Each typed character is matched on its own against this pattern, so the pattern
                // must describe a single allowed character.
                private val allowedPattern = Regex(StringCipher.decryptString(""))
                // Returning null tells Android to accept the inserted text unchanged; returning a
                // string replaces the inserted range with it.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    if (source == null) return null
                    val output = StringBuilder()
                    for (i in start until end) {
                        val char = source[i]
                        if (!allowedPattern.matches(char.toString())) {
                            continue
                        }
                        output.append(char)
                    }
                    // For example, if 3 characters are pasted and 1 fails the pattern, output
                    // holds 2 characters, 2 != 3, and only the 2 kept characters are inserted.
                    if (output.length != (end - start)) {
                        // 存在不允许的字符
                        return output.toString()
                    }
                    return null
                }
            },
            InputFilter.LengthFilter(10) // 限制输入长度不能超过十个字符
        )

        // 加载图像数据
        initData()

        // 确定按钮点击相关反馈
        initClick()
    }

    override fun inflateBinding(): EducationActivityJianLiGoalBinding {
        return EducationActivityJianLiGoalBinding.inflate(layoutInflater)
    }

    // 设置返回按钮，确定按钮的点击事件反馈，同时设置薪资点击反馈，删除反馈等等
    private fun initClick() {
        // Keeps a reference to the activity for use as the Context inside the listener lambdas.
        val that = this
        // 返回按钮
        getBinding().backButton.setOnClickListener {
            that.finish()
        }
        // 点击起始薪资弹窗
        getBinding().containerText.setOnClickListener {
            // The chosen salaries only update the on-screen text; they are stored only when the
            // save button passes validation.
            JianLiSalaryDialog(that, viewData) { lowSalary, hiSalary ->
                // 显示选择的薪资到页面上
                getBinding().lowSalaryText.text = lowSalary
                getBinding().highSalaryText.text = hiSalary
            }.show()
        }
        // 保存点击反馈
        getBinding().saveButton.setOnClickListener {
            // 记录输入的内容
            val newJobName = getBinding().jobNameEdit.text.toString().trim()
            val newLocation = getBinding().locationEdit.text.toString().trim()
            // Salaries are read back from the text views, so a value picked in the dialog or
            // loaded by fillJobFields is what gets saved.
            val newLowSalary = getBinding().lowSalaryText.text.toString().trim()
            val newHiSalary = getBinding().highSalaryText.text.toString().trim()
            // 都不为空时才执行保存操作
            if (newJobName.isBlank()) {
                Toast.makeText(
                    that, StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (newLocation.isBlank()) {
                Toast.makeText(
                    that,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Either salary being blank rejects the save, so a range with only one end is never
            // stored.
            if (newLowSalary.isBlank() || newHiSalary.isBlank()) {
                Toast.makeText(
                    that, StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // 保存并且关闭当前界面
            personData.job.jobName = newJobName
            personData.job.location = newLocation
            personData.job.lowSalary = newLowSalary
            personData.job.hiSalary = newHiSalary
            // A new JianLiViewModel is created for each load and save, so no view-model state
            // carries over between calls.
            JianLiViewModel().savePerson(that, personData)
            that.finish()
        }
        // 删除按钮
        getBinding().deleteButton.setOnClickListener {
            NormalDeleteDialog(that, viewData) {
                // Clearing writes empty strings rather than nulls, and fillJobFields then shows
                // the empty fields while the page stays open.
                personData.job.jobName = ""
                personData.job.location = ""
                personData.job.lowSalary = ""
                personData.job.hiSalary = ""
                JianLiViewModel().savePerson(that, personData)
                fillJobFields()
            }.show()
        }
    }

    // 填入personData的内容
    private fun fillJobFields() {
        getBinding().jobNameEdit.setText(personData.job.jobName)
        getBinding().locationEdit.setText(personData.job.location)
        getBinding().lowSalaryText.text = personData.job.lowSalary
        getBinding().highSalaryText.text = personData.job.hiSalary
    }

    /**
     * Applies the viewData background image to the root view and its theme colour to the save
     * button.
     */
    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
        // 设置按钮的颜色
        val color = Color.parseColor(viewData.themeColor)
        getBinding().saveButton.setBackgroundColor(color)
    } // initData
}
