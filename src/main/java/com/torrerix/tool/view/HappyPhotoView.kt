/*
 * Shows a photo diary: a horizontal strip of photos and a list grouped by day, both reloaded from
 * the view model's stored photos and dates whenever updateList runs. The add button mounts a
 * PhotoTempeFragment into this view's own id. The fragment's callback writes the image into both
 * stored collections, refreshes the lists and then removes the fragment. applyTheme reads
 * data.themeColor, so setDataJson has to run before initView for the configured color to be used.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.HappyPhotoDetailActivity
import com.torrerix.tool.activity.HappyPhotosActivity
import com.torrerix.tool.adapter.HappyPhotoListAdapter
import com.torrerix.tool.adapter.PhotoItemAdapter
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolViewHappyPhotoBinding
import com.torrerix.tool.fragment.PhotoTempeFragment
import com.torrerix.tool.viewmodel.HappyPhotoViewmodel
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPhotoView : JsonBaseView {
    val binding = ToolViewHappyPhotoBinding.inflate(LayoutInflater.from(context))

    private var data: BaseJsonViewData = BaseJsonViewData()

    private val photoAdapter = PhotoItemAdapter()

    private val viewModel = HappyPhotoViewmodel()
    private val listAdapter = HappyPhotoListAdapter()

    val adapter: PhotoItemAdapter
        get() {
            return photoAdapter
        }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

    init {
        // A generated id is needed because the add button uses this id as the container for the
        // picker fragment.
        id = generateViewId()
        addView(binding.root)
    }

    /**
     * Updates the dates collection first, saving it before the photos collection is loaded, so
     * each collection is saved before the next one is touched.
     */
    private fun insertPhoto(img: String) {
        viewModel.loadDates(context)

        //时间记录不能为空 所以先判断不空就添加
        if (viewModel.dates.isEmpty()) {
            //处理dates数据
            viewModel.dates.add(HappyPhotoDateData(CalendarUtil.toDay(
                System.currentTimeMillis()),
                mutableListOf(img)))
        } else {
            //取第一个判断是否今天是否需要添加新的条目
            val d = viewModel.dates.first()
            // Dates are kept newest first, so only the first entry can be today. If it holds
            // yesterday, a new today entry goes to index 0, giving [today, yesterday, ...].
            if (d.date == CalendarUtil.toDay(System.currentTimeMillis())) {
                //最后一个日期是今天，直接添加
                d.photoList.add(img)
            } else {
                //最后一个日期并非今天，需要为新日期添加新的条目
                viewModel.dates.add(0,
                    HappyPhotoDateData(CalendarUtil.toDay(
                        System.currentTimeMillis()),
                        mutableListOf(img)))
            }
        }
        viewModel.saveDates(context)

        //处理photos数据
        viewModel.loadPhotos(context)
        var index = -1
        // Searches for today's group only in the last element of photos. last() throws if photos
        // is empty, so at least one element must exist after loadPhotos.
        for ((i, data) in viewModel.photos.last().photoList.withIndex()) {
            if (data.date == CalendarUtil.toDay(System.currentTimeMillis())) {
                index = i
                break
            }
        }
        // An index of -1 means today has no group yet, so a new one is inserted at the front to
        // keep newest first.
        if (index != -1)
            viewModel.photos.last().photoList[index].photoList.add(img)
        else
            viewModel.photos.last().photoList.add(0,
                HappyPhotoDateData(CalendarUtil.toDay(
                    System.currentTimeMillis()),
                    mutableListOf(img)))
        viewModel.savePhotos(context)
    }

    private fun setupRecyclerViews() {
        //横向图片列表
        binding.recycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = photoAdapter

        //按日期分组的列表
        binding.recyclerTime.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerTime.adapter = listAdapter

        //添加图片
        binding.addBt.setOnClickListener {
            val fragment = PhotoTempeFragment()
            // The order matters: the image is stored and the lists are reloaded before the
            // fragment removes itself from the host.
            fragment.callback = {
                insertPhoto(it)
                refresh()

                getHostFragment().childFragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss()
            }
            // commitAllowingStateLoss lets the transaction go through even after the host's state
            // has been saved, rather than throwing.
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
                .commitAllowingStateLoss()
        }

        //查看更多按钮
        listAdapter.addChildClickViewIds(R.id.more)
        // The clicked position is passed along with the serialized data, so the detail screen can
        // tell which date group was tapped.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.more) {
                val intent = Intent(context, HappyPhotoDetailActivity::class.java)
                intent.putExtra(StringCipher.decode(""), Gson().toJson(data))
                intent.putExtra(StringCipher.decode(""), position)
                intent.putExtra(StringCipher.decode(""), 1)
                context.startActivity(intent)
            }
        }

        //更多按钮
        binding.more.setOnClickListener {
            val intent = Intent(context, HappyPhotosActivity::class.java)
            intent.putExtra(StringCipher.decode(""), Gson().toJson(data))
            context.startActivity(intent)
        }
    }

    private fun refresh() {
        updateList()
    }

    private fun updateList() {
        viewModel.loadPhotos(context)
        viewModel.loadDates(context)
        // The first element of photos is skipped. If photos holds only one element, the strip is
        // empty.
        photoAdapter.setList(viewModel.photos.drop(1))
        listAdapter.setList(viewModel.dates)

        // The empty placeholder shows only when there are no date groups.
        if (viewModel.dates.isNotEmpty()) {
            binding.nullIv.visibility = GONE
        } else {
            binding.nullIv.visibility = VISIBLE
        }
    }

    private fun applyTheme() {
        // Loads the placeholder image into nullIv before the lists are filled.
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.nullIv)
        binding.addBt.setBgColor(Color.parseColor(data.themeColor))
        updateList()
    }

    /**
     * Reloads from storage so that changes made in the opened activities show up on return.
     */
    override fun onResume() {
        updateList()
    }

    override fun initView() {
        setupRecyclerViews()
        applyTheme()
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON leaves the previously parsed data in place, including its default themeColor.
        if (dataJson.isNotBlank())
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun saveData() {

    }
}
