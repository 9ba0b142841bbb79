/*
 * Shows an editable travel checklist in a scrolling list and stores it as a JSON array in the MMKV
 * key-value cache. initView wires the click handlers first. loadContent then reads the stored
 * list, or falls back to the built-in default entries, hands it to the adapter and toggles the
 * empty-state icon. Each add, edit, delete, clear or mark action changes travelList in place,
 * refreshes the adapter and rewrites the whole list to the cache. The theme color comes from the
 * data JSON, so setDataJson must run before initView for the add button and dialogs to use it.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.TravelManifestAdapter
import com.torrerix.tool.data.TravelManifestData
import com.torrerix.tool.databinding.ToolViewTravelMainfestBinding
import com.torrerix.tool.dialog.CertainCancelDialog
import com.torrerix.tool.dialog.TravelManifestAddDialog
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class TravelManifestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached in init, so every child view exists as soon as
     * construction finishes.
     */
    val binding = ToolViewTravelMainfestBinding.inflate(LayoutInflater.from(context))
    val adapter: TravelManifestAdapter = TravelManifestAdapter()
    /**
     * The adapter and every click handler share this list, and getTravelList replaces it wholesale
     * on load.
     */
    private var travelList: MutableList<TravelManifestData> = mutableListOf()

    /**
     * Holds the theme color and stays a default instance until setDataJson parses non-blank JSON.
     */
    private var viewData = BaseJsonViewData()


    init {
        addView(binding.root)
    }

    override fun initView() {
        setupViews()
        loadContent()
    }

    override fun onResume() {

    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current viewData, so a theme color parsed earlier is not lost.
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }


    /**
     * Nine unchecked entries used when nothing is stored yet. getTravelList assigns this same list
     * object to travelList, so later edits change it directly.
     */
    private val defaultTravelList: MutableList<TravelManifestData> =
        mutableListOf(
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false),
            TravelManifestData(StringCipher.decryptString(""), false)
        )


    private fun setupViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Clearing runs only in the second callback of the confirm dialog; the first callback does
        // nothing.
        binding.delete.setOnClickListener {
            val dialog = CertainCancelDialog(
                context,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                viewData.themeColor,
                {
                }, {
                    // This persists "[]", which is not blank, so the next load shows an empty list
                    // rather than the defaults.
                    travelList.clear()
                    adapter.setList(travelList)
                    updateEmptyState()
                    saveTravelList()
                })
            dialog.show()
        }
        binding.addButton.setOnClickListener {
            // The dialog opens with empty text, and each saved entry is inserted at index 0, so
            // the newest item appears at the top.
            val dialog = TravelManifestAddDialog(
                context,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                "",
                viewData.themeColor,
                0,
                onSave = { editText ->
                    travelList.add(0, TravelManifestData(editText, false))
                    adapter.setList(travelList)
                    saveTravelList()
                    updateEmptyState()
                }, delete = {
                }
            )
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
        // Registers select_iv so that taps on it reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.select_iv)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.select_iv) {
                // Marking only ever sets isPlan to true, and notifyItemChanged redraws just that
                // row.
                travelList[position].isPlan = true
                adapter.notifyItemChanged(position)
                saveTravelList()
            }
        }
        // Opens the same dialog prefilled with the tapped entry's name. Both callbacks use the
        // position captured when the row was tapped.
        adapter.setOnItemClickListener { _, _, position ->
            val dialog = TravelManifestAddDialog(
                context,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                travelList[position].name,
                viewData.themeColor,
                0,
                onSave = { editText ->
                    travelList[position].name = editText
                    saveTravelList()
                    adapter.notifyItemChanged(position)
                },
                delete = {
                    travelList.removeAt(position)
                    saveTravelList()
                    adapter.setList(travelList)
                    updateEmptyState()
                }
            )
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Serializes the entire list on every call, so the stored value mirrors travelList after each
     * change.
     */
    private fun saveTravelList() {
        MmkvCache.getInstance(context).putString(
            StringCipher.decryptString(""), Gson().toJson(
                travelList
            )
        )
    }

    private fun updateEmptyState() {
        if (travelList.isEmpty()) {
            binding.nullIcon.visibility = VISIBLE
        } else {
            binding.nullIcon.visibility = GONE
        }
    }

    private fun loadContent() {
        ImageLoader3
            .with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.nullIcon)
        ImageLoader3
            .with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.delete)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        binding.addButton.setBgColor(Color.parseColor(viewData.themeColor))
        // Must run before setList and updateEmptyState so that both of them see the loaded list.
        getTravelList()
        adapter.setList(travelList)
        updateEmptyState()
    }


    private fun getTravelList() {
        // A missing key yields an empty string, which selects the defaults. Any non-blank stored
        // JSON is parsed instead.
        val data = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
        travelList = if (data.isNotBlank()) {
            Gson().fromJson(
                data,
                object : TypeToken<MutableList<TravelManifestData>>() {}.type
            )
        } else {
            defaultTravelList
        }
    }

}
