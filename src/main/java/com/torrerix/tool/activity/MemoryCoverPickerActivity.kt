/*
 * Lets the user pick one cover from a fixed list of thirty strings, shown in a two-column grid
 * over a background taken from the intent's RedBagMemoryViewData. Tapping a cell puts that string
 * in the result intent, sets RESULT_OK and closes the screen. The back button only finishes,
 * without calling setResult, so the caller must treat a non-OK result as no choice made.
 */
package com.torrerix.tool.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.MemoryCoverPickerAdapter
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolActivityMemoryCoverPickerBinding
import unnamed.StringCipher

class MemoryCoverPickerActivity : BaseActivity<ToolActivityMemoryCoverPickerBinding>() {

    private lateinit var viewData: RedBagMemoryViewData

    private lateinit var adapter: MemoryCoverPickerAdapter
    /**
     * The thirty entries are the adapter's whole data set and its only source of items; in a
     * two-column grid they form fifteen rows.
     */
    private val coverList = mutableListOf<String>(
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
    )

    override fun inflateBinding(): ToolActivityMemoryCoverPickerBinding {
        return ToolActivityMemoryCoverPickerBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The intent must carry a RedBagMemoryViewData under this key, or the cast throws before
        // anything is shown.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as RedBagMemoryViewData

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        adapter = MemoryCoverPickerAdapter()
        binding.recycler.adapter = adapter
        adapter.setList(coverList)
        // The lambda's adapter parameter hides the field of the same name; the String cast holds
        // because every item comes from coverList.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The caller must read the result with this same key to get the chosen cover string.
            intent.putExtra(StringCipher.decrypt(""), adapter.getItem(position) as String)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.backButton.setOnClickListener {
            finish()
        }

    }
}
