/*
 * Shows an idiom-learning panel that is configured from JSON, themed with a gradient and progress
 * bar, and lists idioms in a two-column grid. setDataJson must run before initView, because
 * initView gets the MMKV store, registers two local broadcast receivers and calls bindData, which
 * does nothing while no configuration is parsed. A flag from the view model, computed from the
 * last stored timestamp, decides whether counters are reset and a fresh random set is fetched, or
 * whether cached counters and idioms are restored. The receivers update the learned, review and
 * progress counts in MMKV when broadcasts arrive, and onRelease unregisters them.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomLearnDetailActivity
import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomLearnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so the init block attaches its root to this view.
     */
    private val binding = EducationViewIdiomLearnBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned in initView; bindData and both receivers read it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kvStore: MMKV
    private val idiomLearnViewModel by lazy { IdiomLearnViewModel() }
    /**
     * Replaced as a whole by a fetch, by the cached JSON, or by a broadcast, never edited in
     * place.
     */
    private var idioms: MutableList<IdiomStoreData> = arrayListOf()
    private val idiomLearnAdapter: IdiomLearnAdapter by lazy { IdiomLearnAdapter() }
    /**
     * Stays null until setDataJson parses it, and bindData skips all binding while it is null.
     */
    private var viewData: IdiomLearnViewData? = null
    private val jsonViewModel by lazy { JsonViewModel() }

    init {
        addView(binding.root)
    }

    /**
     * Runs again each time the list is replaced, setting the layout manager and adapter anew
     * before handing over the current list.
     */
    private fun setupGrid() {
        binding.idiomRv.layoutManager = GridLayoutManager(context, 2)
        binding.idiomRv.adapter = idiomLearnAdapter
        idiomLearnAdapter.addChildClickViewIds(R.id.idiom)
        // A tap opens the detail screen with the configuration, a boolean extra and the tapped
        // position in the grid.
        idiomLearnAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, IdiomLearnDetailActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), true)
            intent.putExtra(StringCipher.decryptString(""), position)
            context.startActivity(intent)
        }
        idiomLearnAdapter.setList(idioms)
    }

    @SuppressLint("")
    private fun bindData() {
        viewData?.let {
            // Each emission shuffles the fetched items and keeps at most 20: 500 items give 20
            // random ones, 12 give all 12 reordered. The result is stored as JSON so a later start
            // can restore the same set.
            jsonViewModel.listLiveData.observe(this) { data ->
                idioms = data.shuffled().take(20).toMutableList()
                kvStore.putString(
                    StringCipher.decryptString(""),
                    Gson().toJson(idioms)
                )
                setupGrid()
            }
            // Color.parseColor throws IllegalArgumentException if a configured color string is
            // malformed.
            val start = Color.parseColor(it.bgColorStart)
            val end = Color.parseColor(it.bgColorEnd)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(start, end)
            )
            binding.signView.setData(ChouQianBaseData(it.signImgUrl))
            binding.signView.invalidate()
            binding.learnClContainer.background = gradientDrawable
            binding.bottomContainer.background = gradientDrawable
            binding.todayLearnContainer.setBackgroundColor(start)
            binding.todayReviewContainer.setBackgroundColor(start)
            binding.tvReviewContainer.setBackgroundColor(start)
            binding.learnPb.bgColor = Color.parseColor(it.pbBackgroundColor)
            binding.learnPb.fgColor = Color.parseColor(it.themeColor)
            // The stored progress is clamped to 300 before scaling, so 450 shows a full bar and
            // 150 shows 0.5.
            var pb = kvStore.getInt(StringCipher.decryptString(""), 0)
            if (pb > 300) pb = 300
            binding.learnPb.progress = pb / 300f
            binding.tvPb.text = StringCipher.decryptString("") + pb + StringCipher.decryptString("")
            // A missing timestamp defaults to now before it is passed to the view model, which
            // drives learnedFlag.
            idiomLearnViewModel.updateLastTime(
                kvStore.getLong(
                    StringCipher.decryptString(""),
                    System.currentTimeMillis()
                )
            )
            // When the flag is false, both counters and the cached list are cleared and up to 500
            // items are requested from page 1; the observer above then picks the grid set.
            idiomLearnViewModel.learnedFlag.observe(this) { flag ->
                if (!flag) {
                    kvStore.putInt(StringCipher.decryptString(""), 0)
                    kvStore.putInt(StringCipher.decryptString(""), 0)
                    kvStore.putString(StringCipher.decryptString(""), "")
                    binding.tvLearn.text = StringCipher.decryptString("")
                    binding.tvReview.text = StringCipher.decryptString("")
                    jsonViewModel.requestList(
                        it.dataCode, 1, 500, IdiomStoreData::class.java,
                        jsonViewModel.listLiveData
                    )
                } else {
                    // When the flag is true, the counters and cached list are restored; if the
                    // cache is empty, a fetch is requested and setupGrid runs now with the current
                    // list, then runs again once the observer receives data.
                    binding.tvLearn.text =
                        kvStore.getInt(StringCipher.decryptString(""), 0).toString()
                    binding.tvReview.text =
                        kvStore.getInt(StringCipher.decryptString(""), 0).toString()
                    val old = kvStore.getString(StringCipher.decryptString(""), "")
                    if (!old.isNullOrEmpty()) {
                        idioms =
                            Gson().fromJson(old, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)
                    } else {
                        jsonViewModel.requestList(
                            it.dataCode, 1, 500, IdiomStoreData::class.java,
                            jsonViewModel.listLiveData
                        )
                    }
                    setupGrid()
                }
                // Written after either branch, so the next start compares against the time of this
                // emission.
                kvStore.putLong(StringCipher.decryptString(""), System.currentTimeMillis())
            }
            // Opens the review screen with the same configuration object.
            binding.tvReviewContainer.setOnClickListener {
                val intent = Intent(context, IdiomLearnReviewActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), viewData)
                context.startActivity(intent)
            }
        }
    }

    /**
     * On a matching action, an optional JSON list in the extras replaces the grid through a diff
     * update, then the progress and learned counts each rise by one.
     */
    private val learnReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (intent?.action == StringCipher.decryptString("")) {
                val idiom = intent.getStringExtra(StringCipher.decryptString(""))
                if (!idiom.isNullOrEmpty()) {
                    idioms = Gson().fromJson(
                        idiom,
                        object : TypeToken<MutableList<IdiomStoreData>>() {}.type
                    )
                    idiomLearnAdapter.setDiffNewData(idioms)
                }
                val pb = kvStore.getInt(StringCipher.decryptString(""), 0)
                var lastPb = kvStore.getInt(StringCipher.decryptString(""), 0)
                // progress is capped at 300
                lastPb = if (lastPb >= 300) 300 else (lastPb + 1)
                kvStore.putInt(StringCipher.decryptString(""), lastPb)
                binding.learnPb.progress = lastPb.toFloat() / 300
                binding.tvPb.text = StringCipher.decryptString("") + lastPb + StringCipher.decryptString("")
                // The learned count rises by one per broadcast with no upper bound, unlike the
                // progress value.
                kvStore.putInt(StringCipher.decryptString(""), pb + 1)
                binding.tvLearn.text = (pb + 1).toString()
            }
        }
    }

    /**
     * On a matching action, the review count rises by one but never past the size of the cached
     * idiom list.
     */
    private val reviewReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (intent?.action == StringCipher.decryptString("")) {
                val ls = kvStore.getString(StringCipher.decryptString(""), "")
                val old: MutableList<IdiomStoreData> = if (!ls.isNullOrEmpty()) {
                    Gson().fromJson(
                        ls,
                        object : TypeToken<MutableList<IdiomStoreData>>() {}.type
                    )
                } else {
                    mutableListOf()
                }
                var nowReviewNum =
                    kvStore.getInt(StringCipher.decryptString(""), 0) + 1
                // With 20 cached idioms and a stored count of 20, the new value 21 is cut back to
                // 20; an empty or missing cache always gives 0.
                if (nowReviewNum > old.size) {
                    binding.tvReview.text = old.size.toString()
                    nowReviewNum = old.size
                } else {
                    binding.tvReview.text = nowReviewNum.toString()
                }
                kvStore.putInt(StringCipher.decryptString(""), nowReviewNum)
            }
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON, and the parsed object is also passed to both activities
        // as an extra.
        viewData = Gson().fromJson(dataJson, IdiomLearnViewData::class.java)
    }

    override fun initView() {
        // Must be set before the receivers are registered, since their handlers read and write
        // this store.
        kvStore = MmkvCache.getInstance(context)
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(learnReceiver, IntentFilter(StringCipher.decryptString("")))
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(reviewReceiver, IntentFilter(StringCipher.decryptString("")))
        bindData()
    }

    override fun saveData() {
    }

    override fun onResume() {
    }

    /**
     * Both receivers registered in initView are removed here.
     */
    override fun onRelease() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(learnReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(reviewReceiver)
    }
}
