/*
 * Shows one entry's title and content and lets the user toggle it as a favourite, keyed by its
 * title. Favourite titles are loaded from favoriteStore when the view inflates, changed in memory
 * by the icon click, and written back on every onPause. The selected flag tracks whether the title
 * is in selectedTitles and picks the lit or unlit icon image from viewData.
 */
package com.torrerix.tool.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.FuKangLiveAndDietViewData
import com.torrerix.tool.data.FuKangLiveData
import com.torrerix.tool.databinding.ToolActivityFuKangLiveDetailedBinding
import unnamed.CacheStore3
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuKangLiveDetailedActivity: BaseActivity<ToolActivityFuKangLiveDetailedBinding>() {

    private lateinit var viewData: FuKangLiveAndDietViewData
    private lateinit var item: FuKangLiveData
    /**
     * Set from selectedTitles in initView, before any click can flip it.
     */
    private var selected = false
    private val favoriteStore = CacheStore3()
    /**
     * Replaced by the loaded list in onViewInflate; this in-memory list is what onPause saves.
     */
    private var selectedTitles: MutableList<String> = mutableListOf()


    override fun inflateBinding(): ToolActivityFuKangLiveDetailedBinding {
        return ToolActivityFuKangLiveDetailedBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // Saving on each pause keeps toggles made here, including when the back view calls finish.
        favoriteStore.saveTags(this, selectedTitles)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as FuKangLiveAndDietViewData
        item = intent.getSerializableExtra(StringCipher.decrypt("")) as FuKangLiveData
        // Loaded before initView so the favourite state is known when the icon is first drawn.
        selectedTitles = favoriteStore.loadTags(this)
        initView()
        initData()
        bindListeners()
    }

    private fun bindListeners() {
        binding.backView.setOnClickListener { finish() }
        binding.iconView.setOnClickListener {
            // Favourites are matched by title, so entries sharing a title share one favourite
            // state.
            if (selected) {
                selectedTitles.remove(item.title)
                ImageLoader3.with(this@FuKangLiveDetailedActivity)
                    .load(viewData.unLightImgUrl).into(binding.iconView)
            } else {
                selectedTitles.add(item.title)
                ImageLoader3.with(this@FuKangLiveDetailedActivity)
                    .load(viewData.lightImgUrl).into(binding.iconView)
            }
            // Flipped after the list changes so the next tap undoes this one: the first tap on an
            // unfavourited entry adds its title and shows the lit icon, and a second tap removes
            // it and restores the unlit icon.
            selected = !selected
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    private fun initView() {
        binding.titleView.text = item.title
        binding.contentView.text = item.content
        selected = selectedTitles.contains(item.title)
        if (selected) {
            ImageLoader3.with(this).load(viewData.lightImgUrl).into(binding.iconView)
        } else {
            ImageLoader3.with(this).load(viewData.unLightImgUrl).into(binding.iconView)
        }
    }
}
