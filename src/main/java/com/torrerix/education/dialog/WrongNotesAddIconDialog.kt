/*
 * Shows a bottom-anchored dialog where the user picks one subject icon from a wrapping grid and
 * confirms it. The adapter draws each enum value as its drawable and puts a themed border only
 * around the value held in selectedIcon. Item clicks update that field and rebind every row.
 * Confirm passes the selection to the callback set through setSelectionCallback and closes the
 * dialog, while show clears any earlier choice so each opening starts empty.
 */
package com.torrerix.education.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundCircleView
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding

import unnamed.StringCipher

class WrongNotesAddIconDialog(context: Context, private val themeData: BaseJsonViewData): BaseDialog<EducationDialogWrongNotesIconsBinding>(context) {
    /**
     * Nullable, so confirming without a registered callback still just dismisses the dialog.
     */
    private var selectionCallback: ((WrongNoteSubjectIconType) -> Unit)? = null
    private val iconAdapter = object : BaseQuickAdapter<WrongNoteSubjectIconType, BaseViewHolder>(R.layout.education_item_wrong_note_icon) {
        override fun convert(holder: BaseViewHolder, item: WrongNoteSubjectIconType) {
            // This when covers every enum constant and maps each to its drawable, so adding a
            // constant without a branch here stops compilation.
            val icon = when (item) {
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
            }
            holder.setImageResource(R.id.icon, icon)
            val borderView = holder.getView<RoundCircleView>(R.id.border)
            // Color.parseColor throws IllegalArgumentException unless themeColor is a parseable
            // color string such as "#RRGGBB"; the confirm text color has the same requirement.
            borderView.setStrokeColor(Color.parseColor(themeData.themeColor))
            // Compares each row with the single dialog-wide selection, so at most one row shows
            // its border, and a null selection hides them all.
            borderView.visibility = if (item == selectedIcon) View.VISIBLE else View.GONE
        }
    }

    /**
     * Null means nothing is chosen yet, and confirm will not proceed while it stays null.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null
    @SuppressLint("NotifyDataSetChanged")
    private fun setupViews() = with(binding) {
        confirmText.setTextColor(Color.parseColor(themeData.themeColor))

        // Items fill each row left to right and wrap onto new rows, packed toward the start edge.
        listView.layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        listView.adapter = iconAdapter
        // Drops the last constant in declaration order, so that one is never offered. Each list
        // index equals the adapter position that the click listener below reads back.
        val typeList = WrongNoteSubjectIconType.values().toList().dropLast(1)
        iconAdapter.setList(typeList)
        iconAdapter.setOnItemClickListener { adapter, view, position ->
            selectedIcon = typeList[position]
            // A full rebind is needed because both the newly chosen row and the previously
            // bordered row change.
            iconAdapter.notifyDataSetChanged()
        }
        cancelText.setOnClickListener {
            dismiss()
        }
        confirmText.setOnClickListener {
            // With no selection, shows a short toast and returns from the listener only, leaving
            // the dialog open.
            val selected = selectedIcon ?: run {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            selectionCallback?.invoke(selected)
            dismiss()
        }
    }
    fun setSelectionCallback(callback: ((WrongNoteSubjectIconType) -> Unit)?) {
        selectionCallback = callback
    }

    override fun createBinding(): EducationDialogWrongNotesIconsBinding {
        return EducationDialogWrongNotesIconsBinding.inflate(LayoutInflater.from(context))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun show() {
        // Resets before showing, so a reused dialog does not keep the last pick or its border.
        selectedIcon = null
        iconAdapter.notifyDataSetChanged()
        super.show()
    }
    override fun initView() = setupViews()
    override fun getGravity(): Int = Gravity.BOTTOM
}
