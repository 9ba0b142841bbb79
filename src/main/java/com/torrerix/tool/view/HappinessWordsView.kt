/*
 * Shows a searchable list of word categories configured from JSON. setDataJson is expected before
 * initView, because loadContent reads data.title and getHttpData reads data.dataCode only at that
 * point. initView attaches a search watcher and starts a request through JsonToolViewModel; when
 * its LiveData delivers a list, dataList is replaced and renderWords draws one
 * HappinessWordsItemView per category. Typing a non-blank keyword switches to a flat list of
 * matching words from every category, and blanking the box restores the category view.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.data.HappinessWordsData
import com.torrerix.tool.data.HappinessWordsViewData
import com.torrerix.tool.databinding.ToolViewHappinessWordsBinding
import com.torrerix.tool.viewmodel.JsonToolViewModel
import unnamed.ImageLoader
import unnamed.StringCipher

class HappinessWordsView : JsonBaseView {

    val binding = ToolViewHappinessWordsBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays a default HappinessWordsViewData until setDataJson replaces it; a null themeColor or
     * dataCode falls back to a StringCipher value where it is read.
     */
    var data: HappinessWordsViewData = HappinessWordsViewData()
    private var dataList: List<HappinessWordsData> = mutableListOf()
    /**
     * Holds the current search matches; filterWords replaces it with a new list on every non-blank
     * text change.
     */
    private var filteredWords: MutableList<String> = mutableListOf()

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    override fun onResume() {}

    override fun onRelease() {
    }

    override fun saveData() {
    }

    override fun initView() {
        addSearchWatcher()
        loadContent()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw JsonSyntaxException, and data then keeps its previous
        // value.
        data = Gson().fromJson(dataJson, HappinessWordsViewData::class.java)
    }

    private fun addSearchWatcher() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank covers null, empty and whitespace-only text, so clearing the box or typing
                // only spaces returns to the category view instead of filtering.
                if (s.isNullOrBlank()) {
                    renderWords()
                } else {
                    filterWords(s.toString())
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun renderWords() {
        // Clearing first stops repeated renders from stacking duplicate cards, since both the
        // observer and the search watcher call this.
        binding.layout.removeAllViews()
        binding.nullIv.visibility = GONE
        binding.layout.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        dataList.forEach {
            val itemView = HappinessWordsItemView(context).bind(it, this.data.themeColor ?: StringCipher.decrypt(""))
            binding.layout.addView(itemView)
        }
    }

    private fun loadContent() {
        ImageLoader.with(context.applicationContext)
            .load(
                StringCipher.decrypt("")
            ).into(binding.nullIv)
        getHttpData()
        binding.title.text = data.title
    }

    // 请求真实数据
    private fun getHttpData()  {
        val viewModel = JsonToolViewModel()
        // This view is the lifecycle owner; every delivered list replaces dataList and triggers
        // renderWords, which shows all categories whatever the search box holds.
        viewModel.happinessWords.observe(this, { list ->
            dataList = list
            renderWords()
        })
        // The observed LiveData is passed as the target, so results come back through the observer
        // registered just above.
        viewModel.requestSplitData(
            data.dataCode ?: StringCipher.decrypt(""), 1, 100, HappinessWordsData::class.java, viewModel.happinessWords
        )
    }

    /**
     * Matching is a case-sensitive substring test over every word of every category; with words
     * "happy day" and "Happy", the keyword "happy" matches only the first, and a word present in
     * two categories is listed twice.
     */
    private fun filterWords(keyword: String) {
        filteredWords.clear()
        binding.nullIv.visibility = GONE
        binding.layout.setBackgroundResource(R.drawable.tool_round10_ffff_ffbcd5_1)
        val allWords: MutableList<String> = mutableListOf()
        dataList.forEach { data -> allWords.addAll(data.words) }
        filteredWords = allWords.filter { it.contains(keyword) }.toMutableList()
        binding.layout.removeAllViews()
        filteredWords.forEach { word ->
            val itemView = HappinessTextView(context)
            itemView.setContent(word).setTextColor(data.themeColor ?: StringCipher.decrypt(""))
            binding.layout.addView(itemView)
        }
        // With no matches, the rounded drawable set above is replaced by a plain color and the
        // empty-state image nullIv is shown.
        if (filteredWords.isEmpty()) {
            binding.layout.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.nullIv.visibility = VISIBLE
        }
    }
}
