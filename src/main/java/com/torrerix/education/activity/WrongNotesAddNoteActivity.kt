/*
 * Lets the user add, edit or preview one wrong-answer note with a title, subject, difficulty,
 * description and attached pictures, backed by a Room-style DAO wrapped in WrongNotesViewModel.
 * Startup runs initView, which reads the intent extras, sets the mode and note id and wires the
 * adapters and buttons, and then observeViewModel, which reacts to subjects, the loaded note and
 * the mode. The mode LiveData drives the screen: each change rewrites labels, button visibility
 * and editability. The save button validates the input and then inserts the note and closes, or
 * updates it and returns to Preview, depending on the current mode.
 */
package com.torrerix.education.activity

import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.RadioBoxAdapter
import com.torrerix.education.adapter.WrongNotesSelectPicturesAdapter
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesAddNoteBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.StringCipher
import unnamed.PermissionUtils2

class WrongNotesAddNoteActivity : BaseActivity<EducationActivityWrongNotesAddNoteBinding>() {


    private lateinit var viewData: WrongNotesViewData
    private var subjectEntity: WrongNotesSubjectEntity? = null
    private var difficulty: Difficulty? = null
    private var noteId: Long? = null


    /**
     * Kept as a Lazy object rather than a delegate so the ViewModel factory can read .value; the
     * database is only opened when the ViewModel is first created.
     */
    private val daoLazy = lazy {
        WrongNotesDatabase.getInstance(this).getDao()
    }

    private val viewModel by viewModels<WrongNotesViewModel> {
        WrongNotesViewModelFactory(daoLazy.value)
    }

    private val subjectListAdapter by lazy {
        RadioBoxAdapter(viewData)
    }

    /**
     * Labels are built in Difficulty.values() order, so a clicked position maps straight back
     * through Difficulty.values()[pos] in initView.
     */
    private val difficultyListAdapter by lazy {
        RadioBoxAdapter(
            viewData,
            Difficulty.values().map {
                when (it) {
                    Difficulty.Easy -> StringCipher.decrypt("")
                    Difficulty.Medium -> StringCipher.decrypt("")
                    Difficulty.Hard -> StringCipher.decrypt("")
                }
            }
        )
    }

    /**
     * The action mode is read once, on first access; later mode changes reach the adapter through
     * setActionMode in the mode observer.
     */
    private val pictureListAdapter by lazy {
        WrongNotesSelectPicturesAdapter(
            viewModel = viewModel,
            actionMode = viewModel.mode.value ?: ActionMode.Add
        )
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts. A persistable read grant keeps the stored URI string openable after the
     * process restarts, and a cancelled pick yields null and adds nothing.
     */
    private val pickDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri?.let {
                contentResolver.takePersistableUriPermission(
                    it,
                    FLAG_GRANT_READ_URI_PERMISSION
                )
                pictureListAdapter.addPicture(WrongNotesPictureEntity(
                    url = it.toString()
                ))
            }
        }


    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    /**
     * Must run after initView, which sets noteId; if the order were swapped, noteId would still be
     * null, and null != -1L would attach the note observer even for a new note.
     */
    private fun observeViewModel() {
        viewModel.subjects.observe(this) { subjects ->
            if (subjects != null) {
                subjectListAdapter.setItems(subjects.map { it.subject.name })
                // The callback is rebound on each emission so that pos indexes the same subjects
                // list that the labels were built from.
                subjectListAdapter.setItemClickCallback { _, pos ->
                    subjectEntity = subjects[pos].subject
                }
            }
        }
        if (noteId != -1L) {
            viewModel.noteWithDetails.observe(this) { noteWithDetails ->
                // the leading null entry is the adapter's "add picture" slot
                pictureListAdapter.setPictures(listOf(null))
                noteWithDetails.pictures.forEach {
                    pictureListAdapter.addPicture(it)
                }
                // Passes the current mode back in, defaulting to Add, so the mode observer can run
                // again now that pictures and content are loaded; its Preview branch reads them to
                // decide what to hide.
                viewModel.setMode((viewModel.mode.value ?: ActionMode.Add))
                val note = noteWithDetails.note
                binding.titleEditText.setText(note.title)
                // Selection comes from subjectEntity, which is set from the intent or a subject
                // click, not from the loaded note's own subject id.
                subjectListAdapter.setSelectedText(subjectEntity?.name)
                difficultyListAdapter.setSelectedText(when (note.difficulty) {
                    Difficulty.Easy -> StringCipher.decrypt("")
                    Difficulty.Medium -> StringCipher.decrypt("")
                    Difficulty.Hard -> StringCipher.decrypt("")
                })
                binding.descriptionEditText.setText(note.content)
                difficulty = note.difficulty
            }
        }
        // Add and Edit make all inputs editable and show the save button. Preview locks the
        // inputs, shows the edit button and hides empty sections.
        viewModel.mode.observe(this) {
            pictureListAdapter.setActionMode(it)
            when (it) {
                ActionMode.Add -> {
                    binding.titleText.text = highlightStar(StringCipher.decrypt(""))
                    binding.subjectText.text = highlightStar(StringCipher.decrypt(""))
                    binding.difficultyText.text = highlightStar(StringCipher.decrypt(""))
                    binding.topTitle.text = StringCipher.decrypt("")
                    binding.edit.visibility = View.GONE
                    binding.save.visibility = View.VISIBLE
                    subjectListAdapter.setClickable(true)
                    difficultyListAdapter.setClickable(true)
                    pictureListAdapter.setEditMode(true)
                    binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
                    binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = true
                    binding.pictureText.visibility = View.VISIBLE
                    binding.pictureList.visibility = View.VISIBLE
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionEditText.visibility = View.VISIBLE
                }
                ActionMode.Edit -> {
                    binding.titleText.text = highlightStar(StringCipher.decrypt(""))
                    binding.subjectText.text = highlightStar(StringCipher.decrypt(""))
                    binding.difficultyText.text = highlightStar(StringCipher.decrypt(""))
                    binding.topTitle.text = StringCipher.decrypt("")
                    binding.edit.visibility = View.GONE
                    binding.save.visibility = View.VISIBLE
                    subjectListAdapter.setClickable(true)
                    difficultyListAdapter.setClickable(true)
                    pictureListAdapter.setEditMode(true)
                    binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
                    binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = true
                    binding.pictureText.visibility = View.VISIBLE
                    binding.pictureList.visibility = View.VISIBLE
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionEditText.visibility = View.VISIBLE
                }
                ActionMode.Preview -> {
                    binding.titleText.text = highlightStar(StringCipher.decrypt(""))
                    binding.subjectText.text = highlightStar(StringCipher.decrypt(""))
                    binding.difficultyText.text = highlightStar(StringCipher.decrypt(""))
                    binding.topTitle.text = StringCipher.decrypt("")
                    binding.edit.visibility = View.VISIBLE
                    binding.save.visibility = View.GONE
                    subjectListAdapter.setClickable(false)
                    difficultyListAdapter.setClickable(false)
                    pictureListAdapter.setEditMode(false)
                    // TYPE_NULL blocks keyboard input on the title while it stays readable; the
                    // description is disabled instead.
                    binding.titleEditText.inputType = InputType.TYPE_NULL
                    binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = false
                    // With no note loaded the value is null, so isNullOrEmpty is true and the
                    // picture section is hidden.
                    if (viewModel.noteWithDetails.value?.pictures.isNullOrEmpty()) {
                        binding.pictureText.visibility = View.GONE
                        binding.pictureList.visibility = View.GONE
                    } else {
                        binding.pictureText.visibility = View.VISIBLE
                        binding.pictureList.visibility = View.VISIBLE
                    }
                    if (viewModel.noteWithDetails.value?.note?.content.isNullOrBlank()) {
                        binding.descriptionText.visibility = View.GONE
                        binding.descriptionEditText.visibility = View.GONE
                    } else {
                        binding.descriptionText.visibility = View.VISIBLE
                        binding.descriptionEditText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Colours only the last '*' red; for "Title*" the index is 5 and the span covers [5, 6). Text
     * without a star is returned unstyled.
     */
    private fun highlightStar(text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        val starIndex = text.lastIndexOf('*')
        if (starIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),  // 设置颜色为红色
                starIndex,  // 星号的开始位置
                starIndex + 1,  // 星号的结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  // 设置样式应用范围
            )
        }
        return spannableString
    }

    private fun initView() {
        // The cast to a non-null type throws if this extra is absent, so callers must always
        // supply the view data; the subject extra may be absent.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesViewData
        subjectEntity =
            intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesSubjectEntity?
        noteId = intent.getLongExtra(StringCipher.decrypt(""), -1)
        // A missing mode extra selects the first ActionMode entry; an index outside the entries
        // throws.
        viewModel.setMode(ActionMode.entries[intent.getIntExtra(StringCipher.decrypt(""), 0)])
        if (noteId != -1L) {
            viewModel.setNoteId(noteId ?: 0)
        }
        // parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        val mainColor = Color.parseColor(viewData.themeColor)
        binding.save.setBackgroundColor(mainColor)
        binding.edit.setBackgroundColor(mainColor)
        binding.edit.setTextColor(Color.WHITE)
        binding.back.setOnClickListener {
            handleBackPress()
        }
        // A subject passed in by the caller fixes the subject, so the picker is hidden and save
        // uses that subject.
        if (subjectEntity != null) {
            binding.subjectText.visibility = View.GONE
            binding.subjectList.visibility = View.GONE
        } else {
            binding.subjectText.visibility = View.VISIBLE
            binding.subjectList.visibility = View.VISIBLE
        }
        binding.pictureList.adapter = pictureListAdapter
        binding.pictureList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        // Clicking the adapter's add slot goes through the permission request before opening the
        // document picker.
        pictureListAdapter.setClickCallback {
            pickPhotoFromAlbum()
        }
        binding.subjectList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.subjectList.adapter = subjectListAdapter
        binding.difficultyList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.difficultyList.adapter = difficultyListAdapter
        // Difficulty stays null until a click, or until a loaded note sets it, which blocks
        // saving.
        difficultyListAdapter.setItemClickCallback { _, pos ->
            difficulty = Difficulty.values()[pos]
        }
        // Checks run in order (title, then subject, then difficulty) and only the first failure
        // shows a toast. Blank titles such as "  " count as missing.
        binding.save.setOnClickListener {
            val title = binding.titleEditText.text?.toString()
            val localDifficulty = difficulty
            val pictures = pictureListAdapter.getSelectedPictures()
            val description = binding.descriptionEditText.text?.toString()
            if (title.isNullOrBlank()) {
                Toast.makeText(this@WrongNotesAddNoteActivity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            } else if (subjectEntity == null) {
                Toast.makeText(this@WrongNotesAddNoteActivity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            } else if (localDifficulty == null) {
                Toast.makeText(this@WrongNotesAddNoteActivity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            } else {
                // Preview falls into the empty else branch; the save button is hidden in that mode
                // anyway.
                when (viewModel.mode.value) {
                    ActionMode.Add -> {
                        // subjectEntity is a mutable property and cannot be smart-cast, hence the
                        // ?. and ?: 0 even though null was ruled out above.
                        viewModel.insertNote(
                            WrongNotesEntity(
                                title = title,
                                subjectId = subjectEntity?.id ?: 0,
                                difficulty = localDifficulty,
                                content = description
                            ),
                            pictures,
                            {
                                Toast.makeText(this@WrongNotesAddNoteActivity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                                // Finishes only from the insert callback, so the screen closes
                                // after the ViewModel reports success.
                                finish()
                            }
                        )
                    }

                    ActionMode.Edit -> {
                        viewModel.updateNote(
                            WrongNotesEntity(
                                id = noteId ?: 0,
                                title = title,
                                subjectId = subjectEntity?.id ?: 0,
                                difficulty = localDifficulty,
                                content = description,
                            ),
                            pictures,
                            {
                                Toast.makeText(this@WrongNotesAddNoteActivity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                                // A successful edit stays on the screen and returns to the
                                // read-only view.
                                viewModel.setMode(ActionMode.Preview)
                            }
                        )
                    }

                    else -> {}
                }
            }
        }
        // Toggles between Preview and Edit; because the button is only visible in Preview, a tap
        // in practice enters Edit.
        binding.edit.setOnClickListener {
            if (viewModel.mode.value == ActionMode.Preview) {
                viewModel.setMode(ActionMode.Edit)
            } else {
                viewModel.setMode(ActionMode.Preview)
            }
        }
    }

    /**
     * The picker opens only from the callback that PermissionUtils2 runs, after the permission
     * request with its explanation.
     */
    private fun pickPhotoFromAlbum() {
        val explanation = StringCipher.decrypt("")
        PermissionUtils2.requestPermission(
            this,
            StringCipher.decrypt(""),
            explanation
        ) {
            pickDocumentLauncher.launch(arrayOf(StringCipher.decrypt("")))
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Edit mode steps back to Preview without closing, and the field text stays as typed. Add and
     * Preview finish the activity.
     */
    private fun handleBackPress() {
        if (viewModel.mode.value == ActionMode.Edit) {
            viewModel.setMode(ActionMode.Preview)
        } else {
            finish()
        }
    }

    /**
     * Supplies the BaseActivity with the binding inflated from this activity's context.
     */
    override fun inflateBinding(): EducationActivityWrongNotesAddNoteBinding {
        return EducationActivityWrongNotesAddNoteBinding.inflate(LayoutInflater.from(this))
    }

}
