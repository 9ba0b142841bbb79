package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.MistakesData
import unnamed.AppBootstrap
import unnamed.MmkvCache
import java.util.Calendar

/**
 * The error notebooks: a list of pages a kind (the knowledge run's, the idiom pairs game's, the pages written in the
 * notebook), kept as JSON in the app's store under the kind's key, and the pages and mistakes of the chosen time span.
 */
class ErrorNoteBooksViewModel : ViewModel() {

    /** A time span to list pages of: all, today, the last three days, week or month. */
    enum class FilterTimeMill(val days: Int) { All(-1), Today(0), Day3(3), Week(7), Mouth(30) }

    private val filterMill = MutableLiveData(FilterTimeMill.All)
    private val filterNotes = MutableLiveData<List<ErrorNoteBooksData>>()
    private val filterMistakes = MutableLiveData<List<MistakesData>>()

    /** The key of the knowledge run's pages. */
    val bookId: String get() = KNOWLEDGE_RUN

    fun getGradeNotebooksFlag(): String = KNOWLEDGE_RUN

    fun getTermNotebooksFlag(): String = IDIOM_PAIRS

    fun getCurrentNoteFlag(): String = NOTES

    fun getFilterMill(): LiveData<FilterTimeMill> = filterMill

    fun getFilterNotes(): LiveData<List<ErrorNoteBooksData>> = filterNotes

    fun getMistakesLiveData(): LiveData<List<MistakesData>> = filterMistakes

    fun setFilterMillValue(filter: FilterTimeMill) {
        filterMill.value = filter
    }

    /** The pages under [key], as JSON ("" when there are none). */
    fun getNotebooksJson(context: Context, key: String): String = MmkvCache.getInstance(context).getString(key, "") ?: ""

    fun loadNotes(context: Context, key: String): MutableList<ErrorNoteBooksData> {
        val json = getNotebooksJson(context, key)
        if (json.isEmpty()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
    }

    private fun keepNotes(context: Context, key: String, notes: List<ErrorNoteBooksData>) {
        MmkvCache.getInstance(context).putString(key, Gson().toJson(notes))
    }

    /** Adds [note] to the pages under [key]. */
    fun saveNote(context: Context, key: String, note: ErrorNoteBooksData) =
        keepNotes(context, key, loadNotes(context, key).apply { add(note) })

    /** Takes the page at [position] out of the pages under [key]. */
    fun removeCurrentErrorNoteBook(context: Context, key: String, position: Int) {
        val notes = loadNotes(context, key)
        if (position in notes.indices) keepNotes(context, key, notes.apply { removeAt(position) })
    }

    /** Lists the pages of [notes] kept within the chosen time span. */
    fun setAllNotes(notes: List<ErrorNoteBooksData>) {
        filterNotes.value = notes.filter { it.recordDate >= since() }
    }

    fun filterMistakes(mistakes: List<MistakesData>) {
        filterMistakes.value = mistakes.filter { it.time >= since() }
    }

    private fun since(): Long {
        val days = (filterMill.value ?: FilterTimeMill.All).days
        if (days < 0) return 0
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, -days)
        }.timeInMillis
    }

    /** The pages written in the notebook. */
    fun loadNoteBooks(): MutableList<ErrorNoteBooksData> = loadNotes(AppBootstrap.getApplication(), NOTES)

    /** Keeps [notes] with [note] added as the pages written in the notebook. */
    fun saveNoteBook(context: Context, notes: MutableList<ErrorNoteBooksData>, note: ErrorNoteBooksData) =
        keepNotes(context, NOTES, notes.apply { add(note) })

    // The other names callers use
    fun getUserId(): String = IDIOM_PAIRS
    fun userId(): String = IDIOM_PAIRS
    fun getNoteBooksKey(): String = NOTES
    fun getFilterTime(): LiveData<FilterTimeMill> = getFilterMill()
    fun getNoteBooksLiveData(): LiveData<List<ErrorNoteBooksData>> = getFilterNotes()
    fun setFilterTime(filter: FilterTimeMill) = setFilterMillValue(filter)
    fun filterNoteBooks(notes: List<ErrorNoteBooksData>) = setAllNotes(notes)
    fun readNoteBooksJson(context: Context, key: String): String = getNotebooksJson(context, key)
    fun deleteNoteBook(context: Context, key: String, position: Int) = removeCurrentErrorNoteBook(context, key, position)
    fun saveErrorNote(context: Context, key: String, note: ErrorNoteBooksData) = saveNote(context, key, note)
    fun saveRecord(context: Context, key: String, note: ErrorNoteBooksData) = saveNote(context, key, note)
    fun submit(context: Context, key: String, position: Int) = removeCurrentErrorNoteBook(context, key, position)
    fun submitLevel(context: Context, key: String, position: Int) = removeCurrentErrorNoteBook(context, key, position)
    fun removeRecord(context: Context, key: String, position: Int) = removeCurrentErrorNoteBook(context, key, position)

    private companion object {
        const val KNOWLEDGE_RUN = "error_notebooks_knowledge_run"
        const val IDIOM_PAIRS = "error_notebooks_idiom_pairs"
        const val NOTES = "error_notebooks_notes"
    }
}
