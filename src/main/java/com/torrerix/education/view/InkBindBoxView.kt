/*
 * Shows one entry from a fetched list (image, name, explanation and allusion) and moves through
 * the list a day at a time, keeping the position across sessions. initView attaches the layout,
 * registers an observer and launches the data request, then applies colors from the JSON passed to
 * setDataJson. Each list emission calls bindCurrentItem. That method reads the stored index and
 * today's mark from InkIdiomViewModel to choose the entry, and saveData writes the index back. A
 * button shows or hides an extra panel, but only when today's mark is 2.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkBindBoxViewData
import com.torrerix.education.databinding.EducationInkBindBoxViewBinding
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlinx.coroutines.launch

import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class InkBindBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated with no parent, so nothing shows until initViews attaches its root with addView.
     */
    private val binding: EducationInkBindBoxViewBinding =
        EducationInkBindBoxViewBinding.inflate(LayoutInflater.from(context))

    private var isExpanded = true       // true 时 inkBindFfff 处于隐藏状态

    private var data: InkBindBoxViewData? = null

    private var queList: MutableList<InkBindBoxBindQueData> = mutableListOf()

    private var currentIndex = 0
    private var isReady = false


    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Replaces data with a Gson parse of the JSON. applyThemeColors and the toggle button read its
     * colors and image URLs, so this must run before initView.
     */
    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        data = gson.fromJson(dataJson, InkBindBoxViewData::class.java)
    }

    // ====== 存储 Key ======
    private val KEY_INDEX = StringCipher.decryptString("")

    override fun onRelease() {

    }

    override fun initView() {
        initViews()
        applyThemeColors()
    }


    override fun onResume() {

    }


    // ====== 核心逻辑 ======
    private fun bindCurrentItem() {
        // Starts from the stored index and moves one entry forward when today has no mark or has
        // mark 1, calling saveMark with 0 or 2. Mark 3 saves 2 without moving. The marks map is
        // loaded once, so all three checks read the earlier state. Only an index equal to the list
        // size wraps: a stored 4 with five entries becomes 5, then 0.
        currentIndex = MmkvCache.Instance(context)
            .getInt(KEY_INDEX, 0)
        val today = DateUtils2.instance.getTodayCompact()
        val viewModel = InkIdiomViewModel()
        val todyMark: MutableMap<String, Int> = viewModel.loadMarks(context)
        if (!todyMark.containsKey(today)) {
            ++currentIndex
            InkIdiomViewModel().saveMark(context, 0)
        }
        if (todyMark[today] == 1) {
            ++currentIndex
            InkIdiomViewModel().saveMark(context, 2)
        }
        if (todyMark[today] == 3) {
            InkIdiomViewModel().saveMark(context, 2)
        }
        if (currentIndex == queList.size) {
            currentIndex = 0
        }
        ImageLoader3.with(context).load(queList[currentIndex].img).into(binding.inkBindImg)
        binding.inkBindExe.text = queList[currentIndex].explain
        binding.inkBindOut.text = queList[currentIndex].allusion
        binding.idiom.text = queList[currentIndex].name
    }

    override fun saveData() {
        // Writes under the same key that bindCurrentItem reads, so the next bind starts from this
        // index.
        MmkvCache.Instance(context).putInt(KEY_INDEX, currentIndex)
    }

    // ====== 共用函数 ======
    private fun initViews() {
        addView(binding.root)
        getHttpData()
        // 设置点击监听
        binding.inkBindBack.setOnClickListener { (context as Activity).finish() }
        // Each tap with today's mark at 2 flips isExpanded, shows or hides inkBindFfff and swaps
        // the button image between buttonImgUrl2 and buttonImgUrl1. With any other mark it only
        // shows a toast.
        binding.inkBindRnd.setOnClickListener {
            val viewModel = InkIdiomViewModel()
            val todyMark: MutableMap<String, Int> = viewModel.loadMarks(context)
            val today = DateUtils2.instance.getTodayCompact()
            if (todyMark[today] == 2) {
                if (isExpanded) {
                    isExpanded = false
                    binding.inkBindFfff.visibility = View.VISIBLE
                    ImageLoader3.with(context).load(data?.buttonImgUrl2)
                        .into(binding.inkBindRnd)
                    binding.inkBindTip.text = StringCipher.decryptString("")
                } else {
                    isExpanded = true
                    binding.inkBindFfff.visibility = View.INVISIBLE
                    ImageLoader3.with(context).load(data?.buttonImgUrl1)
                        .into(binding.inkBindRnd)
                    binding.inkBindTip.text = StringCipher.decryptString("")
                }
            } else {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }


        }
        binding.inkBindTip.text = StringCipher.decryptString("")
    }

    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        // The observer is registered before the request is launched. Each emission replaces
        // queList and rebinds the current entry.
        viewModel.inkBindBoxData.observe(this) {
            queList = it.toMutableList()
            bindCurrentItem()
        }
        lifecycleScope.launch {
            viewModel.requestSplitData(
                StringCipher.decryptString(""),
                1,
                100,
                InkBindBoxBindQueData::class.java,
                viewModel.inkBindBoxData
            )
        }
    }


    private fun applyThemeColors() {
        ImageLoader3.with(context).load(StringCipher.decryptString(""))
            .into(binding.inkBindBack)
        binding.inkBindTitle.setTextColor(Color.parseColor(data?.titleColor) )

        // One theme color is shared by the tip, explanation, allusion and name texts.
        val themeColor = Color.parseColor(data?.themeColor)
        binding.inkBindTip.setTextColor(themeColor)
        binding.inkBindExe.setTextColor(themeColor)
        binding.inkBindOut.setTextColor(themeColor)

        binding.inkBindContainer1.setBackgroundColor(Color.parseColor(data?.container1Color))
        binding.idiom.setTextColor(themeColor)
        // The button starts on buttonImgUrl1, which matches isExpanded starting as true.
        ImageLoader3.with(context).load(data?.buttonImgUrl1)
            .into(binding.inkBindRnd)
    }

}
