/*
 * Shows six image tiles, idioms and poems for three levels, and opens a list screen with that
 * tile's data when one is tapped. The constructor loads the three idiom lists from bundled assets
 * and the three poem lists through loadList, which uses a cached copy in MMKV when one exists.
 * setDataJson must run before initView, because bindImages reads columnViewData. Each tap records
 * its level in type; when a matching bus event arrives on the main thread, onMessageEvent reloads
 * that level's poem list from the cache.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationViewStudyColumnBinding
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusProvider
import unnamed.ImageLoader
import unnamed.JsonAssetReader
import unnamed.MmkvCache
import unnamed.StringCipher

class StudyColumnView : JsonBaseView {

    private val binding: EducationViewStudyColumnBinding =
        EducationViewStudyColumnBinding.inflate(LayoutInflater.from(context))
    /**
     * Parsed in setDataJson and null until then; it is also put into the intent for both list
     * screens.
     */
    private var columnViewData: StudyColumnViewData? = null

    /**
     * Idiom lists are assigned only in the constructor and are not refreshed afterwards.
     */
    private var primaryIdioms: List<ColumnIdiomItem> = mutableListOf()
    private var juniorIdioms: List<ColumnIdiomItem> = mutableListOf()
    private var highIdioms: List<ColumnIdiomItem> = mutableListOf()

    /**
     * Poem lists start empty, are filled by loadList in the constructor, and can be replaced later
     * by onMessageEvent.
     */
    private var primaryPoems: List<PoemsDataItem> = mutableListOf()
    private var juniorPoems: List<PoemsDataItem> = mutableListOf()
    private var highPoems: List<PoemsDataItem> = mutableListOf()

    /**
     * Label of the last tapped tile, empty until the first tap. It chooses the storage key and
     * list that onMessageEvent reloads, and it is passed to the list screen.
     */
    private var type: String = ""

    /**
     * Assigned in the two-argument constructor before any loadList call reads it.
     */
    private lateinit var storage: MMKV

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
        // storage must be set before the loadList calls below, or reading the lateinit property
        // would throw.
        storage = MmkvCache.getInstance(context)
        primaryIdioms = JsonAssetReader.findAllCheck(
            context,
            StringCipher.decryptString(""),
            ColumnIdiom::class.java
        )
        juniorIdioms = JsonAssetReader.findAllCheck(
            context,
            StringCipher.decryptString(""),
            ColumnIdiom::class.java
        )
        highIdioms = JsonAssetReader.findAllCheck(
            context,
            StringCipher.decryptString(""),
            ColumnIdiom::class.java
        )
        // Each call fills at most one of the three poem lists, chosen by the label passed in.
        loadList(StringCipher.decryptString(""))
        loadList(StringCipher.decryptString(""))
        loadList(StringCipher.decryptString(""))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Null events and events with other names are ignored; the safe calls plus == true turn a
        // null result into false.
        if (event?.event?.equals(StringCipher.decryptString("")) == true) {
            // The key is type plus a fixed suffix, the same scheme loadList uses, so this reads
            // the cached list for the last tapped level.
            val json = storage.getString(
                type + StringCipher.decryptString(
                    ""
                ), ""
            )
            // Only a type equal to one of the three poem labels changes a list; any other value
            // matches no branch.
            when (type) {
                StringCipher.decryptString("") -> {
                    primaryPoems = Gson().fromJson(json, PrimaryPoemsTypeToken().type)
                }
                StringCipher.decryptString("") -> {
                    juniorPoems = Gson().fromJson(json, JuniorPoemsTypeToken().type)
                }
                StringCipher.decryptString("") -> {
                    highPoems = Gson().fromJson(json, PoemsListTypeToken().type)
                }
            }
        }
    }

    /**
     * This registration pairs with the unregister in onRelease; without it onMessageEvent is never
     * called.
     */
    override fun initView() {
        BusProvider.getInstance().register(this)
        bindImages()
    }

    override fun onRelease() {
        BusProvider.getInstance().unregister(this)
    }

    override fun onResume() {
        //nothing
    }

    override fun saveData() {
        //nothing
    }

    /**
     * Only stores the parsed data; images and click handlers are set later by bindImages during
     * initView.
     */
    override fun setDataJson(dataJson: String) {
        columnViewData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        //nothing
    }

    override fun setViewJson(viewJson: String) {
        //nothing
    }

    private fun bindImages() {
        // No image is loaded and no click listener is set while columnViewData is null.
        columnViewData?.let { data ->
            ImageLoader.getInstance(context).load(data.primaryIdiomImg).into(binding.primaryIdiom)
            ImageLoader.getInstance(context).load(data.primaryPoemImg).into(binding.primaryPoem)
            ImageLoader.getInstance(context).load(data.juniorIdiomImg).into(binding.juniorIdiom)
            ImageLoader.getInstance(context).load(data.juniorPoemImg).into(binding.juniorPoem)
            ImageLoader.getInstance(context).load(data.highIdiomImg).into(binding.highIdiom)
            ImageLoader.getInstance(context).load(data.highPoemImg).into(binding.highPoem)
            // Each listener sets type before building the intent, so the extra and any later cache
            // reload refer to this tile's level.
            binding.primaryIdiom.setOnClickListener {
                type = StringCipher.decryptString("")
                startIdiomList(primaryIdioms)
            }
            binding.juniorIdiom.setOnClickListener {
                type = StringCipher.decryptString("")
                startIdiomList(juniorIdioms)
            }
            binding.highIdiom.setOnClickListener {
                type = StringCipher.decryptString("")
                startIdiomList(highIdioms)
            }
            binding.primaryPoem.setOnClickListener {
                type = StringCipher.decryptString("")
                startPoemsList(primaryPoems)
            }
            binding.juniorPoem.setOnClickListener {
                type = StringCipher.decryptString("")
                startPoemsList(juniorPoems)
            }
            binding.highPoem.setOnClickListener {
                type = StringCipher.decryptString("")
                startPoemsList(highPoems)
            }
        }
    }

    /**
     * The list is passed as a JSON string in the intent, together with columnViewData and the
     * current type.
     */
    private fun startIdiomList(dataList: List<ColumnIdiomItem>) {
        val jsonData = Gson().toJson(dataList)

        val intent = Intent(context, ColumIdiomListActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), jsonData)
            putExtra(StringCipher.decryptString(""), columnViewData)
            putExtra(StringCipher.decryptString(""), type)
        }
        context.startActivity(intent)
    }

    /**
     * Works like startIdiomList, but opens PoemsListActivity with a poem list.
     */
    private fun startPoemsList(dataList: List<PoemsDataItem>) {
        val jsonData = Gson().toJson(dataList)
        val intent = Intent(context, PoemsListActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), jsonData)
            putExtra(StringCipher.decryptString(""), columnViewData)
            putExtra(StringCipher.decryptString(""), type)
        }
        context.startActivity(intent)
    }

    // Uses the cached poems if present, otherwise reads the bundled asset.
    private fun loadList(type: String) {
        // An empty string, the default for a missing key, means nothing is cached for this level.
        val jsonData = storage.getString(type + StringCipher.decryptString(""), "")
        // Each branch fills the list whose label matches type; the asset name is the label plus a
        // fixed suffix.
        if (jsonData.equals("")) {
            if (type == StringCipher.decryptString("")) {
                primaryPoems = JsonAssetReader.findAllCheck(
                    context,
                    type + StringCipher.decryptString(""),
                    PoemsData::class.java
                )
            }
            if (type == StringCipher.decryptString("")) {
                juniorPoems = JsonAssetReader.findAllCheck(
                    context,
                    type + StringCipher.decryptString(""),
                    PoemsData::class.java
                )
            }
            if (type == StringCipher.decryptString("")) {
                highPoems = JsonAssetReader.findAllCheck(
                    context,
                    type + StringCipher.decryptString(""),
                    PoemsData::class.java
                )
            }
        } else {
            // A cached copy replaces the asset data. Gson needs the TypeToken subclasses to know
            // the element type of the generic list.
            when (type) {
                StringCipher.decryptString("") -> {
                    primaryPoems = Gson().fromJson(jsonData, PrimaryPoemsTypeToken().type)
                }
                StringCipher.decryptString("") -> {
                    juniorPoems = Gson().fromJson(jsonData, JuniorPoemsTypeToken().type)
                }
                StringCipher.decryptString("") -> {
                    highPoems = Gson().fromJson(jsonData, HighPoemsTypeToken().type)
                }
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument available to Gson at runtime; all four
     * capture the same MutableList<PoemsDataItem> type.
     */
    companion object {
        class PrimaryPoemsTypeToken : TypeToken<MutableList<PoemsDataItem>>()
        class JuniorPoemsTypeToken : TypeToken<MutableList<PoemsDataItem>>()
        class HighPoemsTypeToken : TypeToken<MutableList<PoemsDataItem>>()
        class PoemsListTypeToken : TypeToken<MutableList<PoemsDataItem>>()
    }

}
