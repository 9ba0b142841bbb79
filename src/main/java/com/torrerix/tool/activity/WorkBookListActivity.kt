/*
 * Shows a three-column grid of greeting cards and posters for one of three tabs, and, when
 * launched with an open mode of 1, shows the same class as a single-item preview. Each instance
 * creates its own CustomGreetingViewModel, so screens share lists only through the view model's
 * persisted stores, which initData rebuilds on every resume. Clicks, long presses and the bottom
 * buttons go to static companion handlers that change the activity's selected ids, adapter and
 * view model. Deleting, restoring and reassigning move items between separately persisted stores,
 * stamping each moved item with a time and a from value of 1 or 2 that records where it came from.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.adapter.WorkBookDraftAdapter
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.databinding.ToolActivityWorkBookListBinding
import com.torrerix.tool.dialog.CustomGreetingDialog
import com.torrerix.tool.viewmodel.CustomGreetingViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ThemeHelper

class WorkBookListActivity : BaseActivity<ToolActivityWorkBookListBinding>() {

    /**
     * Picks the list this screen works on: 0 uses the display cards, 1 the active cards and 2 the
     * template cards. It is re-read from the intent on every initData and defaults to -1, for
     * which no grid list is set.
     */
    private var tabIndex: Int = 0
    /**
     * Flipped by each select-all click: true means every item is selected, false means the
     * selection is empty.
     */
    private var selectionMode = false

    /**
     * Decrypted once when the activity is constructed, then loaded into the empty-state image by
     * every initData.
     */
    private val imageUrl = StringCipher.decryptString(
        "")
    /**
     * Owned by this activity alone, so another instance of this screen sees changes only after it
     * rebuilds its lists from the persisted stores.
     */
    private val greetingViewModel = CustomGreetingViewModel()
    private val draftAdapter = WorkBookDraftAdapter()
    /**
     * Theme data parsed from the intent's JSON extra. It is turned back into JSON and passed to
     * the preview, edit and poster screens so they use the same theme.
     */
    private var workBookData = BaseJsonViewData()
    /**
     * Position of the previewed item in its tab's list, read from the intent. -1 means no item was
     * chosen and makes reassignItem return at once.
     */
    private var selectedPosition = -1

    override fun onResume() {
        super.onResume()
        // Reloads the extras and lists each time the screen comes back to the front, so changes
        // saved by the edit or poster screens, or by a preview that finished, show up in the grid.
        initData()
    }

    override fun onViewInflate() {
        // Listeners are attached only here, while initData also runs again on every resume.
        initView()
        initData()
    }

    override fun inflateBinding(): ToolActivityWorkBookListBinding {
        return ToolActivityWorkBookListBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Moves the previewed item out of its source store into the readCustomGreetings or
     * loadStoredPosters store, then refreshes the grid. Both lists are rebuilt first so that
     * selectedPosition indexes the current persisted data rather than what was on screen at
     * launch.
     */
    private fun reassignItem() {
        if (this.selectedPosition == -1) {
            return
        }
        greetingViewModel.rebuildDisplayCards(this)
        greetingViewModel.rebuildTemplateCards(this)
        // The item is read before any removal. Tab 0 reads from the display cards and every other
        // tab from the template cards.
        val selectedItem = (if (tabIndex == 0) greetingViewModel.getDisplayCards() else greetingViewModel.getTemplateCards())[selectedPosition]
        // 从绘本列表中 删除该绘本
        if (tabIndex == 0) {
            // The item is removed from both the card store and the poster store, so its type need
            // not be checked. List.remove matches by equality and returns false where the item is
            // absent.
            greetingViewModel.getDisplayCards().removeAt(selectedPosition)

            // 删除 已保存的绘本
            val storedCards = greetingViewModel.loadCustomGreetings(this)
            val storedPosters = greetingViewModel.loadPosters(this)
            storedCards.remove(selectedItem)
            storedPosters.remove(selectedItem)
            greetingViewModel.persistCustomGreetings(this, storedCards)
            greetingViewModel.cachePosters(this, storedPosters)
        }
        // Tab 2 uses the fetchCustomGreetings and readPosters stores, which are written back
        // through storeCustomGreetings and persistPosters.
        if (tabIndex == 2) {
            greetingViewModel.getTemplateCards().removeAt(selectedPosition)

            // 删除 已保存的绘本 海报
            val storedCards = greetingViewModel.fetchCustomGreetings(this)
            val storedPosters = greetingViewModel.readPosters(this)
            storedCards.remove(selectedItem)
            storedPosters.remove(selectedItem)
            greetingViewModel.storeCustomGreetings(this, storedCards)
            greetingViewModel.persistPosters(this, storedPosters)
        }

        // The runtime type picks the destination: cards are appended to the readCustomGreetings
        // store and posters to the loadStoredPosters store.
        if (selectedItem is GreetingCardType.CustomGreeting) {
            // 将绘本添加到列表
            val cards = greetingViewModel.readCustomGreetings(this)
            // from is 1 when the item leaves tab 0 and 2 otherwise. reclassifyItems later reads
            // this value to put the item back where it came from.
            selectedItem.from = if (tabIndex == 0) 1 else 2 // 标记来源于草稿 1 模板 2
            selectedItem.timeStamp = System.currentTimeMillis()
            cards.add(selectedItem)
            greetingViewModel.saveCustomGreetings(this, cards)

        } else if (selectedItem is GreetingCardType.PostersDetailData) {

            // 将海报添加到列表
            val storedPosters = greetingViewModel.loadStoredPosters(this)
            selectedItem.from = if (tabIndex == 0) 1 else 2 // 标记来源于草稿 1 模板 2
            selectedItem.timeStamp = System.currentTimeMillis()
            storedPosters.add(selectedItem)
            greetingViewModel.storePosters(this, storedPosters)
        }

        // The grid is refreshed from the in-memory list that was already shortened, so no second
        // rebuild is needed before the dialog's confirm action closes the screen.
        updateEmptyView()
        draftAdapter.setList(if (tabIndex == 0) greetingViewModel.getDisplayCards() else greetingViewModel.getTemplateCards())
    }

    private fun initView() {
        // Each listener passes this activity to a companion handler, so the handler can reach the
        // activity's private state.
        binding.backIcon.setOnClickListener {
            onBackClick(this, it)
        }

        // Three cells per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = draftAdapter

        draftAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(this, adapter, view, position) }

        // The handler's Boolean result is handed back to the adapter as the long-press result.
        draftAdapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClick(this, adapter, view, position)
        }

        binding.cancelText.setOnClickListener {
            onExitEditClick(this, it)
        }

        binding.selectAllText.setOnClickListener {
            onSelectAllClick(this, it)
        }

        binding.deleteMiddleButton.setOnClickListener {
            onDeleteSelectedClick(this, it)
        }

        // deleteButton and downloadButton change meaning with the label that initData gives them,
        // and their handlers branch on that label.
        binding.deleteButton.setOnClickListener {
            onOpenItemClick(this, it)
        }

        binding.downloadButton.setOnClickListener {
            onOptionClick(this, it)
        }

    }

    /**
     * Shows the empty image when the current tab's list has no items. For tabs other than 0 and 1
     * the visibility is left unchanged.
     */
    private fun updateEmptyView() {
        if (tabIndex == 0) {
            if (greetingViewModel.getDisplayCards().isNotEmpty()) {
                binding.emptyImage.visibility = View.GONE
            } else {
                binding.emptyImage.visibility = View.VISIBLE
            }
        } else if (tabIndex == 1) {
            if (greetingViewModel.getActiveCards().isNotEmpty()) {
                binding.emptyImage.visibility = View.GONE
            } else {
                binding.emptyImage.visibility = View.VISIBLE
            }
        }
    }

    // 删除绘本 海报
    private fun deleteItems(selectedItems: List<GreetingCardType>) {
        // Converting to sets keeps one copy of equal items, so an item selected twice is added to
        // the other store only once.
        val customGreetings = selectedItems.filterIsInstance<GreetingCardType.CustomGreeting>().toSet()
        val postersDetailData = selectedItems.filterIsInstance<GreetingCardType.PostersDetailData>().toSet()

        // In tab 0, deletion is a move. The items leave the loadCustomGreetings and loadPosters
        // stores and are added, stamped with from = 1, to the readCustomGreetings and
        // loadStoredPosters stores, from which reclassifyItems can later put them back.
        if (tabIndex == 0) { // 草稿
            // 读取草稿中的 绘本 海报
            val savedCustomGreetings = greetingViewModel.loadCustomGreetings(this)
            val storedPosters = greetingViewModel.loadPosters(this)

            // 移除选中的绘本
            savedCustomGreetings.removeAll(customGreetings)
            storedPosters.removeAll(postersDetailData)

            // 保存剩余的海报数据
            greetingViewModel.cachePosters(this, storedPosters)

            // 保存剩余的绘本数据 到草稿中
            greetingViewModel.persistCustomGreetings(this, savedCustomGreetings)

            // 将已删除的绘本 海报 添加到另一列表中
            val savedCards = greetingViewModel.readCustomGreetings(this)
            val posters = greetingViewModel.loadStoredPosters(this)


            // 标记来源于草稿
            customGreetings.forEach {
                it.timeStamp = System.currentTimeMillis()
                it.from = 1

            }
            postersDetailData.forEach {
                it.timeStamp = System.currentTimeMillis()
                it.from = 1

            }


            savedCards.addAll(customGreetings)
            posters.addAll(postersDetailData)
            greetingViewModel.saveCustomGreetings(this, savedCards)
            greetingViewModel.storePosters(this, posters)


        } else if (tabIndex == 1) { // 模板
            // 将选中的 绘本 海报 删除
            val savedCards = greetingViewModel.readCustomGreetings(this)
            val posters = greetingViewModel.loadStoredPosters(this)

            // 移除选中的项目
            savedCards.removeAll(customGreetings)
            posters.removeAll(postersDetailData)

            // 保存剩余的项目
            greetingViewModel.storePosters(this, posters)
            greetingViewModel.saveCustomGreetings(this, savedCards)

        }
    }

    // 移除绘本 海报
    private fun discardItems(selectedItems: List<GreetingCardType>) {
        // Permanently removes the given items from the readCustomGreetings and loadStoredPosters
        // stores. Unlike reclassifyItems, it writes them nowhere else.
        val customGreetings = selectedItems.filterIsInstance<GreetingCardType.CustomGreeting>().toSet()
        val postersDetailData = selectedItems.filterIsInstance<GreetingCardType.PostersDetailData>().toSet()

        val savedCustomGreetings = greetingViewModel.readCustomGreetings(this)
        val storedPosters = greetingViewModel.loadStoredPosters(this)

        // 移除选中的绘本 海报
        savedCustomGreetings.removeAll(customGreetings)
        storedPosters.removeAll(postersDetailData)

        // 保存剩余的绘本 海报
        greetingViewModel.storePosters(this, storedPosters)
        greetingViewModel.saveCustomGreetings(this, savedCustomGreetings)
    }

    // 按来源把选中的绘本 海报 放回草稿或模板
    private fun reclassifyItems(selectedItems: List<GreetingCardType>) {
        val customGreetings = selectedItems.filterIsInstance<GreetingCardType.CustomGreeting>().toSet()
        val postersDetailData = selectedItems.filterIsInstance<GreetingCardType.PostersDetailData>().toSet()


        // Items are split by from. Those with 1 go back to the loadCustomGreetings and loadPosters
        // stores, and those with 2 go to the fetchCustomGreetings and readPosters stores. An item
        // with any other from value goes to neither store but is still removed below. For example,
        // with A at from 1 and B at from 2, A goes to the first pair, B to the second, and both
        // leave the read store.
        val fromDrafts = customGreetings.filter { it.from == 1 }
        val fromDraftsPosters = postersDetailData.filter { it.from == 1 }
        val fromTemplates = customGreetings.filter { it.from == 2 }
        val fromTemplatesPosters = postersDetailData.filter { it.from == 2 }

        // 本地保存的数据
        val storedCards = greetingViewModel.loadCustomGreetings(this)
        val storedPosters = greetingViewModel.loadPosters(this)
        // 根据不同来源处理数据
        storedCards.addAll(fromDrafts)
        storedPosters.addAll(fromDraftsPosters)

        // 保存草稿中的绘本 海报
        greetingViewModel.persistCustomGreetings(this, storedCards)
        greetingViewModel.cachePosters(this, storedPosters)

        // 将模板中的 绘本 海报 数据更新到本地
        val storedTemplateCards = greetingViewModel.fetchCustomGreetings(this)
        val storedTemplatePosters = greetingViewModel.readPosters(this)

        // 更新时 使用的是 本地的数据
        storedTemplateCards.addAll(fromTemplates)
        storedTemplatePosters.addAll(fromTemplatesPosters)

        greetingViewModel.storeCustomGreetings(this, storedTemplateCards)
        greetingViewModel.persistPosters(this, storedTemplatePosters)

        // Removal from the source stores comes last, after both destination stores have been
        // saved.
        val savedCustomGreetings = greetingViewModel.readCustomGreetings(this)
        val savedPosters = greetingViewModel.loadStoredPosters(this)

        // 移除选中的项目
        savedCustomGreetings.removeAll(customGreetings)
        savedPosters.removeAll(postersDetailData)

        // 保存剩余的绘本和海报
        greetingViewModel.saveCustomGreetings(this, savedCustomGreetings)

        greetingViewModel.storePosters(this, savedPosters)
    }

    /**
     * Reads the mode, tab and position extras and rebuilds the lists. It then either fills the
     * grid (open mode 0) or sets up the single-item preview (open mode 1), and finally applies the
     * theme from the JSON extra.
     */
    private fun initData() {

        ImageLoader3.with(applicationContext).load(imageUrl).into(binding.emptyImage)

        // openMode defaults to 0, the grid mode, while tabIndex and selectedPosition default to
        // -1.
        val openMode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        tabIndex = intent.getIntExtra(StringCipher.decryptString(""), -1)
        selectedPosition = intent.getIntExtra(StringCipher.decryptString(""), -1)

        // 初始化绘本数据
        greetingViewModel.rebuildDisplayCards(this)
        greetingViewModel.purgeExpired(this)
        greetingViewModel.rebuildTemplateCards(this)


        // In grid mode only tabs 0 and 1 set a list and a title. Tab 1 also relabels both action
        // buttons and turns on the remaining-days display in each cell.
        if (openMode == 0) {
            if (tabIndex == 0) {
                draftAdapter.setList(greetingViewModel.getDisplayCards())
                binding.titleText.text = StringCipher.decryptString("")
            } else if (tabIndex == 1) {
                draftAdapter.setList(greetingViewModel.getActiveCards())
                binding.titleText.text = StringCipher.decryptString("")
                binding.deleteButton.text = StringCipher.decryptString("")
                binding.downloadButton.text = StringCipher.decryptString("")
                draftAdapter.setRemainingDaysVisible(true)
            }
            updateEmptyView()

        } else if (openMode == 1) { // 点击开启绘本 海报预览

            // Tab 0 preview: the action bar is shown without cancel and select-all. Both buttons
            // get the labels that onOpenItemClick and onOptionClick compare against, and the item
            // comes from the freshly rebuilt display cards at selectedPosition.
            if (selectedPosition != -1 && tabIndex == 0) { // 草稿
                binding.actionGroup.visibility = View.VISIBLE
                binding.cancelText.visibility = View.GONE
                binding.selectAllText.visibility = View.GONE

                val selectedItem = greetingViewModel.getDisplayCards()[selectedPosition]
                binding.deleteButton.text = StringCipher.decryptString("")
                binding.downloadButton.text = StringCipher.decryptString("")
                // Cards show holeUrl and posters show postersUrl. An item of any other type leaves
                // the title and image unchanged.
                if (selectedItem is GreetingCardType.CustomGreeting) {
                    binding.titleText.text = selectedItem.title
                    ImageLoader3.with(applicationContext).load(selectedItem.holeUrl).into(binding.middleImage)
                }
                if (selectedItem is GreetingCardType.PostersDetailData) {
                    binding.titleText.text = selectedItem.title
                    ImageLoader3.with(applicationContext).load(selectedItem.postersUrl).into(binding.middleImage)


                }
            }

            // The tab 2 preview works the same way as tab 0, but reads from the template cards.
            if (tabIndex == 2 && selectedPosition != -1) {
                binding.actionGroup.visibility = View.VISIBLE
                binding.cancelText.visibility = View.GONE
                binding.selectAllText.visibility = View.GONE

                val selectedItem = greetingViewModel.getTemplateCards()[selectedPosition]
                binding.deleteButton.text = StringCipher.decryptString("")
                binding.downloadButton.text = StringCipher.decryptString("")
                if (selectedItem is GreetingCardType.CustomGreeting) {
                    binding.titleText.text = selectedItem.title
                    ImageLoader3.with(applicationContext).load(selectedItem.holeUrl).into(binding.middleImage)
                }
                if (selectedItem is GreetingCardType.PostersDetailData) {
                    binding.titleText.text = selectedItem.title
                    ImageLoader3.with(applicationContext).load(selectedItem.postersUrl).into(binding.middleImage)


                }
            }
        }




        // 接收 workData 数据
        val workData = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        // Theming runs only when the extra is present and not blank. Gson maps the JSON onto
        // BaseJsonViewData, and Color.parseColor throws IllegalArgumentException if themeColor is
        // not a form it accepts, such as #RRGGBB or #AARRGGBB.
        if (workData.isNotBlank()) {
            workBookData = Gson().fromJson(workData, BaseJsonViewData::class.java)
            ThemeHelper.applyTheme(workBookData, binding.root)
            binding.background.setStrokeColor(Color.parseColor(workBookData.themeColor))
            binding.deleteButton.setTextColor(Color.parseColor(workBookData.themeColor))
            binding.downloadButton.setBackgroundColor(Color.parseColor(workBookData.themeColor))
        }

    }

    /**
     * Handlers here are static functions that take the activity as a parameter. Those marked for
     * click tracking report the click only after their own work is done.
     */
    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        private fun onBackClick(activity: WorkBookListActivity, view: View) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * In checkable mode, a click toggles the position in the selected ids and passes the ids
         * to the adapter. Otherwise only tab 0 reacts: it launches this same activity with open
         * mode 1, the tab, the theme JSON and the clicked position.
         */
        @JvmStatic
        private fun onItemClick(activity: WorkBookListActivity, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 普通模式下点击整个项目是进入绘本 海报 预览模式
            if (activity.draftAdapter.getCheckable()) {
                // 批量管理模式
                if (activity.greetingViewModel.getSelectedIds().contains(position)) {
                    activity.greetingViewModel.getSelectedIds().remove(position)
                } else {
                    activity.greetingViewModel.getSelectedIds().add(position)
                }
                activity.draftAdapter.setSelectedPositions(activity.greetingViewModel.getSelectedIds())
            } else {
                // 普通模式
                if (activity.tabIndex != 0) {
                    return
                }
                // 打开预览
                val intent = Intent(activity, WorkBookListActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), 1)
                intent.putExtra(StringCipher.decryptString(""), activity.tabIndex)
                intent.putExtra(StringCipher.decryptString(""), Gson().toJson(activity.workBookData))
                intent.putExtra(StringCipher.decryptString(""), position)
                activity.startActivity(intent)
            }
        }

        /**
         * Turns on checkable mode. Tab 0 shows listGroup, and tab 1 shows the action bar with
         * cancel and select-all. Returning true consumes the long press, so no ordinary click
         * follows it.
         */
        @JvmStatic
        private fun onItemLongClick(activity: WorkBookListActivity, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
            // 进入多选 批量删除
            activity.draftAdapter.setCheckableAndRefresh(true)
            if (activity.tabIndex == 0) {
                activity.binding.listGroup.visibility = View.VISIBLE
            } else if (activity.tabIndex == 1) {
                activity.binding.actionGroup.visibility = View.VISIBLE
                activity.binding.cancelText.visibility = View.VISIBLE
                activity.binding.selectAllText.visibility = View.VISIBLE
            }
            return true
        }

        @SensorsDataInstrumented
        @JvmStatic
        private fun onExitEditClick(activity: WorkBookListActivity, view: View) {
            if (activity.tabIndex == 0) {
                activity.binding.listGroup.visibility = View.GONE
            } else if (activity.tabIndex == 1) {
                activity.binding.actionGroup.visibility = View.GONE
                activity.binding.cancelText.visibility = View.GONE
                activity.binding.selectAllText.visibility = View.GONE
            }
            activity.greetingViewModel.getSelectedIds().clear()
            activity.draftAdapter.setSelectedPositions(activity.greetingViewModel.getSelectedIds())
            activity.draftAdapter.setCheckableAndRefresh(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        private fun onSelectAllClick(activity: WorkBookListActivity, view: View?) {
            // The ids are always cleared first, so a partial selection never mixes with a full
            // one. For example, with three cards in tab 0, the first click selects ids 0, 1 and 2
            // and the second click leaves none.
            activity.selectionMode = !activity.selectionMode
            activity.greetingViewModel.getSelectedIds().clear()
            if (activity.selectionMode) {
                if (activity.tabIndex == 0) {
                    activity.greetingViewModel.getDisplayCards().indices.forEach {
                        activity.greetingViewModel.getSelectedIds().add(it)
                    }
                } else if (activity.tabIndex == 1) {
                    activity.greetingViewModel.getActiveCards().indices.forEach {
                        activity.greetingViewModel.getSelectedIds().add(it)
                    }
                }
            }
            activity.draftAdapter.setSelectedPositions(activity.greetingViewModel.getSelectedIds())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        // 绘本 海报 批量删除
        @SensorsDataInstrumented
        @JvmStatic
        private fun onDeleteSelectedClick(activity: WorkBookListActivity, view: View?) {
            if (activity.greetingViewModel.getSelectedIds().isNotEmpty()) {
                // Positions are mapped to items before anything is removed, because removal shifts
                // positions. With ids {0, 2} and display cards [A, B, C], cardsToDelete is [A, C]
                // and the list becomes [B]. removeAll matches by equality, so any equal item
                // elsewhere in the list goes as well.
                val cardsToDelete = activity.greetingViewModel.getSelectedIds().map { index -> activity.greetingViewModel.getDisplayCards()[index] }

                activity.greetingViewModel.getDisplayCards().removeAll(cardsToDelete)
                // deleteItems saves the change for the current tab, and then the grid leaves
                // checkable mode with an empty selection.
                activity.deleteItems(cardsToDelete)
                activity.updateEmptyView()
                activity.draftAdapter.setCheckableAndRefresh(false)
                activity.greetingViewModel.getSelectedIds().clear()
                activity.draftAdapter.setSelectedPositions(activity.greetingViewModel.getSelectedIds())
                activity.draftAdapter.setList(activity.greetingViewModel.getDisplayCards())

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        // 编辑 或 移除选中的绘本 海报
        @SensorsDataInstrumented
        @JvmStatic
        private fun onOpenItemClick(activity: WorkBookListActivity, view: View?) {

            // The branch is chosen by comparing the button's label with a decrypted label, so the
            // label set in initData works as the mode flag. In the edit branch the item comes from
            // the display cards for tab 0 and from the template cards otherwise, indexed by
            // selectedPosition.
            if (activity.binding.deleteButton.text == StringCipher.decryptString("")) {
                // 编辑点击
                val listCards = (if (activity.tabIndex == 0) activity.greetingViewModel.getDisplayCards() else activity.greetingViewModel.getTemplateCards())
                val selectedItem = listCards[activity.selectedPosition]

                if (selectedItem is GreetingCardType.CustomGreeting) {
                    // Cards open WorkBookEditActivity and posters open PostersActivity. Each
                    // receives the item itself as an extra, along with the tab and the theme JSON,
                    // and posters also receive the value 1.
                    val secondDialogLaunch = Intent(activity, WorkBookEditActivity::class.java)
                    secondDialogLaunch.putExtra(StringCipher.decryptString(""), Gson().toJson(activity.workBookData))
                    secondDialogLaunch.putExtra(StringCipher.decryptString(""), activity.tabIndex)
                    secondDialogLaunch.putExtra(StringCipher.decryptString(""), selectedItem)
                    activity.startActivity(secondDialogLaunch)
                }

                if (selectedItem is GreetingCardType.PostersDetailData) {
                    val secondDialogLaunch = Intent(activity, PostersActivity::class.java)
                    secondDialogLaunch.putExtra(StringCipher.decryptString(""), activity.tabIndex)
                    secondDialogLaunch.putExtra(StringCipher.decryptString(""), 1)
                    secondDialogLaunch.putExtra(StringCipher.decryptString(""), selectedItem)
                    secondDialogLaunch.putExtra(StringCipher.decryptString(""), Gson().toJson(activity.workBookData))
                    activity.startActivity(secondDialogLaunch)
                }
            }



            // Restore branch: the selected active items are collected by position before being
            // removed from the in-memory list and shown. reclassifyItems then returns them to
            // their source stores, and the selection is cleared last.
            if (activity.binding.deleteButton.text == StringCipher.decryptString("")) {
                // 移除选中的项目 并按来源放回
                val cardsToClose = activity.greetingViewModel.getSelectedIds().map { index -> activity.greetingViewModel.getActiveCards()[index] }

                activity.greetingViewModel.getActiveCards().removeAll(cardsToClose)
                activity.draftAdapter.setList(activity.greetingViewModel.getActiveCards())
                activity.reclassifyItems(cardsToClose)

                activity.greetingViewModel.getSelectedIds().clear()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 绘本选项卡 选项
        @SensorsDataInstrumented
        @JvmStatic
        private fun onOptionClick(activity: WorkBookListActivity, view: View?) {

            // With this label a confirm dialog is shown. Only its confirm action reassigns the
            // previewed item and closes the preview, and the cancel action does nothing.
            if (activity.binding.downloadButton.text == StringCipher.decryptString("")) {
                // 弹窗确认后重新分配当前项目并关闭页面
                CustomGreetingDialog(activity, StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), activity.workBookData, {
                    activity.reassignItem()
                    activity.finish()
                }, {}).show()
            }

            // With the other label, the selected active items are collected by position, removed
            // from the list and the grid, and then deleted from their persisted stores by
            // discardItems.
            if (activity.binding.downloadButton.text == StringCipher.decryptString("")) {
                activity.greetingViewModel.purgeExpired(activity)
                val cardsToRestore = arrayListOf<GreetingCardType>()

                // 收集所选择的全部项目
                activity.greetingViewModel.getSelectedIds().forEach {
                    cardsToRestore.add(activity.greetingViewModel.getActiveCards()[it])
                }
                activity.greetingViewModel.getActiveCards().removeAll(cardsToRestore)
                activity.draftAdapter.setList(activity.greetingViewModel.getActiveCards())
                activity.discardItems(cardsToRestore)

                activity.greetingViewModel.getSelectedIds().clear()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
