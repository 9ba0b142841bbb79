package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DynastyIdiomAdapter
import com.torrerix.education.data.DynastyIdiomData
import com.torrerix.education.data.DynastyIdiomViewData
import com.torrerix.education.databinding.EducationViewDynastyIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog

import unnamed.JsonAssetReader
import unnamed.StringCipher

class DynastyIdiomView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    private val binding = EducationViewDynastyIdiomBinding.inflate(LayoutInflater.from(context))

    private val idiomAdapter by lazy {
        DynastyIdiomAdapter()
    }

    private var idiomData = DynastyIdiomData()
    private var selectedTab = 1

    private var viewData: DynastyIdiomViewData? = null

    init {
        addView(binding.root)
        idiomData = JsonAssetReader.parseAssetJson(
            context,
            StringCipher.decrypt(""),
            DynastyIdiomData::class.java
        )
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, DynastyIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        initViews()
    }

    override fun onViewResume() {

    }

    override fun onViewPause() {

    }

    override fun onViewDestroy() {

    }

    private fun initViews() {
        binding.run {
            viewData?.let {
                val startColor: Int = Color.parseColor(StringCipher.decrypt(""))
                val endColor: Int = Color.parseColor(StringCipher.decrypt(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                idiomContainer.background = gradientDrawable
                if (idiomData.size > 0) {
                    setupRecyclerView()
                    refreshTabState()
                }

                tagOne.setOnClickListener { onFirstTabClick(it) }
                tagTwo.setOnClickListener { onSecondTabClick(it) }
                tagThree.setOnClickListener { onThirdTabClick(it) }
                tagFour.setOnClickListener { onFourthTabClick(it) }
                tagFive.setOnClickListener { onFifthTabClick(it) }
                tagSix.setOnClickListener { onSixthTabClick(it) }
                tagSeven.setOnClickListener { onSeventhTabClick(it) }
            }
        }
    }

    private fun onFirstTabClick(view: View) {
        selectedTab = 1
        refreshTabState()
    }

    private fun onSecondTabClick(view: View) {
        selectedTab = 2
        refreshTabState()
    }

    private fun onThirdTabClick(view: View) {
        selectedTab = 3
        refreshTabState()
    }

    private fun onFourthTabClick(view: View) {
        selectedTab = 4
        refreshTabState()
    }

    private fun onFifthTabClick(view: View) {
        selectedTab = 5
        refreshTabState()
    }

    private fun onSixthTabClick(view: View) {
        selectedTab = 6
        refreshTabState()
    }

    private fun onSeventhTabClick(view: View) {
        selectedTab = 7
        refreshTabState()
    }

    private fun onIdiomItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val idiom = adapter.getItem(position) as IdiomStoreData
        val dialog =
            DragIdiomDialog(context, idiom, viewData!!.themeColor)
        dialog.show()
    }

    private fun setupRecyclerView() {
        binding.idiomList.layoutManager = LinearLayoutManager(context)
        binding.idiomList.adapter = idiomAdapter
        idiomAdapter.`〇oOfmxt`(R.id.idiomRoot)
        idiomAdapter.`〇o8o〇OOofmxt` { adapter, view, position ->
            onIdiomItemClick(adapter, view, position)
        }
    }

    private fun refreshTabState() {
        binding.tagOne.setTextColor(Color.BLACK)
        binding.tagTwo.setTextColor(Color.BLACK)
        binding.tagThree.setTextColor(Color.BLACK)
        binding.tagFour.setTextColor(Color.BLACK)
        binding.tagFive.setTextColor(Color.BLACK)
        binding.tagSix.setTextColor(Color.BLACK)
        binding.tagSeven.setTextColor(Color.BLACK)
        binding.tagOne.setBackgroundColor(Color.TRANSPARENT)
        binding.tagTwo.setBackgroundColor(Color.TRANSPARENT)
        binding.tagThree.setBackgroundColor(Color.TRANSPARENT)
        binding.tagFour.setBackgroundColor(Color.TRANSPARENT)
        binding.tagFive.setBackgroundColor(Color.TRANSPARENT)
        binding.tagSix.setBackgroundColor(Color.TRANSPARENT)
        binding.tagSeven.setBackgroundColor(Color.TRANSPARENT)
        binding.idiomContainer.visibility = View.VISIBLE
        val data = idiomData[selectedTab - 1]
        when (selectedTab) {
            1 -> {
                binding.tagOne.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagOne.setTextColor(Color.WHITE)
                idiomAdapter.`〇〇o〇808fmxt`(idiomData[0].idioms)
            }
            2 -> {
                binding.tagTwo.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagTwo.setTextColor(Color.WHITE)
                idiomAdapter.`〇〇o〇808fmxt`(idiomData[1].idioms)
            }
            3 -> {
                binding.tagThree.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagThree.setTextColor(Color.WHITE)
                idiomAdapter.`〇〇o〇808fmxt`(idiomData[2].idioms)
            }
            4 -> {
                binding.tagFour.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagFour.setTextColor(Color.WHITE)
                idiomAdapter.`〇〇o〇808fmxt`(idiomData[3].idioms)
            }
            5 -> {
                binding.tagFive.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagFive.setTextColor(Color.WHITE)
                idiomAdapter.`〇〇o〇808fmxt`(idiomData[4].idioms)
            }
            6 -> {
                binding.tagSix.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagSix.setTextColor(Color.WHITE)
                idiomAdapter.`〇〇o〇808fmxt`(idiomData[5].idioms)
            }
            7 -> {
                binding.tagSeven.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagSeven.setTextColor(Color.WHITE)
                idiomAdapter.`〇〇o〇808fmxt`(idiomData[6].idioms)
            }
        }
        val photo = data.photo
        GlideUtils.loadImage(photo, binding.dynastyImage)
        binding.timeText.text = data.time
        binding.introduceText.text = data.introduce
    }
}
