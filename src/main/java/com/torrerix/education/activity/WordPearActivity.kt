/*
 * Runs one level of a picture-and-characters puzzle: the level's name shows its first and third
 * characters, and the player fills the second and fourth by tapping characters in a three-column
 * grid. initView reads the level data and mode from the intent, styles the screen, loads the level
 * list from an asset into KnowledgeParkourViewModel and, in mode 1, restores a given level.
 * observeLevelChanges then redraws the screen through displayGameData each time currentLevel
 * changes. Each tap goes through addAnswerChar into selectedChars and is checked against the name.
 * A wrong pick opens the shared dialog and records an error note, while a correct fourth pick
 * opens it with a success message; progress goes to MMKV through save callbacks handed to the view
 * model.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvCache
import unnamed.StringCipher

class WordPearActivity : BaseActivity<EducationActivityWordPearBinding>() {
    /**
     * Level styling and dialog data from the intent; lateinit, so it must be set in initView
     * before displayGameData or any dialog setup reads it.
     */
    private lateinit var gameData: KnowledgeParkourViewData
    /**
     * Defaults to 0 when the extra is absent; mode 1 allows a level restore at startup and a
     * submitLevel call after a correct answer, and mode 0 offers retry or abandon after a wrong
     * pick.
     */
    private var mode: Int = 0
    private lateinit var mmkv: MMKV

    /**
     * One dialog is built once and reused for every wrong or correct result; each use calls reset
     * before setting its avatar, texts and callbacks.
     */
    private lateinit var dialog: KnowledgeParkourDialog

    private val parkourViewModel: KnowledgeParkourViewModel by viewModels()
    private val errorNoteBooksViewModel: ErrorNoteBooksViewModel by viewModels()

    /**
     * Level index passed to submitLevel after a correct answer in mode 1; stays -1 when the intent
     * has no such extra.
     */
    private var levelIndex = -1
    /**
     * Level to hand to restoreLevel; restoring happens only when it is 0 or more and mode is 1.
     */
    private var restoredLevel = -1

    /**
     * Setup in a fixed order: intent data, MMKV instance, background, dialog, level config, cache
     * provider, optional restore, and grid layout. The level config and cache provider are handed
     * over before restoreLevel is called.
     */
    private fun initView() {
        gameData =
            intent.getSerializableExtra(StringCipher.decode("")) as KnowledgeParkourViewData?
                ?: run {
                    // Without level data the activity shows a message, finishes, and returns, so
                    // none of the setup below runs.
                    Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                    finish()
                    return
                }
        mode = intent.getIntExtra(StringCipher.decode(""), 0)
        levelIndex = intent.getIntExtra(StringCipher.decode(""), -1)
        mmkv = MmkvCache.getInstance(this, StringCipher.decode(""))

        //设置背景
        if (!gameData.bgImgUrl.isBlank()) {
            GlideUtils.loadBackground(gameData.bgImgUrl, binding.root)
        } else {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(gameData.bgColorStart),
                    Color.parseColor(gameData.bgColorEnd)
                )
            )
            binding.root.background = gradient
        }
        binding.roundCircleView4.setBackgroundColor(Color.parseColor(gameData.themeColor))

        binding.backNav.setOnClickListener {
            finish()
        }

        restoredLevel = intent.getIntExtra(StringCipher.decode(""), -1)

        dialog =
            KnowledgeParkourDialog.Builder(this).setCancelable(true).setViewData(gameData).build()

        // Reads the whole asset file into memory and decodes it as UTF-8 text before passing it to
        // the view model as the level configuration.
        parkourViewModel.setLevelConfig(
            assets.open(StringCipher.decode("")).use { it.readBytes() }.toString(Charsets.UTF_8)
        )

        // The provider is a lambda, so MMKV is read when the view model calls it, not now; it
        // returns null when nothing is stored under the key.
        parkourViewModel.setCacheProvider {
            mmkv.getString(StringCipher.decode(""), null)
        }
        if (mode == 1 && restoredLevel >= 0) {
            parkourViewModel.restoreLevel(restoredLevel)
        }
        // Three columns, scrolling vertically, for the candidate characters.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * The player's two picks in order: first is the guess for the name's second character, second
     * is the guess for its fourth. Both are null when a level is drawn.
     */
    private var selectedChars: Pair<Char?, Char?> = null to null
    /**
     * Fills first while it is empty, and otherwise overwrites second. After a wrong fourth pick,
     * first stays set, so the next tap replaces second.
     */
    fun addAnswerChar(input: Char?) {
        if (selectedChars.first == null) {
            selectedChars = input to null
        } else {
            selectedChars = selectedChars.first to input
        }
    }

    private fun observeLevelChanges() {
        parkourViewModel.currentLevel.observe(this) { level ->
            displayGameData(level)
        }
    }

    /**
     * Clears both answer slots and the picks, then rebuilds the level from levelList. A null level
     * or a missing list leaves the screen blank. The level must be a valid index, and the name
     * must have at least four characters, or the lookups below throw.
     */
    private fun displayGameData(level: Int?) {
        binding.second.text = ""
        binding.fourth.text = ""
        selectedChars = null to null
        parkourViewModel.levelList.value?.let { levels ->
            if (level == null) return@let
            val currentLevelData = levels[level]
            GlideUtils.loadImage(this, binding.img, currentLevelData.imageUrl)
            // For a name "ABCD", first shows 'A' and third shows 'C', and the player must tap 'B'
            // and then 'D'.
            val questionChars = currentLevelData.name.toCharArray().toList()
            binding.first.text = questionChars[0].toString()
            binding.third.text = questionChars[2].toString()
            // Each candidate is paired with a Boolean that stays null until tapped, then becomes
            // true or false. The same list is passed back to the adapter after each change.
            val answerChars = parkourViewModel.buildAnswerChars(currentLevelData).map { char ->
                char to (null as Boolean?)
            }.toMutableList()
            // positions already picked; each answer can only be chosen once
            val history = mutableListOf<Int>()
            // A fresh adapter and a fresh history are made on each redraw, so a retry makes every
            // position tappable again.
            binding.answers.adapter = WordPearAnswerAdapter().also { adapter ->
                adapter.setNewData(answerChars)
                adapter.setOnItemClickListener { _, _, position ->
                    if (history.contains(position)) return@setOnItemClickListener
                    else history.add(position)
                    val input = answerChars[position].first
                    addAnswerChar(input)
                    // Shows the first pick on each tap, including the second tap, where the value
                    // is unchanged.
                    binding.second.text = selectedChars.first.toString()
                    // True only right after the first pick, so this branch checks the tap against
                    // the name's second character; otherwise the tap is treated as the
                    // fourth-character guess below.
                    if (selectedChars.first != null && selectedChars.second == null) {
                        if (selectedChars.first != questionChars[1]) {
                            answerChars[position] = input to false
                            selectedChars = null to null // the next pick takes the wrong character's place, as for the fourth
                            adapter.setNewData(answerChars)
                            dialog.show()
                            dialog.setCancelable(true)
                            dialog.reset()
                            dialog.setAvatar(R.drawable.ic_wrong)
                            // In mode 0 the dialog's cancel button abandons the level and its
                            // confirm button retries. Each path then sets the MMKV save callback
                            // and records an error note.
                            if (mode == 0) {
                                dialog.setTitle(StringCipher.decode(""))
                                dialog.setCancelText(StringCipher.decode(""))
                                dialog.setConfirmText(StringCipher.decode(""))
                                dialog.setCancelCallback {
                                    parkourViewModel.abandonLevel()
                                    parkourViewModel.setSaveCallback {
                                        mmkv.putString(StringCipher.decode(""), it)
                                    }
                                    errorNoteBooksViewModel.saveErrorNote(
                                        this,
                                        errorNoteBooksViewModel.getUserId(),
                                        ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            null,
                                            level,
                                            mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                                        )
                                    )
                                    dialog.dismiss()
                                }
                                dialog.setConfirmCallback {
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.setSaveCallback {
                                        mmkv.putString(StringCipher.decode(""), it)
                                    }
                                    errorNoteBooksViewModel.saveErrorNote(
                                        this,
                                        errorNoteBooksViewModel.getUserId(),
                                        ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            null,
                                            level,
                                            mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                                        )
                                    )
                                    // Redrawing the same level clears both slots and the picks so
                                    // the player can try again.
                                    this.displayGameData(level)
                                    dialog.dismiss()
                                }
                            } else {
                                // In any mode other than 0, cancel leaves the activity and confirm
                                // only redraws the level.
                                dialog.setTitle(StringCipher.decode(""))
                                dialog.setCancelText(StringCipher.decode(""))
                                dialog.setConfirmText(StringCipher.decode(""))
                                dialog.setCancelCallback {
                                    finish()
                                }
                                dialog.setConfirmCallback {
                                    this.displayGameData(level)
                                    dialog.dismiss()
                                }
                            }
                            // Records an error note for this level in every mode as soon as the
                            // wrong pick is made, before any dialog button is pressed.
                            errorNoteBooksViewModel.saveErrorNote(this, errorNoteBooksViewModel.getUserId(), ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, null, level, mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))))
                            return@setOnItemClickListener
                        }
                        // A correct first pick is marked, and the handler waits for the
                        // fourth-character tap.
                        answerChars[position] = input to true
                        adapter.setNewData(answerChars)
                        return@setOnItemClickListener
                    }
                    // Reached once second is set; with "ABCD", picks 'B' then 'X' show "X" here
                    // and fail the comparison with 'D'.
                    binding.fourth.text = selectedChars.second.toString()
                    if (selectedChars.second != questionChars[3]) {
                        // selectedChars is left as it is here, so the next tap overwrites only the
                        // fourth-character guess.
                        answerChars[position] = input to false
                        adapter.setNewData(answerChars)
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        // Same choices as for a wrong first pick, except that the confirm path
                        // here records no extra error note before redrawing.
                        if (mode == 0) {
                            dialog.setTitle(StringCipher.decode(""))
                            dialog.setCancelText(StringCipher.decode(""))
                            dialog.setConfirmText(StringCipher.decode(""))
                            dialog.setCancelCallback {
                                parkourViewModel.abandonLevel()
                                parkourViewModel.setSaveCallback {
                                    mmkv.putString(StringCipher.decode(""), it)
                                }
                                errorNoteBooksViewModel.saveErrorNote(
                                    this,
                                    errorNoteBooksViewModel.getUserId(),
                                    ErrorNoteBooksData(
                                        System.currentTimeMillis(),
                                        ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                        null,
                                        level,
                                        mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                                    )
                                )
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                parkourViewModel.retryLevel()
                                parkourViewModel.setSaveCallback {
                                    mmkv.putString(StringCipher.decode(""), it)
                                }
                                this.displayGameData(level)
                                dialog.dismiss()
                            }
                        } else {
                            dialog.setTitle(StringCipher.decode(""))
                            dialog.setCancelText(StringCipher.decode(""))
                            dialog.setConfirmText(StringCipher.decode(""))
                            dialog.setCancelCallback {
                                finish()
                            }
                            dialog.setConfirmCallback {
                                this.displayGameData(level)
                                dialog.dismiss()
                            }
                        }
                        // As for the first slot, an error note is recorded as soon as the wrong
                        // fourth pick is made.
                        errorNoteBooksViewModel.saveErrorNote(this, errorNoteBooksViewModel.getUserId(), ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, null, level, mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))))
                        return@setOnItemClickListener
                    }
                    // Both picks matched the name. The dialog is made non-cancelable, so the
                    // player must press one of its buttons.
                    answerChars[position] = input to true
                    adapter.setNewData(answerChars)
                    dialog.show()
                    dialog.setCancelable(false)
                    dialog.reset()
                    dialog.setAvatar(R.drawable.ic_correct)
                    // Mode 1 either leaves directly or submits levelIndex for the current user and
                    // then leaves.
                    if (mode == 1) {
                        dialog.setTitle(StringCipher.decode(""))
                        dialog.setCancelText(StringCipher.decode(""))
                        dialog.setConfirmText(StringCipher.decode(""))
                        dialog.setCancelCallback {
                            finish()
                        }
                        dialog.setConfirmCallback {
                            errorNoteBooksViewModel.submitLevel(
                                this,
                                errorNoteBooksViewModel.getUserId(),
                                levelIndex
                            )
                            finish()
                        }
                    } else {
                        // Passing null as the cancel text leaves only the confirm button text set.
                        // Confirming abandons the level, sets the save callback and dismisses the
                        // dialog.
                        dialog.setTitle(StringCipher.decode(""))
                        dialog.setCancelText(null)
                        dialog.setConfirmText(StringCipher.decode(""))
                        dialog.setConfirmCallback {
                            parkourViewModel.abandonLevel()
                            parkourViewModel.setSaveCallback {
                                mmkv.putString(StringCipher.decode(""), it)
                            }
                            dialog.dismiss()
                        }
                    }
                    return@setOnItemClickListener
                }
            }
        }
    }

    /**
     * Releases the view model after the base teardown and then sets the MMKV save callback once
     * more.
     */
    override fun onDestroy() {
        super.onDestroy()
        parkourViewModel.release()
        parkourViewModel.setSaveCallback {
            mmkv.putString(StringCipher.decode(""), it)
        }
    }
    
    /**
     * initView runs before the observer is attached, so the level config is loaded before the
     * first currentLevel value is drawn.
     */
    override fun onViewInflate() {
        initView()
        observeLevelChanges()
    }
    
    override fun inflateBinding() = EducationActivityWordPearBinding.inflate(LayoutInflater.from(this))
}
