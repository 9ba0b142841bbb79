package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.activity.OpenHappyDetailedActivity
import com.torrerix.tool.adapter.SurpriseLockAdapter
import com.torrerix.tool.data.OpenHappyRedViewData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewOpenHappyRedBinding
import unnamed.StringCipher

class OpenHappyRedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private var titleImgUrls = mutableListOf<TitleImgUrl>()
    private var selectedType = StringCipher.decode("")
    private val binding: ToolViewOpenHappyRedBinding

    private lateinit var viewData: OpenHappyRedViewData
    private lateinit var surpriseAdapter: SurpriseLockAdapter
    private val mallAdapter = OpenHappyRedMallAdapter()
    private var tabViews: MutableList<RoundTextView> = mutableListOf()

    init {
        binding = ToolViewOpenHappyRedBinding.inflate(LayoutInflater.from(context))
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, OpenHappyRedViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            val type = object : TypeToken<MutableList<TitleImgUrl>>() {}.type
            titleImgUrls = Gson().fromJson(dataListJson, type)
        }
    }

    override fun onViewShow() {

    }

    override fun initView() {
        addView(binding.root)
        initViews()
        bindListeners()
        applyThemeColors()
    }

    override fun initData() {
        loadRandomItems()
    }

    override fun onViewHide() {

    }

    private fun initViews() {
        // init flipList
        surpriseAdapter = SurpriseLockAdapter(viewData.redImgUrl)
        binding.flipList.layoutManager = GridLayoutManager(context, 2)
        binding.flipList.adapter = surpriseAdapter

        // init mallList
        binding.mallList.layoutManager = GridLayoutManager(context, 3)
        binding.mallList.adapter = mallAdapter

        // init tabViews
        tabViews = mutableListOf(
            binding.typeButton1,
            binding.typeButton2,
            binding.typeButton3,
            binding.typeButton4,
            binding.typeButton5
        )
    }

    private fun applyThemeColors() {
        binding.flipText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.flipButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.mallButton.visibility = INVISIBLE

        val types = mutableSetOf<String>()
        for (item in titleImgUrls) {
            types.add(item.type)
        }

        val typeList = types.toMutableList()
        tabViews.forEachIndexed { index, textView ->
            if (index < typeList.size) {
                textView.text = typeList[index]
            }
        }
    }

    private fun loadRandomItems() {
        val randomItems = titleImgUrls.shuffled().take(4)

        val redPacketItems = randomItems.map { it ->
            Pair(true, it.url)
        }

        surpriseAdapter.`〇〇o〇808fmxt`(redPacketItems)
    }

    private fun bindListeners() {
        binding.flipText.setOnClickListener {
            binding.flipText.setTextColor(Color.parseColor(viewData.themeColor))
            binding.flipButton.visibility = VISIBLE
            binding.container1.visibility = VISIBLE
            binding.mallText.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.mallButton.visibility = INVISIBLE
            binding.container2.visibility = INVISIBLE
        }

        binding.mallText.setOnClickListener {
            binding.flipText.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.flipButton.visibility = INVISIBLE
            binding.container1.visibility = INVISIBLE
            binding.mallText.setTextColor(Color.parseColor(viewData.themeColor))
            binding.mallButton.visibility = VISIBLE
            binding.container2.visibility = VISIBLE
        }

        mallAdapter.O00o0fmxt { adapter, _, position ->
            val imageUrl = adapter.getItem(position) as String
            val intent = Intent(context, OpenHappyDetailedActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), imageUrl)
            context.startActivity(intent)
        }

        surpriseAdapter.O00o0fmxt { adapter, _, position ->
            val item = adapter.getItem(position) as Pair<Boolean, String>
            if (item.first) {
                // 更新数据并刷新单个项
                val updatedItem = item.copy(first = false)
                surpriseAdapter.`Oo〇fmxt`()[position] = updatedItem
                surpriseAdapter.notifyItemChanged(position)
            } else {
                // 跳转到详情页
                val intent = Intent(context, OpenHappyDetailedActivity::class.java)
                intent.putExtra(StringCipher.decode(""), viewData)
                intent.putExtra(StringCipher.decode(""), item.second)
                context.startActivity(intent)
            }
        }

        tabViews.forEach {
            it.setOnClickListener { _ ->
                resetTabColors()
                it.setBackgroundColor(Color.parseColor(viewData.themeColor))
                selectedType = it.text.toString()
                filterMallItems()
            }
        }
    }

    private fun resetTabColors() {
        tabViews.forEach { it.setBackgroundColor(Color.parseColor(StringCipher.decode(""))) }
    }

    private fun filterMallItems() {
        val filteredItems = titleImgUrls.filter { it.type == selectedType }.map { it.url }
        mallAdapter.`〇〇o〇808fmxt`(filteredItems)
    }
}
