/*
 * Shows a dialog with fifteen text labels in a grid of five columns, lets the user pick one, and
 * passes the chosen index to the caller. The adapter's click listener highlights the tapped cell
 * and stores its position in selectedIndex. The confirm button reads that field, so a cell must be
 * tapped before confirming passes anything on. Cancel closes the dialog without calling
 * onItemClick.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding
import unnamed.StringCipher

class ZhiZhiImgDialog(val dialogContext: Context, val viewData: ZhiZhiViewData,
                      val onItemClick: (Int) -> Unit) :
        BaseDialog<EducationDialogZhizhiImgBinding>(dialogContext) {

    /**
     * These fifteen entries become the adapter's data, so clicked positions, and therefore the
     * values given to onItemClick, run from 0 to 14.
     */
    private val labels = mutableListOf<String>(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            )

    // -1 means nothing has been selected yet
    private var selectedIndex = -1

    override fun createBinding(): EducationDialogZhizhiImgBinding =
            EducationDialogZhizhiImgBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.apply {

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // viewData.themeColor must be a valid color before the dialog is shown.
            containerButton.setTextColor(Color.parseColor(viewData.themeColor))
            yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

            val adapter = ZhiZhiImgAdapter(viewData)
            // Each tap moves the highlight and overwrites selectedIndex, so only the last tapped
            // cell counts.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setSelectedPosition(position)
                selectedIndex = position
            }
            adapter.setNewInstance(labels)

            recyclerView.layoutManager = GridLayoutManager(dialogContext, 5)
            recyclerView.adapter = adapter

            cancelButton.setOnClickListener {
                dismiss()
            }

            yesButton.setOnClickListener {
                // With nothing picked, a toast is shown and the dialog stays open.
                if (selectedIndex == -1) {
                    ToastUtils.showShort(StringCipher.decryptString(""))
                } else {
                    // The callback runs before dismiss, so the caller gets the index while the
                    // dialog is still showing.
                    onItemClick.invoke(selectedIndex)
                    dismiss()
                }
            }
        }
    }

}
