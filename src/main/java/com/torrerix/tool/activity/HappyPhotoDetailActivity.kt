/*
 * Shows and edits one entry of the photo data held by HappyPhotoViewmodel, picked by an index from
 * the intent. It has two modes: mode 0 lists the date groups of photos[position] in a vertical
 * list, and mode 1 shows the image paths of dates[position] in a three-column grid. photos and
 * dates hold the same image paths in different shapes. Each add or delete therefore reloads both
 * lists through loadPhotos/loadDates, changes them together and saves each one back. onViewInflate
 * builds the adapters and the picker callback before initData reads position and mode from the
 * intent. Leaving mode 1 with an empty entry deletes that entry.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyPhotoDateAdapter
import com.torrerix.tool.adapter.HappyPhotoGridAdapter
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolActivityHappyPhotoDetailBinding
import com.torrerix.tool.viewmodel.HappyPhotoViewmodel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ThemeApplier
import unnamed.TimeUtils

class HappyPhotoDetailActivity : BaseActivity<ToolActivityHappyPhotoDetailBinding>() {

    /**
     * Holds in-memory copies of photos and dates. The handlers reload these from storage before
     * each change instead of relying on what is already in memory.
     */
    private val viewModel = HappyPhotoViewmodel()
    /**
     * Index into photos in mode 0 or into dates in mode 1, read from the intent. -1 means no index
     * was passed, and then only the placeholder image is shown.
     */
    private var position = -1
    /**
     * Assigned in initView, which onViewInflate runs before initData and the setup methods use it.
     */
    private lateinit var gridAdapter: HappyPhotoGridAdapter
    private var dateAdapter = HappyPhotoDateAdapter()
    private var mode = 0// 0 列表模式 点击列表之后 1 网格模式 点击网格之后

    private fun initView() {
        //网格的回调
        gridAdapter = HappyPhotoGridAdapter { parentPos, childPos ->
            if (parentPos == -1) return@HappyPhotoGridAdapter
            val removeImagePath = viewModel.photos[position].photoList[parentPos].photoList[childPos]
            var targetDate: Long = viewModel.photos[position].photoList[parentPos].date
            // targetDate always ends up as today's day timestamp. So only today's entry in dates
            // is searched for the removed path, whatever group the image came from.
            if (targetDate != CalendarUtil.getDayTimestamp(System.currentTimeMillis())) {
                targetDate = CalendarUtil.getDayTimestamp(System.currentTimeMillis())
            }
            // dates is reloaded before editing, so the stored copy is the one that changes.
            viewModel.loadDates(this)
            viewModel.dates.forEach { dateModel ->
                if (dateModel.date == targetDate) {
                    dateModel.photoList.remove(removeImagePath)
                    // A date entry left with no images is dropped from dates.
                    if (dateModel.photoList.isEmpty()) {
                        viewModel.dates.remove(dateModel)
                    }
                }
            }
            viewModel.saveDates(this)
            // photos is reloaded before removing by index, so parentPos and childPos must still
            // match the stored order.
            viewModel.loadPhotos(this)
            viewModel.photos[position].photoList[parentPos].photoList.removeAt(childPos)
            // Example: a group holding one image loses it at childPos 0, becomes empty and is
            // removed, so the list shows one group fewer.
            if (viewModel.photos[position].photoList[parentPos].photoList.isEmpty()) {
                viewModel.photos[position].photoList.removeAt(parentPos)
            }
            viewModel.savePhotos(this)
            gridAdapter.setList(viewModel.photos[position].photoList)
            updateEmptyState()
        }
        binding.backView.setOnClickListener(::onCloseClick)
        // The picker callback receives the chosen image path. Mode 0 files it under today in
        // photos[position] and in dates. Mode 1 files it in dates[position] and in today's group
        // of the last photos entry.
        ImageSelectUtil.setupImageSelect(
            this,
            this,
            binding.addButton,
            StringCipher.decryptString(""),
            binding.permissionTextView
        ) {
            if (mode == 0) {
                addPhotoToDate(it)
            } else {
                addPhotoToItem(it)
            }
            // The add helpers reload the view model lists, so the adapter is given the freshly
            // loaded list from viewModel.
            if (mode == 0) {
                gridAdapter.setList(viewModel.photos[position].photoList)
            } else {
                dateAdapter.setList(viewModel.dates[position].photoList)
            }
            // At least one image now exists, so the placeholder is hidden without checking the
            // list.
            binding.nullImageView.visibility = View.GONE
        }
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        ImageLoader3.with(applicationContext).load(StringCipher.decryptString(""))
            .into(binding.nullImageView)
        // position and mode both come from intent extras. photos is loaded before either setup
        // method reads it.
        position = intent.getIntExtra(StringCipher.decryptString(""), -1)
        viewModel.loadPhotos(this)
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        if (mode == 0) {
            setupListMode()
        } else {
            setupGridMode()
        }
        val commonDataStr = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // The theme is applied only when a non-blank JSON extra is present. themeColor must be a
        // colour string that Color.parseColor accepts, or it throws.
        if (commonDataStr.isNotBlank()) {
            val data = Gson().fromJson(commonDataStr, BaseJsonViewData::class.java)
            binding.addButton.setBgColor(Color.parseColor(data.themeColor))
            ThemeApplier.applyTheme(data, binding.root)
        }
    }

    private fun setupListMode() {
        // Mode 0: the list adapter shows the date groups of photos[position], and the edit button
        // toggles the adapter's visible flag.
        if (position != -1) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = gridAdapter
            binding.titleView.text = viewModel.photos[position].name
            gridAdapter.setList(viewModel.photos[position].photoList)
            binding.editButton.setOnClickListener(::onSelectAllClick)
            updateEmptyState()
        } else {
            binding.nullImageView.visibility = View.VISIBLE
        }
    }

    private fun setupGridMode() {
        // Mode 1: dates is loaded here because this mode, its delete handler and the exit checks
        // all index dates[position].
        if (position != -1) {
            viewModel.loadDates(this)
            binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerView.adapter = dateAdapter
            dateAdapter.addChildClickViewIds(R.id.delete)
            dateAdapter.setOnItemChildClickListener { adapter, _, position ->
                viewModel.loadDates(this@HappyPhotoDetailActivity)
                viewModel.loadPhotos(this@HappyPhotoDetailActivity)
                val markTime: Long =
                    viewModel.dates[this@HappyPhotoDetailActivity.position].date
                val imagePath =
                    viewModel.dates[this@HappyPhotoDetailActivity.position].photoList[position]
                val removePairs: MutableList<Pair<Int, Int>> =
                    mutableListOf()
                // Removes the path from every group, in every photos entry, whose day equals
                // markTime. Groups left empty are collected as (entry, group) pairs, except groups
                // in photos[0], which stay even when empty.
                viewModel.photos.forEachIndexed { index, photoModel ->
                    photoModel.photoList.forEachIndexed { innerIndex, innerPhotoModel ->
                        if (innerPhotoModel.date == markTime) {
                            innerPhotoModel.photoList.remove(imagePath)
                            //如果空了的话 收集一下
                            if (innerPhotoModel.photoList.isEmpty()) {
                                if (index != 0) {
                                    val pair = index to innerIndex
                                    removePairs.add(pair)
                                }
                            }
                        }
                    }
                }
                // Rebuilds the pairs grouped by photos index. They were collected in that order
                // already, so the result has the same order as removePairs.
                val orderedRemovePairs: MutableList<Pair<Int, Int>> = mutableListOf()
                viewModel.photos.forEachIndexed { index, _ ->
                    removePairs.forEach {
                        if (it.first == index) {
                            orderedRemovePairs.add(index to it.second)
                        }
                    }
                }
                val sortedRemovePairs = orderedRemovePairs.groupBy { it.first }
                //按下标倒序删除 避免下标错位
                sortedRemovePairs.forEach { (index, pairs) ->
                    pairs.sortedWith { first, second -> compareValues(second.second, first.second) }
                        .forEach {
                            viewModel.photos[index].photoList.removeAt(it.second)
                        }
                }
                viewModel.savePhotos(this@HappyPhotoDetailActivity)
                // The tapped path is removed from dates[position] by its cell index only after
                // photos is saved. An entry emptied here is kept until the screen is left.
                viewModel.dates[this@HappyPhotoDetailActivity.position].photoList.removeAt(position)
                viewModel.saveDates(this@HappyPhotoDetailActivity)
                dateAdapter.setList(viewModel.dates[this@HappyPhotoDetailActivity.position].photoList)
                updateEmptyState()
            }
            binding.titleView.text =
                TimeUtils.formatTimestampCompact(viewModel.dates[position].date)
            dateAdapter.setList(viewModel.dates[position].photoList)
            updateEmptyState()
            // In grid mode the same button toggles the date adapter instead of the list adapter.
            binding.editButton.setOnClickListener(::onEditClick)
        } else {
            binding.nullImageView.visibility = View.VISIBLE
        }
    }

    @SensorsDataInstrumented
    private fun onEditClick(it: View) {
        // Both branches flip the adapter's visible flag and notify it. They differ only in the
        // label set on the button.
        if (dateAdapter.getVisible()) {
            binding.editButton.text = StringCipher.decryptString("")
            dateAdapter.setVisibleAndNotify(!dateAdapter.getVisible())
        } else {
            binding.editButton.text = StringCipher.decryptString("")
            dateAdapter.setVisibleAndNotify(!dateAdapter.getVisible())
        }
    }

    override fun inflateBinding(): ToolActivityHappyPhotoDetailBinding {
        return ToolActivityHappyPhotoDetailBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Mode 1 add: appends the path to dates[position], then files it under today's group in the
     * last photos entry. If that entry has no group for today, a new group is inserted at index 0.
     * photos must not be empty, or last() throws.
     */
    private fun addPhotoToItem(it: String) {
        viewModel.loadDates(this)
        viewModel.dates[position].photoList.add(it)
        viewModel.saveDates(this)

        viewModel.loadPhotos(this)
        val pos = viewModel.photos.last().photoList.indexOfFirst { data ->
            data.date == CalendarUtil.getDayTimestamp(System.currentTimeMillis())
        }
        if (pos != -1) {
            viewModel.photos.last().photoList[pos].photoList.add(it)
        } else {
            viewModel.photos.last().photoList.add(
                0,
                HappyPhotoDateData(CalendarUtil.getDayTimestamp(System.currentTimeMillis()), mutableListOf(it))
            )
        }
        viewModel.savePhotos(this)
    }

    /**
     * Mode 0 add: files the path under today's group in photos[position], inserting a new group at
     * index 0 if needed. It then mirrors the path into dates.
     */
    private fun addPhotoToDate(it: String) {
        viewModel.loadPhotos(this)
        val targetPhotoList = viewModel.photos[position].photoList
        val pos = targetPhotoList.indexOfFirst { photoModel ->
            photoModel.date == CalendarUtil.getDayTimestamp(System.currentTimeMillis())
        }
        //如果日期已经存在的话
        if (pos != -1) {
            viewModel.photos[position].photoList[pos].photoList.add(it)
        } else {
            //不存在的话 插入0号位
            viewModel.photos[position].photoList.add(
                0,
                HappyPhotoDateData(
                    CalendarUtil.getDayTimestamp(System.currentTimeMillis()),
                    mutableListOf(it)
                )
            )
        }
        viewModel.savePhotos(this)

        viewModel.loadDates(this)
        if (viewModel.dates.isEmpty()) {
            viewModel.dates.add(
                HappyPhotoDateData(
                    CalendarUtil.getDayTimestamp(System.currentTimeMillis()),
                    mutableListOf(it)
                )
            )
        } else {
            // Only the first dates entry is compared with today, so dates is expected to be
            // ordered newest first. A new day is inserted at index 0 to keep that order.
            val first = viewModel.dates.first().date
            if (first == CalendarUtil.getDayTimestamp(System.currentTimeMillis())) {
                viewModel.dates.first().photoList.add(it)
            } else {
                viewModel.dates.add(
                    0, HappyPhotoDateData(
                        CalendarUtil.getDayTimestamp(System.currentTimeMillis()),
                        mutableListOf(it)
                    )
                )
            }
        }
        viewModel.saveDates(this)
    }

    //更新空状态 列表为空时显示占位图
    private fun updateEmptyState() {
        // Reloads the list it checks. Any mode other than 0 or 1 leaves the placeholder unchanged,
        // and position must be a valid index.
        when (mode) {
            0 -> {
                viewModel.loadPhotos(this)
                if (viewModel.photos[position].photoList.isEmpty()) {
                    binding.nullImageView.visibility = View.VISIBLE
                } else {
                    binding.nullImageView.visibility = View.GONE
                }
            }

            1 -> {
                viewModel.loadDates(this)
                if (viewModel.dates[position].photoList.isEmpty()) {
                    binding.nullImageView.visibility = View.VISIBLE
                } else {
                    binding.nullImageView.visibility = View.GONE
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onSelectAllClick(it: View) {
        // Turning the flag on disables the add button and turning it off re-enables it, so no
        // image can be added while the list is toggled.
        if (gridAdapter.getVisible()) {
            //now visible is true, and switch it to false
            binding.editButton.text = StringCipher.decryptString("")
            gridAdapter.setVisibleAndNotify(!gridAdapter.getVisible())
            binding.addButton.isEnabled = true
        } else {
            binding.editButton.text = StringCipher.decryptString("")
            gridAdapter.setVisibleAndNotify(!gridAdapter.getVisible())
            binding.addButton.isEnabled = false
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(it: View) {
        //如果 mode == 1 并且为空的话 不用决定保存不保存 推出即删除
        if (mode == 1 && viewModel.dates[position].photoList.isEmpty()) {
            viewModel.dates.removeAt(position)
            viewModel.saveDates(this)
        }
        finish()
    }

    override fun onBackPressed() {
        // super finishes the activity first. The same cleanup as onCloseClick then runs on the
        // still-loaded dates.
        super.onBackPressed()
        //如果 mode == 1 并且为空的话 不用决定保存不保存 推出即删除
        if (mode == 1 && viewModel.dates[position].photoList.isEmpty()) {
            viewModel.dates.removeAt(position)
            viewModel.saveDates(this)
        }
    }

}
