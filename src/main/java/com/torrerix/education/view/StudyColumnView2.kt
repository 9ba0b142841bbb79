/*
 * Shows a study column with three stages (primary, junior, high), each with a poem image and an
 * idiom image, and opens a list activity for whichever image is tapped. At construction the idiom
 * lists are read from bundled assets, and the poem lists come from MMKV when cached there and from
 * assets otherwise. The host then calls setDataJson, which must come before initView because every
 * later step returns early without the parsed config. initView applies the theme color, runs the
 * daily reset, draws the current stage and wires the click handlers. The `stage` string chooses
 * the lists and images, `refreshPending` links saveData to onResume, and the EventCenter
 * subscription lasts until onRelease.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewStudyColumn2Binding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.branevan.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DateHelper
import unnamed.DayLearnDao
import unnamed.EventCenter
import unnamed.JsonAssetReader
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * Driven by the JsonBaseView lifecycle; of the JSON setters only setDataJson keeps its input,
 * while the view and list setters ignore theirs.
 */
class StudyColumnView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewStudyColumn2Binding
        .inflate(LayoutInflater.from(context))

    /**
     * Lazy, so the database singleton is opened only when the view model factory first needs the
     * dao.
     */
    private val dao: DayLearnDao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).dao
    }

    // The host activity is resolved at construction; the view model itself is created on first use
    private val viewModel: IdiomDataViewModel by activity.viewModels {
        IdiomDataViewModelFactory(dao)
    }

    /**
     * Null until setDataJson runs. It is also put into launch intents as an extra, so its type
     * must be one that Intent.putExtra accepts.
     */
    private var viewData: StudyColumnViewData? = null

    /**
     * Idiom lists are filled once in init and never replaced afterwards.
     */
    private var primaryIdiomList: MutableList<ColumnIdiomItem> = mutableListOf()
    private var juniorIdiomList: MutableList<ColumnIdiomItem> = mutableListOf()
    private var highIdiomList: MutableList<ColumnIdiomItem> = mutableListOf()

    /**
     * Poem lists can be replaced later, from the MMKV cache, by loadStageList and onMessageEvent.
     */
    private var primaryPoemsList: MutableList<PoemsDataItem> = mutableListOf()
    private var juniorPoemsList: MutableList<PoemsDataItem> = mutableListOf()
    private var highPoemsList: MutableList<PoemsDataItem> = mutableListOf()

    /**
     * Compared against a decoded key in each `when`. A value that matches no branch makes the open
     * methods send an empty list and leaves every stage panel hidden.
     */
    private var stage: String = StringCipher.decode("")
    private val mmkv: MMKV = MmkvCache.getInstance2(context)
    /**
     * Set only by saveData. While it is false, onResume reads the stored values but sends nothing
     * to the view model.
     */
    private var refreshPending = false

    /**
     * Runs before setDataJson, so the lists exist whether or not a config ever arrives. The three
     * loadStageList calls fill the three poem lists.
     */
    init {
        addView(binding.root)

        primaryIdiomList = JsonAssetReader.readList(context, StringCipher.decode(""), ColumnIdiom::class.java)
        juniorIdiomList = JsonAssetReader.readList(context, StringCipher.decode(""), ColumnIdiom::class.java)
        highIdiomList = JsonAssetReader.readList(context, StringCipher.decode(""), ColumnIdiom::class.java)

        loadStageList(StringCipher.decode(""))
        loadStageList(StringCipher.decode(""))
        loadStageList(StringCipher.decode(""))
    }

    /**
     * A fresh Gson is used on each call. Malformed JSON throws from fromJson and leaves the
     * previous viewData in place.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun initView() {
        // Registration happens before the null check, so events arrive even without a config;
        // onRelease is the matching unregister.
        EventCenter.getDefault().register(this)

        val data = viewData ?: return
        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or this
        // call throws.
        binding.primaryView.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.juniorView.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.highView.setBackgroundColor(Color.parseColor(data.themeColor))

        // The reset writes today's timestamp, so a second initView on the same day skips the reset
        // branch.
        checkDailyReset()
        refreshStageViews()

        // A tab click only changes `stage` and redraws. The matching list is picked later, when an
        // image is tapped.
        binding.tvPrimary.setOnClickListener { view ->
            stage = StringCipher.decode("")
            refreshStageViews()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.tvJunior.setOnClickListener { view ->
            stage = StringCipher.decode("")
            refreshStageViews()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.tvHigh.setOnClickListener { view ->
            stage = StringCipher.decode("")
            refreshStageViews()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The poem and idiom images are shared by all stages, so these handlers act on whatever
        // `stage` holds at tap time.
        binding.ivPoem.setOnClickListener { view ->
            openPoemsList()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.ivIdiom.setOnClickListener { view ->
            openIdiomList()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onRelease() {
        EventCenter.getDefault().unregister(this)
    }

    /**
     * Writes nothing itself; it only flags that the next onResume must push the counts.
     */
    override fun saveData() {
        refreshPending = true
    }

    // Resets the stored daily counters and inserts a fresh record when the last save was not today
    private fun checkDailyReset() {
        // The default is 0L when nothing has been stored. Epoch 0 is never today, so the first run
        // always takes the reset branch.
        val lastDay = mmkv.getLong(StringCipher.decode(""), 0L)
        if (!DateTimeUtil.isToday(lastDay)) {
            mmkv.putLong(StringCipher.decode(""), 0L)
            mmkv.putString(StringCipher.decode(""), "")

            val start = DateHelper.getDayStart()
            // The new record has only its date set, to the start of the current day.
            viewModel.insertNewData(
                DayLearnIdiomPoemEntity(
                    date = start
                )
            )
        }

        // Written after the branch, so the timestamp is refreshed on every call, not just on
        // resets.
        mmkv.putLong(StringCipher.decode(""), System.currentTimeMillis())
        mmkv.putLong(StringCipher.decode(""), System.currentTimeMillis())
    }

    // Uses the cached list for the stage if there is one, otherwise reads it from the bundled data
    private fun loadStageList(type: String) {
        // The cache key is the stage key plus a suffix. A missing entry yields the "" default and
        // falls through to the asset read.
        val raw = mmkv.getString(type + StringCipher.decode(""), "")
        if (raw.equals("")) {
            when (type) {
                StringCipher.decode("") -> primaryPoemsList = JsonAssetReader.readList(
                    context,
                    type + StringCipher.decode(""),
                    PoemsData::class.java
                )

                StringCipher.decode("") -> juniorPoemsList = JsonAssetReader.readList(
                    context,
                    type + StringCipher.decode(""),
                    PoemsData::class.java
                )

                StringCipher.decode("") -> highPoemsList = JsonAssetReader.readList(
                    context,
                    type + StringCipher.decode(""),
                    PoemsData::class.java
                )
            }
            // Returning here keeps Gson away from an empty string; fromJson("") would give null
            // instead of a list.
            return
        }

        // A cached value replaces the bundled list for that stage completely.
        when (type) {
            StringCipher.decode("") -> primaryPoemsList =
                Gson().fromJson(raw, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
            StringCipher.decode("") -> juniorPoemsList =
                Gson().fromJson(raw, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
            StringCipher.decode("") -> highPoemsList =
                Gson().fromJson(raw, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
        }
    }

    private fun openPoemsList() {
        // For example, when `stage` matches no branch, the list is empty and the extra below
        // becomes "[]".
        val list: MutableList<PoemsDataItem> = when (stage) {
            StringCipher.decode("") -> primaryPoemsList
            StringCipher.decode("") -> juniorPoemsList
            StringCipher.decode("") -> highPoemsList
            else -> mutableListOf()
        }

        // The list travels as a JSON string extra; viewData and `stage` go along as separate
        // extras.
        val json = Gson().toJson(list)
        val intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringCipher.decode(""), json)
        intent.putExtra(StringCipher.decode(""), viewData)
        intent.putExtra(StringCipher.decode(""), stage)
        context.startActivity(intent)
    }

    private fun openIdiomList() {
        // Works like openPoemsList, but reads the idiom lists and targets the idiom list activity.
        val list: MutableList<ColumnIdiomItem> = when (stage) {
            StringCipher.decode("") -> primaryIdiomList
            StringCipher.decode("") -> juniorIdiomList
            StringCipher.decode("") -> highIdiomList
            else -> mutableListOf()
        }

        val json = Gson().toJson(list)
        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringCipher.decode(""), json)
        intent.putExtra(StringCipher.decode(""), viewData)
        intent.putExtra(StringCipher.decode(""), stage)
        context.startActivity(intent)
    }

    private fun refreshStageViews() {
        // Every panel and tab is first reset to hidden and the base color, then only the matching
        // stage is highlighted. If viewData is null, all panels stay hidden.
        binding.primaryView.visibility = GONE
        binding.juniorView.visibility = GONE
        binding.highView.visibility = GONE

        binding.tvPrimary.setTextColor(Color.parseColor(StringCipher.decode("")))
        binding.tvJunior.setTextColor(Color.parseColor(StringCipher.decode("")))
        binding.tvHigh.setTextColor(Color.parseColor(StringCipher.decode("")))

        val data = viewData ?: return
        // Each branch loads its stage's images into the same two ImageViews, so they always show
        // the stage selected last.
        when (stage) {
            StringCipher.decode("") -> {
                GlideUtils.loadImage(data.primaryPoemImg, binding.ivPoem)
                GlideUtils.loadImage(data.primaryIdiomImg, binding.ivIdiom)
                binding.primaryView.visibility = visibility
                binding.tvPrimary.setTextColor(Color.parseColor(StringCipher.decode("")))
            }

            StringCipher.decode("") -> {
                GlideUtils.loadImage(data.juniorPoemImg, binding.ivPoem)
                GlideUtils.loadImage(data.juniorIdiomImg, binding.ivIdiom)
                binding.juniorView.visibility = visibility
                binding.tvJunior.setTextColor(Color.parseColor(StringCipher.decode("")))
            }

            StringCipher.decode("") -> {
                GlideUtils.loadImage(data.highPoemImg, binding.ivPoem)
                GlideUtils.loadImage(data.highIdiomImg, binding.ivIdiom)
                binding.highView.visibility = visibility
                binding.tvHigh.setTextColor(Color.parseColor(StringCipher.decode("")))
            }
        }
    }

    override fun onResume() {
        // The user id defaults to 0 when unset.
        val userId = mmkv.getLong(StringCipher.decode(""), 0L)
        // Only the size of this stored list is used; for example, "[{...},{...}]" gives a count of
        // 2.
        val favRaw = MmkvCache.getInstance2(context).getString(StringCipher.decode(""), "")
        var favList: MutableList<Any> = mutableListOf()
        // A null or empty value leaves the list empty, so the count sent is 0.
        if (favRaw != null && favRaw.length > 0) {
            val type = object : TypeToken<MutableList<Any>>() {}.type
            favList = Gson().fromJson<MutableList<Any>>(favRaw, type)
        }
        if (refreshPending) {
            // Sends the day start, the user id and the count to the view model, and only after
            // saveData has set the flag.
            viewModel.updatePoemAndIdiom(DateHelper.getDayStart(), userId, favList.size.toLong())
        }
    }

    /**
     * These are no-ops because all of this view's configuration comes through setDataJson.
     */
    override fun setViewJson(viewJson: String) = Unit
    override fun setDataListJson(dataListJson: String) = Unit

    /**
     * Delivered on the main thread, so replacing a list cannot interleave with the click handlers
     * that read the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // On the matching event only the currently selected stage's poem list is reloaded from its
        // cache key; the other stages keep their loaded lists.
        if (event?.event == StringCipher.decode("")) {
            val raw = mmkv.getString(stage + StringCipher.decode(""), "")
            when (stage) {
                StringCipher.decode("") -> primaryPoemsList =
                    Gson().fromJson(raw, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                StringCipher.decode("") -> juniorPoemsList =
                    Gson().fromJson(raw, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                StringCipher.decode("") -> highPoemsList = Gson().fromJson(raw, PoemsListTypeToken().type)
            }
        }
    }

    /**
     * A named TypeToken that captures the same MutableList<PoemsDataItem> type as the anonymous
     * tokens above.
     */
    private class PoemsListTypeToken : TypeToken<MutableList<PoemsDataItem>>()
}
