/*
 * Shows entries parsed from a JSON intent extra as a horizontal row of types above a vertical list
 * of the entries of the chosen type. onViewInflate reads the view data and the JSON first, then
 * initView builds the distinct types and fills the list for the first type. bindListeners runs
 * last because it attaches to typeAdapter, which initView creates. Tapping a type refilters the
 * list, and tapping an entry opens FuKangLiveDetailedActivity with both the view data and that
 * entry.
 */
package com.torrerix.tool.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.FuKangLiveDetailedAdapter
import com.torrerix.tool.adapter.FuKangLiveTypeAdapter
import com.torrerix.tool.data.FuKangLiveAndDietViewData
import com.torrerix.tool.data.FuKangLiveData
import com.torrerix.tool.databinding.ToolActivityFuKangLiveBinding
import unnamed.StringCipher

class FuKangLiveActivity :BaseActivity<ToolActivityFuKangLiveBinding>() {

    private lateinit var viewData: FuKangLiveAndDietViewData
    private lateinit var typeAdapter:FuKangLiveTypeAdapter
    /**
     * Stays empty when the JSON extra is missing or blank; otherwise it is replaced by the parsed
     * list.
     */
    private var items:List<FuKangLiveData> = ArrayList()
    private val detailedAdapter = FuKangLiveDetailedAdapter()


    override fun inflateBinding(): ToolActivityFuKangLiveBinding {
        return ToolActivityFuKangLiveBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast requires the starting intent to carry this extra as a
        // FuKangLiveAndDietViewData.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as FuKangLiveAndDietViewData
        val text = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (text.isNotBlank()) {
            // TypeToken keeps the generic element type, so Gson builds FuKangLiveData objects
            // instead of maps.
            val type = object : TypeToken<List<FuKangLiveData>>() {}.type
            items = Gson().fromJson(text, type)
        }
        // initView must come before bindListeners because typeAdapter is lateinit and is created
        // there.
        initView()
        initData()
        bindListeners()
    }

    private fun bindListeners() {
        binding.backImage.setOnClickListener { finish() }
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.setSelectedPosition(position)
            // Matches by exact type string and keeps the original order; with types [a, b],
            // tapping position 1 shows only the entries whose type is b.
            val type = typeAdapter.data[position]
            val list = ArrayList<FuKangLiveData>()
            items.forEach {
                if (it.type == type)list.add(it)
            }
            detailedAdapter.setList(list)
        }
        detailedAdapter.setOnItemClickListener { _, _, position ->
            val item = detailedAdapter.data[position]
            val intent = Intent(this, FuKangLiveDetailedActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), item)
            startActivity(intent)
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    private fun initView() {
        typeAdapter = FuKangLiveTypeAdapter(viewData)
        binding.typeRecyclerView.layoutManager = LinearLayoutManager(this).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.typeRecyclerView.adapter = typeAdapter

        val tempSet = mutableSetOf<String>()
        // tempSet.add returns false for a type already seen, so each type is kept once in order of
        // first appearance: entries typed a, b, a, c give [a, b, c].
        val types = items.filter { tempSet.add(it.type) }.map { it.type }.toMutableList()
        typeAdapter.setList(types)
        typeAdapter.setSelectedPosition(0) // 默认选中第一个类型
        binding.recyclerView.adapter = detailedAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val list = ArrayList<FuKangLiveData>()
        // Fills the list with the entries of the first type, so it agrees with the tab selected
        // just above.
        items.filter { it.type == types[0] }.forEach {
            list.add(it)
        }
        detailedAdapter.setList(list)
    }
}
