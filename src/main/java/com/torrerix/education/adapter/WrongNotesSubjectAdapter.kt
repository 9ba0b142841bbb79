/*
 * Shows wrong-note subjects with icon, name and note count, holding its own list that drag
 * reordering, full replacement and the delete buttons work on. Callers replace the list with
 * setCurrentList, reorder it with moveItem and read it back with getCurrentList. setAllowDrag sets
 * a flag that bindItem turns into a grow or shrink animation of each row's delete button. A row
 * whose noteCount is -1 acts as an add entry that opens addSubjectDialog, and any other row opens
 * WrongNotesListActivity for its subject. Deletion is passed to viewModel.deleteSubject.
 */
package com.torrerix.education.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.torrerix.education.R
import com.torrerix.education.activity.WrongNotesListActivity
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteSubjectBinding
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class WrongNotesSubjectAdapter(
    private val viewData: WrongNotesViewData,
    private val addSubjectDialog: WrongNotesAddSubjectDialog,
    private val viewModel: WrongNotesViewModel,
    subjects: List<SubjectWithNoteCount> = emptyList()
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteSubjectBinding>(
    EducationItemWrongNoteSubjectBinding::inflate
) {

    /**
     * This adapter never mutates this list in place. moveItem and setCurrentList both assign a new
     * reference, so a list returned earlier by getCurrentList is not changed by a later move.
     */
    private var subjects: List<SubjectWithNoteCount> = subjects
    /**
     * Read in bindItem to pick the delete-button animation; it starts true, so buttons grow in on
     * first bind, and setAllowDrag rebinds every row so each button follows a change.
     */
    private var allowDrag = true

    /**
     * 设置授予拖拽权限
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAllowDrag(allowDrag: Boolean) {
        this.allowDrag = allowDrag
        notifyDataSetChanged()
    }

    /**
     * 动画的时长
     */
    private val animationDuration = 200L

    /**
     * 放大出现动画
     */
    private fun animateIn(view: View) {
        // The three animators start separately and run together for 200 ms, each from the view's
        // current value to 1, so a button already at full size shows no change; the property each
        // drives is the name StringCipher.decryptString returns.
        ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), view.scaleX, 1f).apply {
            duration = animationDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), view.scaleY, 1f).apply {
            duration = animationDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), view.alpha, 1f).apply {
            duration = animationDuration
            start()
        }
    }

    /**
     * 缩小消失动画
     */
    private fun animateOut(view: View) {
        // Mirror of animateIn ending at 0; visibility is left as bindItem set it.
        ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), view.scaleX, 0f).apply {
            duration = animationDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), view.scaleY, 0f).apply {
            duration = animationDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), view.alpha, 0f).apply {
            duration = animationDuration
            start()
        }
    }

    /**
     * 移动item
     */
    fun moveItem(from: Int, to: Int) {
        // Works on a copy. For example, [A, B, C] with from 0 and to 2 removes A to give [B, C],
        // then inserts it at 2 for [B, C, A]; an index outside the list makes removeAt or add
        // throw.
        val list = subjects.toMutableList()
        val item = list.removeAt(from)
        list.add(to, item)
        subjects = list
        // Rows are not rebound, so delete visibility, which bindItem decides by position, stays as
        // it was until the next rebind.
        notifyItemMoved(from, to)
    }

    fun getCurrentList(): List<SubjectWithNoteCount> {
        return subjects
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentList(list: List<SubjectWithNoteCount>) {
        this.subjects = list
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemWrongNoteSubjectBinding, position: Int) {
        super.bindItem(binding, position)
        val data = subjects[position]
        // The when has no else branch, so a new icon type needs its own branch here.
        ImageLoader3.with(binding.icon)
            .load(
                when (data.subject.icon) {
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
            ).into(binding.icon)
        binding.name.text = data.subject.name
        // The text is a prefix, then the count or, above 99, a fixed replacement, then a suffix;
        // 99 shows as is and 100 gets the replacement.
        binding.count.text =
            StringBuilder().apply {
                this.append(StringCipher.decryptString(""))
                if (data.noteCount > 99) {
                    this.append(StringCipher.decryptString(""))
                } else {
                    this.append(data.noteCount)
                }
                this.append(StringCipher.decryptString(""))
            }.toString()
        binding.count.visibility = if (data.noteCount == -1) View.GONE else View.VISIBLE
        binding.root.setOnClickListener {
            if (data.noteCount == -1) {
                // Opens only when the edit-mode value is exactly false; true or null makes the tap
                // do nothing.
                if (viewModel.getEditMode().value == false) {
                    addSubjectDialog.show()
                }
            } else {
                val context = it.context
                val intent = Intent(context, WrongNotesListActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), viewData)
                intent.putExtra(StringCipher.decryptString(""), data.subject)
                context.startActivity(intent)
            }
        }

        // The first row never shows a delete button, though the animation below still runs on it.
        binding.delete.visibility = if (position != 0) View.VISIBLE else View.GONE
        if (allowDrag) {
            animateIn(binding.delete)
        } else {
            animateOut(binding.delete)
        }
        binding.delete.setOnClickListener {
            // Size is read at click time. With two subjects a toast shows and nothing is deleted;
            // with three the delete goes through.
            if (subjects.size <= 2) {
                Toast.makeText(
                    it.context,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The row stays until the list is replaced through setCurrentList.
            viewModel.deleteSubject(data.subject)
        }
    }
}
