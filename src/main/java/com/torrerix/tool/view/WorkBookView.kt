/*
 * Shows a three-column grid of greeting cards whose first two positions open a list screen and
 * whose later positions can be picked in an edit mode for deletion or saving to the media store.
 * The view model holds the card list and the set of selected positions, and every click handler
 * reads and changes that shared state. Positions in that set are used directly as indices into the
 * card list, so the adapter must show that list in the same order. initView wires the listeners
 * and then loads data, and onResume reloads it each time.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WorkBookListActivity
import com.torrerix.tool.adapter.WorkBookAdapter
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.databinding.ToolViewWorkBookBinding
import com.torrerix.tool.utils.ImageUtils
import com.torrerix.tool.viewmodel.CustomGreetingViewModel
import unnamed.ClickThrottle
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class WorkBookView(
    context: Context,
    attributeSet: AttributeSet?
) : JsonBaseView(context, attributeSet) {

    /**
     * Lets the view be built in code with no XML attributes.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent, so the init block has to add its root to this view before
     * anything shows.
     */
    val binding = ToolViewWorkBookBinding.inflate(LayoutInflater.from(context))

    private val imageUrl = StringCipher.decryptString("")

    private val adapter = WorkBookAdapter()
    /**
     * Created directly rather than obtained from a provider; it owns the card list and selected
     * positions that all handlers share.
     */
    private val viewModel = CustomGreetingViewModel()

    init {
        addView(binding.root)
    }

    /**
     * Stays a default instance until setDataJson receives non-blank JSON; it is serialized into
     * every Intent this view starts.
     */
    private var viewData = BaseJsonViewData()

    /**
     * Only CustomGreeting cards are copied, using their holeUrl; PostersDetailData cards in the
     * list are passed over. In the first branch the copying runs inside the callback given to
     * requestPermission, in the second it runs at once.
     */
    private fun downloadCardImages(cards: List<GreetingCardType>) {
        if (PermissionUtils2.hasPermission(context,StringCipher.decryptString(""))) {
            PermissionUtils2.requestPermission(
                context as FragmentActivity,
                permission = StringCipher.decryptString(""),
                permissionTips = StringCipher.decryptString("")
            ) {
                cards.forEach { card ->
                    if (card is GreetingCardType.CustomGreeting) {
                        ImageUtils.copyFileToMediaStore(context, card.holeUrl)
                    }
                }
            }
        } else {
            cards.forEach { card ->
                if (card is GreetingCardType.CustomGreeting) {
                    ImageUtils.copyFileToMediaStore(context, card.holeUrl)
                }
            }
        }
    }

    /**
     * The first two cards are fixed entries, so nullImage shows while the list holds no more than
     * those two: 5 cards hides it, 2 cards shows it.
     */
    private fun updateMoreButton(){
        if(viewModel.getTemplateCards().size>2){
            binding.nullImage.visibility = View.GONE
        }else{
            binding.nullImage.visibility = View.VISIBLE
        }
    }

    /**
     * Toggled by select-all; cancel and delete leave it as it is, so the next select-all tap flips
     * from its last value.
     */
    private var editMode:Boolean = false

    private fun setupViews() {
        binding.apply {
            recycler.layoutManager = GridLayoutManager(context, 3)
            recycler.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                when (position){
                    0->{
                        val intent = Intent(context, WorkBookListActivity::class.java)
                        // Position 0 sends int extras 0 and 0; position 1 below sends 0 and 1,
                        // each with the serialized viewData.
                        intent.putExtra(StringCipher.decryptString(""), 0)
                        intent.putExtra(StringCipher.decryptString(""), 0)
                        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
                        context.startActivity(intent)
                    }
                    1->{
                        val intent = Intent(context, WorkBookListActivity::class.java)
                        intent.putExtra(StringCipher.decryptString(""), 0)
                        intent.putExtra(StringCipher.decryptString(""), 1)
                        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
                        context.startActivity(intent)
                    }
                    else->{
                        // In checkable mode a tap toggles the position in the shared set and
                        // pushes the whole set back to the adapter.
                        if (adapter.getCheckable()) {
                            // 编辑模式处理选择逻辑
                            if (viewModel.getSelectedIds().contains(position)) {
                                viewModel.getSelectedIds().remove(position)
                            } else {
                                viewModel.getSelectedIds().add(position)
                            }
                            adapter.setSelectedPositions(viewModel.getSelectedIds())
                        } else {
                            // 普通模式跳转到列表页
                            val intent = Intent(context, WorkBookListActivity::class.java)
                            // Outside edit mode a later position sends 1 and 2 plus the tapped
                            // position, which the list screen receives as an int.
                            intent.putExtra(StringCipher.decryptString(""), 1)
                            intent.putExtra(StringCipher.decryptString(""), 2)
                            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
                            intent.putExtra(StringCipher.decryptString(""), position)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // A long press on any item turns on checkable mode and shows the edit controls, and
            // returns true to consume the event.
            adapter.setOnItemLongClickListener { _, _, _ ->
                adapter.setCheckableAndRefresh(true)
                binding.group.visibility = View.VISIBLE
                true
            }
            cancelText.setOnClickListener {
                binding.group.visibility = View.GONE
                adapter.setCheckableAndRefresh(false)
            }
            selectAllText.setOnClickListener { // 全选按钮点击事件
                editMode = !editMode  // 切换全选状态
                viewModel.getSelectedIds().clear()
                // Only indices from 2 up are added, so the fixed entries are never selected: with
                // 5 cards the set becomes {2, 3, 4}.
                if (editMode) {
                    viewModel.getTemplateCards().forEachIndexed { index, _ ->
                        if (index >= 2) {  // 只对 index >= 2 的项进行添加
                            viewModel.getSelectedIds().add(index)
                        }
                    }
                }
                adapter.setSelectedPositions(viewModel.getSelectedIds()) // 更新 adapter 中的选中状态
            }
            deleteButton.setOnClickListener { // 删除按钮点击事件
                if (viewModel.getSelectedIds().isNotEmpty()) {
                    // 获取选中的条目并从数据源中移除
                    val selectedCards = mutableListOf<GreetingCardType>()
                    // Cards are gathered by index before removeAll runs, since removing first
                    // would shift the later indices.
                    viewModel.getSelectedIds().forEach { id ->
                        selectedCards.add(viewModel.getTemplateCards()[id])
                    }
                    // 移除选中的卡片
                    viewModel.getTemplateCards().removeAll(selectedCards)
                    // The removed cards are moved into the other stored lists before the adapter
                    // is refreshed with the smaller list.
                    updateCardLists(selectedCards)
                    updateMoreButton()
                    // 退出编辑模式并清除选中项
                    adapter.setCheckableAndRefresh(false)
                    viewModel.getSelectedIds().clear()
                    // 通知适配器数据变化
                    adapter.setSelectedPositions(viewModel.getSelectedIds())
                    adapter.setNewData(viewModel.getTemplateCards())
                }
            }
            downLoadButton.setOnClickListener {
                // When ClickThrottle reports a fast click for this button id with a 1000 ms
                // window, the tap is dropped.
                if (ClickThrottle.isFastClick(1000L, downLoadButton.id)) {
                    return@setOnClickListener
                }
                if (viewModel.getSelectedIds().isNotEmpty()) {
                    // 获取选中的条目并进行下载
                    val selectedCards = mutableListOf<GreetingCardType>()
                    viewModel.getSelectedIds().forEach { id ->
                        selectedCards.add(viewModel.getTemplateCards()[id])
                    }
                    // 下载选中的图片
                    downloadCardImages(selectedCards)
                    // 显示提示
                    ToastHelper.showToast(
                        context,
                        StringCipher.decryptString(""),
                        1000L
                    )
                }
            }
        }
    }

    /**
     * Removes the deleted cards from the two lists read by fetchCustomGreetings and readPosters
     * and saves them, then appends the same cards, stamped with the current time and from = 2, to
     * the lists read by readCustomGreetings and loadStoredPosters.
     */
    private fun updateCardLists(cardsToRemove: MutableList<GreetingCardType>) {

        val customCardData = viewModel.fetchCustomGreetings(context)
        val posterCardData = viewModel.readPosters(context)

        val customUrlData = cardsToRemove.filterIsInstance<GreetingCardType.CustomGreeting>().toSet()

        val posterUrlData = cardsToRemove.filterIsInstance<GreetingCardType.PostersDetailData>().toSet()

        customCardData.removeAll(customUrlData)
        posterCardData.removeAll(posterUrlData)
        viewModel.persistPosters(context, posterCardData)
        viewModel.storeCustomGreetings(context, customCardData)

        // 被移除的卡片标记 from = 2 后存入另一组列表
        val readInData = viewModel.readCustomGreetings(context)
        val readInPosterData = viewModel.loadStoredPosters(context)

        // The stamping happens only after the removeAll calls above, so those calls compare the
        // cards with their fields as loaded.
        customUrlData.forEach {
            it.timeStamp = System.currentTimeMillis()
            it.from = 2
        }

        posterUrlData.forEach {
            it.timeStamp = System.currentTimeMillis()
            it.from = 2
        }

        readInData.addAll(customUrlData)
        readInPosterData.addAll(posterUrlData)

        viewModel.saveCustomGreetings(context, readInData)
        viewModel.storePosters(context, readInPosterData)
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the earlier viewData instead of replacing it.
        if(dataJson.isNotBlank()) {
            this.viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    private fun loadData() {

        ImageLoader3.with(context.applicationContext)
            .load(imageUrl)
            .into(binding.nullImage)

        // Rebuilds the card list from storage, so changes made on other screens appear each time
        // the view loads.
        viewModel.rebuildTemplateCards(context)
        updateMoreButton()
        adapter.setNewData(viewModel.getTemplateCards())
    }

    override fun onResume() {
        loadData()
    }

    /**
     * Listeners and the grid layout are set up before the first loadData fills the adapter.
     */
    override fun initView() {
        setupViews()
        loadData()
    }

    override fun saveData() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }
}
