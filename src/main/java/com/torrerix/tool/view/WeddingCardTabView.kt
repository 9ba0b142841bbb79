/*
 * Builds a horizontal tab bar linked to a ViewPager, with one tab per adapter page.
 * setupWithViewPager clears earlier tabs, inflates each tab through createTab, and marks the
 * ViewPager's current page as selected. Tapping a tab moves the pager to that page and reports the
 * click to the analytics helper. A page-change listener then recolors every tab, so the selection
 * stays in step whether the user taps or swipes. The selected tab uses the theme color and a
 * visible indicator; the others use a fixed text color and a hidden indicator.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolViewWeddingCardTabViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

/**
 * 婚庆名片tab栏
 */
class WeddingCardTabView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setupWithViewPager(tabs: List<String>, viewPager: ViewPager, viewData: WeddingCardViewData) {
        removeAllViews()

        val tabItems = mutableListOf<ToolViewWeddingCardTabViewBinding>()

        val themeColor = Color.parseColor(viewData.themeColor)
        val textColor = Color.parseColor(StringCipher.decryptString(""))

        val adapter = viewPager.adapter
        // A missing adapter counts as zero pages, so no tabs are built, but the listener below is
        // still added.
        val tabCount = adapter?.count ?: 0
        val selectedIndex = viewPager.currentItem

        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                // Labels come from tabs by index, so tabs needs at least tabCount entries or this
                // throws IndexOutOfBoundsException; with 3 pages and currentItem 1, only tab 1
                // starts selected.
                val tabItem = createTab(viewData, tabs[i], i == selectedIndex)
                addView(tabItem.root)
                tabItem.root.setOnClickListener {
                    viewPager.currentItem = i
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                tabItems.add(tabItem)
            }
        }

        // 监听viewpager滑动，刷新tab
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Positions match the order in which tabItems was filled, so index equals page
                // position.
                tabItems.forEachIndexed { index, item ->
                    if (index == position) {
                        item.label.setTextColor(themeColor)
                        item.indicator.visibility = VISIBLE
                    } else {
                        item.label.setTextColor(textColor)
                        // INVISIBLE rather than GONE keeps the indicator's space, so tab height
                        // does not change with selection.
                        item.indicator.visibility = INVISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun createTab(viewData: WeddingCardViewData, key: String, selected: Boolean): ToolViewWeddingCardTabViewBinding {
        val tabItem = ToolViewWeddingCardTabViewBinding.inflate(LayoutInflater.from(context))
        tabItem.label.text = key

        val themeColor = Color.parseColor(viewData.themeColor)
        val textColor = Color.parseColor(StringCipher.decryptString(""))

        // The indicator is always drawn in the theme color; selection only toggles its visibility.
        tabItem.indicator.setBackgroundColor(themeColor)
        if (selected) {
            tabItem.label.setTextColor(themeColor)
            tabItem.indicator.visibility = VISIBLE
        } else {
            tabItem.label.setTextColor(textColor)
            tabItem.indicator.visibility = INVISIBLE
        }
        return tabItem
    }
}
