/*
 * Shows one of two lists in a single RecyclerView, chosen by an int intent extra: a daily set of
 * tasks, or a set of red bags that can be claimed once their progress reaches max. onViewInflate
 * reads the view data, the mode and a JSON list of icon URLs from the intent, then sets up views,
 * backgrounds and click handlers in that order. onResume reloads state from RedBagStorage each
 * time the screen is shown, and onPause writes it back, so the in-memory lists only hold between
 * those two calls. Task mode keeps tasks per day, and red bag mode restarts all bags on a new day
 * once every bag has been claimed.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.FuJiRedBagRedBagAdapter
import com.torrerix.tool.adapter.FuJiRedBagTaskAdapter
import com.torrerix.tool.data.FuJiRedBagData
import com.torrerix.tool.data.FuJiRedBagTaskData
import com.torrerix.tool.data.FuJiRedBagViewData
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.databinding.ToolActivityFuJiRedBagBinding
import unnamed.ImageLoader3
import unnamed.RedBagStorage
import unnamed.StringCipher
import unnamed.ToastHelper

class FuJiRedBagActivity : BaseActivity<ToolActivityFuJiRedBagBinding>() {
    private var launchMode: Int = 0 // 0：任务列表，其他：红包列表
    private lateinit var redBagAdapter: FuJiRedBagRedBagAdapter
    private lateinit var viewData: FuJiRedBagViewData
    /**
     * Computed once per instance and forwarded to CreateHappyDIYActivity with every task click.
     */
    private val shareKey = StringCipher.decryptString("")
    /**
     * Stays empty unless the intent carries a non-blank JSON string; onResume passes it to
     * loadRedBagList.
     */
    private var iconUrls: List<String> = mutableListOf()
    private val taskAdapter = FuJiRedBagTaskAdapter()
    override fun inflateBinding(): ToolActivityFuJiRedBagBinding {
        return ToolActivityFuJiRedBagBinding.inflate(layoutInflater)
    }

    private val redBagStorage = RedBagStorage()

    private var taskList: List<FuJiRedBagTaskData> = mutableListOf()

    private var redBagList: List<FuJiRedBagData> = mutableListOf()
    /**
     * Maps a start-of-day timestamp to that day's tasks; onResume replaces the whole map with the
     * stored one before it is read.
     */
    private var savedTasksByDay: MutableMap<Long, List<FuJiRedBagTaskData>> = mutableMapOf()
    /**
     * Computed once when the activity is created, not on each resume, so every save in this
     * instance uses the same day key.
     */
    private val todayKey = CalendarUtil.getStartOfDay(System.currentTimeMillis())

    private fun setListeners() {
        getBinding().backImage.setOnClickListener {
            this.finish()
        }
        // The position indexes the adapter's filtered list, which only shows tasks with state 0,
        // so the task is read from taskAdapter.data rather than taskList.
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn) {
                val taskData = taskAdapter.data[position]
                val intent = Intent(this, CreateHappyDIYActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), viewData)
                intent.putExtra(StringCipher.decryptString(""), shareKey)
                intent.putExtra(StringCipher.decryptString(""), true)
                intent.putExtra(StringCipher.decryptString(""), taskData)
                startActivity(intent)
            }
        }
        // Loaded once here; the click handler below adds to this same list and saves it, so later
        // clicks see earlier claims without reloading.
        val redBagUrlList = redBagStorage.loadStringList(context = this)
        redBagAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.stroke) {
                val redBagData = redBagAdapter.data[position]
                // The position refers to the filtered list shown, so indexOf maps the item back to
                // its place in the full redBagList by equality.
                val index = redBagList.indexOf(redBagData)
                // A bag can only be claimed when progress equals max; otherwise only a toast is
                // shown and nothing changes.
                if (redBagData.progress == redBagData.max) {
                    val hasClicked = redBagUrlList.contains(redBagData.url)
                    // Both branches mark the bag claimed (state 1) and hide it; they differ only
                    // in recording the URL and in which toast is shown.
                    if (hasClicked) {
                        redBagList[index].state = 1
                        val nextShowRedBagList = redBagList.filter { it.state == 0 }
                        redBagAdapter.setList(nextShowRedBagList)
                        getBinding().emptyImage.visibility =
                            if (nextShowRedBagList.isEmpty()) View.VISIBLE else View.INVISIBLE
                        ToastHelper.showToast(
                            this,
                            StringCipher.decryptString(""),
                            600L
                        )
                    } else {
                        // The newest claim goes to the front, and the list is saved at once rather
                        // than waiting for onPause.
                        redBagUrlList.add(0, redBagData.url)
                        redBagStorage.saveStringList(this, redBagUrlList)
                        redBagList[index].state = 1
                        val nextShowRedBagList = redBagList.filter { it.state == 0 }
                        redBagAdapter.setList(nextShowRedBagList)
                        getBinding().emptyImage.visibility =
                            if (nextShowRedBagList.isEmpty()) View.VISIBLE else View.INVISIBLE
                        ToastHelper.showToast(
                            this,
                            StringCipher.decryptString(""), 600
                        )
                    }
                } else {
                    ToastHelper.showToast(
                        this,
                        StringCipher.decryptString(""), 600
                    )
                }
            }
        }
    }

    /**
     * Needs viewData to be set; bgImgUrl becomes the root background and empImgUrl fills the
     * empty-state image.
     */
    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
        val imageLoader = ImageLoader3.with(this)
        imageLoader.load(viewData.empImgUrl).into(getBinding().emptyImage)
    }

    private fun initView() {
        // Created in both modes, because setListeners registers a handler on it without checking
        // the mode and the field is lateinit.
        redBagAdapter = FuJiRedBagRedBagAdapter(viewData)
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        if (launchMode == 0) {
            getBinding().recyclerView.adapter = taskAdapter
        } else {
            // Red bag mode swaps the title and hides the tip text; task mode keeps the layout
            // defaults.
            getBinding().titleText.text = StringCipher.decryptString("")
            getBinding().tipText.visibility = View.INVISIBLE
            getBinding().recyclerView.adapter = redBagAdapter
        }
    }

    private fun loadTaskData() {
        // Twelve candidate tasks, each starting with state 0.
        val mockData = mutableListOf(
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            ),
            FuJiRedBagTaskData(
                StringCipher.decryptString(
                    ""
                ),
                StringCipher.decryptString(
                    ""
                ),
                0
            )
        )
        // Today's saved list wins if present and non-empty. Example: on the first resume of a day
        // the map has no todayKey, so 4 of the 12 are drawn at random; onPause stores them under
        // todayKey, and later resumes that day reuse those 4 with their states.
        taskList = savedTasksByDay[todayKey] ?: mutableListOf()
        if (taskList.isEmpty()) {
            taskList = mockData.shuffled().take(4).toMutableList()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Saves only the data of the current mode, matching what onResume loads.
        if (launchMode == 0) {
            savedTasksByDay[todayKey] = taskList
            redBagStorage.saveTaskMap(this, savedTasksByDay)
        } else {
            redBagStorage.saveRedBagList(this, redBagList)
        }
    }


    public override fun onResume() {
        super.onResume()
        if (launchMode == 0) {
            // Reloaded before loadTaskData so that today's entry reflects the last saved states.
            savedTasksByDay = redBagStorage.loadTaskMap(this)
            loadTaskData()
            // Tasks whose state is no longer 0 are hidden, and the empty image appears once none
            // remain.
            val nextTaskList = taskList.filter { it.state == 0 }
            getBinding().emptyImage.visibility =
                if (nextTaskList.isEmpty()) View.VISIBLE else View.INVISIBLE
            taskAdapter.setList(nextTaskList.toMutableList())
        } else {
            redBagList = redBagStorage.loadRedBagList(this, iconUrls)
            Log.d(StringCipher.decryptString(""), redBagList.toString())
            // Kotlin's all returns true for an empty list, so an empty red bag list also takes
            // this path.
            val allCompletedAndClicked =
                redBagList.all { it.progress == it.max && it.state == 1 }
            if (allCompletedAndClicked) {
                val newDate = redBagStorage.isNewDayAndRecord(this)
                // On a new day every bag restarts at progress 1 with state 0 and a fresh max;
                // otherwise all bags stay claimed and the empty image shows.
                if (newDate) {
                    redBagList.forEach { item ->
                        item.progress = 1
                        // Both ends are inclusive, so max is between 3 and 10; with max 5 a reset
                        // bag sits at 1 of 5.
                        item.max = (3..10).random()
                        item.state = 0
                    }
                    getBinding().emptyImage.visibility = View.INVISIBLE
                } else {
                    getBinding().emptyImage.visibility = View.VISIBLE
                }
            }
            // When not every bag is claimed, the empty image visibility is left as it was.
            val nextRedBagList = redBagList.filter { it.state == 0 }
            redBagAdapter.setList(nextRedBagList)
        }
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or holds another type, so callers must always
        // supply it.
        viewData =
            intent.getSerializableExtra(StringCipher.decryptString("")) as FuJiRedBagViewData
        // A missing extra defaults to 0, which selects task mode.
        launchMode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        val iconUrlsString = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // Gson parses the string as a JSON array of IconUrlData, and only each element's url is
        // kept.
        if (iconUrlsString.isNotBlank()) {
            val iconUrlDataList: List<IconUrlData> =
                Gson().fromJson(iconUrlsString, object : TypeToken<List<IconUrlData>>() {}.type)
            iconUrls = iconUrlDataList.map { it.url }.toMutableList()
        }
        // initView must run before setListeners, since it assigns the lateinit redBagAdapter that
        // setListeners uses.
        initView()
        initData()
        setListeners()
    }

}
