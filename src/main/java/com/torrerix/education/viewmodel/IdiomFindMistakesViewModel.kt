package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The find-the-wrong-characters game: a level's idiom is shown with two of its characters swapped, and the player
 * picks the two that stand in the wrong place.
 */
class IdiomFindMistakesViewModel : ViewModel() {

    /** The four characters shown for the level. */
    val characters = MutableLiveData<String>()

    /** Whether the picked characters are the two swapped ones. */
    val result = MutableLiveData<Boolean>()

    private var wrongIndices = emptySet<Int>()

    fun loadQuestion(name: String, index: Int) {
        val pairs = (0 until name.length).flatMap { i -> (i + 1 until name.length).map { i to it } }
            .filter { (i, j) -> name[i] != name[j] }
        val (first, second) = pairs.random()
        wrongIndices = setOf(first, second)
        val shown = name.toCharArray()
        shown[first] = name[second]
        shown[second] = name[first]
        characters.value = String(shown)
    }

    fun submit(selectedIndices: Set<Int>, index: Int) {
        result.value = selectedIndices == wrongIndices
    }
}
