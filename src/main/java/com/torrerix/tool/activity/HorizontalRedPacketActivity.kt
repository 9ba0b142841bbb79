/*
 * Shows red packets in one of two modes chosen by an int extra: a three-column grid, or a single
 * image with a save button. The companion launchActivity packs the mode, the Gson-serialized
 * BaseJsonViewData, the title and optionally the list or one URL into an Intent. onViewInflate
 * reads them back, with initView setting up the views before initData fills them. Tapping a grid
 * cell re-launches this same activity in single-image mode with that cell's URL, and saving checks
 * a permission before copying the image view to the gallery.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.adapter.HorizontalRedPacketAdapterSmall
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.databinding.ToolActivityHorizontalRedPacketBinding
import com.torrerix.tool.utils.ImageUtils
import unnamed.ClickThrottle
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ThemeApplier
import unnamed.ToastHelper

class HorizontalRedPacketActivity : BaseActivity<ToolActivityHorizontalRedPacketBinding>() {

    val adapter = HorizontalRedPacketAdapterSmall()
    /**
     * Stays a default BaseJsonViewData unless the JSON extra is non-blank; a grid click forwards
     * it unchanged to the next screen.
     */
    var data = BaseJsonViewData()
    /**
     * Kept alongside the adapter so that a click position can be mapped back to the item whose
     * redPacketUrl is passed on; it is empty unless the list extra is present.
     */
    private var redPacketList = listOf<RedPacketListData>()
    private var imageUrl = ""

    override fun inflateBinding(): ToolActivityHorizontalRedPacketBinding {
        return ToolActivityHorizontalRedPacketBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        // 0 shows the grid of red packets, 1 shows a single red packet
        when (intent.getIntExtra(StringCipher.decrypt(""), 0)) {
            0 -> initGridView()
            1 -> initImageView()
        }
        getBinding().backButton.setOnClickListener {
            finish()
        }
    }

    private fun initImageView() {
        with(getBinding()) {
            listGroup.visibility = View.GONE
            detailGroup.visibility = View.VISIBLE
        }
        getBinding().downLoad.setOnClickListener {
            // A fast repeat tap, as judged by ClickThrottle for this button's id, only shows a
            // toast and skips the save.
            if (ClickThrottle.isFastClick(2000, getBinding().downLoad.id)) {
                ToastHelper.show(
                    this@HorizontalRedPacketActivity,
                    StringCipher.decrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            if (!PermissionUtils2.hasPermission(
                    this@HorizontalRedPacketActivity,
                    StringCipher.decrypt("")
                )
            ) {
                PermissionUtils2.requestPermission(
                    this@HorizontalRedPacketActivity,
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                ) {
                    downLoad()
                }
            } else {
                downLoad()
            }
        }
    }

    private fun initGridView() {
        with(getBinding()) {
            listGroup.visibility = View.VISIBLE
            detailGroup.visibility = View.GONE
        }
        // Span count 3 with the default vertical orientation: positions 0–2 fill the first row and
        // 3–5 the second.
        getBinding().recycler.layoutManager = GridLayoutManager(this, 3)
        getBinding().recycler.adapter = adapter
        // The tapped position indexes redPacketList, the same list handed to the adapter in
        // initData; the new screen gets type 1 and a URL but no list.
        adapter.setOnItemClickListener { _, _, position ->
            launchActivity(
                this,
                1,
                data,
                StringCipher.decrypt(""),
                redPacketUrl = redPacketList[position].redPacketUrl
            )
        }

    }

    private fun initData() {
        // This local shadows the data field, which is why the field is written through this.data
        // below.
        val data = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (data.isNotBlank()) {
            this.data = Gson().fromJson(data, BaseJsonViewData::class.java)
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
            // themeColor must be a valid color such as #RRGGBB.
            getBinding().downLoad.setBackgroundColor(Color.parseColor(this.data.themeColor))
            ThemeApplier.applyTheme(
                this@HorizontalRedPacketActivity.data,
                getBinding().root,
            )
        }
        val redPacketList = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (redPacketList.isNotBlank()) {
            val type = object : TypeToken<List<RedPacketListData>>() {}.type
            this.redPacketList = Gson().fromJson(redPacketList, type)
            adapter.setList(this@HorizontalRedPacketActivity.redPacketList)
        }
        imageUrl = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (imageUrl.isNotBlank()) {
            ImageLoader3.with(applicationContext).load(imageUrl)
                .into(getBinding().redPacketIv)
        }
        getBinding().title.text = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
    }


    /**
     * initView must run first because it picks the mode and attaches the adapter that initData
     * then fills.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun downLoad() {
        // The toast below does not wait on this empty callback; it shows as soon as
        // saveViewToGallery returns.
        ImageUtils.saveViewToGallery(this, getBinding().redPacketIv) { }
        ToastHelper.show(this@HorizontalRedPacketActivity, StringCipher.decrypt(""), 1000)
    }

    companion object {

        /**
         * type selects the mode read in initView; data is always serialized, while the list and
         * URL extras are added only when non-null.
         */
        fun launchActivity(
            context: Context,
            type: Int,
            data: BaseJsonViewData,
            title: String,
            redPacketList: List<RedPacketListData>? = null,
            redPacketUrl: String? = null
        ) {
            val intent = Intent(context, HorizontalRedPacketActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), type)
            intent.putExtra(StringCipher.decrypt(""), Gson().toJson(data))
            intent.putExtra(StringCipher.decrypt(""), title)
            redPacketList?.let {
                intent.putExtra(StringCipher.decrypt(""), Gson().toJson(it))
            }
            redPacketUrl?.let {
                intent.putExtra(StringCipher.decrypt(""), it)
            }
            context.startActivity(intent)
        }

    }


}
