/*
 * Hosts a two-panel screen that is driven by JSON: a flip panel of cards that start face-down, and
 * a mall panel whose images are filtered by type tabs. The host must call setDataJson before
 * initView, because initView and every listener read viewData. setDataListJson supplies
 * titleImgUrls, and that one list feeds the tab labels, the random cards and the mall filter.
 * onResume deals a new set of cards, so it depends on initView having created surpriseAdapter.
 * Tapping a face-down card or a mall image opens OpenHappyDetailedActivity with viewData and the
 * image URL.
 */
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
    /**
     * The whole list is replaced by setDataListJson and is never edited in place; tab labels, card
     * draws and mall filtering all read it.
     */
    private var titleImgUrls = mutableListOf<TitleImgUrl>()
    /**
     * Set from the text of the tapped tab, then compared with each item's type in filterMallItems.
     */
    private var selectedType = StringCipher.decode("")
    private val binding: ToolViewOpenHappyRedBinding

    /**
     * This is lateinit, so reading it before setDataJson throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: OpenHappyRedViewData
    /**
     * Built in initViews because it needs viewData.redImgUrl, so onResume before initView would
     * throw.
     */
    private lateinit var surpriseAdapter: SurpriseLockAdapter
    private val mallAdapter = OpenHappyRedMallAdapter()
    private var tabViews: MutableList<RoundTextView> = mutableListOf()

    init {
        // Inflated with no parent and attached only when initView calls addView.
        binding = ToolViewOpenHappyRedBinding.inflate(LayoutInflater.from(context))
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, OpenHappyRedViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the earlier list, which starts empty.
        if (dataListJson.isNotBlank()) {
            val type = object : TypeToken<MutableList<TitleImgUrl>>() {}.type
            titleImgUrls = Gson().fromJson(dataListJson, type)
        }
    }

    override fun saveData() {

    }

    /**
     * initViews must run before bindListeners, because it fills tabViews and creates
     * surpriseAdapter, and the listeners attach to both.
     */
    override fun initView() {
        addView(binding.root)
        initViews()
        bindListeners()
        applyThemeColors()
    }

    override fun onResume() {
        loadRandomItems()
    }

    override fun onRelease() {

    }

    private fun initViews() {
        // init flipList
        surpriseAdapter = SurpriseLockAdapter(viewData.redImgUrl)
        binding.flipRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.flipRecycler.adapter = surpriseAdapter

        // init mallList
        binding.mallRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.mallRecycler.adapter = mallAdapter

        // init tabViews
        tabViews = mutableListOf(
            binding.typeText1,
            binding.typeText2,
            binding.typeText3,
            binding.typeText4,
            binding.typeText5
        )
    }

    private fun applyThemeColors() {
        binding.flip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.flipView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.mallView.visibility = INVISIBLE

        // mutableSetOf keeps first-seen order and drops duplicates, so item types A, B, A, C label
        // tabs 1 to 3 as A, B, C. Tabs 4 and 5 keep their layout text, and any types beyond the
        // fifth get no tab.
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
        // Gives four distinct random items, or fewer if the list is shorter. An empty list gives
        // no cards.
        val randomItems = titleImgUrls.shuffled().take(4)

        // true marks a card as still face-down, which the click handler checks.
        val redPacketItems = randomItems.map { it ->
            Pair(true, it.url)
        }

        surpriseAdapter.setList(redPacketItems)
    }

    private fun bindListeners() {
        // Shows the flip panel and its container, and dims and hides the mall ones. The mall
        // handler below does the reverse.
        binding.flip.setOnClickListener {
            binding.flip.setTextColor(Color.parseColor(viewData.themeColor))
            binding.flipView.visibility = VISIBLE
            binding.container1.visibility = VISIBLE
            binding.mall.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.mallView.visibility = INVISIBLE
            binding.container2.visibility = INVISIBLE
        }

        binding.mall.setOnClickListener {
            binding.flip.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.flipView.visibility = INVISIBLE
            binding.container1.visibility = INVISIBLE
            binding.mall.setTextColor(Color.parseColor(viewData.themeColor))
            binding.mallView.visibility = VISIBLE
            binding.container2.visibility = VISIBLE
        }

        mallAdapter.setOnItemClickListener { adapter, _, position ->
            val imageUrl = adapter.getItem(position) as String
            val intent = Intent(context, OpenHappyDetailedActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), imageUrl)
            context.startActivity(intent)
        }

        surpriseAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Pair<Boolean, String>
            // The first tap only turns the card over: it swaps in a copy with first set to false
            // and redraws that one position. A later tap on the same card opens the detail page.
            if (item.first) {
                // 更新数据并刷新单个项
                val updatedItem = item.copy(first = false)
                surpriseAdapter.data[position] = updatedItem
                surpriseAdapter.notifyItemChanged(position)
            } else {
                // 跳转到详情页
                val intent = Intent(context, OpenHappyDetailedActivity::class.java)
                intent.putExtra(StringCipher.decode(""), viewData)
                intent.putExtra(StringCipher.decode(""), item.second)
                context.startActivity(intent)
            }
        }

        // Each tap clears every tab's highlight before painting the tapped one, so at most one tab
        // is highlighted.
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
        // If no item has the tapped type, the mall list is empty.
        val filteredItems = titleImgUrls.filter { it.type == selectedType }.map { it.url }
        mallAdapter.setList(filteredItems)
    }
}
