package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.KnowledgeLevelData

/**
 * The picture games' levels (an idiom and its picture each): the level played, kept through the callers' store as
 * its number, the options a level offers, the run's state, and a lock while an answer shows.
 */
class KnowledgeParkourViewModel : ViewModel() {

    enum class GameState { START, RESUME, STOP }

    val levelList = MutableLiveData<List<KnowledgeLevelData>>()
    val currentLevel = MutableLiveData<Int>()
    val state = MutableLiveData<GameState>()
    private val locked = MutableLiveData(false)

    /** Reads the levels from their JSON list. */
    fun loadLevels(json: String) {
        levelList.value = Gson().fromJson<List<KnowledgeLevelData>>(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type)
        if (currentLevel.value == null) currentLevel.value = 0
    }

    /** Goes to the level kept in the store, which [provider] reads. */
    fun setCacheReader(provider: () -> String?) {
        provider()?.toIntOrNull()?.let(::restoreLevel)
    }

    /** Hands the level played to [writer], which keeps it in the store. */
    fun setCacheWriter(writer: (String) -> Unit) = writer((currentLevel.value ?: 0).toString())

    fun restoreLevel(level: Int) {
        val count = levelList.value?.size ?: 0
        if (count > 0) currentLevel.value = level.coerceIn(0, count - 1)
    }

    /** The next level, after the last one the first. */
    fun nextLevel() {
        val count = levelList.value?.size ?: return
        if (count > 0) currentLevel.value = ((currentLevel.value ?: 0) + 1) % count
    }

    /** The level played again. */
    fun retryLevel() {
        currentLevel.value = currentLevel.value
    }

    /** [level] and three other levels, in random order. */
    fun optionsFor(level: KnowledgeLevelData): List<KnowledgeLevelData> =
        ((levelList.value.orEmpty() - level).shuffled().take(3) + level).shuffled()

    /** The first [count] characters of [level]'s idiom with those of [others] other idioms, in random order. */
    fun buildOptionChars(level: KnowledgeLevelData, count: Int, others: Int): List<Char> =
        mixWithOthers(level, level.name.take(count).toList(), others)

    /** The idiom's second and fourth characters, which the pairs game hides, with those of another idiom. */
    fun buildAnswerChars(level: KnowledgeLevelData): List<Char> = mixWithOthers(level, listOf(level.name[1], level.name[3]), 1)

    private fun mixWithOthers(level: KnowledgeLevelData, chars: List<Char>, others: Int): List<Char> =
        (chars + levelList.value.orEmpty().filter { it.name != level.name }.shuffled().take(others).flatMap { it.name.toList() })
            .shuffled()

    fun startGame() {
        state.value = GameState.START
    }

    fun startNow() {
        state.value = GameState.RESUME
    }

    fun pause() {
        state.value = GameState.STOP
    }

    fun isLocked(): LiveData<Boolean> = locked

    fun lock() {
        locked.value = true
    }

    fun clear() {
        locked.value = false
    }

    // The other names callers use
    val levels: LiveData<List<KnowledgeLevelData>> get() = levelList
    fun levels(): LiveData<List<KnowledgeLevelData>> = levelList
    val level: LiveData<Int> get() = currentLevel
    val progress: LiveData<Int> get() = currentLevel
    fun loadData(json: String) = loadLevels(json)
    fun setLevelConfig(json: String) = loadLevels(json)
    fun populateData(json: String) = loadLevels(json)
    fun parseLevels(json: String) = loadLevels(json)
    fun setCacheProvider(provider: () -> String?) = setCacheReader(provider)
    fun retrieveState(provider: () -> String?) = setCacheReader(provider)
    fun setCacheCallback(writer: (String) -> Unit) = setCacheWriter(writer)
    fun setSaveCallback(writer: (String) -> Unit) = setCacheWriter(writer)
    fun getResult(writer: (String) -> Unit) = setCacheWriter(writer)
    fun resetProgress() = nextLevel()
    fun abandonLevel() = nextLevel()
    fun donState() = nextLevel()
    fun retryProgress() = retryLevel()
    fun buildAnswers(level: KnowledgeLevelData): List<Char> = buildAnswerChars(level)
    fun release() = clear()
}
