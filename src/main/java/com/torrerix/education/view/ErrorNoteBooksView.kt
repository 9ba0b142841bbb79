/*
 * Shows a list of error-notebook entries inside a JSON-configured view. setDataJson must run
 * before initView, because setupViews only wires anything when knowledgeData is set. reloadNotes
 * picks a stored JSON list through the view model based on subjectKey, parses it into noteBooks
 * and passes it to both the adapter and the view model. The view model's date filter then pushes
 * filtered lists back into the adapter. Tapping an entry opens an activity chosen by its
 * recordWay, and a deletion or a matching EventBus event triggers another reload.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.activity.WordPearActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.MmkvCache
import unnamed.StringCipher

class ErrorNoteBooksView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, then attached to this view in init.
     */
    private val binding: EducationViewErrorNotebooksBinding =
        EducationViewErrorNotebooksBinding.inflate(LayoutInflater.from(context))
    /**
     * Tracks whether the date dropdown is open; reloadNotes resets it to closed.
     */
    private var listExpanded = false
    /**
     * Tracks whether the record-way dropdown is open; reloadNotes also resets it to closed.
     */
    private var panelExpanded = false
    /**
     * Null until setDataJson runs; while null, setupViews sets no listeners and loads no list.
     */
    private var knowledgeData: KnowledgeParkourViewData? = null

    init {
        addView(binding.root)
    }

    /**
     *  错题本 vm
     */
    private val viewModel by lazy {
        ErrorNoteBooksViewModel()
    }

    private val mmkv: MMKV = MmkvCache.getInstance(context)

    private val noteBookAdapter by lazy {
        ErrorNotebooksAdapter()
    }

    private fun initList() {
        binding.rvNoteBooks.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvNoteBooks.adapter = noteBookAdapter
        // Only the delete view inside each row reports child clicks.
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        // Chooses the storage flag that matches subjectKey, using the same keys as reloadNotes; an
        // unknown key gives an empty string.
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            val notes = when (subjectKey) {
                StringCipher.decryptString("") -> viewModel.getGradeNotebooksFlag()
                StringCipher.decryptString("") -> viewModel.getTermNotebooksFlag()
                StringCipher.decryptString("") -> viewModel.getCurrentNoteFlag()
                else -> ""
            }
            // The index is looked up in the full noteBooks list, not taken from the adapter
            // position, because the adapter may be showing a date-filtered subset.
            viewModel.removeCurrentErrorNoteBook(context, notes, noteBooks.indexOf(adapter.getItem(position) as ErrorNoteBooksData))
            // Reads storage again so the list reflects the removal.
            reloadNotes()
        }
        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            val noteData = adapter.getItem(position) as ErrorNoteBooksData
            // Only three record ways open a screen; any other value ignores the tap.
            when (noteData.recordWay) {
                ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                    val intent = Intent(context, KnowledgeParkourAnswerActivity::class.java)
                    // 传递数据
                    intent.putExtra(StringCipher.decryptString(""), knowledgeData)
                    // Same four extras in the same order as the idiom branch below, with the
                    // entry's index taken from the full noteBooks list.
                    intent.putExtra(StringCipher.decryptString(""), 1)
                    intent.putExtra(StringCipher.decryptString(""), noteBooks.indexOf(noteData))
                    intent.putExtra(StringCipher.decryptString(""), noteData.gameLevel)
                    context.startActivity(intent)
                }
                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                    val intent = Intent(context, WordPearActivity::class.java)
                    intent.putExtra(StringCipher.decryptString(""), knowledgeData)
                    intent.putExtra(StringCipher.decryptString(""), 1)
                    intent.putExtra(StringCipher.decryptString(""), noteBooks.indexOf(noteData))
                    intent.putExtra(StringCipher.decryptString(""), noteData.gameLevel)
                    context.startActivity(intent)
                }
                // 纯本地错题本
                ErrorNoteBooksEnum.NATIVE_LOAD -> {
                    // Local entries pass the whole entry object rather than an index and level.
                    val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                    intent.putExtra(StringCipher.decryptString(""), knowledgeData)
                    intent.putExtra(StringCipher.decryptString(""), noteData)
                    context.startActivity(intent)
                }
                else -> {

                }
            }
        }
        // Initial fill; the reloadNotes call that follows in setupViews replaces it.
        noteBookAdapter.setList(noteBooks)
    }

    /**
     * Text shown in tvDate when the filter changes. Each option click sets it before updating the
     * filter, so the observer reads the new label.
     */
    private var timeText: String = StringCipher.decryptString("")

    /**
     *  当前选择的记录方式
     */
    private var subjectKey: String = StringCipher.decryptString("")
    /**
     * Replaced wholesale on every reload, never edited in place.
     */
    private var noteBooks: MutableList<ErrorNoteBooksData> = mutableListOf()

    private fun setupViews() {
        binding.apply {
            // Everything below needs knowledgeData. Color.parseColor throws
            // IllegalArgumentException if themeColor is not a valid color string.
            knowledgeData?.apply {
                // 空数据图片
                GlideUtils.loadImage(emptyImgUrl, emptyIv)
                // 选择日期
                selectDateContainer.setBorderColor(Color.parseColor(themeColor))
                // 记录方式
                selectWayContainer.setBorderColor(Color.parseColor(themeColor))
                // 添加
                tvAdd.setTextColor(Color.parseColor(themeColor))
                tvAdd.setOnClickListener {
                    val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
                    // Inside apply, this is the KnowledgeParkourViewData, so the whole config goes
                    // to the add screen.
                    intent.putExtra(StringCipher.decryptString(""), this)
                    context.startActivity(intent)
                }
                // 选择日期监听
                viewModel.getFilterMill().observe(this@ErrorNoteBooksView) {
                    tvDate.text = timeText
                    reloadNotes()
                }
                // Filtered results go only to the adapter and leave noteBooks whole, which keeps
                // the index lookups in the click handlers valid.
                viewModel.getFilterNotes().observe(this@ErrorNoteBooksView) {
                    // An empty filter result shows the empty image.
                    if (it.size <= 0) {
                        emptyIv.visibility = View.VISIBLE
                    } else {
                        emptyIv.visibility = View.GONE
                    }
                    noteBookAdapter.setList(it)
                }

                back.setOnClickListener {
                    activity.finish()
                }
                dateContainer.setOnClickListener {
                    // Each tap flips the dropdown, so a second tap hides it.
                    listExpanded = !listExpanded
                    selectDateContainer.visibility =
                        if (listExpanded) View.VISIBLE else View.GONE
                }
                recordWayContainer.setOnClickListener {
                    panelExpanded = !panelExpanded
                    selectWayContainer.visibility =
                        if (panelExpanded) View.VISIBLE else View.GONE
                }
                // 全部
                tvAll.setOnClickListener {
                    timeText = tvAll.text.toString()
                    // This triggers the getFilterMill observer, which shows timeText and reloads.
                    viewModel.setFilterMillValue(ErrorNoteBooksViewModel.FilterTimeMill.All)
                }
                // 今天
                tvToday.setOnClickListener {
                    timeText = tvToday.text.toString()
                    viewModel.setFilterMillValue(ErrorNoteBooksViewModel.FilterTimeMill.Today)
                }
                // 最近三天
                tvThreeAgo.setOnClickListener {
                    timeText = tvThreeAgo.text.toString()
                    viewModel.setFilterMillValue(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
                }
                // 最近一周
                tvWeekAgo.setOnClickListener {
                    timeText = tvWeekAgo.text.toString()
                    viewModel.setFilterMillValue(ErrorNoteBooksViewModel.FilterTimeMill.Week)
                }
                // 最近一月
                tvMonthAgo.setOnClickListener {
                    timeText = tvMonthAgo.text.toString()
                    viewModel.setFilterMillValue(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
                }
                tvRun.setOnClickListener {
                    // The button's label becomes the key, so it must equal one of the decrypted
                    // keys in reloadNotes. Otherwise the list comes back empty.
                    subjectKey = binding.tvRun.text.toString()
                    reloadNotes()
                }
                tvIdiom.setOnClickListener {
                    subjectKey = binding.tvIdiom.text.toString()
                    reloadNotes()
                }
                tvNative.setOnClickListener {
                    subjectKey = binding.tvNative.text.toString()
                    reloadNotes()
                }
                // 初始记录区域
                initList()
                // 展示初始数据
                reloadNotes()
            }
        }
    }

    /**
     *  刷新界面数据
     */
    private fun reloadNotes() {
        // Shows the chosen key and collapses both dropdowns, so every option click also closes its
        // panel.
        binding.tvWay.text = subjectKey
        panelExpanded = false
        listExpanded = false
        binding.selectWayContainer.visibility = View.GONE
        binding.selectDateContainer.visibility = View.GONE
        val gson = Gson()
        // Maps the key to a stored JSON string; an unmatched key yields an empty string.
        val notes = when (subjectKey) {
            StringCipher.decryptString("") -> {
                viewModel.getNotebooksJson(context, viewModel.getGradeNotebooksFlag())
            }

            StringCipher.decryptString("") -> {
                viewModel.getNotebooksJson(context, viewModel.getTermNotebooksFlag())
            }

            StringCipher.decryptString("") -> {
                viewModel.getNotebooksJson(context, viewModel.getCurrentNoteFlag())
            }

            else -> ""

        }
        // An empty string skips Gson and gives an empty list; any other string is parsed as a list
        // of ErrorNoteBooksData.
        noteBooks = if (notes.isNotEmpty()) {
            gson.fromJson(notes, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
        } else {
            mutableListOf()
        }

        // Zero entries show the empty image, and one or more hide it.
        if (noteBooks.size <= 0) {
            binding.emptyIv.visibility = View.VISIBLE
        } else {
            binding.emptyIv.visibility = View.GONE
        }
        noteBookAdapter.setList(noteBooks)
        // Gives the view model the full list that the date filter works from.
        viewModel.setAllNotes(noteBooks)
    }

    override fun initView() {
        // Registered before the views are set up, and released again in onRelease.
        EventBus.getDefault().register(this)
        setupViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Case-sensitive match. A null event or event name compares unequal and is ignored.
        if (event?.event.equals(StringCipher.decryptString(""), false)) {
            reloadNotes()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Stores the config that setupViews reads; this must happen before initView.
        this.knowledgeData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun onRelease() {
        // Pairs with the registration in initView so the bus stops delivering to a released view.
        EventBus.getDefault().unregister(this)
    }

    /**
     * This view keeps no lifecycle or save state, so these hooks do nothing.
     */
    override fun onResume() {}

    override fun saveData() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}
}
