/*
 * Shows two switchable lists: error notebooks read from a JSON store through the view model, and
 * idiom mistakes queried from a local SQLite database. setDataJson must run before initView,
 * because initViews returns early without parkourData, which supplies the theme colour and the
 * empty-state image. The time buttons set keyword and the record-way buttons set idiomFilter.
 * refreshList then picks the adapter and the source list by comparing idiomFilter with a decrypted
 * constant, and passes that list to the view model, whose LiveData observers fill the adapters and
 * toggle the empty image. Deleting a mistake posts an EventBus event that this view's subscriber
 * turns into another refresh, and onRelease unregisters and closes the database.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.IdiomErrorNoteActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomErrorNoteView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached in init, so this property must stay declared above
     * the init block.
     */
    private val binding = EducationViewIdiomErrorNoteBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context): this(context, null)
    init {
        addView(binding.root)
    }
    private var kv: MMKV = MmkvCache.getInstance2(context)
    private var parkourData: KnowledgeParkourViewData?= null
    private val viewModel by lazy {
        ErrorNoteBooksViewModel()
    }

    private val noteBookAdapter by lazy { ErrorNotebooksAdapter() }
    private val idiomErrorAdapter by lazy { IdiomErrorNoteAdapter() }
    /**
     * Holds the label of the last chosen time filter; the filter-time observer copies it into
     * tvDate.
     */
    private var keyword: String = StringCipher.decrypt("")

    /**
     * When equal to the decrypted constant the notebook list is shown, otherwise the mistakes
     * list, and the text doubles as the source of the database query key.
     */
    private var idiomFilter: String = StringCipher.decrypt("")
    private val database = SkillIdiomDataBase(context)
    /**
     * Shared by loadMistakes and the delete handler; closed together with its helper in onRelease.
     */
    private val db: SQLiteDatabase = database.writableDatabase
    /**
     * Snapshot reloaded on every notebook refresh; the delete handler checks positions against it.
     */
    private var noteBooks: List<ErrorNoteBooksData> = arrayListOf()
    private var mistakes: List<MistakesData> = arrayListOf()


    /**
     * Must be called before initView, otherwise initViews finds no data and leaves the view
     * unconfigured.
     */
    override fun setDataJson(dataJson: String) {
        parkourData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun saveData() {

    }

    override fun initView() {
        // Registered before the lists exist so that delete events reach onMessageEvent; onRelease
        // unregisters.
        EventBus.getDefault().register(this)
        initViews()
    }


    private fun initViews(){
        val data = parkourData ?: return
        GlideUtils.loadImage(data.emptyImgUrl, binding.emptyIv)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.selectDateContainer.setBorderColor(Color.parseColor(data.themeColor))
        binding.selectWayContainer.setBorderColor(Color.parseColor(data.themeColor))
        binding.tvAdd.setTextColor(Color.parseColor(data.themeColor))
        binding.tvAdd.setOnClickListener {
            //新增错题本
            val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), data)
            context.startActivity(intent)
        }
        // Any change of the time filter reloads the visible list through refreshList.
        viewModel.getFilterTime().observe(this) {
            //更改筛选时间
            binding.tvDate.text = keyword
            refreshList()
        }

        // Both list observers check idiomFilter, so only the list now on screen updates the
        // adapter and the empty image; a notebook emission arriving while mistakes are shown is
        // ignored.
        viewModel.getNoteBooksLiveData().observe(this) {
            //笔记列表更新数据
            if (idiomFilter != StringCipher.decrypt("")) return@observe
            if (it.isEmpty()) {
                binding.emptyIv.visibility = VISIBLE
            } else {
                binding.emptyIv.visibility = GONE
            }
            noteBookAdapter.setList(it)
        }

        //成语纠错本列表更新
        viewModel.getMistakesLiveData().observe(this) {
            if (idiomFilter == StringCipher.decrypt("")) return@observe
            if (it.isEmpty()) {
                binding.emptyIv.visibility = VISIBLE
            } else {
                binding.emptyIv.visibility = GONE
            }
            idiomErrorAdapter.setList(it)
        }


        binding.back.setOnClickListener {
            activity.finish()
        }

        binding.dateContainer.setOnClickListener {
            onIdiomClickListener()
        }

        binding.recordWayContainer.setOnClickListener {
            onNoteClickListener()
        }

        binding.tvAll.setOnClickListener {//全部
            // Each time button stores its own label for tvDate and then sets the filter; the
            // refresh happens in the filter-time observer, not here.
            keyword = binding.tvAll.text.toString()
            viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
        }
        binding.tvToday.setOnClickListener {//今天
            keyword = binding.tvToday.text.toString()
            viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
        }
        binding.tvThreeAgo.setOnClickListener {//三天前
            keyword = binding.tvThreeAgo.text.toString()
            viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
        }
        binding.tvWeekAgo.setOnClickListener {//一周前
            keyword = binding.tvWeekAgo.text.toString()
            viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
        }
        binding.tvMonthAgo.setOnClickListener {  //一个月前
            keyword = binding.tvMonthAgo.text.toString()
            viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
        }

        binding.tvNative.setOnClickListener {  //原生输入
            // Record-way buttons set idiomFilter directly from their text and refresh at once,
            // without going through the view model.
            idiomFilter = binding.tvNative.text.toString()
            refreshList()
        }
        binding.tongshen.setOnClickListener {   //同声
            idiomFilter = binding.tongshen.text.toString()
            refreshList()
        }
        binding.xiucai.setOnClickListener {     //秀才
            idiomFilter = binding.xiucai.text.toString()
            refreshList()
        }
        binding.juren.setOnClickListener {      //举人
            idiomFilter = binding.juren.text.toString()
            refreshList()
        }
        binding.jinshi.setOnClickListener {     //进士
            idiomFilter = binding.jinshi.text.toString()
            refreshList()
        }
        binding.zhuangyuan.setOnClickListener {  //状元
            idiomFilter = binding.zhuangyuan.text.toString()
            refreshList()
        }

        setupAdapters()

        refreshList()

    }

    private fun refreshList(){
        // Closing both panels and resetting both flags means the next header click opens its panel
        // again instead of first closing it.
        binding.tvWay.text = idiomFilter
        //关闭展开面板
        noteExpanded = false
        idiomExpanded = false
        binding.selectWayContainer.visibility = GONE
        binding.selectDateContainer.visibility = GONE
        //刷新列表
        if(idiomFilter == StringCipher.decrypt("")){
            //笔记列表
            binding.rvNoteBooks.adapter = noteBookAdapter
            loadNoteBooks()
            viewModel.filterNoteBooks(noteBooks)
        }else{
           //纠错成语列表
            binding.rvNoteBooks.adapter = idiomErrorAdapter
            loadMistakes()
            viewModel.filterMistakes(mistakes)
        }
    }

    override fun onRelease() {
        EventBus.getDefault().unregister(this)
        db.close()
        database.close()
    }

    private fun loadNoteBooks() {
        val filterKey = viewModel.readNoteBooksJson(context, viewModel.getNoteBooksKey())
        val type = object : TypeToken<ArrayList<ErrorNoteBooksData>>(){}.type
        // An empty stored string yields an empty list rather than handing Gson blank input.
        noteBooks = if(filterKey.length > 0) {
            Gson().fromJson(filterKey, type)

        } else arrayListOf()
    }

    private fun loadMistakes() {
        // The decrypted substring is removed from the label and the rest trimmed to form the query
        // key.
        val queryKey = idiomFilter.replace(StringCipher.decrypt(""), "").trim()
        mistakes = SkillIdiomDao.selectMisTakes(db, queryKey)
    }

    private fun setupAdapters() {
        binding.rvNoteBooks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //笔记列表
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        // Works only in notebook mode. The item's index is looked up in the full noteBooks
        // snapshot because the adapter may hold a filtered subset; for example, if the filter
        // leaves only the fourth notebook, position 0 maps to index 3.
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (idiomFilter != StringCipher.decrypt("")) return@setOnItemChildClickListener
            if(position < noteBooks.size) {
                viewModel.deleteNoteBook(context, viewModel.getNoteBooksKey(), noteBooks.indexOf(adapter.getItem(position) as ErrorNoteBooksData))
                refreshList()
            }
        }
        // Only notebooks whose recordWay is NATIVE_LOAD open the detail screen; other kinds do
        // nothing on click.
        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ErrorNoteBooksData
            //原生加载的笔记本跳转详情页
            when (item.recordWay) {
                ErrorNoteBooksEnum.NATIVE_LOAD -> {
                    val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                    intent.putExtra(StringCipher.decrypt(""), parkourData)
                    intent.putExtra(StringCipher.decrypt(""), item)
                    context.startActivity(intent)
                }
                else -> {}
            }
        }



        //成语纠错本列表
        idiomErrorAdapter.addChildClickViewIds(R.id.tvDelete)
        // Works only in mistakes mode; the row is removed by its question text, and the list is
        // reloaded from the database by the resulting event rather than edited in place.
        idiomErrorAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (idiomFilter == StringCipher.decrypt("")) return@setOnItemChildClickListener
            if (position < mistakes.size) {
                val item = adapter.getItem(position) as MistakesData
                // 删除操作
                db.delete(StringCipher.decrypt(""), StringCipher.decrypt(""), arrayOf(item.question))
                //发送刷新事件，由onMessageEvent更新列表
                EventBus.getDefault().post(BaseEventData(StringCipher.decrypt("")))
            }
        }


        // Passes both the view configuration and the tapped mistake to the detail screen.
        idiomErrorAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as MistakesData
            // 跳转成语纠错详情
            val intent = Intent(context, IdiomErrorNoteActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), parkourData)
            intent.putExtra(StringCipher.decrypt(""), item)
            context.startActivity(intent)
        }


    }

    /**
     * Refreshes the mistakes snapshot only; the adapter is not rebound here.
     */
    override fun onResume() {
        loadMistakes()
    }

    /**
     * MAIN thread mode lets refreshList touch views safely; a null event makes the safe-call
     * comparison false, so nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: BaseEventData?) {
        if(eventData?.event.equals(StringCipher.decrypt(""))) {
            refreshList()
        }
    }


    /**
     * Track which drop-down panel is open; toggled by the header clicks and cleared by
     * refreshList.
     */
    private var noteExpanded = false
    private var idiomExpanded = false

    /**
     * 更改笔记方式 展开
     */
    private fun onNoteClickListener() {
        // Flipping the flag lets one header click both open and close the record-way panel.
        noteExpanded = !noteExpanded
        binding.selectWayContainer.visibility = if (noteExpanded) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun onIdiomClickListener(){
        // Same toggle for the time panel, which is opened from dateContainer.
        idiomExpanded = !idiomExpanded
        binding.selectDateContainer.visibility = if (idiomExpanded) {
            VISIBLE
        } else {
            GONE
        }
    }

}
