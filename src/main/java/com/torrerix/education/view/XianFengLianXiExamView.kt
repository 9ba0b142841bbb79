/*
 * A JSON-configured view with four tabs, each showing a fragment built from a URL in the parsed
 * data. `setDataJson` must run before `initView`, because `initView` reads `data` and the fragment
 * list is built lazily from it. A tab click stores its index in an activity-scoped view model.
 * Observing that position restyles the tab labels and swaps the matching fragment into the frame.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.XianFengLianXiExamViewData
import com.torrerix.education.databinding.EducationViewXianFengLianXiBinding
import com.torrerix.education.viewmodel.XianFengExamViewModel
import unnamed.PageRouter
import unnamed.StringCipher

class XianFengLianXiExamView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    private lateinit var data: XianFengLianXiExamViewData
    private val binding by lazy { EducationViewXianFengLianXiBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Scoped to the host activity, so every view in that activity using this view model shares the
     * selected position.
     */
    private val viewModel by activity.viewModels<XianFengExamViewModel>()
    private val navText by lazy {
        listOf(
            binding.computer,
            binding.teacher,
            binding.english,
            binding.driver
        )
    }
    private val navContainer by lazy {
        listOf(
            binding.computerContainer,
            binding.teacherContainer,
            binding.englishContainer,
            binding.driverContainer
        )
    }
    /**
     * Built on first tab selection, so `data` must already be set. The order matches `navText` and
     * `navContainer`: index 2 maps to `englishTabUrl`.
     */
    private val fragments by lazy {
        listOf(
            PageRouter.createFragment(data.computerTabUrl),
            PageRouter.createFragment(data.teacherTabUrl),
            PageRouter.createFragment(data.englishTabUrl),
            PageRouter.createFragment(data.driverTabUrl)
        )
    }

    private val gson = Gson()

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Must be called before `initView`; otherwise `data` is uninitialized and `initView`
        // throws.
        data = gson.fromJson(dataJson, XianFengLianXiExamViewData::class.java)
    }

    override fun onResume() {}

    override fun saveData() {}

    @SuppressLint("CommitTransaction")
    override fun initView() {
        addView(binding.root)

        // Setting tab.
        navContainer.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Only records the index; the restyling and fragment swap happen in the position
                // observer below.
                viewModel.updatePosition(index)
            }
        }
        // Viewmodel observes.
        viewModel.position.observe(this) { newPosition ->
            navText.forEachIndexed { index, button ->
                button.setBackgroundColor(if (index == newPosition) Color.parseColor(StringCipher.decrypt("")) else 0)
                // The selected tab gets one text color and every other tab gets a shared second
                // color.
                button.setTextColor(if (index == newPosition) Color.parseColor(StringCipher.decrypt("")) else Color.parseColor(StringCipher.decrypt("")))
            }
            // `commitNow` applies the replacement synchronously, so the frame holds the chosen
            // fragment before the observer returns.
            activity.supportFragmentManager.beginTransaction()
                .replace(
                    binding.frame.id, fragments[newPosition]
                ).commitNow()
        }
        // The title is shown unless the data turns it off.
        if (data.isShowTitle == null) data.isShowTitle = 1
        // Any value other than 1, such as 0, hides both images.
        if (data.isShowTitle == 1) {
            binding.imageView6.visibility = View.VISIBLE
            binding.imageView23.visibility = View.VISIBLE
        } else {
            binding.imageView6.visibility = View.GONE
            binding.imageView23.visibility = View.GONE
        }
    }

    override fun onRelease() {
    }
}
