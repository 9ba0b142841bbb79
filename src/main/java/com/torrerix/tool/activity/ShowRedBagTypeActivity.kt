/*
 * Lists the red bag images of one type in a two-column grid and opens the load-and-preview screen
 * for the tapped image. The image list arrives in the intent as a JSON array string, and Gson
 * parses it into TitleImgUrl items. The first item's type becomes the title. The parsed list backs
 * the adapter, so a tapped grid position indexes titleImgs directly.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.ShowRedBagTypeAdapter
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityShowRedBagTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class ShowRedBagTypeActivity : BaseActivity<ToolActivityShowRedBagTypeBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private var titleImgs: MutableList<TitleImgUrl> = ArrayList()
    private val adapter = ShowRedBagTypeAdapter()

    override fun inflateBinding() = ToolActivityShowRedBagTypeBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        // A missing extra becomes an empty string, which leaves titleImgs as the empty list and
        // the grid empty.
        val json = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (json.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds TitleImgUrl objects instead of generic maps.
            titleImgs = Gson().fromJson(json, object : TypeToken<MutableList<TitleImgUrl>>() {}.type)
            binding.title.text = titleImgs[0].type
        }
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = adapter
        adapter.setList(titleImgs)

        initData()
        setListeners()
    }

    private fun setListeners() {
        binding.back.setOnClickListener(::onBackClick)
        adapter.setOnItemClickListener(::onItemClick)
    }

    private fun initData() {
        // The background image comes from the Serializable view data read from the intent.
        GlideUtils.loadBgImage(viewData.bgImgUrl, binding.root)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, RedBagLoadAndPreviewActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), viewData)
        // The grid position is a valid titleImgs index because the adapter was given this same
        // list.
        intent.putExtra(StringCipher.decrypt(""), titleImgs[position].url)
        startActivity(intent)
    }
}
