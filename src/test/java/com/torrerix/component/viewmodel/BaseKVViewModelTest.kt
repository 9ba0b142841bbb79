/*
 * Robolectric check that BaseKVViewModel stores a list under its key and reads it back as the
 * subclass's element type. Saving and loading go through two separate Notes instances, so the data
 * must outlive the instance that wrote it.
 */
package com.torrerix.component.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseKVViewModelTest {
    class Note(val text: String = "")
    class Notes : BaseKVViewModel<Note>("test_notes", RuntimeEnvironment.getApplication())

    // A list that a subclass saves comes back as its element type.
    @Test
    fun aSavedListComesBackAsTheSubclassesElementType() {
        Notes().saveList(mutableListOf(Note("a"), Note("b")))
        assertEquals(listOf("a", "b"), Notes().loadList().map { it.text })
    }
}
