/*
 * Shows a list of step music sheet entries inside a JSON-driven container view. initView attaches
 * the inflated layout, requests the data, wires the listeners and loads the decorative images.
 * Data arrives through a LiveData observer into onDataLoaded, which picks a random subset for the
 * list and, while a cached boolean flag is unset, writes every loaded row to a local database. The
 * search button queries that database by keyword and swaps the adapter contents, falling back to
 * the random subset when nothing matches. Item and button clicks start activities, passing the
 * parsed data object and a mode number as extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicSheetActivity
import com.torrerix.education.activity.StepMusicSheetImgActivity
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.BrowseHistoryStore
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class StepMusicSheetView: JsonBaseView {
    /**
     * Replaced by setDataJson and passed unchanged as an extra to each of the three activities
     * launched below.
     */
    var data = BaseJsonViewData()

    private val binding =
        EducationViewStepMusicSheetBinding.inflate(LayoutInflater.from(context))




    /**
     * Full loaded list, used for the random picks and the first-run database insert.
     */
    private var sourceList = mutableListOf<StepMusicSheetData>()
    /**
     * Random subset of the loaded rows, restored whenever a search is blank or finds nothing.
     */
    private var selectedItems = mutableListOf<StepMusicSheetData>()
    /**
     * List that item clicks index into; it is rebuilt either from copies of selectedItems or from
     * search results.
     */
    private var displayList = mutableListOf<StepMusicSheetData>()

    private val adapter = StepMusicSheetAdapter(1)

    private val cacheKey = DateUtils2.getTodayCompact()

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor (context: Context) : this(context, null) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
         // Gson throws on malformed JSON, so the previous data object stays in place only if
         // parsing succeeds.
         data = Gson().fromJson<BaseJsonViewData>(
            dataJson,
            BaseJsonViewData::class.java
        )
    }


    override fun onResume() {

    }

    override fun initView() {
        // 初始化布局
        addView(binding.root)
        // 加载数据
        initHttp()
        // 初始化监听器
        initClick()
        // 加载图片
        loadImages()

    }


    override fun setDataListJson(dataListJson: String) {

    }

    override fun saveData() {

    }


    private fun initHttp() {
        JsonEducationViewModel().apply {
            // The view itself is the LifecycleOwner here, so updates are delivered only while its
            // lifecycle is active.
            stepMusicSheetData.observe(this@StepMusicSheetView){
                onDataLoaded(it.toMutableList())
            }
            // 请求由另一个 ViewModel 实例发出，结果写入上面观察的 LiveData
            JsonEducationViewModel().requestSplitData(StringCipher.decryptString(""),1,50,StepMusicSheetData::class.java,stepMusicSheetData)
        }
    }
    private fun onDataLoaded(list: MutableList<StepMusicSheetData>) {
        sourceList = list
        val selectedIndex = mutableMapOf<Int, Int>()

        // 随机选择至多30条数据
        while (selectedItems.size != 30 && selectedItems.size < sourceList.size) {
            val randomNum = (0 until sourceList.size).random()
            if (!selectedIndex.containsKey(randomNum)) {
                selectedItems.add(sourceList[randomNum])
                selectedIndex[randomNum] = randomNum
            }
        }

        displayList.clear()
        // copy() gives each entry a new object, so replacing or changing displayList leaves
        // selectedItems as it was.
        displayList =
            selectedItems.map { it.copy() }.toMutableList() // 深拷贝初始数据


        // 设置RecyclerView
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The adapter gets selectedItems while displayList holds copies in the same order, so
        // click positions still line up.
        adapter.setList(selectedItems)
        binding.recycler.adapter = adapter

        // 首次运行时存入数据库
        if (!MmkvCache.getInstance2(context).getBoolean(
                StringCipher.decryptString(""),
                false
            )
        ) {
            val db = StepMusicDataBase(context).writableDatabase
            val dao = StepMusicSheetDao()
            sourceList.forEach {
                // One coroutine per row. The flag below is written right after launching, without
                // waiting for the inserts to finish.
                lifecycleScope.launch {
                    dao.insertData(db, it)
                }
            }
            MmkvCache.getInstance2(context)
                .putBoolean(StringCipher.decryptString(""), true)
        }
    }

    private fun initClick() {
        // 列表点击
        adapter.setOnItemClickListener { _, _, position ->
            Intent(context, StepMusicSheetImgActivity::class.java).apply {
                // position indexes displayList, which matches the adapter because each later
                // setList call passes displayList.
                putExtra(StringCipher.decryptString(""), displayList[position])
                putExtra(
                    StringCipher.decryptString(""),
                    this@StepMusicSheetView.data
                )
                putExtra(StringCipher.decryptString(""), 1)
                context.startActivity(this)
                BrowseHistoryStore.addHistory(context, displayList[position])
            }
        }

        binding.like.setOnClickListener {
            Intent(context, StepMusicSheetActivity::class.java).apply {
                // The like and recent buttons open the same activity and differ only in the number
                // they pass: 1 here, 2 below.
                putExtra(StringCipher.decryptString(""), 1)
                putExtra(StringCipher.decryptString(""), this@StepMusicSheetView.data)
                context.startActivity(this)
            }
        }

        binding.recent.setOnClickListener {
            Intent(context, StepMusicSheetActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), 2)
                putExtra(StringCipher.decryptString(""), this@StepMusicSheetView.data)
                context.startActivity(this)
            }
        }

        // 搜索按钮
        binding.img.setOnClickListener {
            val db = StepMusicDataBase(context).writableDatabase
            val dao = StepMusicSheetDao()
            val keyword = binding.search1.text.toString()
            // A blank keyword restores the subset, and execution then continues into the query
            // below.
            if (keyword.isBlank()) {
                displayList = selectedItems.map { it.copy() }.toMutableList()
                adapter.setList(displayList)
            }

            lifecycleScope.launch {
                displayList.clear()
                // The LIKE query result becomes the new display list and, if not empty, the
                // adapter contents.
                displayList = dao.likeQue(db, keyword)

                // No match shows a toast and restores fresh copies of the random subset.
                if (displayList.size == 0) {
                    Toast.makeText(
                        context,
                        StringCipher.decryptString(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    displayList =
                        selectedItems.map { it.copy() }.toMutableList()
                    adapter.setList(displayList)
                } else {
                    adapter.setList(displayList)
                }
            }
        }
    }

    /**
     * Loads four images into the header container, the search button and two other image views.
     */
    private fun loadImages() {
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.container1)

        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.img)

        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.img1)

        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.img2)
    }

    override fun onRelease() {

    }
}
