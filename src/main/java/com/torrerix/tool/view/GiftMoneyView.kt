/*
 * Shows a searchable list of gift-money records whose colours, images and text size come from a
 * JSON configuration. setDataJson must run before initView, because building the adapter and
 * applying the theme both read the lateinit viewData. Adding the view inflates the layout, creates
 * the adapter, attaches the listeners and applies the theme. Each onResume reloads the list from
 * the view model and shows it, and saveData writes it back. Search, delete and the add, total and
 * edit buttons all work from the same in-memory dataList.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.GiftMoneyAddOrEditActivity
import com.torrerix.tool.activity.GiftMoneyTotalActivity
import com.torrerix.tool.adapter.GiftMoneyAdapter
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolViewGiftMoneyBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.SendOrReceiveDialog
import com.torrerix.tool.viewmodel.GiftMoneyViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class GiftMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so its root only joins the hierarchy when initView calls addView.
     */
    private val binding = ToolViewGiftMoneyBinding.inflate(LayoutInflater.from(context))
    private val viewModel = GiftMoneyViewModel()
    private lateinit var viewData: GiftMoneyViewData
    /**
     * Replaced on every onResume, shrunk by delete, restored to the adapter by an empty search,
     * and saved as it stands by saveData.
     */
    private var dataList = mutableListOf<GiftMoneyData>()
    private lateinit var adapter: GiftMoneyAdapter

    override fun initView() {
        addView(binding.root)
        // Must come after setDataJson, since the adapter constructor takes viewData.
        initRecyclerView()
        applyTheme()

    }

    /**
     * Called from initRecyclerView only after adapter is assigned, because the first listener is
     * registered on it.
     */
    private fun setListeners() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        binding.add.setOnClickListener {
            // The dialog's two callbacks open the same editor and differ only in the boolean
            // extra, true for send and false for receive.
            SendOrReceiveDialog(context, viewData, object : SendOrReceiveDialog.Listener {
                override fun onSend() {
                    val it = Intent(context, GiftMoneyAddOrEditActivity::class.java)
                    it.putExtra(StringCipher.decryptString(""), viewData)
                    it.putExtra(StringCipher.decryptString(""), true)
                    context.startActivity(it)
                }

                override fun onReceive() {
                    val it = Intent(context, GiftMoneyAddOrEditActivity::class.java)
                    it.putExtra(StringCipher.decryptString(""), viewData)
                    it.putExtra(StringCipher.decryptString(""), false)
                    context.startActivity(it)
                }
            }).show()
        }

        binding.total.setOnClickListener {
            val it = Intent(context, GiftMoneyTotalActivity::class.java)
            it.putExtra(StringCipher.decryptString(""), viewData)
            context.startActivity(it)
        }

        binding.research.setOnClickListener {
            val key = binding.edit.text.toString().trim()
            // An empty or blank key restores the full list and refreshes the empty placeholder.
            if (key.isEmpty()) {
                adapter.setList(dataList)
                binding.empty.visibility = if (dataList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
            } else {
                val result = mutableListOf<GiftMoneyData>()

                // A purely numeric key matches the amount, anything else matches the name
                return@setOnClickListener if (TextUtils.isDigitsOnly(key)) {
                    for (item in dataList) {
                        // Exact string equality, so the key "100" matches an amount of "100" but
                        // not "1000".
                        if (item.amount == key) {
                            result.add(item)
                        }
                    }
                    adapter.setList(result)

                } else {
                    for (item in dataList) {
                        // Case-insensitive substring match, so "ab" matches the name "xABy".
                        if (item.name.contains(key, true)) {
                            result.add(item)
                        }
                    }
                    adapter.setList(result)

                }
            }
        }

    }

    private fun initRecyclerView() {
        adapter = GiftMoneyAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        setListeners()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {

            R.id.container -> {
                val it = Intent(context, GiftMoneyAddOrEditActivity::class.java)
                // The constant 1 and the clicked position are passed with viewData. The position
                // is taken from the adapter's current list, which may be a filtered search result.
                it.putExtra(StringCipher.decryptString(""), 1)
                it.putExtra(StringCipher.decryptString(""), viewData)
                it.putExtra(StringCipher.decryptString(""), position)
                context.startActivity(it)
            }
            R.id.cancel -> {
                DeleteDialog(context, viewData.themeColor, StringCipher.decryptString("")) {
                    // The bounds check uses dataList.size. The item is read from the adapter, and
                    // remove() drops the first element of dataList equal to it.
                    if (position != -1 && position < dataList.size) {
                        val data = adapter.getItem(position) as GiftMoneyData
                        dataList.remove(data)
                        binding.empty.visibility = if (dataList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
                        this.adapter.setList(dataList)
                    }
                }.show()

                // Runs right after the dialog is shown, not on confirmation, so the row closes
                // whether or not the delete goes ahead. requireViewById throws if no view with
                // this id is in the hierarchy.
                val slideLayout = requireViewById<SlideLayout>(R.id.slide)
                slideLayout.close(false, false)
            }
        }

    }

    /**
     * Applies the theme colours and images, and the larger text size for the elderly mode.
     */
    private fun applyTheme() {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException when a colour string from the JSON
            // cannot be parsed.
            total.setBackgroundColor(Color.parseColor(viewData.docColor))
            total.setTextColor(Color.parseColor(viewData.themeColor))
            add.setBackgroundColor(Color.parseColor(viewData.themeColor))
            research.setBackgroundColor(Color.parseColor(viewData.docColor))
            research.setTextColor(Color.parseColor(viewData.themeColor))
            ImageLoader3.with(context)
                .load(StringCipher.decryptString(""))
                .into(img)
            ImageLoader3.with(context)
                .load(viewData.cntImg)
                .into(container)
            ImageLoader3.with(context)
                .load(viewData.emptyImg)
                .into(empty)


            // Only the value 1 switches on the 18sp text, and any other value keeps the layout's
            // sizes.
            if (viewData.isOld == 1) {
                total.textSize = 18f
                research.textSize = 18f
                edit.textSize = 18f
            }
        }

    }

    override fun setDataJson(dataJson: String) {
        // Sets viewData for initView, so a malformed JSON string fails here before any view is
        // built.
        viewData = Gson().fromJson(dataJson, GiftMoneyViewData::class.java)
    }

    /**
     * Left empty because the list comes from the view model in onResume and not from JSON.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
        // Reassigns dataList, so deletions that were not saved through saveData are replaced by
        // what getGiftMoneyList returns.
        dataList = viewModel.getGiftMoneyList(context)
        binding.empty.visibility = if (dataList.isEmpty()) View.VISIBLE else View.INVISIBLE
        adapter.setList(dataList)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    override fun saveData() {
        // Saves the whole in-memory list, including deletions, even while a search shows only part
        // of it.
        viewModel.saveGiftMoneyList(context, this.dataList)
    }


    // Multi-touch gestures are ignored
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        Log.d(StringCipher.decryptString(""), event.pointerCount.toString())
        // Returning false for any event with two or more pointers keeps child views from receiving
        // it, so the list does not react while a second finger is down.
        if (event.pointerCount > 1) return false
        return super.dispatchTouchEvent(event)
    }

}
