/*
 * Shows blessing red packets grouped by type: a vertical list of distinct types sits above a
 * two-column grid of the packets for the selected type. setDataJson and setDataListJson parse Gson
 * input into viewData and urlList, and initView then reads both, so both must be called first. The
 * selected type index lives in a single IntRef. The type click handler writes it and the packet
 * click handler reads it to build the extras passed to BlessingRedBagActivity.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.BlessingRedBagActivity
import com.torrerix.tool.adapter.HorizontalRedPacketAdapterSmall
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewBlessingRedBagBinding
import kotlin.jvm.internal.Ref
import unnamed.StringCipher

class BlessingRedBagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Built in setupViews from viewData, and onTypeItemClick reaches it through the view instance
     * passed in.
     */
    private lateinit var typeAdapter: RedBagTypeTextAdapter

    private val binding = ToolViewBlessingRedBagBinding.inflate(
        LayoutInflater.from(context)
    )

    // 列表数据（由 setDataListJson 解析后赋值）
    private var urlList: List<TitleImgUrl> = ArrayList()

    // 视图数据（由 setDataJson 解析后赋值）
    private lateinit var viewData: BaseJsonViewData

    override fun initView() {
        addView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        // 类型列表
        typeAdapter = RedBagTypeTextAdapter(viewData)
        binding.typeRecycler.layoutManager = LinearLayoutManager(context)
        binding.typeRecycler.adapter = typeAdapter

        // 去重提取 type 列表，保持顺序
        val typeList = urlList
            .distinctBy { it.type }
            .map { it.type }
            .toMutableList()

        typeAdapter.setList(typeList)
        // 当前选中的类型索引
        val selectedType = Ref.IntRef()
        typeAdapter.setSelectedPosition(selectedType.element)

        // 红包网格（默认展示第一个类型）
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = redPacketAdapter
        // Indexing typeList[0] requires urlList to hold at least one entry when initView runs.
        redPacketAdapter.setList(
            urlList.filter { it.type == typeList[0] }.map { RedPacketListData(it.url) }
        )

        typeAdapter.setOnItemClickListener { adapter, view, position ->
            onTypeItemClick(selectedType, this, typeList, adapter, view, position)
        }
        redPacketAdapter.setOnItemClickListener { adapter, view, position ->
            onRedPacketItemClick(typeList, selectedType, this, adapter, view, position)
        }
    }

    /** 类型点击：切换选中态并刷新红包网格 */
    private fun onTypeItemClick(
        selectedType: Ref.IntRef,
        blessingRedBagView: BlessingRedBagView,
        typeList: List<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Stored before the grid is refreshed, so later packet taps tag their TitleImgUrl with
        // this type.
        selectedType.element = position
        blessingRedBagView.typeAdapter.setSelectedPosition(position)
        blessingRedBagView.redPacketAdapter.setList(
            blessingRedBagView.urlList
                .filter { it.type == typeList[position] }
                .map { RedPacketListData(it.url) }
        )
    }

    /** 红包点击：启动 BlessingRedBagActivity */
    private fun onRedPacketItemClick(
        typeList: List<String>,
        selectedType: Ref.IntRef,
        blessingRedBagView: BlessingRedBagView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Grid items set by this view are always RedPacketListData built from urls, so the cast
        // matches them.
        val data = adapter.getItem(position) as RedPacketListData

        val titleImgUrl = TitleImgUrl(
            type = typeList[selectedType.element],
            url = data.redPacketUrl
        )
        // The extras carry viewData, the tapped packet as JSON paired with the current type, and
        // the whole urlList as JSON.
        val intent = Intent(blessingRedBagView.context, BlessingRedBagActivity::class.java).apply {
            putExtra(StringCipher.decode(""), blessingRedBagView.viewData)
            putExtra(StringCipher.decode(""), Gson().toJson(titleImgUrl))
            putExtra(StringCipher.decode(""), Gson().toJson(blessingRedBagView.urlList))
        }

        blessingRedBagView.context.startActivity(intent)
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }


    override fun setDataJson(dataJson: String) {
        // Must run before initView, because setupViews reads this lateinit field.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input leaves urlList at its previous value, which starts as an empty list.
        if (dataListJson.isNotBlank()) {
            val type = object : TypeToken<List<TitleImgUrl>>() {}.type
            urlList = Gson().fromJson(dataListJson, type)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    private val redPacketAdapter = HorizontalRedPacketAdapterSmall()


}
