/*
 * Shows a wedding card section configured by JSON. setDataJson parses a WeddingCardViewData, then
 * initView adds the inflated layout, fills the gradient header, attaches a pager of three template
 * fragments and links the tab bar to it. The theme color, fragments and adapter are built lazily
 * from viewData, so setDataJson must have assigned it before initView runs. Tapping the header
 * action opens the edit activity with the same data.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WeddingCardEditActivity
import com.torrerix.tool.adapter.WeddingCardPagerAdapter
import com.torrerix.tool.data.WeddingCardScene
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolViewWeddingCardBinding
import com.torrerix.tool.fragment.WeddingCardTemplateFragment
import unnamed.ImageLoader3
import unnamed.StringCipher

class WeddingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs),
    View.OnClickListener {

    companion object {
        /**
         * Six titles, returned as-is by getTabTitles; they are separate from the three titles
         * bindTabs passes to the tab bar.
         */
        private val tabTitles: List<String> = listOf(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )

        /**
         * Declared on the companion but reading the instance's private lazies, so the first read
         * builds the value and later reads reuse it.
         */
        private val WeddingCardView.pages get() = pagesLazy.value

        private val WeddingCardView.pagerAdapter get() = pagerAdapterLazy.value

        @JvmName("getTabTitles")
        fun getTabTitles() = tabTitles
    }

    private lateinit var viewData: WeddingCardViewData

    private val themeColor get() = themeColorLazy.value

    /**
     * Parsed once, on the first read of themeColor; Color.parseColor throws
     * IllegalArgumentException for a string it does not recognize.
     */
    private val themeColorLazy = lazy { Color.parseColor(viewData.themeColor) }

    /**
     * Page order is HOT, CATEGORY, STAR, so positions 0 to 2 map to those scenes; every fragment
     * receives the same viewData.
     */
    private val pagesLazy = lazy {
        listOf(
            WeddingCardTemplateFragment.newInstance(
                WeddingCardScene.HOT.type,
                viewData
            ),
            WeddingCardTemplateFragment.newInstance(
                WeddingCardScene.CATEGORY.type,
                viewData
            ),
            WeddingCardTemplateFragment.newInstance(
                WeddingCardScene.STAR.type,
                viewData
            )
        )
    }

    /**
     * Uses the host fragment's childFragmentManager, so the page fragments are children of that
     * fragment.
     */
    private val pagerAdapterLazy = lazy {
        WeddingCardPagerAdapter(
            getHostFragment().childFragmentManager,
            pages
        )
    }

    /**
     * Inflated with no parent when the view is constructed; initView attaches it to this view.
     */
    private val binding = ToolViewWeddingCardBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        addView(binding.root)
        initViews()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves viewData unassigned, and any later read of it throws
        // UninitializedPropertyAccessException.
        if (dataJson.isNotBlank()) {
            val res = Gson().fromJson(dataJson, WeddingCardViewData::class.java)
            viewData = res
        }
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    private fun initViews() {
        // setupViewPager runs before bindTabs because the tab layout is linked to a pager that
        // must already have its adapter.
        bindHeader()
        setupViewPager()
        bindTabs()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page within the retained range, so switching
        // tabs does not recreate fragments.
        binding.viewPager.offscreenPageLimit = pages.size
    }

    private fun bindHeader() {
        // Each separated entry is trimmed and parsed; for example, two entries give a two-stop
        // gradient running left to right.
        val colors =
            viewData.customContainerGradientColors.split(StringCipher.decrypt("")).map { Color.parseColor(it.trim()) }.toIntArray()
        binding.customContainer.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors
        )
        ImageLoader3.load(binding.customContainerIcon)
            .load(viewData.customContainerIconUrl).into(binding.customContainerIcon)
        binding.customContainerTitle.text = viewData.customContainerTitle
        binding.customContainerTitle.setTextColor(themeColor)
        binding.customContainerActionLabel.text = viewData.customContainerActionLabel
        binding.customContainerActionLabel.setTextColor(themeColor)
        ImageLoader3.load(binding.customContainerActionIcon)
            .load(viewData.customContainerActionIconUrl).into(binding.customContainerActionIcon)
        binding.customContainerActionIcon.setColorFilter(themeColor)
        binding.customContainerActionContainer.setOnClickListener(this)
    }

    private fun bindTabs() {
        // Three titles are passed, one for each of the three pages, along with viewData.
        binding.tabLayout.setupWithViewPager(
            listOf(
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            ),
            binding.viewPager,
            viewData
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            // Only the action container registers this listener, so other views match no branch
            // and nothing happens.
            binding.customContainerActionContainer -> {
                WeddingCardEditActivity.start(context, viewData, null)
            }
        }
    }

}
