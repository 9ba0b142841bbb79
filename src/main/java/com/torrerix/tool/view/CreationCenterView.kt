/*
 * Shows the user's saved cards in a two-column grid and lets them be filtered by card type, a
 * start and end date range and an exact location, each set from one of three drop-down panels
 * above the grid. Configuration arrives as JSON through setDataJson and must be set before
 * initView, which builds both adapters from it. onResume then reloads the cards from
 * HappyCardViewModel and clears every filter. onSearchClick rebuilds filteredCards from allCards,
 * and deleting a card removes it from both lists so whichever list is on screen stays consistent.
 * saveData writes allCards back through the view model, so deletions live only in memory until it
 * is called.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.HappyCardActivity1
import com.torrerix.tool.adapter.CreationCenterImgAdapter
import com.torrerix.tool.adapter.CreationCenterTypeAdapter
import com.torrerix.tool.data.CardData
import com.torrerix.tool.data.CreationCenterViewData
import com.torrerix.tool.databinding.ToolViewCreationCenterBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.HappyCardViewModel
import com.d.lib.slidelayout.SlideLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.ImageLoader3

@SuppressLint("ViewConstructor")
class CreationCenterView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs
    ) {
    /**
     * Both adapters are created in initViews. onResume and setListeners use them, so calling
     * either before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var imgAdapter: CreationCenterImgAdapter
    private lateinit var typeAdapter: CreationCenterTypeAdapter
    /**
     * Parsed in setDataJson. It supplies both adapters, the empty-image URL and the theme color,
     * so it must be set before initView.
     */
    private lateinit var viewData: CreationCenterViewData

    /**
     * Inflated without a parent and attached to this view in initView.
     */
    private val binding: ToolViewCreationCenterBinding =
        ToolViewCreationCenterBinding.inflate(LayoutInflater.from(context))
    /**
     * Only loadCards and saveCards are used on it, to read and write the card list.
     */
    private val viewModel = HappyCardViewModel()

    /**
     * Master list, replaced on every onResume. Deletions edit it in place, and saveData persists
     * it.
     */
    private var allCards: MutableList<CardData> = mutableListOf()

    /**
     * -1 means no type filter. Otherwise it is the position tapped in the type grid, compared
     * directly with CardData.type.
     */
    private var selectedTypeIndex = -1
    /**
     * Result of the last search. It is kept so that a deletion can also drop the card from the
     * results on screen.
     */
    private val filteredCards = mutableListOf<CardData>()
    /**
     * Set only when a search matches at least one card, so a search with no matches leaves it as
     * it was. onResume clears it.
     */
    private var hasFilteredCards = false//记录之前搜索过

    constructor(context: Context) : this(context, null)

    override fun onRelease() {

    }

    /**
     * Reloads the cards and returns every filter control to its default: panels closed, type
     * selection cleared, date labels emptied and location input cleared. Clearing
     * editLocationInput also fires its TextWatcher, which resets the location label once more.
     */
    override fun onResume() {
        // 加载卡片数据
        allCards = viewModel.loadCards(context)

        // The empty placeholder shows only when no cards were loaded.
        binding.emptyImage.visibility =
            if (allCards.isEmpty()) VISIBLE else INVISIBLE
        imgAdapter.setList(allCards)

        // 重置面板为默认状态
        resetPanels()

        // 重置类型筛选
        selectedTypeIndex = -1

        // 清空搜索条件
        binding.typeButton.text = StringCipher.decryptString("")
        binding.timeButton.text = StringCipher.decryptString("")
        binding.startButton.text =""
        binding.endButton.text = ""
        binding.locationButton.text = StringCipher.decryptString("")
        binding.editLocationInput.setText("")

        // 重置类型选择状态
        typeAdapter.setSelectedPosition(-1)

        // 重置筛选标志
        hasFilteredCards = false
    }

    /**
     * Writes the in-memory master list, including any deletions made since the last load.
     */
    override fun saveData() {
        viewModel.saveCards(context, allCards)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Gson maps the JSON onto CreationCenterViewData. A malformed string throws here and
        // leaves viewData unset.
        viewData = Gson().fromJson(dataJson, CreationCenterViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Order matters here. The binding is attached first, and the adapters are built before
     * listeners are registered on them.
     */
    override fun initView() {
        addView(binding.root)
        initViews()
        setListeners()
        loadEmptyImage()
    }


    private fun initViews() {
        // 初始化RecyclerView
        imgAdapter = CreationCenterImgAdapter(viewData)
        binding.firstRecycler.layoutManager =
            GridLayoutManager(context, 2)
        binding.firstRecycler.adapter = imgAdapter

        typeAdapter = CreationCenterTypeAdapter(viewData)
        binding.secondRecycler.layoutManager =
            GridLayoutManager(context, 2)
        binding.secondRecycler.adapter = typeAdapter

        // 卡片类型名称
        typeAdapter.setList(
            mutableListOf(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
        )

        //监听手动输入搜索地点
        binding.editLocationInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the typed location onto the location button label. A blank or
            // whitespace-only entry restores the default label instead. The search itself reads
            // editLocationInput, not this label.
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString().trim()
                if (!inputText.isBlank()) {
                    binding.locationButton.text = s
                } else {
                    binding.locationButton.text = StringCipher.decryptString("")
                }
            }
        })
    }

    /**
     * Loads the placeholder from the configured URL. Whether it is visible is decided by onResume,
     * onSearchClick and the delete callback.
     */
    private fun loadEmptyImage() {
        ImageLoader3.with(context)
            .load(viewData.empImgUrl)
            .into(binding.emptyImage)
    }

    /**
     * Opens the type panel, or closes it if it is already open. resetPanels runs first so that
     * only one of the three panels is open at a time. The open panel's arrow turns to 90 degrees
     * and its button takes the theme color. toggleSecondPanel and toggleThirdPanel do the same for
     * the time and location panels.
     */
    private fun toggleFirstPanel(view: View) {
        if (binding.firstContainer.visibility == INVISIBLE) {
            resetPanels()
            binding.firstContainer.visibility = VISIBLE
            binding.firstImage.rotation = 90f
            binding.typeButton
                .setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            resetPanels()
        }
    }

    private fun toggleSecondPanel(view: View) {
        if (binding.secondContainer.visibility == INVISIBLE) {
            resetPanels()
            binding.secondContainer.visibility = VISIBLE
            binding.secondImage.rotation = 90f
            binding.timeButton
                .setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            resetPanels()
        }
    }

    private fun toggleThirdPanel(view: View) {
        if (binding.thirdContainer.visibility == INVISIBLE) {
            resetPanels()
            binding.thirdContainer.visibility = VISIBLE
            binding.thirdImage.rotation = 90f
            binding.locationButton
                .setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            resetPanels()
        }
    }

    /**
     * The picked year, the month value plus one, and the day are joined with no separator.
     * onSearchClick parses this text with its own dateFormat, so the two formats must agree.
     * onEndDateClick does the same for the end label.
     */
    private fun onStartDateClick(view: View) {
        DatePickerDialog(context) {
            binding.startButton
                .setText("${it.year}${it.monthOfYear + 1}${it.dayOfMonth}")
        }.show()
    }

    private fun onEndDateClick(view: View) {
        DatePickerDialog(context) {
            binding.endButton.setText("${it.year}${it.monthOfYear + 1}${it.dayOfMonth}")
        }.show()
    }

    /**
     * Builds filteredCards from allCards, keeping a card only if it passes every active filter. A
     * blank field, or a type index of -1, turns that filter off. Date bounds are inclusive: a card
     * is dropped only when the start is after its date or its date is after the end.
     */
    private fun onSearchClick(view: View) {
        val keywordStart = binding.startButton.text.toString().trim()
        val keywordEnd = binding.endButton.text.toString().trim()
        val keywordLocation = binding.editLocationInput.text.toString().trim()

        // 定义日期格式
        val dateFormat =
            SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)

        // Cleared up front. Any early return below leaves the list empty without updating the
        // grid.
        filteredCards.clear()
        // 1.验证开始日期和结束日期是否都存在
        if (keywordStart.isNotBlank() && keywordEnd.isNotBlank()) {
            // The range is checked here only when both bounds are given. With a single bound,
            // parsing happens per card in the loop below.
            try {
                val startDate = dateFormat.parse(keywordStart)
                    ?: return Toast.makeText(
                        context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                    )
                        .show()
                val endDate = dateFormat.parse(keywordEnd)
                    ?: return Toast.makeText(
                        context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                    )
                        .show()

                // 验证开始日期不能晚于结束日期
                if (startDate.after(endDate)) {
                    Toast.makeText(
                        context,
                        StringCipher.decryptString(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }

        for (card in allCards) {
            // Each filter can only switch isMatch off, so all the checks must pass together.
            // Example: with type index 2 and a blank location, every type-2 card inside the date
            // bounds is kept.
            var isMatch = true

            // 精准匹配：类型
            if (selectedTypeIndex != -1 && card.type != selectedTypeIndex) {
                isMatch = false
            }

            // 精准匹配：地点
            if (keywordLocation.isNotBlank() && card.location != keywordLocation) {
                isMatch = false
            }

            // 日期范围匹配：将卡片日期与搜索日期进行比较
            if (keywordStart.isNotBlank()) {
                // The bound is parsed again for every card. If this parse or the parse of
                // card.date fails, a toast is shown and the whole search returns before the grid
                // or the empty image is updated.
                val startDate = try {
                    dateFormat.parse(keywordStart)
                        ?: return Toast.makeText(
                            context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                        )
                            .show()
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return Toast.makeText(
                        context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                    )
                        .show()
                }
                val cardDate = try {
                    dateFormat.parse(card.date)
                        ?: return Toast.makeText(
                            context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                        )
                            .show()
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return Toast.makeText(
                        context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // 卡片日期必须大于等于开始日期
                if (startDate.after(cardDate)) {
                    isMatch = false
                }
            }

            if (keywordEnd.isNotBlank()) {
                val endDate = try {
                    dateFormat.parse(keywordEnd)
                        ?: return Toast.makeText(
                            context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                        )
                            .show()
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return Toast.makeText(
                        context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                    )
                        .show()
                }
                val cardDate = try {
                    dateFormat.parse(card.date)
                        ?: return Toast.makeText(
                            context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                        )
                            .show()
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return Toast.makeText(
                        context, StringCipher.decryptString(""), Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // 卡片日期必须小于等于结束日期
                if (cardDate.after(endDate)) {
                    isMatch = false
                }
            }

            if (isMatch) {
                filteredCards.add(card)
                hasFilteredCards = true
            }
        }

        // The grid and the empty image now reflect only the matches. The panels close afterwards.
        imgAdapter.setList(filteredCards)

        binding.emptyImage.visibility = if (filteredCards.isNotEmpty()) {
            INVISIBLE
        } else {
            VISIBLE
        }

        resetPanels()
    }

    /**
     * The tapped position doubles as the type filter value, so the order of the four names set in
     * initViews must match the card type numbers.
     */
    private fun onTypeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val dataString = adapter.getItem(position) as String

        binding.typeButton.text = dataString
        // The type selection takes effect only on the next search; the grid is not filtered again
        // here.
        selectedTypeIndex = position
        typeAdapter.setSelectedPosition(position)
    }

    private fun onCardChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // One child-click listener serves both the card image and its delete button, told apart by
        // view id.
        val dataItem = adapter.getItem(position) as CardData
        when (view.id) {
            R.id.img -> {
                // 查找点击的卡片是列表中的第几个
                val index = allCards.indexOf(dataItem)
                // The index is looked up in allCards, not in the list currently shown, so it stays
                // valid while filtered results are displayed. indexOf uses equality, so equal
                // cards resolve to the first one, and a missing card gives -1.
                val intent = Intent(context, HappyCardActivity1::class.java).apply {
                    putExtra(StringCipher.decryptString(""), dataItem.type)
                    putExtra(StringCipher.decryptString(""), 1)
                    putExtra(StringCipher.decryptString(""), index)
                }
                context.startActivity(intent)
            }
            R.id.cancel -> {
                // The lambda runs only when deletion is confirmed. It removes the card from both
                // lists and closes the first view with id slideLayout found in this view. It then
                // refreshes the grid from the filtered list if an earlier search matched
                // something, and from allCards otherwise.
                DeleteDialog(
                    context, viewData.themeColor,
                    StringCipher.decryptString("")
                ) {
                    allCards.remove(dataItem)
                    //如果此卡片在之前搜索过的过滤集合中，一起移除，不然再次展示搜索的结果就会有之前删除的卡片信息
                    if (filteredCards.contains(dataItem)) {
                        filteredCards.remove(dataItem)
                    }
                    findViewById<SlideLayout>(R.id.slideLayout)?.close(false, false)

                    if (hasFilteredCards) {
                        // 搜索过：只更新过滤列表和显示状态
                        imgAdapter.setList(filteredCards)
                        binding.emptyImage.visibility =
                            if (filteredCards.isNotEmpty()) INVISIBLE else VISIBLE
                    } else {
                        // 未搜索：更新所有卡片和显示状态
                        imgAdapter.setList(allCards)
                        binding.emptyImage.visibility =
                            if (allCards.isNotEmpty()) INVISIBLE else VISIBLE
                    }
                    ToastHelper.showToast(
                        context,
                        StringCipher.decryptString(""),
                        600
                    )
                }.show()
            }
        }
    }

    /**
     * Collapses all three panels. Every button gets the same default color, the containers become
     * INVISIBLE and the arrows return to 270 degrees. The toggles test for INVISIBLE, so setting
     * GONE here would stop them from ever opening a panel.
     */
    private fun resetPanels() {
        binding.typeButton
            .setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        binding.timeButton
            .setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        binding.locationButton.setBackgroundColor(
            Color.parseColor(StringCipher.decryptString(""))
        )

        binding.firstContainer.visibility = INVISIBLE
        binding.secondContainer.visibility = INVISIBLE
        binding.thirdContainer.visibility = INVISIBLE

        binding.firstImage.rotation = 270f
        binding.secondImage.rotation = 270f
        binding.thirdImage.rotation = 270f
    }

    /**
     * Must run after initViews because it registers listeners on both adapters. The date buttons
     * open pickers rather than panels.
     */
    private fun setListeners() {
        binding.typeButton.setOnClickListener { toggleFirstPanel(it) }
        binding.timeButton.setOnClickListener { toggleSecondPanel(it) }
        binding.locationButton.setOnClickListener { toggleThirdPanel(it) }

        // 添加搜索按钮点击事件监听器
        binding.searchText.setOnClickListener { onSearchClick(it) }

        imgAdapter.setOnItemChildClickListener { adapter, view, position ->
            onCardChildClick(adapter, view, position)
        }

        typeAdapter.setOnItemClickListener { adapter, view, position ->
            onTypeItemClick(adapter, view, position)
        }

        // 为开始日期按钮添加点击事件
        binding.startButton.setOnClickListener {
            onStartDateClick(it)
        }

        // 为结束日期按钮添加点击事件
        binding.endButton.setOnClickListener {
            onEndDateClick(it)
        }
    }
}
