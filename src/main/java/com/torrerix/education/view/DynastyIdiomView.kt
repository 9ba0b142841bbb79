/*
 * Shows idioms grouped by dynasty under seven tab labels, with each tab picking one entry of a
 * dynasty list that is read from an app asset when the view is built. The host must call
 * setDataJson before initView, because initViews does nothing while viewData is null. initViews
 * paints the gradient background and wires up the list and tab clicks. refreshTabState then
 * recolours the tabs, swaps the adapter's list and fills the header image and texts for the chosen
 * entry. Tapping an idiom opens a dialog built from that idiom and the config's theme color.
 */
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

    /**
     * Inflated without a parent and attached in init, so the layout's root parameters from XML are
     * not applied through a parent here.
     */
    private val binding = EducationViewDynastyIdiomBinding.inflate(LayoutInflater.from(context))

    /**
     * Created on first use, by setupRecyclerView or refreshTabState.
     */
    private val idiomAdapter by lazy {
        DynastyIdiomAdapter()
    }

    /**
     * The empty default lasts only until init replaces it with the parsed asset. It is indexed by
     * selectedTab - 1, so tab 1 reads index 0.
     */
    private var idiomData = DynastyIdiomData()
    /**
     * One-based tab number from 1 to 7, starting on the first tab.
     */
    private var selectedTab = 1

    /**
     * Null until setDataJson runs. Its themeColor is read with !! when tabs are highlighted and
     * when an item is tapped.
     */
    private var viewData: DynastyIdiomViewData? = null

    init {
        addView(binding.root)
        // Runs during construction, so every new instance reads and parses the asset again.
        idiomData = JsonAssetReader.parseAssetJson(
            context,
            StringCipher.decrypt(""),
            DynastyIdiomData::class.java
        )
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previous config, and only a later initView applies it.
        viewData = Gson().fromJson(dataJson, DynastyIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        initViews()
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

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
                // The adapter is attached and the first tab painted only when at least one dynasty
                // entry loaded. The tab listeners below are attached either way.
                if (idiomData.size > 0) {
                    setupRecyclerView()
                    refreshTabState()
                }

                tv1.setOnClickListener { onFirstTabClick(it) }
                tv2.setOnClickListener { onSecondTabClick(it) }
                tv3.setOnClickListener { onThirdTabClick(it) }
                tv4.setOnClickListener { onFourthTabClick(it) }
                tv5.setOnClickListener { onFifthTabClick(it) }
                tv6.setOnClickListener { onSixthTabClick(it) }
                tv7.setOnClickListener { onSeventhTabClick(it) }
            }
        }
    }

    /**
     * All seven tab handlers differ only in the tab number they store before redrawing.
     */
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

    /**
     * The cast holds because the adapter is filled only with a dynasty entry's idioms list. The
     * dialog takes the theme color from the current config.
     */
    private fun onIdiomItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val idiom = adapter.getItem(position) as IdiomStoreData
        val dialog =
            DragIdiomDialog(context, idiom, viewData!!.themeColor)
        dialog.show()
    }

    private fun setupRecyclerView() {
        binding.rvIdiom.layoutManager = LinearLayoutManager(context)
        binding.rvIdiom.adapter = idiomAdapter
        // Taps are registered on the child view with id idiomRoot, so they reach the child-click
        // listener below rather than an item-click listener.
        idiomAdapter.addChildClickViewIds(R.id.idiomRoot)
        idiomAdapter.setOnItemChildClickListener { adapter, view, position ->
            onIdiomItemClick(adapter, view, position)
        }
    }

    /**
     * All seven tabs are reset to black text on a transparent background first, so only the
     * selected tab keeps the theme highlight. For example, selectedTab 3 highlights tv3 and shows
     * idiomData[2] in both the list and the header.
     */
    private fun refreshTabState() {
        binding.tv1.setTextColor(Color.BLACK)
        binding.tv2.setTextColor(Color.BLACK)
        binding.tv3.setTextColor(Color.BLACK)
        binding.tv4.setTextColor(Color.BLACK)
        binding.tv5.setTextColor(Color.BLACK)
        binding.tv6.setTextColor(Color.BLACK)
        binding.tv7.setTextColor(Color.BLACK)
        binding.tv1.setBackgroundColor(Color.TRANSPARENT)
        binding.tv2.setBackgroundColor(Color.TRANSPARENT)
        binding.tv3.setBackgroundColor(Color.TRANSPARENT)
        binding.tv4.setBackgroundColor(Color.TRANSPARENT)
        binding.tv5.setBackgroundColor(Color.TRANSPARENT)
        binding.tv6.setBackgroundColor(Color.TRANSPARENT)
        binding.tv7.setBackgroundColor(Color.TRANSPARENT)
        binding.idiomContainer.visibility = View.VISIBLE
        // Read before the when so that the header fields below use the same entry as the list.
        val data = idiomData[selectedTab - 1]
        when (selectedTab) {
            1 -> {
                binding.tv1.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv1.setTextColor(Color.WHITE)
                idiomAdapter.setList(idiomData[0].idioms)
            }
            2 -> {
                binding.tv2.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv2.setTextColor(Color.WHITE)
                idiomAdapter.setList(idiomData[1].idioms)
            }
            3 -> {
                binding.tv3.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv3.setTextColor(Color.WHITE)
                idiomAdapter.setList(idiomData[2].idioms)
            }
            4 -> {
                binding.tv4.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv4.setTextColor(Color.WHITE)
                idiomAdapter.setList(idiomData[3].idioms)
            }
            5 -> {
                binding.tv5.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv5.setTextColor(Color.WHITE)
                idiomAdapter.setList(idiomData[4].idioms)
            }
            6 -> {
                binding.tv6.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv6.setTextColor(Color.WHITE)
                idiomAdapter.setList(idiomData[5].idioms)
            }
            7 -> {
                binding.tv7.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv7.setTextColor(Color.WHITE)
                idiomAdapter.setList(idiomData[6].idioms)
            }
        }
        // The image, time and introduction shown above the list all come from the selected dynasty
        // entry.
        val photo = data.photo
        GlideUtils.loadImage(photo, binding.ivDynasty)
        binding.tvTime.text = data.time
        binding.tvIntroduce.text = data.introduce
    }
}
