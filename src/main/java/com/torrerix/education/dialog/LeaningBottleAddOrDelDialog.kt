/*
 * A two-mode picker dialog that lists entries from the fixed allItems set, filtered against the
 * caller's dataList, in a vertical RecyclerView. The type value picks the filter, and it is also
 * passed to LeaningBottleDialogAdapter and later to DeleteOrAddDialog. Tapping an item's button
 * opens a DeleteOrAddDialog and closes this dialog. The chosen string reaches click only through
 * the lambda handed to that second dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.LeaningBottleDialogAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationDialogLeaningBottleAddOrDelBinding
import unnamed.StringCipher

/**
 * Mode 1 lists the entries absent from dataList, and mode 2 lists those present. Any other type
 * sets neither the title text nor the list.
 */
class LeaningBottleAddOrDelDialog(
    val dialogContext: Context,
    val type: Int,
    val dataList: List<String>,
    val viewData: LeaningBottleViewData,
    val click: (String) -> Unit,
) : BaseDialog<EducationDialogLeaningBottleAddOrDelBinding>(dialogContext) {
    /**
     * 所有的数据集合
     */
    private val allItems = mutableListOf<String>(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )

    override fun createBinding(): EducationDialogLeaningBottleAddOrDelBinding {
        return EducationDialogLeaningBottleAddOrDelBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        val adapter = LeaningBottleDialogAdapter(type, viewData)
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = adapter

        when (type) {
            // 1：列出尚未在当前列表中的项
            1 -> {
                binding.container.setText(StringCipher.decryptString(""))
                adapter.setList(mutableListOf<String>().apply {
                    allItems.forEach {
                        // The list keeps allItems order, and duplicates in dataList have no
                        // effect. For example, with nine distinct entries of which three appear in
                        // dataList, type 1 shows six items and type 2 shows three.
                        if (!dataList.contains(it)) {
                            add(it)
                        }
                    }
                })
            }
            // 2：列出已在当前列表中的项
            2 -> {
                binding.container.setText(StringCipher.decryptString(""))
                adapter.setList(mutableListOf<String>().apply {
                    allItems.forEach {
                        if (dataList.contains(it)) {
                            add(it)
                        }
                    }
                })
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn) {
                DeleteOrAddDialog(context, type) {
                    // This adapter is the listener's own parameter, and the item is looked up by
                    // position only when the confirmation's lambda runs.
                    click(adapter.getItem(position) as String)
                }.show()
                // Dismissed as soon as the confirmation is shown, so the two dialogs are not on
                // screen together.
                dismiss()
            }
        }
    }
}
