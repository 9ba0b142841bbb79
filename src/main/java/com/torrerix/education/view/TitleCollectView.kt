/*
 * Shows a horizontal tab strip above a ViewPager2 with two TitleCollectFragment pages, one for the
 * Title type and one for the Consult type. Both pages receive the view data parsed in setDataJson,
 * so that call must come before initView, which builds the fragments. A tab click selects the tab
 * and scrolls the pager. A swipe reports the new page back so the tab highlight follows.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.CommonTabAdapter
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationViewTitleCollectBinding
import com.torrerix.education.fragment.TitleCollectFragment
import unnamed.StringCipher

class TitleCollectView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    /**
     * Lazy, so the first read in the init block inflates the layout.
     */
    private val bindingLazy = lazy {
        val inflater = LayoutInflater.from(context)
        EducationViewTitleCollectBinding.inflate(inflater)
    }
    /**
     * A default adapter that setupView replaces with a configured one.
     */
    private var tabAdapter = CommonTabAdapter()

    val binding: EducationViewTitleCollectBinding by bindingLazy
    /**
     * Stays the default empty object when setDataJson gets blank input or is never called.
     */
    var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    private fun setupView() {
        tabAdapter =
            CommonTabAdapter(CommonTabData(StringCipher.decryptString(""), StringCipher.decryptString(""), 24f, 16f, true))
        binding.recycler.layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = tabAdapter
        // After the pager scrolls, onPageSelected sets the same selected position a second time.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.setSelectedPosition(position)
            binding.viewPager.setCurrentItem(position, true)
        }
        // Two labels, in the same order as the fragments below: index 0 is Title and index 1 is
        // Consult.
        tabAdapter.setList(
            mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""))
        )

        // Both fragments are created at once with the current data. createFragment hands back
        // these same instances.
        val list = mutableListOf(
            TitleCollectFragment(TitleCollectType.Title,data),
            TitleCollectFragment(TitleCollectType.Consult,data)
        )

        binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun createFragment(position: Int): Fragment = list[position]
            override fun getItemCount(): Int = list.size
        }

        // Keeps the tab highlight in step when the user swipes instead of tapping.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelectedPosition(position)
            }
        })
    }

    override fun initView() {
        setupView()
        initExtras()
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the earlier data in place.
        if(!dataJson.isBlank()){
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun initExtras() {
    }
}
