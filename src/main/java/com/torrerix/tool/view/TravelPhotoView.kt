/*
 * Shows a two-column grid of travel photos held by TravelPhotoViewmodel, with an empty-state image
 * and add button when there is at most one entry. initView must run first: it wires the listeners,
 * attaches the adapter, loads the background and fills the list. onResume refills the list from
 * loadPhotos. Item clicks open TravelPhotoEditActivity, passing the data parsed by setDataJson.
 * The edit button toggles the adapter's edit mode, close buttons remove entries in memory, and
 * savePhotos runs only when edit mode is turned off.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.TravelPhotoEditActivity
import com.torrerix.tool.adapter.TravelPhotoAdapter
import com.torrerix.tool.data.ActivityType
import com.torrerix.tool.data.TravelPhotoData
import com.torrerix.tool.databinding.ToolViewTravelPhotoBinding
import com.torrerix.tool.viewmodel.TravelPhotoViewmodel
import unnamed.ImageLoader3
import unnamed.StringCipher

class TravelPhotoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : JsonBaseView(context, attr) {

    val binding = ToolViewTravelPhotoBinding.inflate(LayoutInflater.from(context))

    var data: BaseJsonViewData = BaseJsonViewData()
    val viewmodel = TravelPhotoViewmodel()
    private val adapter = TravelPhotoAdapter()

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) { }

    override fun setDataListJson(dataListJson: String) { }

    /**
     * Blank input keeps the previous data; otherwise Gson replaces it, and later clicks pass the
     * new object.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun onResume() {
        refreshItems()
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun initView() {
        setupListeners()
        loadBackground()
    }

    private fun setupListeners() {
        binding.addPhoto.setOnClickListener {
            TravelPhotoEditActivity.start(context, ActivityType.ADD, viewData = data)
        }
        binding.edit.setOnClickListener {
            // The button's current text picks the branch: a match turns edit mode on, and any
            // other text turns it off, saves the viewmodel's photos and reloads them.
            if (binding.edit.text == StringCipher.decryptString("YLvttBZEfvvOZcS7F3jGTq2u3cwMQz0I")) {
                binding.edit.text = StringCipher.decryptString("YLvttBZEfvvOZcS7F3jGTq2u3cwMQz0I")
                adapter.updateEditMode(true)
            } else {
                adapter.updateEditMode(false)
                binding.edit.text = StringCipher.decryptString("Cp/1OgVfxgr+kKqybyvyiEI5YMhm4l/f")
                viewmodel.savePhotos(context)
                refreshItems()
            }
        }

        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter

        adapter.addChildClickViewIds(R.id.close)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.close) {
                // The position indexes viewmodel.photos directly, so it lines up only while the
                // adapter shows that same list; nothing is saved here.
                viewmodel.photos.removeAt(position)
                adapter.setList(viewmodel.photos)
            }
        }

        // Position 0 always opens the add screen; any other position opens the detail screen for
        // that entry.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (position == 0) {
                TravelPhotoEditActivity.start(context, ActivityType.ADD, viewData = data)
            } else {
                TravelPhotoEditActivity.start(
                    context, ActivityType.DETAIL,
                    viewData = data, data = viewmodel.photos[position] as TravelPhotoData,
                    position = position
                )
            }
        }
    }

    private fun loadBackground() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString("HGVFJmKWyKhK7gvx3fgFG2zfyNACbQ0MN72aa11T3nY="))
            .into(binding.nullIv)
        refreshItems()
    }

    private fun refreshItems() {
        viewmodel.loadPhotos(context)
        adapter.setList(viewmodel.photos)
        // Zero or one entry counts as empty, e.g. a single loaded entry leaves the grid blank with
        // the empty image and add button shown.
        if (viewmodel.photos.isEmpty() || (viewmodel.photos.size == 1)) {
            binding.nullIv.visibility = VISIBLE
            binding.addPhoto.visibility = VISIBLE
            adapter.setList(arrayListOf())
        } else {
            binding.nullIv.visibility = GONE
            binding.addPhoto.visibility = GONE
        }
    }

}
