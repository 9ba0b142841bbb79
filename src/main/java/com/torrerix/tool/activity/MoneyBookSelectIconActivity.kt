/*
 * Shows one of two sets of icons in a four-column grid and, when an icon is tapped, opens a
 * MoneyBookComputerDialog whose callback turns that icon into a saved entry. The MoneyBookViewData
 * read from the launching intent supplies the background image. Which set is active is held only
 * in the visibility of two divider views; the tab listeners set it and the item listener reads it
 * back. The callback loads every record through MoneyBookViewModel, files the new entry under its
 * date group, writes the whole list back and finishes the activity.
 */
package com.torrerix.tool.activity

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.adapter.GridImgAdapter
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.MoneyBookData
import com.torrerix.tool.data.MoneyBookIconData
import com.torrerix.tool.data.MoneyBookItemData
import com.torrerix.tool.data.MoneyBookViewData
import com.torrerix.tool.databinding.ToolActivityMoneyBookSelectIconBinding
import com.torrerix.tool.dialog.MoneyBookComputerDialog
import com.torrerix.tool.viewmodel.MoneyBookViewModel
import unnamed.RoundRect
import unnamed.StringCipher.decryptString

class MoneyBookSelectIconActivity : BaseActivity<ToolActivityMoneyBookSelectIconBinding>() {
    /**
     * Used only inside the dialog callback, once to load the full record list and once to save it
     * back.
     */
    private val viewModel = MoneyBookViewModel()
    /**
     * Assigned in onViewInflate from the intent extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: MoneyBookViewData

    /**
     * Created in initView; initClick registers its item listener, so initView must run first.
     */
    private lateinit var iconAdapter: GridImgAdapter

    /**
     * The 32 icons of the first tab; each url is both what the grid shows and the key used to find
     * the icon again on a tap, so if two entries share a url, find returns the earlier one.
     */
    private val primaryIcons = mutableListOf(
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString(""))
    )

    /**
     * The 32 icons of the second tab, matched by url the same way when the second divider is
     * showing.
     */
    private val secondaryIcons = mutableListOf(
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString("")),
        MoneyBookIconData(decryptString(""), decryptString(""), decryptString(""))
    )

    override fun inflateBinding(): ToolActivityMoneyBookSelectIconBinding {
        return ToolActivityMoneyBookSelectIconBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast is to a non-null type, so a missing extra or an extra of another type throws
        // here, before any view is set up.
        viewData = intent.getSerializableExtra(decryptString("")) as MoneyBookViewData

        // The order matters: initView creates iconAdapter, which initClick then uses, and initData
        // only needs viewData.
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        // Loads the background image from viewData into the root view.
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
    }

    private fun initView() {
        iconAdapter = GridImgAdapter(RoundRect(82, 62, 0))
        // With four columns, each 32-icon set fills eight rows.
        binding.recycler.layoutManager = GridLayoutManager(this, 4)
        binding.recycler.adapter = iconAdapter

        // Until a tab is pressed, the item listener decides which list to search from
        // firstDivider's visibility as set by the layout.
        iconAdapter.setList(primaryIcons.map { it.url })
    }

    private fun initClick() {
        // Paired with tailViews by index: sendText goes with firstDivider and receiveText with
        // secondDivider.
        val sendViews: List<TextView> = listOf(binding.sendText, binding.receiveText)
        val tailViews = listOf(binding.firstDivider, binding.secondDivider)

        sendViews.forEachIndexed { index: Int, sendView: TextView ->
            sendView.setOnClickListener {
                // Clearing both tabs first leaves exactly one divider visible after any tab click.
                resetTabs()
                sendView.setTextColor(Color.parseColor(decryptString("")))
                tailViews[index].visibility = View.VISIBLE
                // Index 0 is the first tab and shows primaryIcons; any other index shows
                // secondaryIcons.
                if (index == 0) {
                    iconAdapter.setList(primaryIcons.map { it.url })
                } else {
                    iconAdapter.setList(secondaryIcons.map { it.url })
                }
            }
        }

        iconAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, index: Int ->
            val url = iconAdapter.data[index] as String

            // The visible divider marks the selected tab
            val icon = if (binding.firstDivider.visibility == View.VISIBLE) {
                // The !! below throws if the tapped url is not in the list for the active tab.
                primaryIcons.find { it.url == url }
            } else {
                secondaryIcons.find { it.url == url }
            }!!
            // The callback gets the entry built in the dialog and a string used as the date key
            // for grouping.
            val dialog: Dialog = MoneyBookComputerDialog(this) { itemData: MoneyBookItemData, data: String ->
                if (itemData.extras.isBlank()) {
                    itemData.extras = icon.type
                }
                itemData.icon = icon
                // The flag comes from the divider state when the callback runs, which is the tab
                // that was active when the icon was tapped.
                itemData.flag = if (binding.firstDivider.visibility == View.VISIBLE) {
                    decryptString("")
                } else {
                    decryptString("")
                }

                // The whole record list is loaded and later saved back in full, so the new entry
                // is merged into everything already stored.
                val allData = viewModel.loadRecords(this)

                // add(index, element) returns Unit, so let yields a non-null value and the elvis
                // branch runs only when no group has this date. With an existing group, the entry
                // goes to index 0 (newest first). With no group, a new one holding just this entry
                // is appended at the end.
                allData.find { it.date == data }?.let {
                    it.taskList.add(0, itemData)
                } ?: run {
                    allData.add(MoneyBookData(data, mutableListOf(itemData)))
                }

                viewModel.saveRecords(this, allData)

                // Closes the picker once the save call has returned.
                finish()

            }
            dialog.show()
            // These are set after show; the dialog can be dismissed with back or by touching
            // outside it.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Both tabs get the same color and both dividers are hidden. INVISIBLE keeps their layout
     * space, so the tab row does not shift when one divider is shown again.
     */
    private fun resetTabs() {
        binding.sendText.setTextColor(Color.parseColor(decryptString("")))
        binding.receiveText.setTextColor(Color.parseColor(decryptString("")))
        binding.firstDivider.visibility = View.INVISIBLE
        binding.secondDivider.visibility = View.INVISIBLE
    }
}
