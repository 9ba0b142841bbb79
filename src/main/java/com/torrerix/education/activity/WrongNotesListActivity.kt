/*
 * Shows the wrong notes of one subject as a single-column list and lets the user switch an edit
 * mode in which items can be dragged. initView reads the view data and subject from the intent,
 * asks the view model to load that subject's notes and wires the buttons. observeViewModel then
 * forwards note and edit-mode updates to the companion handlers, which refresh the adapter and the
 * layout. The adapter reads viewData and subjectEntity when it is first built, so it must not be
 * touched before initView assigns them.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.WrongNotesListAdapter
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesListBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.view.WrongNotesView.Companion.openAddNote
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.StringCipher

/**
 * 某一科的错题本列表
 */
class WrongNotesListActivity: BaseActivity<EducationActivityWrongNotesListBinding>() {

    /**
     * The database is opened only when the view model factory first asks for the dao.
     */
    private val daoLazy = lazy { WrongNotesDatabase.getInstance(this).getDao() }

    /**
     * The view model is kept in this activity's ViewModelStore, so it survives configuration
     * changes.
     */
    private val viewModelLazy = ViewModelLazy(WrongNotesViewModel::class, ::viewModelStore, {WrongNotesViewModelFactory(dao)})
    private val viewModel: WrongNotesViewModel by viewModelLazy

    /**
     * This is built on first access, which happens at the noteList.adapter assignment after both
     * lateinit fields are set.
     */
    private val adapterLazy = lazy { WrongNotesListAdapter(viewData, listOf(), viewModel, subjectEntity) }
    private val adapter by adapterLazy

    private val dao by daoLazy

    private lateinit var viewData: WrongNotesViewData

    private lateinit var subjectEntity: WrongNotesSubjectEntity

    companion object {
        @JvmStatic
        private fun onNotesChanged(activity: WrongNotesListActivity, list: List<WrongNoteWithPicturesAndSubject>) {
            val adapter = activity.adapter

            // Only the note part of each entry reaches the adapter; pictures and subject are
            // dropped.
            adapter.setNotes(list.map { it.note })

            // The placeholder shows only for an empty list, so zero notes gives VISIBLE and one
            // note gives GONE.
            activity.getBinding().emptyContainer.visibility = if(list.isEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic
        private fun onEditModeChanged(activity: WrongNotesListActivity, b: Boolean) {
            if(b.not()) {
                activity.getBinding().edit.setText(StringCipher.decrypt(""))
                activity.getBinding().edit.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                activity.getBinding().edit.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            }else  {
                activity.getBinding().edit.setText(StringCipher.decrypt(""))
                activity.getBinding().edit.setTextColor(Color.WHITE)
                // Color.parseColor throws if themeColor is not a parsable color string.
                activity.getBinding().edit.setBackgroundColor(Color.parseColor(activity.viewData.themeColor))
            }
            // Dragging is allowed exactly while edit mode is on.
            activity.adapter.setDragEnabled(b)
        }

        @JvmStatic
        private fun onBackClick(activity: WrongNotesListActivity, view: View) {
            activity.finish()
        }

    }

    private fun initView() {
        // If either extra is missing, the cast of null to a non-null type throws.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesViewData
        subjectEntity = intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesSubjectEntity

        getBinding().back.setOnClickListener { onBackClick(this, it) }

        getBinding().edit.setOnClickListener { viewModel.switchEditMode() }

        // Loading starts before the observers are attached; a LiveData hands its latest value to
        // an observer when it attaches.
        viewModel.loadNotes(subjectEntity.id)

        // A span count of 1 gives one vertical column.
        getBinding().noteList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        getBinding().noteList.adapter = adapter

        getBinding().add.setOnClickListener { openAddNote(viewData, subjectEntity, WrongNotesViewModel.ActionMode.Add) }

    }

    private fun observeViewModel() {
        // Both observers are bound to this activity's lifecycle.
        viewModel.getNotes().observe(this) { list -> onNotesChanged(this, list) }

        viewModel.getEditMode().observe(this) { isEdit -> onEditModeChanged(this, isEdit) }
    }

    override fun onViewInflate() {
        // initView must run first because the observers use the adapter and viewData.
        initView()
        observeViewModel()
    }

    /**
     * The lazy is read at once, so each call inflates a new binding.
     */
    override fun inflateBinding() =
        lazy { EducationActivityWrongNotesListBinding.inflate(LayoutInflater.from(this)) }.value
}
