/*
 * Runs one quiz level of a knowledge parkour game. It reads launch extras, styles the screen,
 * loads level data from a bundled asset into KnowledgeParkourViewModel and, when the levels
 * LiveData emits, fills the option rows for the chosen level. Tapping a row, unless the view model
 * reports it locked, marks the row right or wrong, locks further answers and shows
 * KnowledgeParkourDialog with buttons that depend on entryMode. Wrong answers go to the error
 * notebook through ErrorNoteBooksViewModel, while reader and writer lambdas connect the view model
 * to an MMKV store.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityKnowledgeParkourAnswerBinding
import com.torrerix.education.databinding.EducationItemKnowledgeParkourListBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.view.KnowledgeParkourView
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import kotlin.text.Charsets
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * All setup happens in initView, called from onViewInflate, so the lateinit fields exist only
 * after that point.
 */
class KnowledgeParkourAnswerActivity : BaseActivity<EducationActivityKnowledgeParkourAnswerBinding>() {

    /**
     * Built only after the level index passes its check, and the click handlers that use it are
     * registered after that, so they never touch it uninitialized.
     */
    private lateinit var dialog: KnowledgeParkourDialog

    /**
     * Four row bindings in A to D order; an option's index picks its row, so an option list is
     * expected to hold at most four entries.
     */
    private lateinit var bindings: List<EducationItemKnowledgeParkourListBinding>

    private val parkourViewModel by viewModels<KnowledgeParkourViewModel>()

    private val errorNoteViewModel by viewModels<ErrorNoteBooksViewModel>()

    /**
     * Stays -1 until read from the intent, and any negative value closes the screen before the
     * level loads.
     */
    private var levelIndex = -1

    /**
     * Passed to the notebook submit call when a correct answer is confirmed in entryMode 1.
     */
    private var sourceIndex = -1

    private var viewData: KnowledgeParkourViewData? = null

    /**
     * A value of 1 restores the level from cache and switches both dialogs to their alternate
     * texts and callbacks; any other value uses the default flow.
     */
    private var entryMode: Int = 0

    private lateinit var mmkv: MMKV

    override fun inflateBinding(): EducationActivityKnowledgeParkourAnswerBinding {
        return EducationActivityKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(this))
    }

    @SuppressLint("")
    private fun initView() {
        // Opened before anything else because the cache lambdas and onDestroy all read this
        // instance.
        mmkv = MmkvCache.getInstance(
            this, StringCipher.decryptString(""))

        // May be null, so every styling read below has a fallback.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as KnowledgeParkourViewData?

        entryMode = intent.getIntExtra(StringCipher.decryptString(""), 0)

        sourceIndex = intent.getIntExtra(StringCipher.decryptString(""), -1)

        val bgImgUrl = viewData?.bgImgUrl
        // A non-blank image URL wins. Otherwise a top-to-bottom gradient is built from the start
        // and end colors, each replaced by a decrypted default when missing.
        if (!bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(bgImgUrl, binding.root)
        } else {
            val startColor = Color.parseColor(viewData?.bgColorStart?: StringCipher.decryptString(""))
            val endColor = Color.parseColor(viewData?.bgColorEnd?: StringCipher.decryptString(""))
            val root = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            binding.root.background = root
        }

        // Falls back to a default when either viewData or its themeColor is null.
        val themeColor = (viewData?.themeColor?.let { Color.parseColor(it) }
            ?: Color.parseColor(StringCipher.decryptString("")))

        binding.roundTextView4.setBackgroundColor(themeColor)
        binding.roundCircleView.setBackgroundColor(themeColor)
        binding.roundCircleView2.setBackgroundColor(themeColor)
        binding.roundCircleView3.setBackgroundColor(themeColor)
        binding.roundCircleView4.setBackgroundColor(themeColor)

        binding.backNav.setOnClickListener { finish() }

        bindings = listOf(
            binding.first,
            binding.second,
            binding.third,
            binding.fourth
        )

        levelIndex = intent.getIntExtra(StringCipher.decryptString(""), -1)
        // A missing extra also yields -1 here. The screen then closes and shows a toast, and the
        // early return skips the dialog and view model setup.
        if (levelIndex < 0) {
            finish()
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }

        dialog = KnowledgeParkourDialog.Builder(this)
            .setCancelable(false)
            .setViewData(viewData)
            .build()

        // The asset is read fully as one UTF-8 string, and use closes the stream even if reading
        // fails.
        parkourViewModel.loadLevels(
            assets.open(StringCipher.decryptString("")).use {
                it.readBytes().toString(Charsets.UTF_8)
            })
        // Installed before restoreLevel and clear run, so the view model has a cache source from
        // the start.
        parkourViewModel.setCacheReader {
            mmkv.getString(StringCipher.decryptString(""), null)
        }
        if (entryMode == 1) {
            parkourViewModel.restoreLevel(levelIndex)
        }
        parkourViewModel.clear()

        parkourViewModel.levels().observe(this) {
            // Fills rows only if the list reaches the index. For example, with 5 levels lastIndex
            // is 4, so levelIndex 4 is shown and levelIndex 5 leaves the screen unfilled.
            if (!it.isNullOrEmpty() && it.lastIndex >= levelIndex) {
                val level = it[levelIndex]

                GlideUtils.loadImage(this@KnowledgeParkourAnswerActivity, binding.img, level.imageUrl)

                // Each emission rewrites the row texts and replaces their click listeners.
                for ((index, value) in parkourViewModel.optionsFor(level).withIndex()) {
                    val binding = bindings[index]

                    // Options are labelled A., B., C., ...
                    binding.title.text = "${('A' + index)}.${value.name}"
                    binding.root.setOnClickListener {
                        // While the view model reports a lock, taps do nothing; the lock is set
                        // right after a result is shown.
                        if (parkourViewModel.isLocked().value == true) return@setOnClickListener

                        // Correctness is a plain name match, so any option sharing the level's
                        // name counts as correct.
                        val isCorrect = value.name == level.name
                        // 1 marks a correct answer and 2 a wrong one; onViewInflate starts it at
                        // 2.
                        KnowledgeParkourView.lastState = if (isCorrect) 1 else 2

                        showResult(index, isCorrect)
                        parkourViewModel.lock()

                        if (isCorrect) {
                            parkourViewModel.nextLevel()

                            // The dialog is shown first and then reset and reconfigured, so each
                            // tap's settings replace the previous tap's.
                            dialog.apply {
                                show()
                                setCancelable(false)
                                reset()
                                setAvatar(R.drawable.ic_correct)

                                if (entryMode == 1) {
                                    setTitle(StringCipher.decryptString(""))
                                    setCancelText(StringCipher.decryptString(""))
                                    setConfirmText(StringCipher.decryptString(""))

                                    setCancelCallback { dialog.dismiss() }
                                    // Confirming submits the notebook entry with the current
                                    // bookId and sourceIndex and then leaves; cancelling only
                                    // dismisses.
                                    setConfirmCallback {
                                        errorNoteViewModel.submit(this@KnowledgeParkourAnswerActivity, errorNoteViewModel.bookId, sourceIndex)
                                        finish()
                                    }
                                } else {
                                    setTitle(StringCipher.decryptString(""))
                                    setText(StringCipher.decryptString(""))
                                    setCancelText(null)
                                    setConfirmText(StringCipher.decryptString(""))
                                    setConfirmCallback { dialog.dismiss() }
                                }
                            }
                        } else {
                            // Record the wrongly answered level in the error notebook
                            errorNoteViewModel.saveNote(
                                this@KnowledgeParkourAnswerActivity,
                                errorNoteViewModel.bookId,
                                ErrorNoteBooksData(
                                    System.currentTimeMillis(),
                                    ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD,
                                    null,
                                    this@KnowledgeParkourAnswerActivity.levelIndex,
                                    mutableListOf(ErrorNoteBooksData.NotesUrls(level.imageUrl))
                                )
                            )

                            dialog.apply {
                                show()
                                setCancelable(false)
                                reset()
                                setAvatar(R.drawable.ic_wrong)
                                if (entryMode == 1) {
                                    setTitle(StringCipher.decryptString(""))
                                    setCancelText(StringCipher.decryptString(""))
                                    setConfirmText(StringCipher.decryptString(""))

                                    // Cancelling a wrong answer in entryMode 1 leaves the screen,
                                    // while confirming clears the row highlights and calls clear
                                    // for another try.
                                    setCancelCallback {
                                        dialog.dismiss()
                                        finish()
                                    }
                                    setConfirmCallback {
                                        resetAnswerViews()
                                        parkourViewModel.clear()
                                        dialog.dismiss()
                                    }
                                } else {
                                    // Default mode offers only a confirm button because the cancel
                                    // text is nulled.
                                    setTitle(StringCipher.decryptString(""))
                                    setText(StringCipher.decryptString(""))
                                    setCancelText(null)
                                    setConfirmText(StringCipher.decryptString(""))
                                    setConfirmCallback {
                                        resetAnswerViews()
                                        parkourViewModel.clear()
                                        dialog.dismiss()
                                    }
                                }
                            }
                        }

                        // Set again on every tap with the same key pattern used in onDestroy.
                        parkourViewModel.setCacheWriter {
                            mmkv.putString(StringCipher.decryptString(""), it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides all four check marks and paints every row with the same default color, whichever row
     * was chosen.
     */
    private fun resetAnswerViews() {
        for (value in bindings) {
            value.check.visibility = View.INVISIBLE
            value.container.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    /**
     * Resetting first leaves only the chosen row highlighted. Its check mark appears only when
     * correct, and its background takes one of two colors.
     */
    private fun showResult(chooseIndex: Int, isCorrect: Boolean) {
        resetAnswerViews()
        bindings[chooseIndex].check.visibility = if (isCorrect) View.VISIBLE else View.INVISIBLE
        bindings[chooseIndex].container.setBackgroundColor(
            Color.parseColor(if (isCorrect) StringCipher.decryptString("") else StringCipher.decryptString("")))
    }

    /**
     * Reads mmkv, which is assigned at the start of initView, so this relies on onViewInflate
     * having run.
     */
    override fun onDestroy() {
        super.onDestroy()
        parkourViewModel.clear()
        parkourViewModel.setCacheWriter { mmkv.putString(StringCipher.decryptString(""), it) }
    }

    override fun onViewInflate() {
        // Set to the wrong-answer state before setup, so a value left by an earlier screen does
        // not carry into this one.
        KnowledgeParkourView.lastState = 2
        initView()
    }
}
