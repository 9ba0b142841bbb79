/*
 * A dialog that collects a subject name and an icon for a new wrong-notes subject, then hands both
 * to a submit callback. The dialog never picks an icon itself. Tapping the icon view only fires
 * the icon-click callback, and a choice reaches the dialog only through setSelectedIcon, which
 * stores the type and swaps the image. Each show clears the name, the stored icon and the image,
 * so a reused dialog starts empty. Confirm checks the name and then the icon before it submits and
 * dismisses. Cancel fires its callback and then dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding
import unnamed.StringCipher

class WrongNotesAddSubjectDialog(
    context: Context,
    private val viewData: BaseJsonViewData
) : BaseDialog<EducationDialogWrongNotesAddSubjectBinding>(context) {

    /**
     * Receives the chosen icon and the typed name. While it is null, confirm still validates and
     * dismisses, but nothing is reported.
     */
    private var submitCallback: ((WrongNoteSubjectIconType, String) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private var iconClickCallback: (() -> Unit)? = null
    /**
     * Null means no icon has been chosen yet, and confirm refuses to submit while it is null.
     * setSelectedIcon sets it and show clears it.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null

    override fun createBinding(): EducationDialogWrongNotesAddSubjectBinding {
        return EducationDialogWrongNotesAddSubjectBinding.inflate(LayoutInflater.from(context))
    }

    fun setOnSubmitListener(callback: (WrongNoteSubjectIconType, String) -> Unit) {
        this.submitCallback = callback
    }

    fun setOnCancelCallback(callback: (() -> Unit)?) {
        this.cancelCallback = callback
    }

    /**
     * 设置图标点击事件监听器
     * @param callback 点击回调，由外部实现点击逻辑
     */
    fun setOnIconClickListener(callback: (() -> Unit)?) {
        this.iconClickCallback = callback
    }

    /**
     * 设置选中的图标类型（供外部调用来更新显示）
     */
    fun setSelectedIcon(type: WrongNoteSubjectIconType) {
        // The type is stored as well as drawn because confirm submits this value, not the image.
        // Each of Icon1 to Icon20 maps to its own drawable, and IconAdd maps to the add-circle
        // image.
        selectedIcon = type
        binding.addIconView.setImageResource(when (type) {
            WrongNoteSubjectIconType.Icon1 -> R.drawable.ic_wrong_notes_1
            WrongNoteSubjectIconType.Icon2 -> R.drawable.ic_wrong_notes_2
            WrongNoteSubjectIconType.Icon3 -> R.drawable.ic_wrong_notes_3
            WrongNoteSubjectIconType.Icon4 -> R.drawable.ic_wrong_notes_4
            WrongNoteSubjectIconType.Icon5 -> R.drawable.ic_wrong_notes_5
            WrongNoteSubjectIconType.Icon6 -> R.drawable.ic_wrong_notes_6
            WrongNoteSubjectIconType.Icon7 -> R.drawable.ic_wrong_notes_7
            WrongNoteSubjectIconType.Icon8 -> R.drawable.ic_wrong_notes_8
            WrongNoteSubjectIconType.Icon9 -> R.drawable.ic_wrong_notes_9
            WrongNoteSubjectIconType.Icon10 -> R.drawable.ic_wrong_notes_10
            WrongNoteSubjectIconType.Icon11 -> R.drawable.ic_wrong_notes_11
            WrongNoteSubjectIconType.Icon12 -> R.drawable.ic_wrong_notes_12
            WrongNoteSubjectIconType.Icon13 -> R.drawable.ic_wrong_notes_13
            WrongNoteSubjectIconType.Icon14 -> R.drawable.ic_wrong_notes_14
            WrongNoteSubjectIconType.Icon15 -> R.drawable.ic_wrong_notes_15
            WrongNoteSubjectIconType.Icon16 -> R.drawable.ic_wrong_notes_16
            WrongNoteSubjectIconType.Icon17 -> R.drawable.ic_wrong_notes_17
            WrongNoteSubjectIconType.Icon18 -> R.drawable.ic_wrong_notes_18
            WrongNoteSubjectIconType.Icon19 -> R.drawable.ic_wrong_notes_19
            WrongNoteSubjectIconType.Icon20 -> R.drawable.ic_wrong_notes_20
            WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
        })
    }

    override fun show() {
        // The icon is cleared before super.show, and the text and image are reset after it.
        // Together these keep an earlier session's choice from being resubmitted: reopening shows
        // the add-card placeholder and an empty name.
        selectedIcon = null
        super.show()
        binding.subjectNameEdit.setText("")
        binding.addIconView.setImageResource(R.drawable.ic_add_card)
    }

    override fun initView() {
        bindListeners()
    }

    private fun bindListeners() {
        // 设置主题色
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.cancelButton.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            // The text may be null. isNullOrBlank treats null, empty and whitespace-only input
            // such as "   " alike: it shows a toast and leaves the dialog open.
            val name = binding.subjectNameEdit.text?.toString()
            if (name.isNullOrBlank()) {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The field is copied to a local so the null-checked value is the one handed to the
            // callback.
            val icon = selectedIcon
            if (icon == null) {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The name is passed untrimmed, so " Math " reaches the callback with its spaces. The
            // name is checked before the icon, so when both are missing only the first toast
            // appears.
            submitCallback?.invoke(icon, name)
            dismiss()
        }

        // 图标点击事件 - 通知外部处理
        binding.addIconView.setOnClickListener {
            // The tap only notifies the caller, and the dialog stays open. The displayed icon
            // changes only if setSelectedIcon is called afterwards.
            iconClickCallback?.invoke()
        }
    }

}
