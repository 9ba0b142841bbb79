/*
 * Keeps the picture slots of a wrong-answer note, where a null entry is the slot for adding a
 * picture and the list starts as a single null. addPicture inserts before the last entry until
 * there are three entries, then overwrites the third. removePicture puts a null back when none is
 * left. In Preview mode the add slot is hidden and taps and removals do nothing. In Edit mode,
 * removing a stored picture also asks the view model to delete it. getSelectedPictures returns
 * only the non-null entries.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.View
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.databinding.EducationItemWrongNotesSelectPicBinding
import com.torrerix.education.viewmodel.WrongNotesViewModel
import unnamed.ImageLoader

class WrongNotesSelectPicturesAdapter(
    private val pictures: MutableList<WrongNotesPictureEntity?> = mutableListOf(null),
    private val viewModel: WrongNotesViewModel,
    private var actionMode: WrongNotesViewModel.ActionMode
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNotesSelectPicBinding>({
    EducationItemWrongNotesSelectPicBinding.inflate(it)
}) {

    // Controls only the remove buttons on filled slots and is separate from actionMode.
    private var editMode = true
    private var clickCallback: (() -> Unit)? = null

    override fun getItemCount() = pictures.size

    // From the third slot on, the entry is cleared rather than removed so the add slot stays
    @SuppressLint("NotifyDataSetChanged")
    private fun removePicture(position: Int) {
        if (position >= 2) {
            pictures[position] = null
        }else{
            // Example: [A, B, C] with position 0 becomes [B, C], and because no null is left, an
            // add slot is appended, giving [B, C, null].
            pictures.removeAt(position)
            if (null !in pictures) pictures.add(null)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPicture(item: WrongNotesPictureEntity) {
        // Example: [null] becomes [X, null], then [X, Y, null]; with three entries the third is
        // replaced, giving [X, Y, Z] with no add slot left.
        if (pictures.size < 3) {
            pictures.add(pictures.size - 1, item)
        } else {
            pictures[2] = item
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActionMode(actionMode: WrongNotesViewModel.ActionMode) {
        this.actionMode = actionMode
        notifyDataSetChanged()
    }

    fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }

    fun getSelectedPictures() = pictures.filterNotNull()

    @SuppressLint("NotifyDataSetChanged")
    fun setPictures(list: List<WrongNotesPictureEntity?>) {
        // No add slot is appended here, so the caller decides whether the list includes a null.
        pictures.clear()
        pictures.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(edit: Boolean) {
        editMode = edit
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemWrongNotesSelectPicBinding, position: Int) {
        super.bindItem(binding, position)

        val wrongNotesPictureEntity = pictures[position]
        // An empty entry is the slot for adding a new picture
        if (wrongNotesPictureEntity == null) {
            ImageLoader.with(binding.picture).clear(binding.picture)
            binding.remove.visibility = View.INVISIBLE
            binding.root.setOnClickListener {
                if (actionMode == WrongNotesViewModel.ActionMode.Preview) {
                    return@setOnClickListener
                }
                clickCallback?.invoke()
            }
            if(actionMode == WrongNotesViewModel.ActionMode.Preview){
                binding.root.visibility = View.INVISIBLE
            }else{
                binding.root.visibility = View.VISIBLE
            }
        } else {
            ImageLoader.with(binding.picture).load(wrongNotesPictureEntity.url).into(binding.picture)
            binding.remove.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
            // Clears any add-slot handler left from an earlier bind of this recycled row.
            binding.root.setOnClickListener(null)

            if (actionMode != WrongNotesViewModel.ActionMode.Preview) {
                binding.root.visibility = View.VISIBLE
            }
        }

        binding.remove.setOnClickListener {
            if (actionMode == WrongNotesViewModel.ActionMode.Preview) {
               return@setOnClickListener
            }
            // In modes other than Edit and Preview, the picture is only dropped from the list,
            // without the view model call.
            if(actionMode == WrongNotesViewModel.ActionMode.Edit && wrongNotesPictureEntity != null){
                viewModel.deleteSelectedPicture(wrongNotesPictureEntity)
            }
            // Uses the position captured at bind time; every change calls notifyDataSetChanged,
            // and the rebind refreshes that position.
            removePicture(position)
        }
    }
}
