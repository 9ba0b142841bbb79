package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The wrong-answer notebook: its subjects, a subject's notes, and the note being added, edited or looked at. */
class WrongNotesViewModel(private val dao: WrongNotesDao) : BaseViewModel() {

    enum class ActionMode { Add, Edit, Preview }

    /** The subjects the page's data list offers for a first run. */
    val mutableSubjects = MutableLiveData<MutableList<WrongNotesDefaultData>>()

    val subjects: LiveData<List<SubjectWithNoteCount>> = dao.observeSubjectsWithNoteCount()

    private val editMode = MutableLiveData(false)
    val isEditMode: LiveData<Boolean> = editMode

    fun getEditMode(): LiveData<Boolean> = editMode

    fun switchEditMode() {
        editMode.value = editMode.value != true
    }

    /** The subjects' manage button: into the edit mode (delete and drag) and out of it. */
    fun resetSubjects() = switchEditMode()

    fun addSubject(subject: WrongNotesSubjectEntity, error: (Throwable) -> Unit = AddSubjectIgnoreError) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                dao.insertSubjectAtEnd(subject)
            } catch (e: Exception) {
                AddSubjectErrorReporter(error).report(e)
            }
        }
    }

    fun updateSubjectOrder(list: List<SubjectWithNoteCount>) {
        viewModelScope.launch(Dispatchers.IO) { dao.updateSubjects(list.map { it.subject }) }
    }

    fun deleteSubject(subject: WrongNotesSubjectEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.deleteSubject(subject) }
    }

    private val subjectId = MutableLiveData<Long>()
    private val notes = subjectId.switchMap { dao.observeNotesBySubject(it) }

    fun loadNotes(subjectId: Long) {
        this.subjectId.value = subjectId
    }

    fun getNotes(): LiveData<List<WrongNoteWithPicturesAndSubject>> = notes

    fun deleteNotes(note: WrongNotesEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.deleteNote(note) }
    }

    private val modeLive = MutableLiveData(ActionMode.Add)
    val mode: LiveData<ActionMode> = modeLive

    fun setMode(mode: ActionMode) {
        modeLive.value = mode
    }

    private val noteId = MutableLiveData<Long>()

    /** The note being edited or looked at, with its pictures (a deleted note is not handed on). */
    val noteWithDetails: LiveData<WrongNoteWithPicturesAndSubject> = MediatorLiveData<WrongNoteWithPicturesAndSubject>().apply {
        addSource(noteId.switchMap { dao.observeNoteWithDetails(it) }) { it?.let { note -> value = note } }
    }

    fun setNoteId(id: Long) {
        noteId.value = id
    }

    fun insertNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insertNoteWithPictures(note, pictures)
            withContext(Dispatchers.Main) { onDone() }
        }
    }

    /** Saves an edited note (its pictures added or kept); it keeps the day it was first written. */
    fun updateNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit) {
        val createdAt = noteWithDetails.value?.note?.createdAt ?: note.createdAt
        viewModelScope.launch(Dispatchers.IO) {
            dao.updateNoteWithPictures(note.copy(createdAt = createdAt), pictures)
            withContext(Dispatchers.Main) { onDone() }
        }
    }

    fun deleteSelectedPicture(picture: WrongNotesPictureEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.deletePicture(picture.id) }
    }
}
