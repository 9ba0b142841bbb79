/*
 * Shows a banner of poster images and four category buttons, all filled from JSON that the host
 * passes in before initView runs. setDataListJson supplies the posters; setupBanner groups their
 * image URLs by the poster's numeric type and shows one random image per group. Each button maps
 * an index from 0 to 3 to a PostersType. A click opens PostersListActivity with that type, its
 * grouped URLs and the view data, but only if that index has a group.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.PostersListActivity
import com.torrerix.tool.adapter.PosterBannerAdapter
import com.torrerix.tool.data.PostersData
import com.torrerix.tool.data.PostersType
import com.torrerix.tool.databinding.ToolViewPostersBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.youth.banner.indicator.CircleIndicator
import unnamed.StringCipher

/**
 * 海报轮播及分类入口视图
 */
class PostersView : JsonBaseView {
    /**
     * 布局binding
     */
    val binding: ToolViewPostersBinding

    // viewData
    private var viewData: BaseJsonViewData = BaseJsonViewData()

    // dataList
    private var postersList: List<PostersData> = listOf()

    // 按类型分类的海报图片地址
    private val postersByType: MutableMap<Int, MutableList<String>> = mutableMapOf()

    // 类型映射
    private val typeByIndex: MutableMap<Int, PostersType> = mutableMapOf(
        0 to PostersType.WELCOME,
        1 to PostersType.HOME,
        2 to PostersType.BABY,
        3 to PostersType.SCHOOL
    )

    // banner
    private lateinit var bannerAdapter: PosterBannerAdapter

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        // Inflated without a parent and then added by hand, so the layout root becomes this view's
        // only child.
        binding = ToolViewPostersBinding.inflate(LayoutInflater.from(mContext))
        addView(binding.root)
    }

    /**
     * Blank input is ignored and the previous viewData is kept; that value is later forwarded as
     * JSON on every category click.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // Must run before initView, because setupBanner reads postersList only once.
            postersList = Gson().fromJson(dataListJson, object : TypeToken<List<PostersData>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Listeners are bound before the banner is built, but the click handlers read postersByType
     * only when clicked, so this order carries no dependency.
     */
    override fun initView() {
        bindClickListeners()

        setupBanner()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding.bg1.setOnClickListener { onWelcomeClick(it) }
        binding.bg2.setOnClickListener { onHomeClick(it) }
        binding.bg3.setOnClickListener { onBabyClick(it) }
        binding.bg4.setOnClickListener { onSchoolClick(it) }
    }

    /**
     * 初始化banner
     */
    private fun setupBanner() {
        postersList.forEach { poster ->
            val type = poster.type
            // A poster with a type creates an empty list the first time that type appears, so the
            // add below has a target.
            if (type == null || postersByType[type] == null) postersByType[type ?: 0] = mutableListOf()
            // 无类型的海报不加入任何分类
            type?.let { postersByType[it] }?.add(poster.imgUrl ?: "")
        }
        // Example: posters with types 1, 1 and 3 and URLs a, b and c give the groups 1 to [a, b]
        // and 3 to [c]. The banner then gets two images, a or b chosen at random, then c.
        val bannerImages = mutableListOf<String>()
        postersByType.forEach { (_, value) ->
            bannerImages.add(value.shuffled().first())
        }
        // 初始化数据
        bannerAdapter = PosterBannerAdapter(context, bannerImages)

        // 设置轮播
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))

        // 更新按钮文本
        binding.welcome.text = typeByIndex[0]?.value
        binding.home.text = typeByIndex[1]?.value
        binding.baby.text = typeByIndex[2]?.value
        binding.school.text = typeByIndex[3]?.value
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    @SensorsDataInstrumented
    private fun onWelcomeClick(view: View) {
        // Without a group for this index, only the click is tracked and no screen opens. Every
        // path of each handler ends in trackViewOnClick.
        if (postersByType[0] == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val intent = Intent(context, PostersListActivity::class.java)
        // Three extras are passed: the PostersType for this index, the group's URL list as a JSON
        // array, and viewData as JSON.
        intent.putExtra(StringCipher.decryptString(""), typeByIndex[0])
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(postersByType[0]))
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onHomeClick(view: View) {
        // Same flow as onWelcomeClick, but for index 1, the HOME type.
        if (postersByType[1] == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val intent = Intent(context, PostersListActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), typeByIndex[1])
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(postersByType[1]))
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBabyClick(view: View) {
        // Same flow as onWelcomeClick, but for index 2, the BABY type.
        if (postersByType[2] == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val intent = Intent(context, PostersListActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), typeByIndex[2])
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(postersByType[2]))
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSchoolClick(view: View) {
        // Same flow as onWelcomeClick, but for index 3, the SCHOOL type.
        if (postersByType[3] == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val intent = Intent(context, PostersListActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), typeByIndex[3])
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(postersByType[3]))
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
