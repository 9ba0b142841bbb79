/*
 * Asks the user to confirm removing one idiom and tints its buttons with the theme color string in
 * viewData. Confirm hands the constructor's list position to OnDeleteListener and closes the
 * dialog, while cancel and close only close it, so the listener owns the actual removal. During
 * setup the dialog also reads a JSON list of IdiomAccData from MMKV into records.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationDialogIdiomDeleteBinding
import com.tencent.mmkv.MMKV

import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomDeleteDialog(private val context: Context,
                        private val position: Int,
                        private val idiom: String,
                        private val viewData: IdiomAccViewData,
                        private val callback: OnDeleteListener?) :
    BaseDialog<EducationDialogIdiomDeleteBinding>(context) {

    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kvStore: MMKV
    private var records: MutableList<IdiomAccData> = mutableListOf()

    interface OnDeleteListener {
        fun onDelete(position: Int)
    }

    override fun createBinding() = EducationDialogIdiomDeleteBinding.inflate(layoutInflater)

    override fun initView() {
        kvStore = MmkvCache.getInstance(context)
        val data = kvStore.getString(StringCipher.decode(""), "")
        // A missing or empty stored string leaves records as the empty list; otherwise Gson parses
        // the JSON, and the TypeToken keeps the generic element type so the entries become
        // IdiomAccData.
        if (data != null && data.isNotEmpty()) {
            records = Gson().fromJson(data,
                object : TypeToken<MutableList<IdiomAccData>>() {}
                    .type)
        }
        binding.let {
            it.tip.text = StringCipher.decode("") + idiom
            it.cancel.setOnClickListener {
                dismiss()
            }
            it.sure.setOnClickListener {
                // The safe call lets confirm still close the dialog when no listener was given.
                callback?.onDelete(position)
                dismiss()
            }
            it.close.setOnClickListener {
                dismiss()
            }
            // Color.parseColor throws IllegalArgumentException if themeColor is not a color string
            // it accepts, such as "#RRGGBB".
            it.cancel.setTextColor(Color.parseColor(viewData.themeColor))
            it.cancelCircle.setStrokeColor(Color.parseColor(viewData.themeColor))
            it.sure.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }
}
