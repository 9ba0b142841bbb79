/*
 * Shows three images and three count labels for a list of FamilySafeListData entries that is kept
 * as JSON in MmkvCache. setDataJson parses the view's settings into viewData, and initView then
 * attaches the layout and binds the images to it, so setDataJson has to run first. Each onResume
 * reloads the list, either from the cache or from a built-in default when nothing usable is
 * stored, and shows how many entries of each of three types have state 1. saveData writes the list
 * that was last loaded back under its cache key.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FamilySafeListActivity
import com.torrerix.tool.data.FamilySafeListData
import com.torrerix.tool.data.FamilySafeListViewData
import com.torrerix.tool.databinding.ToolViewFamilySafeListBinding
import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher

class FamilySafeListView @JvmOverloads constructor(context: Context, attr: AttributeSet?= null) : JsonBaseView(context, attr) {

    /**
     * Inflated without a parent, so the layout only becomes part of this view when initView calls
     * addView.
     */
    private val binding = ToolViewFamilySafeListBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson; loadImages and the image click handlers read it, and reading it
     * before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: FamilySafeListViewData
    /**
     * Starts empty and is replaced only in onResume. If saveData runs before any onResume, Gson
     * stores "[]", which is not blank, so later getList calls return an empty list instead of the
     * defaults.
     */
    private var familyList: List<FamilySafeListData> = mutableListOf()

    /**
     * Loads the three image URLs from viewData into the bound image views and makes each one open
     * FamilySafeListActivity.
     */
    private fun loadImages() {
        ImageLoader.with(context).load(viewData.img1ImgUrl).into(binding.img1)
        ImageLoader.with(context).load(viewData.img2ImgUrl).into(binding.img2)
        ImageLoader.with(context).load(viewData.img3ImgUrl).into(binding.img3)
        val images = listOf(binding.img1, binding.img2, binding.img3)
        // The loop index is captured separately for each listener, so tapping img1, img2 or img3
        // sends 0, 1 or 2 respectively.
        for (i in images.indices) {
            images[i].setOnClickListener {
                val intent = Intent(context, FamilySafeListActivity::class.java)
                // The whole viewData object goes in as an extra, which compiles only if
                // FamilySafeListViewData is Parcelable or Serializable.
                intent.putExtra(StringCipher.decryptString(""), viewData)
                intent.putExtra(StringCipher.decryptString(""), i)
                // Starts the activity from whatever context this view was created with.
                context.startActivity(intent)
            }
        }
    }

    /**
     * Serializes the whole list to one JSON string and stores it under a single MmkvCache key,
     * replacing any earlier value; getList is the reader.
     */
    private fun saveList(familyList: List<FamilySafeListData>) {
        val kv = MmkvCache.getInstance(context)
        kv.putString(StringCipher.decryptString(""), Gson().toJson(familyList))
    }

    /**
     * Returns the stored list, or a newly built default list when nothing non-blank is stored
     * under the key.
     */
    private fun getList(): List<FamilySafeListData> {
        val list: List<FamilySafeListData>
        val kv = MmkvCache.getInstance(context)
        // A null result is turned into "" here, so the blank check below covers both a missing key
        // and a null value.
        val json = kv.getString(StringCipher.decryptString(""), "") ?: ""
        // Whitespace-only JSON counts as absent too and falls through to the defaults. The
        // defaults are built in memory and are not stored until saveData runs.
        list = if (json.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // FamilySafeListData objects rather than generic maps. Malformed JSON makes Gson throw
            // here.
            Gson().fromJson(json, object : TypeToken<List<FamilySafeListData>>() {}.type)
        } else {
            // Nothing saved yet: start from the built-in entries
            mutableListOf(FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")), FamilySafeListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            )
        }
        // Holds either the parsed list or the default list; the default list is a new mutable list
        // built on each call.
        return list
    }

    /**
     * Reloads the list on every resume, so the labels always reflect what is currently in the
     * cache, not an earlier copy.
     */
    override fun onResume() {
        familyList = getList()
        // Each count keeps the entries of one type and counts those whose state is exactly 1. For
        // example, states 1, 0, 1 among that type give 2. Entries of types that match none of the
        // three filters are not counted at all.
        val drawCount = familyList.filter { it.type == StringCipher.decryptString("") }.count { it.state == 1 }
        val freeCount = familyList.filter { it.type == StringCipher.decryptString("") }.count { it.state == 1 }
        val payCount = familyList.filter { it.type == StringCipher.decryptString("") }.count { it.state == 1 }

        // Each label is a prefix, then the count, then a suffix, with the Int turned into text by
        // string concatenation. text1, text2 and text3 pair with drawCount, freeCount and payCount
        // in that order.
        binding.text1.text = StringCipher.decryptString("") + drawCount + StringCipher.decryptString("")
        binding.text2.text = StringCipher.decryptString("") + freeCount + StringCipher.decryptString("")
        binding.text3.text = StringCipher.decryptString("") + payCount + StringCipher.decryptString("")
    }

    /**
     * Must be called before initView because loadImages reads viewData. Invalid JSON makes Gson
     * throw, and viewData then stays unset.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, FamilySafeListViewData::class.java)
    }

    /**
     * Ignored; the list shown here comes from the cache, not from this JSON.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Ignored; the layout is fixed by the binding.
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * Attaches the inflated layout first and then binds the images and click handlers from
     * viewData.
     */
    override fun initView() {
        addView(binding.root)
        loadImages()
    }

    /**
     * Writes back familyList exactly as onResume last loaded it, since nothing in this view
     * changes entries. A default list therefore gets stored here the first time.
     */
    override fun saveData() {
        saveList(familyList)
    }

    /**
     * Left empty; the view holds nothing of its own that needs releasing.
     */
    override fun onRelease() {

    }
}
