/*
 * Shows a six-item checklist whose titles and option labels depend on a category passed in the
 * intent. onViewInflate reads the serializable view data and the category, gathers the six
 * checkboxes and six label views into parallel lists, then runs initView, initData and
 * bindClickListeners in that order, since each of them uses that state. Tapping the dialog text
 * counts the ticked boxes and opens WarnCompanyDialog with that count and the view data.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.widget.CheckBox
import android.widget.TextView
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.WarnCompanyViewData
import com.torrerix.tool.databinding.ToolActivityWarnCompanyBinding
import com.torrerix.tool.dialog.WarnCompanyDialog
import unnamed.StringCipher

class WarnCompanyActivity : BaseActivity<ToolActivityWarnCompanyBinding>() {

    private lateinit var viewData: WarnCompanyViewData
    /**
     * Recomputed on every tap of the dialog text and only passed on to the dialog.
     */
    private var checkedCount = 0
    /**
     * Picks both the titles and which block of six option texts is shown; it defaults to 0 when
     * the intent lacks it.
     */
    private var category: Int = 0
    private var checkBoxes = mutableListOf<CheckBox>()
    private var optionViews = mutableListOf<TextView>()

    // 每个类别六条选项文案，按 category * 6 偏移取用
    private val optionTexts = arrayOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )

    override fun inflateBinding(): ToolActivityWarnCompanyBinding {
        return ToolActivityWarnCompanyBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // If the extra is absent this throws NullPointerException, and the cast throws
        // ClassCastException if the extra is another type.
        viewData = (intent.getSerializableExtra(StringCipher.decrypt(""))
                ?: throw NullPointerException(StringCipher.decrypt(""))) as WarnCompanyViewData
        category = intent.getIntExtra(StringCipher.decrypt(""), 0)
        checkBoxes = mutableListOf(
            getBinding().box1,
            getBinding().box2,
            getBinding().box3,
            getBinding().box4,
            getBinding().box5,
            getBinding().box6
        )
        // Position i here must line up with box i+1 above and with the option text offset used in
        // initView.
        optionViews = mutableListOf(
            getBinding().task1,
            getBinding().task2,
            getBinding().task3,
            getBinding().task4,
            getBinding().task5,
            getBinding().task6,
        )
        initView()
        initData()
        bindClickListeners()
    }

    private fun initView() {
        // Any category other than 0, 1 or 2 leaves the titles as the layout sets them.
        when (category) {
            0 -> {
                getBinding().title1.text = StringCipher.decrypt("")
                getBinding().title2.text = StringCipher.decrypt("")
            }
            1 -> {
                getBinding().title1.text = StringCipher.decrypt("")
                getBinding().title2.text = StringCipher.decrypt("")

            }
            2 -> {
                getBinding().title1.text = StringCipher.decrypt("")
                getBinding().title2.text = StringCipher.decrypt("")

            }
        }
        // Text index is position + category * 6, so for category 1 the third label, task3
        // (position 2), gets entry 8.
        optionViews.forEachIndexed { index, textView ->
            textView.text = optionTexts[index + category * 6]
        }
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, getBinding().root)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        getBinding().title1.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().title2.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().dialogText.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun bindClickListeners() {
        getBinding().backButton.setOnClickListener { finish() }
        getBinding().dialogText.setOnClickListener {
            // Counts the boxes ticked at the moment of the tap, so ticking four of six passes 4.
            checkedCount = checkBoxes.count { it.isChecked }
            val dialog = WarnCompanyDialog(this, checkedCount, viewData)
            dialog.show()
        }
    }

}
