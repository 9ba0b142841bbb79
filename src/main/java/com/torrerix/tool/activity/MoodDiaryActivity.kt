/*
 * Lets the user write a new mood diary entry or edit an existing one, chosen by the mode and
 * position read from the intent. onViewInflate loads the stored diary list before initView runs,
 * because edit mode fills the fields from diaryList[position]. Saving rejects a blank title or
 * content with a toast. It then inserts a new entry at the front or replaces the one at position,
 * writes the whole list back and closes.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.MoodDiaryData
import com.torrerix.tool.databinding.ToolActivityMoodDiaryBinding
import com.torrerix.tool.viewmodel.PregnantRecordViewModel
import unnamed.StringCipher
import unnamed.ToastHelper

class MoodDiaryActivity : BaseActivity<ToolActivityMoodDiaryBinding>() {
    /**
     * 传递过来的数据
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Index into diaryList of the entry being edited. initView reads it only when mode is 1, and
     * saving uses it whenever mode is not 0.
     */
    private var position = 0
    // 0: add a new entry, 1: edit the entry at position
    private var mode: Int = 0

    private val viewModel = PregnantRecordViewModel()
    private var diaryList = mutableListOf<MoodDiaryData>()

    override fun inflateBinding(): ToolActivityMoodDiaryBinding =
        ToolActivityMoodDiaryBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        viewData =
            intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        mode = intent.getIntExtra(StringCipher.decrypt(""), 0)
        position = intent.getIntExtra(StringCipher.decrypt(""), 0)
        diaryList = viewModel.loadMoodDiaries(this)

        initView()
        initData()
        initClick()

    }

    private fun initClick() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.saveButton.setOnClickListener {
            // Both fields are trimmed first, so input made only of spaces counts as blank.
            val title = binding.titleEdit.text.toString().trim()
            val content = binding.contentEdit.text.toString().trim()
            if (title.isBlank()) {
                ToastHelper.show(this, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            if (content.isBlank()) {
                ToastHelper.show(this, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            val data = MoodDiaryData(title, content)

            if (mode == 0) {
                // New entries go to index 0, so the newest stays first: a list of two entries
                // becomes three, with the new one at position 0.
                diaryList.add(0, data)
            } else {
                diaryList[position] = data
            }
            viewModel.saveMoodDiaries(this, diaryList)
            finish()
        }
    }

    private fun initData() {
        GlideUtils.loadImg(viewData.bgImgUrl, binding.root)
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
        if (mode == 1) {
            binding.title.text = StringCipher.decrypt("")
            val data = diaryList[position]
            binding.titleEdit.setText(data.title)
            binding.contentEdit.setText(data.content)
        } else {
            binding.title.text = StringCipher.decrypt("")
        }
    }
}
