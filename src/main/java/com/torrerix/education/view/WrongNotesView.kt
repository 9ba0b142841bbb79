/*
 * Renders a three-column grid of subjects for wrong-answer notes, kept in a Room-backed ViewModel,
 * and lets the user add, reorder and open notes. The host must call setDataJson before initView,
 * because setupViews and the lazy dialogs and adapter all read viewData. setDataListJson either
 * pushes parsed subjects into mutableSubjects, whose observer stores them, or falls back to nine
 * built-in subjects. Both paths insert only while a cached flag is still at its default of true.
 * The subjects LiveData then feeds the adapter, and isEditMode switches drag sorting on or off.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.WrongNotesAddNoteActivity
import com.torrerix.education.adapter.DragSortCallback
import com.torrerix.education.adapter.WrongNotesSubjectAdapter
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationViewWrongNotesBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.dialog.WrongNotesAddIconDialog
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory

import unnamed.MmkvCache
import unnamed.StringCipher

class WrongNotesView : JsonBaseView {

    /**
     * Reading this before setDataJson runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: WrongNotesViewData

    private val dao by lazy {
        WrongNotesDatabase.getDatabase(context).getDao()
    }

    private val binding by lazy {
        EducationViewWrongNotesBinding.inflate(LayoutInflater.from(context))
    }


    constructor(context: Context) : super(context)

    /**
     * Scoped to the hosting activity, so other views in the same activity share this ViewModel and
     * its DAO.
     */
    private val viewModel by activity.viewModels<WrongNotesViewModel> {
        WrongNotesViewModelFactory(dao)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON throws out of this method, because there is no catch here.
        viewData = Gson().fromJson(dataJson, WrongNotesViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        // Any exception in parsing or converting the list falls through to the catch, which seeds
        // default subjects instead.
        try {
            val wrongNotesLocalList = Gson().fromJson<List<WrongNotesDefaultData>>(
                dataListJson,
                object : TypeToken<List<WrongNotesDefaultData>>() {}.type,

            )
            viewModel.mutableSubjects.value = wrongNotesLocalList.toMutableList()
        } catch (e: Exception) {
            //首次打开 列表插入默认数据
            if(shared.getBoolean(StringCipher.decode(""), true)) {
                // The flag is cleared before inserting, so a later call that also fails does not
                // add the defaults again.
                shared.putBoolean(StringCipher.decode(""), false)
                val listOf = listOf(
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon1),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon2),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon3),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon4),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon5),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon6),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon7),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon8),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon9),
                )
                // The defaults go to addSubject in reverse order: Icon9 first, Icon1 last.
                for (listOfIndex in listOf.reversed()) {
                    viewModel.addSubject(listOfIndex)
                }
            }
        }
    }


    /**
     * The root view must be attached before setupViews wires listeners, and observers start last
     * so the adapter already exists when data arrives.
     */
    override fun initView() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    private val addSubjectDialog by lazy {
        WrongNotesAddSubjectDialog(context, viewData)
    }

    private val selectIconDialog by lazy {
        WrongNotesAddIconDialog(context, viewData)
    }

    /**
     * The adapter holds the add-subject dialog and the ViewModel, so item clicks can act on them
     * directly.
     */
    private val subjectAdapter by lazy {
        WrongNotesSubjectAdapter(viewData, addSubjectDialog, viewModel)
    }

    private val dragSortCallback by lazy {
        // After a drag finishes, the callback passes the reordered list to updateSubjectOrder so
        // the new order is saved.
        DragSortCallback(subjectAdapter) { list ->
            viewModel.updateSubjectOrder(list)
        }
    }

    private val jsonViewModel by activity.viewModels<JsonViewModel>()

    private fun setupViews() {
        // Color.parseColor throws IllegalArgumentException if the theme color string cannot be
        // parsed.
        binding.addNote.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.addNoteContainer.setBackgroundColor(Color.parseColor(viewData.addNoteContainerColor))

        GlideUtils.loadImage(context, binding.addNoteIcon, viewData.addNoteBookIconUrl)
        // Three vertical columns; with 10 items, rows hold items 0–2, 3–5 and 6–8, with item 9
        // alone in the last row.
        binding.subjectList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.subjectList.adapter = subjectAdapter
        // Drags only take effect after the edit-mode observer has called setAllowDrag(true).
        val itemTouchHelper = ItemTouchHelper(dragSortCallback)
        itemTouchHelper.attachToRecyclerView(binding.subjectList)

        binding.addNote.setOnClickListener {
            // A null edit-mode value counts as not editing, so the click goes on.
            if (viewModel.isEditMode.value == true) return@setOnClickListener
            // With no subjects, a toast is shown and no screen opens.
            if (viewModel.subjects.value.isNullOrEmpty()) {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // No subject is preselected, so the note screen opens in Add mode without a subject.
            context.openAddNote(viewData, null, WrongNotesViewModel.ActionMode.Add)
        }

        binding.manageSubject.setOnClickListener {
            viewModel.resetSubjects()
        }

        // The add-subject dialog opens the icon picker, and the chosen icon is sent back to it
        // through setSelectedIcon.
        addSubjectDialog.setOnIconClickListener {
            selectIconDialog.show()
        }

        addSubjectDialog.setOnSubmitListener { type, name ->
            viewModel.addSubject(WrongNotesSubjectEntity(name = name, icon = type))
        }

        selectIconDialog.setSelectionCallback { type ->
            addSubjectDialog.setSelectedIcon(type)
        }
    }

    private fun observeViewModel() {
        // Each update copies the list and puts a placeholder "add" item at index 0 with position
        // -1 and note count -1. For example, 9 subjects become 10 adapter items, and the real
        // subjects sit at indices 1 through 9.
        viewModel.subjects.observe(activity) { subjects ->
            val toMutableList = subjects.toMutableList()
            //列表首位插入添加入口
            toMutableList.add(
                0, SubjectWithNoteCount(WrongNotesSubjectEntity(
                    name = StringCipher.decode(""),
                    icon = WrongNoteSubjectIconType.IconAdd,
                    position = -1
                ), -1)
            )
            subjectAdapter.setCurrentList(toMutableList)
        }

        viewModel.isEditMode.observe(activity) { isEditMode ->
            dragSortCallback.setAllowDrag(isEditMode)
            // The touch callback and the adapter both get the same flag, so dragging and the
            // adapter's own edit behavior stay in step.
            subjectAdapter.setAllowDrag(isEditMode)
            if (isEditMode) {
                binding.manageSubject.text = StringCipher.decode("")
            } else {
                binding.manageSubject.text = StringCipher.decode("")

            }
        }
        // An empty list is ignored. Otherwise each entry keeps only its name and icon and is
        // inserted in reverse order, but only while the cached flag is still true.
        viewModel.mutableSubjects.observe(this) {
            if (it.isNotEmpty()) {
                if(shared.getBoolean(StringCipher.decode(""), true)) {
                    shared.putBoolean(StringCipher.decode(""), false)
                    val subjectList = it.map { listData ->
                        WrongNotesSubjectEntity(
                            name = listData.name,
                            icon = listData.icon
                        )
                    }
                    for (subject in subjectList.reversed()) {
                        viewModel.addSubject(subject)
                    }
                }
            }
        }
    }

    /**
     * This is lazy, so setDataListJson can use it even though it is declared further down.
     */
    private val shared by lazy {
        MmkvCache.getInstance(context)
    }

    override fun onRelease() {
    }

    companion object {
        /**
         * The action mode is sent as its ordinal, so the receiving activity must map the number
         * back to ActionMode in the same enum order.
         */
        fun Context.openAddNote(
            viewData: WrongNotesViewData?,
            subject: WrongNotesSubjectEntity?,
            actionModel: WrongNotesViewModel.ActionMode = WrongNotesViewModel.ActionMode.Add,
            noteId: Long? = null
        ) {
            // Four extras are set under their own keys, and the receiving activity must read them
            // with matching keys.
            val intent = Intent(this, WrongNotesAddNoteActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), subject)
            intent.putExtra(StringCipher.decode(""), actionModel.ordinal)
            intent.putExtra(StringCipher.decode(""), noteId)
            startActivity(intent)
        }
    }
}
