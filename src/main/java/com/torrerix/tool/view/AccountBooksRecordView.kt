/*
 * Hosts a two-page pager of receive and give fragments, configured through the JsonBaseView hooks.
 * setDataJson parses the record data, and initView then builds the pager and styles the tabs from
 * it, so data must be set before initView for the fragments and colors to use it. Tab clicks and
 * page swipes both go through the same two style methods, which keeps the highlighted tab matched
 * to the visible page. The remaining JSON and lifecycle hooks do nothing here.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.AccountBooksRecordViewData
import com.torrerix.tool.databinding.ToolViewAccountBooksBinding
import com.torrerix.tool.fragment.AccountBooksGiveFragment
import com.torrerix.tool.fragment.AccountBooksReceiveFragment
import unnamed.StringCipher

class AccountBooksRecordView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    val binding = ToolViewAccountBooksBinding.inflate(LayoutInflater.from(context))

    /**
     * Index 0 is the receive page and index 1 the give page; the click handlers and onPageSelected
     * depend on this order.
     */
    val fragmentList = mutableListOf<Fragment>()

    var data = AccountBooksRecordViewData()

    init {
        addView(binding.root)
    }

    // Highlights the receive tab
    private fun setTabStyle() {
        binding.receive.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.give.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))

        binding.receive.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.give.setTextColor(Color.parseColor(StringCipher.decryptString("")))
    }

    // Highlights the give tab
    private fun setGiveTabStyle() {
        binding.give.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.receive.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))

        binding.give.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.receive.setTextColor(Color.parseColor(StringCipher.decryptString("")))
    }

    private fun initViewPager() {
        // Both fragments get the same data object that is current at this moment, including the
        // theme and flags parsed by setDataJson.
        fragmentList.add(AccountBooksReceiveFragment().setRecordData(data))
        fragmentList.add(AccountBooksGiveFragment().setRecordViewData(data))
        // The adapter returns the prebuilt fragments by position, so the page count is the list
        // size.
        binding.viewpager.adapter = object : FragmentStateAdapter(activity) {
            override fun createFragment(position: Int) = fragmentList[position]
            override fun getItemCount() = fragmentList.size
        }

        // Swiping reaches this callback, which highlights receive for page 0 and give for any
        // other page.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> setTabStyle()
                    else -> setGiveTabStyle()
                }
            }
        })
        // A click restyles at once and then switches the page; if the page changes, onPageSelected
        // applies the same style again.
        binding.receive.setOnClickListener {
            setTabStyle()
            binding.viewpager.currentItem = 0
        }

        binding.give.setOnClickListener {
            setGiveTabStyle()
            binding.viewpager.currentItem = 1
        }
    }

    /**
     * Runs after initViewPager. An isOld value of 1 enlarges both tab labels to 22sp, and any
     * other value leaves the layout sizes.
     */
    private fun setTextStyle() {
        binding.receive.setTextColor(Color.parseColor(data.themeColor))
        if (data.isOld == 1) {
            binding.give.textSize = 22f
            binding.receive.textSize = 22f
        }
    }

    override fun initView() {
        initViewPager()
        setTextStyle()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Blank input keeps the current data, which starts as a default AccountBooksRecordViewData.
     * Parsed input replaces the object, so fragments created earlier still hold the previous
     * instance.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, AccountBooksRecordViewData::class.java)
        }
    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun saveData() {

    }
}
