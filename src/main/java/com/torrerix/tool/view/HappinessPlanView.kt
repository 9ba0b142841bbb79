/*
 * Shows a list of plan entries held by a HappinessViewmodel, with an add button that opens a
 * HappinessPlanDialog and an edit button that switches delete buttons on and off. initView sets
 * the click listeners, then loads the stored items and builds one HappinessPlanItemView per item.
 * The viewmodel keeps two lists, items and planItemViews, which the code keeps in the same order
 * as the children of binding.layout. The theme colour and image URL are read from data, so
 * setDataJson has to run before initView for them to take effect.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.HappinessItemData
import com.torrerix.tool.data.HappinessPlanData
import com.torrerix.tool.databinding.ToolViewHappinessPlanBinding
import com.torrerix.tool.dialog.HappinessPlanDialog
import com.torrerix.tool.viewmodel.HappinessViewmodel
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappinessPlanView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated with no parent, so the init block adds its root as the child of this view.
     */
    val binding: ToolViewHappinessPlanBinding = ToolViewHappinessPlanBinding.inflate(LayoutInflater.from(context))
    private val viewmodel = HappinessViewmodel()

    /**
     * The listeners are set before loading, so the buttons respond even while the list is still
     * empty.
     */
    override fun initView() {
        this.setClickListeners()
        this.loadData()
    }

    override fun onResume() {}
    override fun onRelease() {}
    override fun saveData() {}

    override fun setDataJson(dataJson: String) {
        // Replaces the whole data object, so every field comes from the given JSON.
        data = Gson().fromJson(dataJson, HappinessPlanData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}

    var data: HappinessPlanData = HappinessPlanData()

    init {
        addView(binding.root)
    }

    /**
     * 设置点击监听器
     */
    private fun setClickListeners() {
        binding.add.setOnClickListener {
            // 显示添加计划对话框，并处理回调
            HappinessPlanDialog(context, data) { text ->
                this.addPlanItem(text)
                // This runs after addPlanItem because insertItemView binds items.first(), which is
                // then the newly added entry.
                this.insertItemView()
            }.show()
        }

        binding.edit.setOnClickListener {
            this.onResetClick()
        }
    }


    /**
     * 添加计划项
     */
    private fun addPlanItem(it: String) {
        val context = this.context

        // 添加新的 HappinessItemData 到 ViewModel 并保存
        viewmodel.loadItems(context) // 加载数据
        // Index 0 puts the new entry at the top, matching where insertItemView places its view.
        viewmodel.items.add(0, HappinessItemData(it, false)) // 添加新项
        viewmodel.saveItems(context) // 保存数据
    }

    /**
     * 插入计划项视图
     */
    private fun insertItemView() {
        val context = this.context
        // 创建并配置 HappinessPlanItemView
        val text = HappinessPlanItemView(context)

        // 添加到列表视图
        viewmodel.planItemViews.add(0, text)
        // Inserting at index 0 in both the layout and planItemViews keeps the two in the same
        // order.
        binding.layout.addView(text, 0)
        text.bind(viewmodel.items.first()) // 绑定数据

        // 设置删除回调
        text.setOnDeleteListener {
            binding.layout.removeView(text)
            viewmodel.planItemViews.remove(text)
            // Removal is by equality, so only the first equal entry is dropped.
            viewmodel.items.remove(it)
            viewmodel.saveItems(context)
        }

        // 设置完成计划回调
        text.setOnPlanListener {
            // indexOf returns -1 once the entry has been removed, for example after a delete, and
            // then nothing is changed or saved.
            viewmodel.items.indexOf(it).takeIf { it != -1 }?.let {
                viewmodel.items[it].isPlan = true
                viewmodel.saveItems(context)
            }
        }

        // 隐藏空布局
        binding.nullIv.visibility = View.GONE



        // 设置文本颜色
        text.setPlanTextColor(data.themeColor ?: StringCipher.decrypt(""))
    }

    /**
     * 重置操作
     */
    private fun onResetClick() {
        // The edit label works as a mode flag: if it matches, delete mode starts, add is hidden
        // and resetItemViews changes the label; otherwise delete mode ends through reset.
        if (binding.edit.text == StringCipher.decrypt("")) {
            binding.add.visibility = View.INVISIBLE
            resetItemViews()
        } else {
            binding.add.visibility = View.VISIBLE
            reset()
        }
    }

    /**
     * 重置所有计划项视图
     */
    private fun resetItemViews() {
        binding.edit.text = StringCipher.decrypt("")
        viewmodel.planItemViews.forEach { text ->
            text.showDeleteButton()
        }
    }

    /**
     * 重置数据并刷新视图
     */
    private fun reset() {
        // Leaving delete mode restores the label, hides every delete button, saves the list and
        // refreshes the empty image.
        binding.edit.text = StringCipher.decrypt("")
        // 隐藏所有计划项的删除按钮
        viewmodel.planItemViews.forEach { text ->
            text.hideDeleteButton()
        }

        val context = this.context

        viewmodel.saveItems(context) // 保存数据

        updateEmptyState()
    }
    /**
     *  加载数据并更新界面
     */
    private fun loadData() {
        val context = this.context

        viewmodel.loadItems(context)
        // The empty state is set before the views are built; showListView then adds one view per
        // loaded item.
        updateEmptyState()
        showListView()

        binding.icon.apply {
            ImageLoader3.with(context.applicationContext).load(data.happinessUrl).into(this)
        }

        binding.nullIv.apply {
            ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(this)
        }

        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.add.setTextColor(Color.parseColor(data.themeColor))
        binding.edit.setTextColor(Color.parseColor(data.themeColor))
    }


    /**
     *  显示列表视图
     */
    private fun showListView() {
        viewmodel.items.forEach { item ->
            val context = this.context
            // 创建并配置 HappinessPlanItemView
            val text = HappinessPlanItemView(context)

            // Views are appended in list order, so right after loading, index i in planItemViews
            // matches index i in items.
            binding.layout.addView(text)
            viewmodel.planItemViews.add(text)
            text.bind(item) // 绑定数据

            // 设置删除回调
            text.setOnDeleteListener {
                binding.layout.removeView(text)
                viewmodel.planItemViews.remove(text)
                viewmodel.items.remove(it)
              }

            // 设置完成计划回调
            text.setOnPlanListener {
                viewmodel.items.indexOf(it).takeIf { it != -1 }?.let {
                    viewmodel.items[it].isPlan = true
                    viewmodel.saveItems(context)
                }
            }



            // 设置文本颜色
            text.setPlanTextColor(data.themeColor ?: StringCipher.decrypt(""))
        }
    }

    /**
     * 更新空状态的显示
     */
    private fun updateEmptyState() {
        // The empty image is visible only when there are no items.
        if (viewmodel.items.isEmpty()) {
            binding.nullIv.visibility = View.VISIBLE
        } else {
            binding.nullIv.visibility = View.GONE
        }
    }
}
