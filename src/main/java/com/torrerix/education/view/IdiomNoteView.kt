/*
 * Shows an idiom notebook with a horizontal row of type tabs, followed by an add-type cell, above
 * a vertical list of saved idioms filtered by the selected tab. Both lists are stored in MMKV as
 * Gson JSON: a list of IdiomAccData, and a map from type title to a selected flag. loadData reads
 * both, rebuilds itemList and refreshes the adapters. The host must call setDataJson before
 * initView, because setupListeners stops early while noteViewData is null, and initView must set
 * up storage before anything loads. Edit-mode deletions go through IdiomAccViewModel, whose
 * LiveData results are saved and reloaded here; a matching EventBus event also clears marks and
 * reloads.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeContent
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.adapter.IdiomNoteAdapter
import com.torrerix.education.adapter.IdiomTypeAddAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventCenter
import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached as a child in init, so the layout's root params come
     * from this view, not from XML inflation into a parent.
     */
    private val binding = EducationViewIdiomNoteBinding.inflate(LayoutInflater.from(context))

    private val viewModel by lazy { IdiomAccViewModel() }
    /**
     * Filled by setDataJson; while it is null, setupListeners returns before wiring listeners,
     * creating the type adapter or loading data.
     */
    private var noteViewData: IdiomNoteViewData? = null
    /**
     * Created in setupListeners before loadData runs, because loadData ends with
     * typeAddAdapter.setList; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var typeAddAdapter: IdiomTypeAddAdapter
    private lateinit var storage: MMKV
    private val idiomNoteAdapter by lazy { IdiomNoteAdapter() }
    /**
     * Tab row model: one IdiomNoteTypeTitle per stored type, in map order, then exactly one
     * IdiomNoteTypeContent as the add cell; replaced on every loadData.
     */
    private var itemList: MutableList<BaseMultiItemData> = ArrayList()
    private var idiomList: MutableList<IdiomAccData> = ArrayList()
    /**
     * Indices into itemList marked for deletion in edit mode; kept in step with
     * selectedTypeTitles, which holds the same entries' titles.
     */
    private var selectedTypePositions = mutableListOf<Int>()
    /**
     * Indices refer to idiomList itself, not to the filtered list the adapter shows.
     */
    private var selectedIdiomPositions = mutableListOf<Int>() // 记录选中的成语坐标
    private var selectedTypeTitles = mutableListOf<String>()
    /**
     * Title of the selected tab, used for filtering and passed to the add/edit screen; loadData
     * takes it from the last entry stored as true.
     */
    private var selectedType: String = ""

    init {
        addView(binding.root)
    }


    private fun setupListeners() {
        // Applies the theme colour when data is present; otherwise the elvis return skips all
        // setup below.
        noteViewData?.run {
            binding.tvEdit.setBackgroundColor(Color.parseColor(noteViewData!!.themeColor))
            binding.idiomIvAdd.setBgColor(Color.parseColor(noteViewData!!.themeColor))

        } ?: return
        // filteredList drives the visible list, deleteResult hands back type JSON to store, and
        // listResult hands back lists left after a removal.
        viewModel.filteredList.observe(this) { showIdiomList(it) }
        viewModel.deleteResult.observe(this) { saveTypeJson(it) }
        viewModel.listResult.observe(this) { onDataLoaded(it) }
        // 添加按钮
        binding.idiomIvAdd.setOnClickListener { openAddNote(it) }
        // 进入编辑模式
        binding.tvEdit.setOnClickListener {
            binding.tvDelete.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.INVISIBLE
            idiomNoteAdapter.setEditMode(true)
            typeAddAdapter.setEditMode(true)
            idiomNoteAdapter.notifyDataSetChanged()
            typeAddAdapter.notifyDataSetChanged()
        }
        // 退出编辑并删除选中项
        binding.tvDelete.setOnClickListener { exitEditMode(it) }
        // Must exist before loadData and setupRecyclerViews, which both push itemList into it.
        typeAddAdapter = IdiomTypeAddAdapter(noteViewData!!)
        loadData()
        setupRecyclerViews()

    }

    /**
     * 初始化 RecyclerView
     */
    private fun setupRecyclerViews() {

        // 顶部成语类型列表
        binding.typeRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.typeRv.adapter = typeAddAdapter
        // typeContainer selects a tab, addTypeRoot opens the add-type dialog, and ivMask toggles a
        // delete mark in edit mode.
        typeAddAdapter.addChildClickViewIds(R.id.typeContainer, R.id.addTypeRoot, R.id.ivMask)
        typeAddAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTypeItemClick(
                adapter, view, position
            )
        }
        typeAddAdapter.setList(itemList)

        // 中部成语内容列表
        binding.idiomRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.idiomRv.adapter = idiomNoteAdapter
        idiomNoteAdapter.addChildClickViewIds(R.id.idiom_layout1, R.id.ivMask)
        idiomNoteAdapter.setOnItemChildClickListener { adapter, view, position ->
            onIdiomItemClick(
                adapter, view, position
            )
        }
        // 首次显示
        if (idiomList.isEmpty()) {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.idiomRv.visibility = View.INVISIBLE
        } else {
            binding.emptyContainer.visibility = View.INVISIBLE
            binding.idiomRv.visibility = View.VISIBLE
            viewModel.filterByUseType(idiomList, selectedType)

        }
    }

    /**
     * 点击成语顶部item事件
     */
    private fun onTypeItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        when (view.id) {
            R.id.typeContainer -> {
                // 选中item
                itemList.filterIsInstance<IdiomNoteTypeTitle>().forEach { it.isSelect = false }
                if (itemList[position] is IdiomNoteTypeTitle) {
                    (itemList[position] as IdiomNoteTypeTitle).isSelect = true
                    selectedType = (itemList[position] as IdiomNoteTypeTitle).title
                    // Saves right away so the next loadData restores this tab.
                    saveTypeSelection()
                }
                // 全部-不展示用途
                if (position == 0) {
                    // 内容列表
                    if (idiomList.isEmpty()) {
                        binding.emptyContainer.visibility = View.VISIBLE
                        binding.idiomRv.visibility = View.INVISIBLE
                    } else {
                        binding.emptyContainer.visibility = View.INVISIBLE
                        binding.idiomRv.visibility = View.VISIBLE
                        idiomNoteAdapter.setList(idiomList)
                    }
                } else {
                    //自定义类型-按用途过滤
                    if (idiomList.isEmpty()) {
                        binding.emptyContainer.visibility = View.VISIBLE
                        binding.idiomRv.visibility = View.INVISIBLE
                    } else {
                        // Keeps idioms whose useType contains the selected title; an empty result
                        // shows the placeholder instead of an empty list.
                        val filteredList = idiomList.filter { it.useType.contains(selectedType) }.toMutableList()
                        if (filteredList.isEmpty()) {
                            binding.emptyContainer.visibility = View.VISIBLE
                            binding.idiomRv.visibility = View.INVISIBLE
                        } else {
                            binding.emptyContainer.visibility = View.INVISIBLE
                            binding.idiomRv.visibility = View.VISIBLE
                            idiomNoteAdapter.setList(filteredList)
                        }
                    }
                }
                // Rebinds the row so the new selection state is drawn.
                typeAddAdapter.setList(itemList)
            }

            // The dialog gets noteViewData; any type it adds reaches this view only through
            // storage and a later reload.
            R.id.addTypeRoot -> {
                AddIdiomTypeDialog(context, noteViewData).show()
            }

            R.id.ivMask -> {
                (itemList[position] as IdiomNoteTypeTitle).isSelectDelete = !(itemList[position] as IdiomNoteTypeTitle).isSelectDelete
                // Position and title are added or removed together, so onDataLoaded can delete
                // idioms by title after the positions are removed.
                if ((itemList[position] as IdiomNoteTypeTitle).isSelectDelete) {
                    selectedTypePositions.add(position)
                    selectedTypeTitles.add((itemList[position] as IdiomNoteTypeTitle).title)
                } else {
                    selectedTypePositions.remove(position)
                    selectedTypeTitles.remove((itemList[position] as IdiomNoteTypeTitle).title)
                }
                typeAddAdapter.setList(itemList)
            }
        }
    }

    /**
     * 点击成语内容item事件
     */
    private fun onIdiomItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        when (view.id) {
            R.id.idiom_layout1 -> {  // 编辑成语
                // Opens the note screen in edit mode: the boolean extra is false, and the clicked
                // idiom's text is passed along with the current type.
                val intent = Intent(context, IdiomNoteAddActivity::class.java).apply {
                    putExtra(StringCipher.decryptString(""), noteViewData)
                    putExtra(StringCipher.decryptString(""), false)
                    putExtra(StringCipher.decryptString(""), selectedType)
                    putExtra(StringCipher.decryptString(""), (adapter.getItem(position) as IdiomAccData).idiom)
                }
                context.startActivity(intent)
            }

            R.id.ivMask -> {  // 勾选成语
                val idiom = adapter.getItem(position) as IdiomAccData
                // Matches by idiom text across the full idiomList, so the recorded index is valid
                // for removeByPositions even when the adapter shows a filtered subset; every entry
                // with equal text toggles.
                idiomList.forEachIndexed { i, item ->
                    if (item.idiom == idiom.idiom) {
                        item.isSelect = !item.isSelect
                        if (item.isSelect) {
                            selectedIdiomPositions.add(i)
                        } else {
                            selectedIdiomPositions.remove(i)
                        }
                    }
                }
                // Filters again so the check marks are redrawn through filteredList.
                viewModel.filterByUseType(idiomList, selectedType)
            }
        }
    }

    /**
     * 初始化加载数据
     */
    @SuppressLint("SuspiciousIndentation")
    private fun loadData() {
        // itemList starts fresh each call, but idiomList keeps its old contents when the stored
        // idiom string is missing (getString falls back to "").
        itemList = ArrayList()
        // 成语数据列表
        val allWords = storage.getString(StringCipher.decryptString(""), "")
        // 顶部类型列表--键值对 key为对应列表中类型 val为是否选中
        val allTypes = storage.getString(StringCipher.decryptString(""), "")
        if (allWords != "") {
            idiomList = Gson().fromJson(allWords, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        }
        // 如果有自定义列表
        if (allTypes != "") {
            val typeMap: Map<String, Boolean> = Gson().fromJson(allTypes, object : TypeToken<Map<String, Boolean>>() {}.type)
            for (entry in typeMap) {
                val (key, value) = entry
                itemList.add(IdiomNoteTypeTitle(key, value))
                // With several true entries the last one wins; with none, selectedType keeps its
                // previous value.
                if (value) selectedType = key
            }
            viewModel.filterByUseType(idiomList, selectedType)
            itemList.add(IdiomNoteTypeContent())
        } else {
            // With no stored map, the row starts with one preselected default title plus the add
            // cell.
            itemList.add(IdiomNoteTypeTitle(StringCipher.decryptString(""), true))
            itemList.add(IdiomNoteTypeContent())
        }
        // Writes the map back, so a first run stores the default tab.
        saveTypeSelection() // 保存所有列表选中
        // 列表或其占位图的展示隐藏
        if (idiomList.isNotEmpty()) {
            binding.idiomRv.visibility = View.VISIBLE
            binding.emptyContainer.visibility = View.GONE
            // Filters a second time; the observer shows whichever result arrives.
            viewModel.filterByUseType(idiomList, selectedType)
        } else {
            binding.idiomRv.visibility = View.INVISIBLE
            binding.emptyContainer.visibility = View.VISIBLE
        }
        typeAddAdapter.setList(itemList)
    }

    private fun saveTypeSelection() {
        // associate keeps one entry per title, so duplicate titles collapse into one and the later
        // flag wins; map order follows itemList.
        val selectedTypeMap = itemList.filterIsInstance<IdiomNoteTypeTitle>().associate { it.title to it.isSelect }
        val selectedTypeJson = Gson().toJson(selectedTypeMap)
        storage.putString(StringCipher.decryptString(""), selectedTypeJson)
    }

    /**
     * Stores the JSON that deleteResult delivers, then reloads so the tab row and filter reflect
     * the change.
     */
    private fun saveTypeJson(string: String) {
        storage.putString(StringCipher.decryptString(""), string)
        loadData()
    }

    private fun showIdiomList(list: List<IdiomAccData>) {
        if (list.isEmpty()) {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.idiomRv.visibility = View.INVISIBLE
        } else {
            binding.emptyContainer.visibility = View.INVISIBLE
            binding.idiomRv.visibility = View.VISIBLE
            idiomNoteAdapter.setList(list)
        }
    }

    private fun onDataLoaded(list: List<Any>) {
        // listResult carries either tab items or idioms, told apart by the first element's class;
        // an empty list changes nothing.
        if (list.isNotEmpty() && list[0] is BaseMultiItemData) {
            // Deletes idioms of the removed types while selectedTypeTitles still holds them; the
            // list is cleared only at the end of this branch.
            viewModel.deleteAllDataByType(idiomList, selectedTypeTitles)
            itemList = list as MutableList<BaseMultiItemData>
            // A size of 2 or less means one title plus the add cell, so that title becomes
            // selected.
            if (list.size <= 2) {
                (itemList[0] as IdiomNoteTypeTitle).isSelect = true
            } else {
                // If the selected type was deleted, selection falls back to the first tab and
                // selectedType is reset to match.
                if (itemList.filterIsInstance<IdiomNoteTypeTitle>().none { it.title == selectedType }) {
                    (itemList[0] as IdiomNoteTypeTitle).isSelect = true
                    selectedType = StringCipher.decryptString("")
                }
            }
            // 保存选择的类型到本地
            saveTypeSelection()
            //加载数据
            loadData()
            selectedTypeTitles = arrayListOf()
            selectedTypePositions = arrayListOf()
        } else if (list.isNotEmpty() && list[0] is IdiomAccData) {
            // Saves the remaining idioms so loadData reads them back, then clears the index marks
            // that no longer apply.
            idiomList = list as MutableList<IdiomAccData>
            storage.putString(StringCipher.decryptString(""), Gson().toJson(idiomList))
            loadData()
            selectedIdiomPositions = arrayListOf()
        }
    }

    private fun openAddNote(view: View) {
        val intent = Intent(context, IdiomNoteAddActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), noteViewData)
            // The boolean extra is true here, meaning a new note, in contrast with the false flag
            // sent when editing.
            putExtra(StringCipher.decryptString(""), true)
            putExtra(StringCipher.decryptString(""), selectedType)
        }
        context.startActivity(intent)
    }

    private fun exitEditMode(view: View) {
        binding.tvDelete.visibility = View.INVISIBLE
        binding.tvEdit.visibility = View.VISIBLE
        idiomNoteAdapter.setEditMode(false)
        typeAddAdapter.setEditMode(false)
        idiomNoteAdapter.notifyDataSetChanged()
        typeAddAdapter.notifyDataSetChanged()
        // Both removals report back asynchronously through listResult, which saves and reloads;
        // this method changes no stored data itself.
        viewModel.removeByPositions(idiomList, selectedIdiomPositions)
        viewModel.removeByPositions(itemList, selectedTypePositions)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Compares case-sensitively; on a match all pending marks are cleared before reloading, so
        // stale indices cannot hit the new lists.
        if (event?.event.equals(StringCipher.decryptString(""), false)) {
            selectedIdiomPositions = arrayListOf()
            selectedTypePositions = arrayListOf()
            selectedTypeTitles = arrayListOf()
            loadData()
        }
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Has to run before initView, because setupListeners reads noteViewData.
        noteViewData = Gson().fromJson(dataJson, IdiomNoteViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        // Registered before data loads so no event is missed; onRelease unregisters.
        EventCenter.getDefault().register(this)
        // Assigned before setupListeners, because loadData and saveTypeSelection read and write
        // this storage.
        storage = MmkvCache.getInstance(context)
        setupListeners()
    }

    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {
        EventCenter.getDefault().unregister(this)
    }
}
