/*
 * Shows one day's idiom count, poem count and study minutes with trophy images, plus a swipeable
 * multi-day chart drawn from a local database through IdiomDataViewModel. The host first calls
 * setDataJson, then initView runs bindData. bindData styles the view, observes the day list for
 * currentDate, and in a coroutine adds the time elapsed since the last stored timestamp to the
 * day's saved learning time. Swipes move currentDate by one day and observe again, and
 * dataObserver redraws the chart and resets the dataReady and loadingMore flags that gate the next
 * swipe.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.IdiomDataStatisticsViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewIdiomDataStatisticsBinding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.DateUtil
import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomDataStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs), DataLineView.MoveCallback {
    private val binding =
        EducationViewIdiomDataStatisticsBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Null until setDataJson runs; while it is null, bindData skips all styling and the time
     * calculation.
     */
    private var viewData: IdiomDataStatisticsViewData? = null

    private val dao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).dao
    }

    /**
     * The ViewModel is scoped to the host activity, so views in the same activity share one
     * IdiomDataViewModel; the factory hands it the lazily built dao.
     */
    private val viewModel by activity.viewModels<IdiomDataViewModel> {
        IdiomDataViewModelFactory(dao)
    }

    //当前时间毫秒值
    private var currentDate = DateUtil.getDateMillis()

    //一天的毫秒值
    private val DAY_MILLS = 86400000L

    /**
     * Only dataObserver sets this to true, after it handles a list. While it is false, swipes are
     * ignored, so day changes cannot overlap; it stays false if the first list is empty.
     */
    private var dataReady = false

    private val kvStore: MMKV = MmkvCache.getMmkv(context)

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        // Registers dataObserver for currentDate with this view as lifecycle owner, whether or not
        // viewData is set, so the chart can fill even without JSON.
        viewModel.observeIdiomList(currentDate, this, dataObserver)
        viewData?.let { data ->
            binding.apply {
                dataView.setMoveCallback(this@IdiomDataStatisticsView)
                // parseColor throws IllegalArgumentException if themeColor is not a valid colour
                // string, which aborts the rest of bindData.
                tvIdiom.setTextColor(Color.parseColor(data.themeColor))
                tvTime.setTextColor(Color.parseColor(data.themeColor))
                tvPoem.setTextColor(Color.parseColor(data.themeColor))
                GlideUtils.loadImage(data.statisticsBgImg, dayStatContainer)
                GlideUtils.loadImage(data.lineBgImg, dataViewContainer)
                GlideUtils.loadImage(data.achieveImg, timeContainer)
                GlideUtils.loadImage(data.timeIcon, ivTime)
                GlideUtils.loadImage(data.idiomIcon, ivIdiom)
                GlideUtils.loadImage(data.poemIcon, ivPoem)
                // All five trophies start grey; the coroutine below swaps in trophyImg for the
                // ones earned.
                GlideUtils.loadImage(data.trophyGrayImg, ivLong1)
                GlideUtils.loadImage(data.trophyGrayImg, ivLong2)
                GlideUtils.loadImage(data.trophyGrayImg, ivLong3)
                GlideUtils.loadImage(data.trophyGrayImg, ivLong4)
                GlideUtils.loadImage(data.trophyGrayImg, ivLong5)
                // Milliseconds since the timestamp stored under this key; when none is stored, the
                // default is now, so the first run gives about 0. Example: stored 10:00:00 and now
                // 10:20:00 give 1,200,000.
                var secTime = System.currentTimeMillis() - kvStore.getLong(StringCipher.decryptString(""), System.currentTimeMillis())
                // Saving now right after the read means the next call counts only from this point,
                // so the same span is not counted twice.
                kvStore.putLong(StringCipher.decryptString(""), System.currentTimeMillis())
                lifecycleScope.launch {
                    val entity = viewModel.loadDayPoem(currentDate)
                    entity?.let {
                        // The day's saved total is added only when an entity exists; 1,200,000
                        // plus 900,000 gives 2,100,000 ms, which is shown as 35 minutes.
                        secTime += it.dayLearnLong
                        tvTime.text = (secTime / (1000 * 60)).toString()
                        tvIdiom.text = it.dayLearnIdiom.toString()
                        tvPoem.text = it.dayLearnPoem.toString()
                        //按学习分钟数点亮奖杯
                        if (secTime >= 0) {
                            if (secTime / (1000 * 60) > 60) {
                                GlideUtils.loadImage(data.trophyImg, ivLong1)
                                GlideUtils.loadImage(data.trophyImg, ivLong2)
                                GlideUtils.loadImage(data.trophyImg, ivLong3)
                                GlideUtils.loadImage(data.trophyImg, ivLong4)
                                GlideUtils.loadImage(data.trophyImg, ivLong5)
                            } else if (secTime / (1000 * 60) > 45) {
                                GlideUtils.loadImage(data.trophyImg, ivLong1)
                                GlideUtils.loadImage(data.trophyImg, ivLong2)
                                GlideUtils.loadImage(data.trophyImg, ivLong3)
                                GlideUtils.loadImage(data.trophyImg, ivLong4)
                            } else if (secTime / (1000 * 60) > 30) {
                                GlideUtils.loadImage(data.trophyImg, ivLong1)
                                GlideUtils.loadImage(data.trophyImg, ivLong2)
                                GlideUtils.loadImage(data.trophyImg, ivLong3)
                            } else if (secTime / (1000 * 60) > 15) {
                                GlideUtils.loadImage(data.trophyImg, ivLong1)
                                GlideUtils.loadImage(data.trophyImg, ivLong2)
                            } else if (secTime / (1000 * 60) > 5) {
                                GlideUtils.loadImage(data.trophyImg, ivLong1)
                            }
                        }
                        // Writes the combined total back for currentDate, so the next bindData
                        // builds on this sum.
                        viewModel.updateDateOfLearnTime(currentDate, secTime)
                    }

                }
            }
        }

    }

    override fun initView() {
        bindData()
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    /**
     * Must run before initView, because bindData reads viewData only once; malformed JSON makes
     * Gson throw here.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomDataStatisticsViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Moves currentDate forward one day and observes again; loadingMore tells dataObserver that
     * the result came from a swipe.
     */
    override fun onSwipeLeft() {
        if (dataReady) {
            dataReady = false
            loadingMore = true
            currentDate += DAY_MILLS
            viewModel.observeIdiomList(currentDate, this, dataObserver)
        }

    }

    /**
     * Same as onSwipeLeft, but one day back.
     */
    override fun onSwipeRight() {
        if (dataReady) {
            dataReady = false
            loadingMore = true
            currentDate -= DAY_MILLS
            viewModel.observeIdiomList(currentDate, this, dataObserver)
        }
    }

    private var loadingMore = false

    /**
     * A swipe result with fewer than 7 entries is not drawn. The flags reset so swiping works
     * again, while the chart keeps its previous days and currentDate keeps its new value.
     */
    private val dataObserver = Observer<List<DayLearnIdiomPoemEntity>> { it ->
        if (loadingMore && it.size < 7) {
            dataReady = true
            loadingMore = false
            return@Observer
        }
        // An empty list draws nothing and leaves dataReady false.
        if (it.isNotEmpty()) {
            val date = arrayListOf<String>()
            val poem = arrayListOf<String>()
            val idiom = arrayListOf<String>()
            val time = arrayListOf<String>()
            // Inserting each item at index 0 reverses the order, so the last entity comes first in
            // every series.
            for (i in it) {
                // The label is DateUtil.getMonth plus one, a dot, then the day of month; 3 and 7
                // give "4.7".
                date.add(0,"${DateUtil.getMonth(i.date) + 1}." + DateUtil.getDayOfMonth(i.date))
                poem.add(0,i.dayLearnPoem.toString())
                idiom.add(0,i.dayLearnIdiom.toString())
                // Whole minutes from the stored milliseconds; 90,000 ms shows as 1.
                time.add(0,(i.dayLearnLong / (1000 * 60)).toString())
            }
            binding.dataView.apply {
                setIdiomData(idiom)
                setPoemData(poem)
                setDateData(date)
                setTimeData(time)
                // The colour strings come from StringCipher; parseColor throws if a result is not
                // a valid colour.
                setPoemPaintColor(Color.parseColor(StringCipher.decryptString("")))
                setIdiomPaintColor(
                    Color.parseColor(StringCipher.decryptString("")))
                setTimePaintColor(Color.parseColor(StringCipher.decryptString("")))
            }
            dataReady = true
            loadingMore = false
        }
    }
}
