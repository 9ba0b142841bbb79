/*
 * Shows one money book entry passed in through the intent (its icon, type, flag, amount, date and
 * extras) and lets the user delete it. onViewInflate reads the view data, the item and its date
 * from the intent and fills the views. initData then applies the background image and theme color,
 * and initClick wires the buttons. When deletion is confirmed, it reloads all records, removes the
 * item from the day group whose date matches, drops that group if it is now empty, saves the list
 * and closes the screen.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.MoneyBookItemData
import com.torrerix.tool.data.MoneyBookViewData
import com.torrerix.tool.databinding.ToolActivityMoneyDetailedBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.MoneyBookViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class MoneyBookDetailedActivity : BaseActivity<ToolActivityMoneyDetailedBinding>() {
    /**
     * 传递过来的数据
     */
    private lateinit var viewData: MoneyBookViewData
    private lateinit var itemData: MoneyBookItemData
    /**
     * Date of the day group that holds the item. It is empty when the extra is absent, and it is
     * used later to find the group to delete from.
     */
    private var date = ""
    override fun onViewInflate() {
        viewData =
            intent.getSerializableExtra(StringCipher.decrypt("")) as MoneyBookViewData
        itemData =
            intent.getSerializableExtra(StringCipher.decrypt("")) as MoneyBookItemData
        date = intent.getStringExtra(StringCipher.decrypt("")) ?: ""

        ImageLoader3.with(this).load(itemData.icon.little).into(binding.icon)

        binding.title.text = itemData.icon.type
        binding.flag.text = itemData.flag
        binding.money.text = StringCipher.decrypt("").format(itemData.money)

        binding.date.text = date

        binding.extra.text = itemData.extras

        initData()
        initClick()
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        binding.deleteButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.deleteButton.setOnClickListener {
            DeleteDialog(this, viewData.themeColor, StringCipher.decrypt("")) {
                val list = MoneyBookViewModel().loadRecords(this)
                val element = list.find { it.date == date }
                element!!.taskList.remove(itemData)
                // An emptied day group is removed so the saved list keeps no date without entries.
                if (element.taskList.isEmpty()) {
                    list.remove(element)
                }
                MoneyBookViewModel().saveRecords(this, list)

                ToastHelper.show(this, StringCipher.decrypt(""), 600L)
                finish()
            }.show()
        }
    }

    override fun inflateBinding(): ToolActivityMoneyDetailedBinding =
        ToolActivityMoneyDetailedBinding.inflate(layoutInflater)
}
