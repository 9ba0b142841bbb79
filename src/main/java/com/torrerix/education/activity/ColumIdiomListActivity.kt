/*
 * Lists the idioms of one study column and opens the detail screen for a tapped idiom.
 * onViewInflate reads the column, a list type and a JSON array of idioms from the intent. initView
 * then themes the screen from the column, picks the title from the list type, wires the list and
 * its click handler, and finally hands the parsed list to the adapter. Each tap sends the item and
 * the column's background image address to ColumIdiomDetailActivity and adds one to a counter kept
 * through MmkvCache.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ColumIdiomsAdapter
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityColumIdiomListBinding
import unnamed.MmkvCache
import unnamed.StringCipher

class ColumIdiomListActivity : BaseActivity<EducationActivityColumIdiomListBinding>() {

    private var columnData: StudyColumnViewData? = null

    /**
     * Stays an empty list when no JSON extra is given, so the adapter then shows no rows.
     */
    private var idiomItems = mutableListOf<ColumnIdiomItem>()

    private var listType = ""

    private val idiomAdapter by lazy {
        ColumIdiomsAdapter()
    }

    override fun inflateBinding(): EducationActivityColumIdiomListBinding {
        return EducationActivityColumIdiomListBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The non-null cast throws if the column extra is missing, so callers must always supply
        // it.
        columnData = intent.getSerializableExtra(StringCipher.decrypt("")) as StudyColumnViewData
        listType = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        val json = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (json.isNotEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds ColumnIdiomItem objects
            // instead of untyped maps; the result replaces the empty default list.
            idiomItems = Gson().fromJson(json, object : TypeToken<MutableList<ColumnIdiomItem>>() {}.type)
        }
        initView()
    }

    private fun initView() {
        getBinding().apply {
            columnData?.let{ data ->
                if(data.bgImgUrl.isNullOrBlank()) {
                    root.setBackgroundColor(Color.parseColor(data.themeColor))
                }else{
                    GlideUtils.loadBackground(data.bgImgUrl, getBinding().root)
                }
                // A listType that matches none of the three branches leaves the title text
                // unchanged.
                when (listType) {
                    StringCipher.decrypt("") -> {
                        title.text = StringCipher.decrypt("")
                    }

                    StringCipher.decrypt("") -> {
                        title.text = StringCipher.decrypt("")
                    }

                    StringCipher.decrypt("") -> {
                        title.text = StringCipher.decrypt("")
                    }
                }
                back.setOnClickListener {
                    finish()
                }
                idiomList.apply {
                    layoutManager = LinearLayoutManager(this@ColumIdiomListActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = idiomAdapter
                }
                idiomAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as ColumnIdiomItem
                    val intent = Intent(this@ColumIdiomListActivity, ColumIdiomDetailActivity::class.java)
                    intent.putExtra(StringCipher.decrypt(""), item)
                    intent.putExtra(StringCipher.decrypt(""), data.bgImgUrl)
                    intent.putExtra(StringCipher.decrypt(""), StringCipher.decrypt(""))
                    startActivity(intent)

                    // Increment the stored counter each time an item is opened
                    MmkvCache.getMmkv(this@ColumIdiomListActivity)
                        .getLong(
                            StringCipher.decrypt(""), 0
                        ).run {
                            // With nothing stored yet, the default 0 makes the first open store 1,
                            // then 2 on the next open.
                            MmkvCache.getMmkv(this@ColumIdiomListActivity).putLong(
                                StringCipher.decrypt(""), this + 1
                            )
                        }
                }
                // This runs inside columnData's let, so the list is filled only when the column
                // data is present.
                idiomAdapter.setList(idiomItems)
            }
        }
    }

}
