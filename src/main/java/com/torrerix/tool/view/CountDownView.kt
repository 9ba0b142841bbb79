/*
 * Shows a list of countdown items inside a JsonBaseView, with a date header, an add button and
 * drag-to-reorder. setDataJson parses the view config and setDataListJson seeds or clears dataList
 * from MmkvCache; then initView subscribes to MessageBus and builds the UI. The list is reloaded
 * from MmkvCache when a matching bus event arrives, and the subscription ends in onRelease.
 * viewData must be set before initView, because the adapter is only created when viewData is
 * non-null.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.CountDownAddActivity
import com.torrerix.tool.activity.CountDownDetailActivity
import com.torrerix.tool.adapter.CountDownAdapter
import com.torrerix.tool.data.CountDownData
import com.torrerix.tool.data.CountDownViewData
import com.torrerix.tool.databinding.ToolViewCountDownBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageBus
import unnamed.MmkvCache
import unnamed.StringCipher
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the root is attached by hand in init.
     */
    private val binding: ToolViewCountDownBinding = ToolViewCountDownBinding.inflate(LayoutInflater.from(context))

    private lateinit var adapter: CountDownAdapter
    private var viewData: CountDownViewData? = null
    /**
     * Read from a stored flag in setDataListJson; it is true only on the call that seeds the
     * store.
     */
    private var isFirstLaunch = false

    private var dateText: String = ""

    /**
     * Replaced as a whole on each load. Collections.swap in onMove needs this list to be mutable,
     * as the ArrayList Gson returns is.
     */
    private var dataList: List<CountDownData> = ArrayList()

    init {
        addView(binding.root)
    }

    /**
     * Runs from initView. The adapter is a lateinit assigned only inside the viewData block, so if
     * viewData is null, setupRecyclerView throws UninitializedPropertyAccessException.
     */
    private fun setupView() {
        // 设置时间文本
        updateDateText()
        binding.tipDateText.text = dateText

        viewData?.let {
            // 设置添加按钮点击事件
            binding.addButton.setOnClickListener {
                val intent = Intent(context, CountDownAddActivity::class.java)
                    .putExtra(StringCipher.decrypt(""), viewData)
                context.startActivity(intent)
            }
            // themeColor must be a string that Color.parseColor accepts, such as "#FF5722", or
            // this throws IllegalArgumentException.
            binding.tipDateText.setTextColor(Color.parseColor(it.themeColor))
            binding.addButton.setFgColor(Color.parseColor(it.themeColor))
            // 设置适配器
            adapter = CountDownAdapter(it)
        }
        setupRecyclerView()
    }

    /**
     * Runs after setupView and also tints the calendar icon. A blank themeColor is skipped here,
     * which leaves the default colors in place.
     */
    private fun applyThemeColor() {
        // 应用主题色
        viewData?.let { data ->
            if (data.themeColor.isNotBlank()) {
                binding.tipDateText.setTextColor(Color.parseColor(data.themeColor))
                binding.calendarIcon.setColorFilter(Color.parseColor(data.themeColor))
            }
        }
    }

    private fun updateDateText() {
        // Calendar.MONTH is zero-based, so March is read as 2 and stored as 3.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dayOfWeek = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> StringCipher.decrypt("")
            Calendar.TUESDAY -> StringCipher.decrypt("")
            Calendar.WEDNESDAY -> StringCipher.decrypt("")
            Calendar.THURSDAY -> StringCipher.decrypt("")
            Calendar.FRIDAY -> StringCipher.decrypt("")
            Calendar.SATURDAY -> StringCipher.decrypt("")
            Calendar.SUNDAY -> StringCipher.decrypt("")
            else -> ""
        }
        // Stored in a field instead of returned; setupView reads it right after this call.
        dateText = "$year" + "" + month + "" + day + StringCipher.decrypt("") + dayOfWeek
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        // When nothing is stored under this key, dataList keeps what setDataListJson left there.
        val jsonStr = MmkvCache.getStore(context).getString(StringCipher.decrypt(""), "")
        if (jsonStr != "") {
            dataList = Gson().fromJson(jsonStr, object : TypeToken<List<CountDownData>?>() {}.type)
        }
        // On first launch with an empty list the adapter is filled but visibility is left as the
        // layout defines it. Otherwise an empty list shows emptyLayout; for example, stored "[]"
        // with isFirstLaunch false hides the list.
        if (isFirstLaunch && dataList.size <= 0) {
            adapter.setList(dataList)
        } else if (!isFirstLaunch && dataList.size <= 0) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.countDownList.visibility = View.GONE
        } else {
            adapter.setList(dataList)
            binding.emptyLayout.visibility = View.GONE
            binding.countDownList.visibility = View.VISIBLE
        }
        binding.countDownList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.countDownList.adapter = adapter
        adapter.addChildClickViewIds(R.id.countDownRoot)
        // position indexes dataList, so the detail screen gets the item, its index and the view
        // config.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = dataList[position]
            val intent = Intent(context, CountDownDetailActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), data)
            intent.putExtra(StringCipher.decrypt(""), position)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
        // Up and down drags only. The swipe flags are 0, so onSwiped is never reached.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                //得到当拖拽的viewHolder的Position
                val fromPosition = viewHolder.layoutPosition
                //拿到当前拖拽到的item的viewHolder
                val toPosition = target.layoutPosition
                // A long drag moves one slot per call. Each step is saved to MmkvCache at once so
                // the new order survives a reload, then the adapter is told about the move.
                Collections.swap(dataList, fromPosition, toPosition)
                MmkvCache.getStore(context).putString(StringCipher.decrypt(""), Gson().toJson(dataList))
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
        itemTouchHelper.attachToRecyclerView(binding.countDownList)
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun initView() {
        // Registered here and unregistered in onRelease, so the two calls must stay paired.
        MessageBus.getInstance().register(this)
        setupView()
        applyThemeColor()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // If event is null, the left side is null; Kotlin's nullable equals then compares without
        // throwing.
        if (event?.event.equals(StringCipher.decrypt(""))) {
            val jsonStr = MmkvCache.getStore(context).getString(StringCipher.decrypt(""), "")
            dataList =
                Gson().fromJson(jsonStr, object : TypeToken<List<CountDownData>?>() {}.type)
            if (dataList.size <= 0) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.countDownList.visibility = View.GONE
            } else {
                // Same visibility rule as setupRecyclerView, without its first-launch branch.
                adapter.setList(dataList)
                binding.emptyLayout.visibility = View.GONE
                binding.countDownList.visibility = View.VISIBLE
            }
        }
    }
    override fun onRelease() {
        //取消 eventbus订阅
        MessageBus.getInstance().unregister(this)
    }

    /**
     * Only parses the config; nothing is drawn until initView runs setupView.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, CountDownViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * The flag defaults to true, so the first call on a fresh store writes false, saves
     * dataListJson and shows it. Every later call starts from an empty list, which
     * setupRecyclerView then replaces with the stored JSON.
     */
    override fun setDataListJson(dataListJson: String) {
        isFirstLaunch =
            MmkvCache.getStore(context).getBoolean(StringCipher.decrypt(""), true)
        if (isFirstLaunch) {
            MmkvCache.getStore(context).putBoolean(
                StringCipher.decrypt(""),
                false
            )
            MmkvCache.getStore(context).putString(StringCipher.decrypt(""), dataListJson)
            val list =
                Gson().fromJson<List<CountDownData>>(
                    dataListJson,
                    object : TypeToken<List<CountDownData?>?>() {}.type
                )
            dataList = list
        } else {
            dataList = mutableListOf()
        }

    }
}
