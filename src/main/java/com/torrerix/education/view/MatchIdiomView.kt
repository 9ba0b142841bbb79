/*
 * A matching puzzle that pages through idiom records three at a time, showing each record's idiom,
 * explanation and situation image in three separately shuffled grids. The user picks one cell in
 * each grid and submits. setDataJson and setDataListJson must run before initView, because the
 * lazy adapters and applyTheme read viewData and refreshPage slices dataList. Submitting checks
 * the picked triple against the page's records and opens a result dialog, whose callback advances,
 * restarts or redraws the page. saveData stores the page index in MmkvCache so getIndex can
 * restore it.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.OneButtonDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.MatchIdiomExpAdapter
import com.torrerix.education.adapter.MatchIdiomIdiomAdapter
import com.torrerix.education.adapter.MatchIdiomSituationAdapter
import com.torrerix.education.data.MachIdiomData
import com.torrerix.education.data.MatchIdiomViewData
import com.torrerix.education.databinding.EducationViewMatchIdiomBinding
import com.torrerix.education.dialog.MatchIdiomDialog
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.OneButtonData
import unnamed.StringCipher

class MatchIdiomView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null): JsonBaseView(context, attrs) {

    /**
     * Zero-based page number; page n covers dataList indices 3n to 3n+2.
     */
    private var pageIndex = 0

    private lateinit var viewData:MatchIdiomViewData
    /**
     * Inflated without a parent; initView attaches the root with addView.
     */
    private val binding = EducationViewMatchIdiomBinding.inflate(LayoutInflater.from(context))
    /**
     * Replaced by setDataListJson; refreshPage takes three entries from it per page.
     */
    private var dataList: List<MachIdiomData> = ArrayList<MachIdiomData>()


    private val idiomAdapter by lazy {
        MatchIdiomIdiomAdapter(viewData)
    }
    private val expAdapter by lazy {
        MatchIdiomExpAdapter(viewData)
    }
    private val situationAdapter by lazy {
        MatchIdiomSituationAdapter(viewData)
    }

    /**
     * Collects the current picks, one field from each grid, for isAnswerCorrect to compare.
     */
    private var selected = MachIdiomData()




    /**
     * Folding from false with OR gives true if any of the page's three records matches the idiom,
     * explanation and image picked. For example, on pageIndex 1 it checks indices 3, 4 and 5.
     */
    private fun isAnswerCorrect(): Boolean {
        return dataList.subList(pageIndex * 3, pageIndex * 3 + 3)
            .fold(false) { acc, data ->
                acc || (data.idiom == selected.idiom
                        && data.exp == selected.exp
                        && data.situationImg == selected.situationImg)
            }
    }

    private fun refreshPage() {
        // Shows the page as 1-based, so pageIndex 0 displays "1".
        binding.level.text = "" + (pageIndex + 1) + ""
        val dataList1: List<MachIdiomData> = dataList.subList(pageIndex * 3, pageIndex * 3 + 3)
        // Each column is shuffled on its own, so a record's three parts rarely share a row or
        // column.
        val idioms: List<String> = dataList1.map { it.idiom }.shuffled()
        val exp: List<String> = dataList1.map { it.exp }.shuffled()
        val situations: List<String> = dataList1.map { it.situationImg }.shuffled()
        //todo 数据不够 3 条没处理
        idiomAdapter.setList(idioms)
        expAdapter.setList(exp)
        situationAdapter.setList(situations)
        // Clearing the highlights and replacing selected stops picks from the previous page
        // carrying over.
        idiomAdapter.setSelectedPosition(RecyclerView.NO_POSITION)
        expAdapter.setSelectedPosition(RecyclerView.NO_POSITION)
        situationAdapter.setSelectedPosition(RecyclerView.NO_POSITION)
        selected = MachIdiomData()
    }

    private fun getIndex() {
        // Falls back to page 0 when nothing is stored under the key.
        pageIndex = MmkvCache.getInstance2(context)
            .getInt(StringCipher.decryptString(""), 0)
    }

    private fun initRecyclerViews() {
        binding.idiom.layoutManager = GridLayoutManager(context, 3)
        binding.idiom.adapter = idiomAdapter
        binding.exp.layoutManager = GridLayoutManager(context, 3)
        binding.exp.adapter = expAdapter
        binding.situation.layoutManager = GridLayoutManager(context, 3)
        binding.situation.adapter = situationAdapter
        // Restores the index before refreshPage, so the saved page is the first one drawn.
        getIndex()
        refreshPage()
    }


    private fun onRuleClick(view: View) {
       val oneButtonData = OneButtonData(themeColor = viewData.themeColor,
            title = StringCipher.decryptString(""), content = StringCipher.decryptString(""))
        OneButtonDialog(context, oneButtonData) {}.show()
    }

    private fun onExpItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapters hold the String lists set in refreshPage. Clicking another cell in the same
        // grid overwrites this field.
        val item = expAdapter.data[position] as String
        expAdapter.setSelectedPosition(position)
        selected.exp = item
    }

    private fun onSituationItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = situationAdapter.data[position] as String
        situationAdapter.setSelectedPosition(position)
        selected.situationImg = item
    }

    private fun onIdiomItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = idiomAdapter.data[position] as String
        idiomAdapter.setSelectedPosition(position)
        selected.idiom = item
    }

    private fun initClicks() {
        // All three grids feed the shared selected object, and submit reads it.
        binding.tip.setOnClickListener(this::onRuleClick)
        idiomAdapter.setOnItemClickListener(this::onIdiomItemClick)
        expAdapter.setOnItemClickListener(this::onExpItemClick)
        situationAdapter.setOnItemClickListener(this::onSituationItemClick)
        binding.submit.setOnClickListener(this::onNextClick)
    }

    private fun applyTheme() {
        ImageLoader3.with(context).load(viewData.tipImg).into(binding.tip)
        ImageLoader3.with(context).load(viewData.loseTitleImg).into(binding.img1)
        // Color.parseColor throws IllegalArgumentException for colour strings it cannot parse, so
        // both theme colours must be valid.
        binding.bar11.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.bar12.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.bar12.setTextColor(Color.parseColor(viewData.themeColor))
        binding.bar21.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.bar22.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.bar22.setTextColor(Color.parseColor(viewData.themeColor))
        binding.bar31.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.bar32.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.bar32.setTextColor(Color.parseColor(viewData.themeColor))
        binding.submit.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.submit.setTextColor(Color.parseColor(viewData.themeColor))
    }

    override fun initView() {
        // The binding is created unattached, so its root must be added before the grids are set
        // up.
        addView(binding.root)
        initRecyclerViews()
        initClicks()
        applyTheme()
    }

    override fun setDataJson(dataJson: String) {
        // Assigns the lateinit viewData. Reading it before this call throws.
        val data = Gson().fromJson(dataJson,MatchIdiomViewData::class.java)
        this.viewData = data
    }

    override fun onResume() {

    }

    private fun saveIndex() {
        MmkvCache.getInstance2(context).putInt(StringCipher.decryptString(""), pageIndex)
    }

    override fun saveData() {
        // Only the page index is persisted; the current picks are not.
        saveIndex()
    }


    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        // The TypeToken subclass keeps the List<MachIdiomData> type argument for Gson at runtime.
        val data = Gson().fromJson<List<MachIdiomData>>(dataListJson,MachIdiomListType().type)
        this.dataList = data
    }



    private fun onNextClick(view: View) {
        if (isAnswerCorrect()) {
            // The last page index is dataList.size / 3 - 1 using integer division, so 9 records
            // give a last index of 2.
            if (pageIndex == dataList.size/3-1) {
                MatchIdiomDialog(context,viewData, 2) {
                        // After the final page, the dialog callback starts again from page 0.
                        pageIndex = 0
                        refreshPage()
                    }.show()
            } else {
                MatchIdiomDialog(context,viewData, 1) {
                        pageIndex++
                        refreshPage()
                    }.show()
            }
        } else {
            // A wrong answer redraws the same page, which reshuffles the grids and clears the
            // picks.
            MatchIdiomDialog(context,viewData, 0) {
                    refreshPage()
                }.show()
        }
    }

    /**
     * Anonymous-subclass pattern that lets Gson read the generic list type.
     */
    internal class MachIdiomListType : TypeToken<List<MachIdiomData?>?>()

}
