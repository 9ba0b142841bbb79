/*
 * Shows one consult item passed in as a JSON extra, styles the screen from a second JSON extra,
 * and lets the user toggle that item in a favourites list kept as a JSON array in MMKV. The
 * favourites list is read fresh from storage on every check and rewritten whole after each toggle.
 * Membership is decided by contains(), so it follows ConsultData's equals.
 */
package com.torrerix.education.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultDetailBinding
import unnamed.ImageLoader3
import unnamed.MmkvHelper
import unnamed.StringCipher
import unnamed.ThemeHelper

/**
 * 资讯详情界面
 * 展示资讯标题、内容、收藏状态、主题样式
 */
final class ConsultContentActivity : BaseActivity<EducationActivityConsultDetailBinding>() {

    // 当前资讯数据
    private var consultData: ConsultData? = null

    // 收藏/取消收藏图标地址
    private val collectedIconUrl: String = StringCipher.decryptString("")
    private val uncollectedIconUrl: String = StringCipher.decryptString("")

    // 获取收藏列表缓存
    private fun getCollectList(): MutableList<ConsultData> {
        val json = MmkvHelper.getMmkv(this).getString(StringCipher.decryptString(""), "") ?: ""
        // A blank stored value yields a new empty list instead of a Gson parse; the TypeToken
        // keeps the element type so Gson builds ConsultData objects rather than generic maps.
        return if (json.isBlank()) mutableListOf() else Gson().fromJson(json, object : TypeToken<MutableList<ConsultData>>() {}.type)
    }

    // 保存收藏列表缓存
    private fun saveCollectList(consultList: List<ConsultData>) {
        val json = Gson().toJson(consultList)
        // Replaces the whole stored array under the key getCollectList reads, so the saved state
        // is exactly the list passed in.
        MmkvHelper.getMmkv(this).putString(StringCipher.decryptString(""), json)
    }

    /**
     * Listeners are attached before data is filled; the collect click reads consultData only when
     * tapped, after initData has run.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    // 初始化数据
    private fun initData() {
        val dataJson = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        // A missing or blank extra leaves consultData null and the title and content views as laid
        // out.
        if (!dataJson.isBlank()) {
            consultData = Gson().fromJson(dataJson, ConsultData::class.java)
            binding.title.text = consultData?.title
            binding.content.text = consultData?.content
        }
        // 显示收藏按钮
        val searchViewJson = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        if (!searchViewJson.isBlank()) {
            val searchViewData = Gson().fromJson(searchViewJson, ConsultSearchViewData::class.java)
            ThemeHelper.applyTheme(searchViewData, binding.root)
            // Only isCollect == 1 shows the button, first with the uncollected icon; any other
            // value hides it, and without the theme extra its visibility is left as the layout
            // sets it.
            if (searchViewData.isCollect == 1) {
                ImageLoader3.with(applicationContext)
                    .load(uncollectedIconUrl)
                    .into(binding.collect)
                binding.collect.visibility = View.VISIBLE
            } else {
                binding.collect.visibility = View.GONE
            }
        }
        // 已收藏显示收藏图标
        if (getCollectList().contains(consultData)) {
            ImageLoader3.with(applicationContext)
                .load(collectedIconUrl)
                .into(binding.collect)
        }
    }

    // 初始化点击事件
    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.backText.setOnClickListener { finish() }
        // Lets the content TextView scroll its own text.
        binding.content.setMovementMethod(ScrollingMovementMethod.getInstance())
        // 收藏/取消收藏
        binding.collect.setOnClickListener {
            val consultList = getCollectList()
            // Toggle example: with nothing stored, the first tap saves [item] and shows the
            // collected icon; the second tap removes it, saves [] and shows the uncollected icon.
            if (consultList.contains(consultData)) {
                consultList.remove(consultData)
                ImageLoader3.with(applicationContext)
                    .load(uncollectedIconUrl)
                    .into(binding.collect)
            } else {
                consultList.add(consultData!!)
                ImageLoader3.with(applicationContext)
                    .load(collectedIconUrl)
                    .into(binding.collect)
            }
            // Saved after either branch so storage matches the icon just loaded.
            saveCollectList(consultList)
        }
    }

    // 创建ViewBinding
    override fun inflateBinding(): EducationActivityConsultDetailBinding {
        return EducationActivityConsultDetailBinding.inflate(LayoutInflater.from(this))
    }
}
