/*
 * Shows a red bag panel configured from JSON. setDataJson parses the config into redBagData, whose
 * image URLs fill the tip, task, red bag, empty and background views when initView runs. onResume
 * reloads the saved string list from RedBagStorage into a horizontal list and shows the empty
 * image when that list has no entries. Taps open a tip dialog, open FuJiRedBagActivity in mode 0
 * or 1, or open RedBagLoadAndPreviewActivity for a chosen list entry, and each launch carries
 * redBagData as an extra.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuJiRedBagActivity
import com.torrerix.tool.activity.RedBagLoadAndPreviewActivity
import com.torrerix.tool.adapter.FuJiRedBagAdapter
import com.torrerix.tool.adapter.TipDialog
import com.torrerix.tool.data.FuJiRedBagViewData
import com.torrerix.tool.databinding.ToolViewFuJiRedBagBinding
import unnamed.DialogConfig2
import unnamed.ImageLoader3
import unnamed.RedBagStorage
import unnamed.StringCipher

class FuJiRedBagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = ToolViewFuJiRedBagBinding.inflate(LayoutInflater.from(context))

    /**
     * This is lateinit, so reading it before setDataJson throws
     * UninitializedPropertyAccessException. loadImages and every click handler depend on
     * setDataJson running first.
     */
    private lateinit var redBagData: FuJiRedBagViewData
    private val localFileLoader = RedBagStorage() // 用于加载红包列表

    private val redBagAdapter = FuJiRedBagAdapter()  // 创建adapter实例
    /**
     * Stays empty unless setDataListJson is called. It is forwarded unchanged to
     * FuJiRedBagActivity by the layout and red bag clicks, but not by the task click.
     */
    private var dataListJson: String = ""

    override fun initView() {
        // The binding was inflated without a parent, so its root only joins this view here.
        addView(binding.root)

        initRecyclerView()  // 初始化RecyclerView

        // 绑定点击事件
        initClick()
        // 加载图片
        loadImages()

    }

    private fun loadImages() {
        ImageLoader3.with(context).load(redBagData.tipImgUrl).into(binding.tip)
        ImageLoader3.with(context).load(redBagData.taskImgUrl).into(binding.task)
        ImageLoader3.with(context).load(redBagData.redBagImgUrl).into(binding.redBag)
        ImageLoader3.with(context).load(redBagData.empImgUrl).into(binding.emptyImage)
        GlideUtils.loadBackground(redBagData.imgImgUrl, binding.imageLayout)

    }

    private fun initClick() {
        //提示
        binding.tip.setOnClickListener {
            val config = DialogConfig2(
                themeColor = redBagData.themeColor,
                title = StringCipher.decryptString(""),
                content = StringCipher.decryptString("")
            )
            val fileDialog = TipDialog(context, config) {}
            fileDialog.show()
        }
        // 任务
        binding.task.setOnClickListener { onTaskClick(this, it) }
        // 红包
        binding.redBag.setOnClickListener { onRedBagImageClick(this, it) }
        // 填充的点击
        binding.imageLayout.setOnClickListener { onLayoutClick(this, it) }
        // 填写跳转下一页
        redBagAdapter.setOnItemClickListener { _, _, position ->
            val string = redBagAdapter.data[position]
            // The position indexes the list last set in onResume, so the entry sent to the preview
            // screen is the one shown at tap time.
            val intent = Intent(context, RedBagLoadAndPreviewActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), redBagData )
            intent.putExtra(StringCipher.decryptString(""), string)
            context.startActivity(intent)
        }
    }





    //点击填写 跟布局一样跳转下一页
    private fun onLayoutClick(view :FuJiRedBagView, it: View) {
        val intent = Intent(view.context, FuJiRedBagActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), redBagData )
        // This sends mode 1 plus the list JSON. onRedBagImageClick sends the same three extras, so
        // both taps open the screen in the same state.
        intent.putExtra(StringCipher.decryptString(""), 1 )
        intent.putExtra(StringCipher.decryptString(""), dataListJson )
        context.startActivity(intent)
    }


    private fun onRedBagImageClick(view :FuJiRedBagView, it: View) {
        val intent = Intent(view.context, FuJiRedBagActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), redBagData )
        intent.putExtra(StringCipher.decryptString(""), 1 )
        intent.putExtra(StringCipher.decryptString(""), dataListJson )
        context.startActivity(intent)
    }

    private fun initRecyclerView(){
        // Horizontal, so the saved entries scroll sideways in a single row.
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recycler.layoutManager = layoutManager

        binding.recycler.adapter = redBagAdapter
    }

    private fun onTaskClick(view :FuJiRedBagView, it: View) {
        val intent = Intent(view.context, FuJiRedBagActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), redBagData )
        // This sends mode 0, and unlike the other two launches it attaches no list JSON.
        intent.putExtra(StringCipher.decryptString(""), 0 )
        context.startActivity(intent)
    }

    override fun setDataJson(dataJson: String) {
        // Gson maps fields by name. Malformed JSON throws JsonSyntaxException and leaves
        // redBagData as it was.
        this.redBagData = Gson().fromJson(dataJson, FuJiRedBagViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        this.dataListJson = dataListJson
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }
    // 加载红包列表
    override fun onResume() {
        // Reloaded on every resume, so changes to the stored list made while this screen was
        // paused show up on return.
        val redBagList = localFileLoader.loadStringList(context)
        redBagAdapter.setList(redBagList)

        // INVISIBLE rather than GONE keeps the empty image's space in the layout when the list has
        // items.
        binding.emptyImage.visibility = if (redBagList.isEmpty()) View.VISIBLE else View.INVISIBLE


    }
}
