/*
 * Lets the user pick a red packet cover image from a three-column grid. The view model loads its
 * selectedCovers list, and that list is handed to the adapter. Tapping a cell passes the URL at
 * that position to onSelect and closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.adapter.PedPacketIvAdapter
import com.torrerix.tool.databinding.ToolDialogRedPacketRemainBinding
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel

import unnamed.StringCipher

/**
 * 红包图片选择
 */
class RedPacketIvSelectDialog(
    context: Context,
    private val onSelect: (url: String) -> Unit
) : BaseDialog<ToolDialogRedPacketRemainBinding>(
    context
) {

    val adapter = PedPacketIvAdapter()
    val viewModel = RedPacketRemainViewmodel()


    override fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            onSelect.invoke(viewModel.selectedCovers[position])
            dismiss()
        }
        // Loading runs before setList so that the grid is filled with the loaded covers.
        viewModel.loadSelectedCovers(context)
        adapter.setList(viewModel.selectedCovers)
        Log.d(StringCipher.decryptString(""), viewModel.selectedCovers.toString())
    }

    override fun createBinding() = ToolDialogRedPacketRemainBinding
        .inflate(LayoutInflater.from(context))
}
