/*
 * Shows greeting card templates in a two-column grid and opens GreetingCommonTempleActivity for
 * the template whose confirm button is tapped. The host must call setDataJson and setDataListJson
 * before initView, because initAdapter reads viewData and templeList once. If viewData is null at
 * that point, no adapter or recycler is created and the view stays empty. The view data and the
 * chosen template are both passed to the activity as extras.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.activity.GreetingCommonTempleActivity
import com.torrerix.component.adapter.GreetingCardTempleTypeAdapter
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCipher

class GreetingCardTempleAllView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Assigned only inside initAdapter when viewData is non-null; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GreetingCardTempleTypeAdapter
    private var viewData: GreetingCardTempleViewData ?= null
    private val recyclerView = RecyclerView(context)
    /**
     * Replaced wholesale by setDataListJson; if initView runs first, the grid is filled from this
     * empty list.
     */
    private var templeList = mutableListOf<GreetingCardTempleData.TempleData>()

    override fun onResume() {
    }

    override fun initView() {
        initAdapter()
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // There is no blank check here, and whether the parsed result is non-null decides whether
        // initAdapter builds anything.
        viewData = Gson().fromJson(dataJson,GreetingCardTempleViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // The TypeToken keeps the generic element type, so Gson builds TempleData objects rather
        // than generic maps.
        templeList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<GreetingCardTempleData.TempleData>>() {}.type)
    }

    override fun saveData() {
    }

    private fun initAdapter() {
        viewData?.let { data ->
        adapter = GreetingCardTempleTypeAdapter(data).apply {
        // Inside apply, this is the adapter, so the qualified receiver is needed to reach the
        // view's recycler, context and addView.
        this@GreetingCardTempleAllView.recyclerView.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(this@GreetingCardTempleAllView.recyclerView)
        this@GreetingCardTempleAllView.recyclerView.layoutManager = GridLayoutManager(
                this@GreetingCardTempleAllView.context,
                2
        )
        // The first argument matches the grid's span count of 2 set just above.
        this@GreetingCardTempleAllView.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 12, 12, false))
        this@GreetingCardTempleAllView.recyclerView.adapter = this
        addChildClickViewIds(R.id.btn_confirm)
        setOnItemChildClickListener { _, _, position ->
            val temple = getItem(position) as GreetingCardTempleData.TempleData
            // The branch is chosen by the template's type string; each branch sends the view data
            // and the template.
            if (temple.type == StringCipher.decrypt("")) {
                this@GreetingCardTempleAllView.context.startActivity(
                        Intent(
                                this@GreetingCardTempleAllView.context,
                                GreetingCommonTempleActivity::class.java
                        ).apply {
                            // putExtra accepts these objects only through its Serializable or
                            // Parcelable overloads, so both types must implement one of them.
                            putExtra(StringCipher.decrypt(""), data)
                            putExtra(StringCipher.decrypt(""), temple)
                        }
                )
            } else {
                this@GreetingCardTempleAllView.context.startActivity(
                        Intent(
                                this@GreetingCardTempleAllView.context,
                                GreetingCommonTempleActivity::class.java
                        ).apply {
                            putExtra(StringCipher.decrypt(""), data)
                            putExtra(StringCipher.decrypt(""), temple)
                        }
                )
            }
        }
        // Templates are shown in random order
        setList(templeList.shuffled())
    }
    }
    }
}
