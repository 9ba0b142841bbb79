/*
 * A paged banner built from JSON: setDataListJson parses a list of BannerTurnViewData, and
 * initView hands that list to a BannerTurnAdapter. Data must therefore be set before initView,
 * because the adapter receives the list when it is constructed. Auto-looping is switched off, and
 * two image buttons step the current page forward or back by one. The other JsonBaseView hooks do
 * nothing here.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.BannerTurnAdapter
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader
import unnamed.StringCipher

class BannerTurnView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; the init block attaches the root as this view's child.
     */
    val binding: ComponentViewBannerTurnBinding =
        ComponentViewBannerTurnBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts empty, so initView without prior data builds an empty banner instead of failing.
     */
    private var dataList: List<BannerTurnViewData> = ArrayList<BannerTurnViewData>()
    private lateinit var adapter: BannerTurnAdapter

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            val gson = Gson()
            // Reassigning after initView does not reach the adapter, which still holds the earlier
            // list object; blank input keeps the previous list.
            dataList = gson.fromJson(dataListJson, object : TypeToken<List<BannerTurnViewData?>?>() {}.type)
        }
    }

    override fun saveData() {

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }


    @JvmOverloads
    constructor(context: Context) : this(context, null)

    override fun initView() {
        adapter = BannerTurnAdapter(dataList, context)
        // Registers this view as the banner's lifecycle observer owner, then sets the adapter on
        // the same chained call.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(adapter)
        binding.banner.setIndicator(CircleIndicator(context))
        // Pages are turned only by the buttons, never automatically
        binding.banner.let {
            it.isAutoLoop(false)
            it.stop()
        }
        ImageLoader.getInstance(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.back)
        ImageLoader.getInstance(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.up)
        // Forward and back move by exactly one page from the banner's current item.
        binding.up.setOnClickListener {
            binding.banner.setCurrentItem(binding.banner.currentItem + 1)
        }
        binding.back.setOnClickListener {
            binding.banner.setCurrentItem(binding.banner.currentItem - 1)
        }
    }

}
