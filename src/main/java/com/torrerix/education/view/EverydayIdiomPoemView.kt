/*
 * Shows a card with a daily idiom image and a daily poem image, and opens a detail screen for each
 * when tapped. At construction it loads three poem lists and three idiom lists from app assets and
 * concatenates each group. The host passes JSON through setDataJson and then calls initView, which
 * binds the images and click listeners. MMKV holds a per-item timestamp and an opened flag;
 * bindContent reads these to show or clear the "done" marks, and each open method sets its flag.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomDetailActivity
import com.torrerix.education.activity.PoemDetailActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.EverydayIdiomPoemViewData
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding
import com.torrerix.education.viewmodel.EverydayIdiomPoemViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import unnamed.JsonAssetReader
import unnamed.MmkvHelper
import unnamed.StringDecoder

class EverydayIdiomPoemView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null
) :
    JsonBaseView(mContext, attrs) {

    /**
     * Inflated without a parent, so the layout only enters the hierarchy through addView in init.
     */
    private val binding = EducationViewEverydayIdiomPoemBinding.inflate(LayoutInflater.from(mContext))
    private val viewModel: EverydayIdiomPoemViewModel by lazy { EverydayIdiomPoemViewModel() }

    private var viewData: EverydayIdiomPoemViewData? = null
    /**
     * Assigned in init before anything reads it, so every later method can rely on it being set.
     */
    private var mmkv: MMKV
    private var poemItems = mutableListOf<PoemsDataItem>()
    private var columnIdiomItems = mutableListOf<ColumnIdiomItem>()

    init {
        addView(binding.root)
        // Must run before any MMKV read in bindContent or the open methods.
        mmkv = MmkvHelper.Instance.getInstance2(mContext)
        // 逐个读取 JSON 文件并解析为 List 对象
        val poemsData1 = JsonAssetReader.readList<PoemsData>(
            mContext, StringDecoder.decryptString(""), PoemsData::class.java
        )

// 逐个读取 JSON 文件并解析为 List 对象
        val poemsData2 = JsonAssetReader.readList<PoemsData>(
            mContext, StringDecoder.decryptString(""), PoemsData::class.java
        )

// 逐个读取 JSON 文件并解析为 List 对象
        val poemsData3 = JsonAssetReader.readList<PoemsData>(
            mContext, StringDecoder.decryptString(""), PoemsData::class.java
        )

// 合并后的古诗列表
        val mergedPoemsData = poemsData1 + poemsData2 + poemsData3
        // Items keep the order poemsData1, poemsData2, poemsData3; the view model picks the daily
        // poem from this combined list.
        poemItems = mergedPoemsData.toMutableList()

// 逐个读取 JSON 文件并解析为 List 对象
        val columnIdiomData1 = JsonAssetReader.readList<ColumnIdiom>(
            mContext, StringDecoder.decryptString(""), ColumnIdiom::class.java
        )

// 逐个读取 JSON 文件并解析为 List 对象
        val columnIdiomData2 = JsonAssetReader.readList<ColumnIdiom>(
            mContext, StringDecoder.decryptString(""), ColumnIdiom::class.java
        )

// 逐个读取 JSON 文件并解析为 List 对象
        val columnIdiomData3 = JsonAssetReader.readList<ColumnIdiom>(
            mContext, StringDecoder.decryptString(""), ColumnIdiom::class.java
        )

// 合并后的成语列表
        val mergedColumnIdiomData = columnIdiomData1 + columnIdiomData2 + columnIdiomData3
        // Items keep the order columnIdiomData1, columnIdiomData2, columnIdiomData3, and this
        // combined list is passed to getDailyIdiom.
        columnIdiomItems = mergedColumnIdiomData.toMutableList()
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the parsed data; nothing is drawn until initView runs, so this must be
        // called first.
        viewData = Gson().fromJson(dataJson, EverydayIdiomPoemViewData::class.java)
    }

    override fun initView() {
        // If setDataJson was never called or parsed to null, bindContent binds nothing and no
        // click listeners are set.
        bindContent()
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    @SensorsDataInstrumented
    private fun openIdiomDetail(
        binding: EducationViewEverydayIdiomPoemBinding,
        viewData: EverydayIdiomPoemViewData,
        it: View
    ) {
        // With no stored value the default is the current time, so the view model receives "now".
        val lastJumpToColumnIdiomTime =
            mmkv.getLong(StringDecoder.decryptString(""), System.currentTimeMillis())
        // The idiom is picked from the stored timestamp and the merged asset list, so which idiom
        // appears depends on that time.
        val idiom = viewModel.getDailyIdiom(context, lastJumpToColumnIdiomTime, columnIdiomItems)
        val intent = Intent(context, ColumIdiomDetailActivity::class.java)
        intent.putExtra(StringDecoder.decryptString(""), idiom) // 传递 Idiom 对象
        intent.putExtra(StringDecoder.decryptString(""), viewData.bgImgUrl) // 传递背景图链接
        intent.putExtra(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        // The flag is set and the done mark shown only after startActivity returns.
        context.startActivity(intent)
        // 保存一个flag 到mmkv中，记录已经打开过
        mmkv.putBoolean(StringDecoder.decryptString(""), true)
        // Shows the mark at once without waiting for bindContent to run again.
        binding.ivIdiomDone.visibility = View.VISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun openPoemDetail(
        viewData: EverydayIdiomPoemViewData,
        it: View?
    ) {
        val tempTime =
            mmkv.getLong(StringDecoder.decryptString(""), System.currentTimeMillis())
        // Chooses the poem the same way the idiom is chosen, but from poemItems.
        val poem = viewModel.getDailyPoem(context, tempTime, poemItems)
        val intent = Intent(context, PoemDetailActivity::class.java)
        // putExtra returns the intent, so the safe-call chain reaches let and starts the activity
        // only if the result is non-null.
        intent.putExtra(StringDecoder.decryptString(""), poem)
            ?.putExtra(StringDecoder.decryptString(""), viewData.bgImgUrl)
            ?.putExtra(StringDecoder.decryptString(""), viewData.themeColor)
            ?.putExtra(
                StringDecoder.decryptString(""),
                viewData.analysisBgImgUrl
            )
            ?.putExtra(
                StringDecoder.decryptString(""),
                StringDecoder.decryptString("")
            )
            ?.let { context.startActivity(it) }
        // Once set, this flag makes bindContent show ivPoemDone on a later bind if it still counts
        // as the same day.
        mmkv.putBoolean(StringDecoder.decryptString(""), true)
        binding.ivPoemDone.visibility = View.VISIBLE
        // The click is tracked after the activity has started and the mark is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun bindContent() {

        with(binding) {
            viewData?.let {
                // The idiom and poem images come from the parsed view data; the two done-mark
                // images use decoded string constants.
                GlideUtils.loadImage(it.everydayIdiomImg, ivEverydayIdiom)
                GlideUtils.loadImage(it.everydayPoemImg, ivEverydayPoem)
                GlideUtils.loadImage(StringDecoder.decryptString(""), ivIdiomDone)
                GlideUtils.loadImage(StringDecoder.decryptString(""), ivPoemDone)
                viewModel.isNewDayForIdiom(
                    mmkv.getLong(
                        StringDecoder.decryptString(""), System.currentTimeMillis()
                    )
                ).also { isNewDay ->
                    if (!isNewDay) {
                        // 同一天：打开过则显示完成标记，新的一天清除标记
                        val jumpedToIdiomDetail = mmkv.getBoolean(StringDecoder.decryptString(""), false)
                        if (jumpedToIdiomDetail) {
                            ivIdiomDone.visibility = View.VISIBLE
                        }
                    } else {
                        // On a new day the opened flag is cleared, so the done mark stays hidden
                        // until the idiom is opened again.
                        mmkv.putBoolean(StringDecoder.decryptString(""), false)

                    }
                }
                // Records this bind time, so the next new-day check compares against this moment.
                mmkv.putLong(
                    StringDecoder.decryptString(""),
                    System.currentTimeMillis()
                )

                // Runs the same check-then-overwrite order for the poem as for the idiom.
                viewModel.isNewDayForPoem(
                    mmkv.getLong(
                        StringDecoder.decryptString(""), System.currentTimeMillis()
                    )
                ).also { isNewDay ->
                    if (!isNewDay) {
                        // 同一天：打开过则显示完成标记，新的一天清除标记
                        val jumpedToPoemDetail = mmkv.getBoolean(StringDecoder.decryptString(""), false)
                        if (jumpedToPoemDetail) {
                            ivPoemDone.visibility = View.VISIBLE
                        }
                    } else {
                        // Clears the poem flag on a new day, so ivPoemDone stays hidden until the
                        // poem is opened again.
                        mmkv.putBoolean(StringDecoder.decryptString(""), false)

                    }
                }
                mmkv.putLong(
                    StringDecoder.decryptString(""),
                    System.currentTimeMillis()
                )
                // The lambda captures it, the non-null view data, so the open methods never see a
                // null viewData.
                binding.ivEverydayIdiom.setOnClickListener { view ->
                    openIdiomDetail(binding, it, view)
                }
                binding.ivEverydayPoem.setOnClickListener { view ->
                    openPoemDetail(it, view)
                }
            }
        }
    }
}
