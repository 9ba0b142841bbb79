/*
 * Dialog for adding an idiom note type title to a list kept in MMKV as a JSON map from title to
 * selection flag. initView wires the buttons and tints them with the theme color. Confirming reads
 * the stored map, appends the typed title, rebuilds the map, writes it back, posts a BaseEventData
 * and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding
import unnamed.EventBus
import unnamed.MmkvCache
import unnamed.StringCipher

class AddIdiomTypeDialog(
    private val context: Context,
    private val viewData: IdiomNoteViewData?
) : BaseDialog<EducationDialogAddIdiomTypeBinding>(context) {

    override fun createBinding(): EducationDialogAddIdiomTypeBinding =
        EducationDialogAddIdiomTypeBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        setupListeners()
    }

    private fun setupListeners() = with(binding) {
        // With a null viewData nothing is tinted and no button gets a listener.
        viewData?.let { data ->
            backCir.strokeColor = Color.parseColor(data.themeColor)
            addSure.setBackgroundColor(Color.parseColor(data.themeColor))
            addBack.setTextColor(Color.parseColor(data.themeColor))

            ivClose.setOnClickListener { dismiss() }
            addBack.setOnClickListener { dismiss() }
            addSure.setOnClickListener {
                handleDataSave()
            }
        }
    }

    private fun EducationDialogAddIdiomTypeBinding.handleDataSave() {
        // Only an empty field is rejected; a title of spaces passes this check.
        if (typeEd.text.toString().isEmpty()) {
            ToastUtils.showShort(StringCipher.decryptString(""))
        } else {
            val jsLibrary: MutableList<BaseMultiItemData> = mutableListOf()
            val indexData = MmkvCache.getMmkv(context).getString(StringCipher.decryptString(""), "")
            val dataMap: MutableMap<String, Boolean> = mutableMapOf()
            if (indexData != "") {
                // The TypeToken keeps the generic Map<String, Boolean> type, so Gson returns
                // Boolean values instead of raw objects.
                val idiomNoteMenuData = Gson().fromJson<Map<String, Boolean>>(
                    indexData,
                    object : TypeToken<Map<String, Boolean>>() {}.type
                )
                idiomNoteMenuData.forEach { (key, value) ->
                    jsLibrary.add(
                        IdiomNoteTypeTitle(
                            key,
                            value
                        )
                    )
                }
                jsLibrary.add(IdiomNoteTypeTitle(typeEd.text.toString()))
            }
            // Rebuilding the map keeps the titles in insertion order with the new one last; if the
            // typed title already exists, its single key takes the new item's flag.
            jsLibrary.forEach { data ->
                if (data is IdiomNoteTypeTitle) {
                    dataMap[data.title] = data.isSelect
                }
            }
            MmkvCache.getMmkv(context).putString(StringCipher.decryptString(""), Gson().toJson(dataMap))
            // The event goes out after the write, so a receiver that rereads MMKV gets the updated
            // map.
            EventBus.getDefault().post(
                BaseEventData(StringCipher.decryptString(""))
            )
            dismiss()
        }
    }

}
