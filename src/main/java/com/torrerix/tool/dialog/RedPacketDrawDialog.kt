/*
 * Presents a horizontal color picker for a red packet theme, plus a confirm image. The adapter is
 * filled with RedPacketWorkShopDataProvider.colorList, the entry matching themeColor is marked as
 * selected, and tapping a color moves the selection. Tapping the confirm image runs onCertain and
 * dismisses, while the close image only dismisses.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.adapter.RedPacketColorAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkShopDrawBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedPacketDrawDialog(
    context: Context,
    private val themeColor: String,
    private val onCertain: () -> Unit
) : BaseDialog<ToolDialogRedPacketWorkShopDrawBinding>(context) {

    /**
     * This adapter is public, and onCertain takes no argument, so the picked color has to be read
     * from this adapter.
     */
    val colorAdapter = RedPacketColorAdapter()

    override fun createBinding() = ToolDialogRedPacketWorkShopDrawBinding
        .inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.recycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = colorAdapter
        colorAdapter.setList(RedPacketWorkShopDataProvider.colorList)

        colorAdapter.setOnItemClickListener { _, _, position ->
            colorAdapter.setSelectedPosition(position)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.close)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.click)
        binding.click.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
        // Runs after setList, once the color list is already in the adapter.
        colorAdapter.setSelectedColor(themeColor)
    }


    /**
     * Returns 80 as the height value that BaseDialog uses for this dialog.
     */
    override fun getDialogHeight() = 80
}
