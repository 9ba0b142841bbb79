/*
 * Presents a searchable list of idioms that is configured through JSON. setDataJson supplies the
 * theme data and setDataListJson supplies the idiom list, which is filtered as soon as it arrives.
 * initView then wires the search button and list clicks and applies the theme and list, so both
 * setters should run before initView. A search tap or an item tap opens another activity and
 * passes along the query, the idioms and the theme as JSON extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomSearchActivity
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationViewIdiomStoreBinding

import unnamed.StringCipher

class IdiomStoreView : JsonBaseView {

    val binding = EducationViewIdiomStoreBinding.inflate(
        LayoutInflater.from(context)
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onResume() {}

    override fun onRelease() {}

    override fun saveData() {

    }

    /**
     * Starts as a default instance, so the view still has theme data when setDataJson only ever
     * receives blank strings.
     */
    private var commonData: ACommonData = ACommonData()

    /**
     * After setDataListJson this always holds the filtered list, and the adapter is given this
     * same list, so a click position indexes it directly.
     */
    private var idiomList = mutableListOf<IdiomStoreData>()

    private val adapter = IdiomStoreAdapter()

    init {
        // The layout is attached at construction, before any JSON arrives; initView fills in the
        // content later.
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the previous data in place instead of being handed to Gson.
        if(dataJson.isNotBlank()) {
            commonData = Gson().fromJson(
                    dataJson,
                    ACommonData::class.java
                )
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if(dataListJson.isNotBlank()) {
            // The TypeToken carries the generic element type, so Gson builds IdiomStoreData
            // objects instead of maps.
            idiomList = Gson().fromJson(
                dataListJson,
                object : TypeToken<List<IdiomStoreData>>() {}.type
            )
            filterIdioms()
        }
    }

    // Keeps only four-character idioms that have an explanation, a source and an example
    private fun filterIdioms() {
        val filteredList = idiomList.filter { data ->
            val idiomName = data.name
            // For example, a five-character name is dropped, and so is a four-character name whose
            // example is null or blank; length counts UTF-16 units.
            !idiomName.isNullOrBlank()
                    && idiomName.length == 4 &&
                    data.explain.isNullOrBlank().not() &&
                    data.from.isNullOrBlank().not() &&
                    data.example.isNullOrBlank().not()
        }
        idiomList = filteredList.toMutableList()
    }

    /**
     * Public access to the same commonData that the setter and both click handlers use.
     */
    var data: ACommonData
        get() = commonData
        set(value) {
            commonData = value
        }

    private fun applyTheme(){
        val commonData = commonData
        binding.idiomSearch.setBackgroundColor(
            Color.parseColor(
                commonData.themeColor
            )
        )

        // The adapter is filled only when some idioms survived filtering; if none did, it keeps
        // whatever list it had before.
        if(idiomList.isNotEmpty()){
            adapter.setList(idiomList)
        }
    }

    private fun bindListeners(){
        binding.idiomSearch.setOnClickListener {
            val intent = Intent(
                context,
                IdiomSearchActivity::class.java
            )
            // The query is trimmed of surrounding whitespace, and the whole filtered list and the
            // theme data go along as JSON strings.
            intent.putExtra(
                StringCipher.decrypt(""),
                binding.idiomEt.text.trim().toString()
            )

            intent.putExtra(
                StringCipher.decrypt(""),
                Gson().toJson(idiomList)
            )

            intent.putExtra(
                StringCipher.decrypt(""),
                Gson().toJson(commonData)
            )

            context.startActivity(intent)
        }

        binding.idiomRecycler.layoutManager = LinearLayoutManager(context)
        binding.idiomRecycler.adapter = adapter

        // position comes from the adapter, which received idiomList in applyTheme, so reassigning
        // idiomList after initView would make positions point into a different list.
        adapter.setOnItemClickListener { adapter, view, position ->
            val idiomData = idiomList[position]
            val idiomJsonData = Gson().toJson(idiomData)
            // data reads commonData through the property getter, so this is the same theme object
            // that the search button sends.
            val commonJsonData = Gson().toJson(data)
            val intent = Intent(context, IdiomDetailActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), idiomJsonData)
            intent.putExtra(StringCipher.decrypt(""), commonJsonData)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Listeners and the layout manager are set up before applyTheme gives the adapter its
        // list.
        bindListeners()
        applyTheme()
    }
}
