/*
 * Shows wrong-answer notes as list rows, each with a difficulty label, creation date and title,
 * with the label and date tinted in the view's theme color. Callers replace the whole list through
 * setNotes and show or hide every row's delete button through setDragEnabled, and both rebind
 * every row. Delete hands the row's note to the view model's deleteNotes, while tapping the row
 * opens that note in Preview mode through openAddNote.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteBinding
import com.torrerix.education.view.WrongNotesView.Companion.openAddNote
import com.torrerix.education.viewmodel.WrongNotesViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringCipher

internal class WrongNotesListAdapter(
    private val viewData: WrongNotesViewData,
    private var notes: List<WrongNotesEntity>,
    private val viewModel: WrongNotesViewModel,
    private val subjectEntity: WrongNotesSubjectEntity
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteBinding>({
    EducationItemWrongNoteBinding.inflate(it)
}) {

    // Built once and reused for every row's date instead of per bind, using the device's default
    // locale.
    private val dateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())

    override fun getItemCount() = notes.size

    // Only decides whether delete buttons are shown; it starts true, so they are visible until
    // setDragEnabled(false).
    private var dragEnabled = true

    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allowDrag: Boolean) {
        dragEnabled = allowDrag
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNotes(newNotes: List<WrongNotesEntity>) {
        notes = newNotes
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemWrongNoteBinding, position: Int) {
        super.bindItem(binding, position)
        val notesEntity = notes[position]
        // Parsed on every bind; Color.parseColor throws IllegalArgumentException when themeColor
        // is not a valid color string.
        val color = Color.parseColor(viewData.themeColor)
        binding.difficulty.setBackgroundColor(color)
        binding.date.setTextColor(color)


        binding.difficulty.text = when (notesEntity.difficulty) {
            Difficulty.Easy -> StringCipher.decrypt("")
            Difficulty.Medium -> StringCipher.decrypt("")
            Difficulty.Hard -> StringCipher.decrypt("")
        }
        binding.date.text = dateFormat.format(notesEntity.createdAt)
        binding.content.text = notesEntity.title

        binding.delete.isVisible = dragEnabled

        // Listeners are set again on each bind so a recycled row acts on the note it shows now.
        binding.delete.setOnClickListener {
            viewModel.deleteNotes(notesEntity)
        }

        binding.container.setOnClickListener {
            it.context.openAddNote(viewData, subjectEntity, WrongNotesViewModel.ActionMode.Preview, notesEntity.id)
        }
    }
}
