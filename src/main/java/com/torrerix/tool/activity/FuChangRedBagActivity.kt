/*
 * Shows a three-column grid of cover images taken from the intent. When the item JSON is present,
 * it is parsed, kept to the items whose type equals the type extra, and reduced to their icon
 * URLs. A cell's review child opens a preview dialog that can save, and any other child saves the
 * cell's image at once.
 */
package com.torrerix.tool.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.FuChangRedBagAdapter
import com.torrerix.tool.data.FuChangRedBagData
import com.torrerix.tool.databinding.ToolActivityFuChangRedBagBinding
import com.torrerix.tool.dialog.GashaponMachineReviewDialog
import unnamed.ScreenshotSaver
import unnamed.StringCipher

/**
 * The covers of one kind: those of the page's list (a kind's button on the widget, type 1) or, with no list (the
 * widget's other button, type 0), none; each to look at and save.
 */
class FuChangRedBagActivity : BaseActivity<ToolActivityFuChangRedBagBinding>() {

    override fun inflateBinding() = ToolActivityFuChangRedBagBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        val type = intent.getStringExtra(StringCipher.decode(""))
        val itemsJson = intent.getStringExtra(StringCipher.decode(""))
        // With no item extra the grid is empty. Given items of types a and b and type a, only the
        // a icons stay; a null type keeps only items whose type is null.
        val urls = if (itemsJson == null) emptyList() else Gson().fromJson<List<FuChangRedBagData>>(itemsJson,
            object : TypeToken<List<FuChangRedBagData>>() {}.type).filter { it.type == type }.map { it.iconImgUrl }
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.backImage.setOnClickListener { finish() }
        // The adapter's mode follows the same check: 0 with no item extra, 1 with one.
        val adapter = FuChangRedBagAdapter(if (itemsJson == null) 0 else 1)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        adapter.setList(urls)
        adapter.setOnItemChildClickListener { _, view, position ->
            val save = { ScreenshotSaver.saveViewAsImage(this, adapter.getViewByPosition(position, R.id.img)!!) }
            if (view.id == R.id.review) {
                GashaponMachineReviewDialog(this, viewData, adapter.getItem(position), save).show()
            } else {
                save()
            }
        }
    }
}
