package com.torrerix.component.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.const_.JsonListType
import com.torrerix.component.jsonview.bean.WidgetBean

import unnamed.JsonViewBuilder

/**
 * A list of page JSON widgets (WidgetType LISTVIEW): its data list JSON is a list of WidgetBean, each item
 * built by JsonViewBuilder, laid out as its JsonListType says, [setItemSpacing] pixels apart.
 */
class JsonListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private var items: List<WidgetBean> = emptyList()
    private var listType = JsonListType.VERTICAL
    private var itemSpacing = 0

    fun setListType(listType: JsonListType) {
        this.listType = listType
    }

    fun setItemSpacing(itemSpacing: Int) {
        this.itemSpacing = itemSpacing
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {}

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            items = Gson().fromJson(dataListJson, object : TypeToken<List<WidgetBean>>() {}.type)
        }
    }

    override fun initView() {
        val list = RecyclerView(context)
        list.layoutManager = when (listType) {
            JsonListType.VERTICAL -> LinearLayoutManager(context)
            JsonListType.HORIZONTAL -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            else -> GridLayoutManager(context, listType.spanCount)
        }
        list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(0, 0, if (listType == JsonListType.VERTICAL) 0 else itemSpacing,
                    if (listType == JsonListType.HORIZONTAL) 0 else itemSpacing)
            }
        })
        // One view type a position: each item is its own widget tree
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = JsonViewBuilder.createView(context, items[viewType], parent) ?: View(context)
                return object : RecyclerView.ViewHolder(item) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {}
}
