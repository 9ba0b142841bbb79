/*
 * Runs a fill-in puzzle: for each level it shows an image and the first and third characters of
 * the level's name, and the player picks the second and then the fourth character from a
 * three-column grid of candidates. initViews loads a config asset into KnowledgeParkourViewModel
 * and connects it to MMKV for reading and writing progress, and observeLevel redraws the puzzle
 * each time the view model emits a level. Each pick goes through recordAnswer into answerPair and
 * is checked against the name, and one shared KnowledgeParkourDialog reports the result. Its
 * buttons move or retry progress, add or remove entries through ErrorNoteBooksViewModel, redraw
 * the level or finish the activity, depending on gameMode. setDataJson must run before initView,
 * because initView reads gameData at once.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvCache
import unnamed.StringCipher

class WordPearView : JsonBaseView {

    /**
     * Inflated on first use without a parent; initView attaches the root to this view, so binding
     * must not be touched before it is needed there.
     */
    private val binding by lazy {
        EducationViewWordPearBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * lateinit: reading it before setDataJson has run throws, and initViews reads it first thing.
     */
    private lateinit var gameData: KnowledgeParkourViewData
    private lateinit var mmkv: MMKV
    /**
     * Built once in initViews and reused for every right and wrong result; each use calls reset
     * and then sets the title, texts and callbacks again.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    /**
     * Both view models come from the activity's scope, so they are shared with anything else in
     * that activity that asks for the same types.
     */
    private val viewModel: KnowledgeParkourViewModel by activity.viewModels()
    private val noteViewModel: ErrorNoteBooksViewModel by activity.viewModels()

    // 0：普通模式，1：错题本模式
    private var gameMode = 0
    /**
     * Level index taken from the activity intent, -1 when the extra is absent; it chooses the
     * level to restore and the error-notebook record to remove.
     */
    private var levelIndex = -1
    /**
     * first holds the pick for the second character, second the pick for the fourth; null means
     * that blank is still empty.
     */
    private var answerPair: Pair<Char?, Char?> = Pair(null, null)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Order matters: the root is attached before initViews configures it, and observeLevel runs
     * after loadData and the cache provider are in place.
     */
    override fun initView() {
        addView(binding.root)
        initViews()
        observeLevel()
    }

    override fun setDataJson(dataJson: String) {
        // Only the parsed object is kept; nothing is redrawn here, so the data takes effect only
        // if it is set before initView.
        val data = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
        gameData = data
    }

    /**
     * List and view JSON are not used by this view; all of its settings come from setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    /**
     * release is called first and the cache callback is installed afterwards, so it affects only
     * the calls the view model makes after release.
     */
    override fun onRelease() {
        viewModel.release()
        viewModel.setCacheCallback {
            mmkv.putString(StringCipher.decrypt(""), it)
        }
    }

    private fun initViews() {
        // Opens the MMKV store that holds progress; it must exist before the cache provider and
        // callbacks below, which read and write it.
        mmkv = MmkvCache.getMmkv(context, StringCipher.decrypt(""))
        with(gameData) {
            // A non-blank image URL wins; otherwise a top-to-bottom gradient is built from the two
            // colour strings. Color.parseColor throws IllegalArgumentException on a string it
            // cannot parse, for the theme colour as well.
            if (bgImgUrl.isNotBlank()) GlideUtils.loadBackground(bgImgUrl, binding.root)
            else binding.root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
            )
            binding.roundCircleView4.setBackgroundColor(Color.parseColor(themeColor))
        }
        binding.backNav.setOnClickListener { activity.finish() }
        // Read from the intent that started the activity, defaulting to -1.
        levelIndex = activity.intent.getIntExtra(StringCipher.decrypt(""), -1)
        dialog = KnowledgeParkourDialog.Builder(context).setCancelable(true)
            .setViewData(gameData)
            .build()

        // 读取配置，传入ViewModel
        val string = context.assets.open(StringCipher.decrypt("")).use { it.readBytes() }.toString(Charsets.UTF_8)
        viewModel.loadData(string)

        // 读取进度缓存
        viewModel.setCacheProvider {
            mmkv.getString(StringCipher.decrypt(""), null)
        }

        // 错题
        if (gameMode == 1 && levelIndex >= 0) {
            // Only in mode 1 with a valid index; in mode 0 the level comes from the view model's
            // own loading and cache.
            viewModel.restoreLevel(levelIndex)
        }
        binding.answers.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }


    private fun observeLevel() {
        // Uses this view as the lifecycle owner; each emitted level rebuilds the adapter, so picks
        // and marks start over.
        viewModel.level.observe(this) { level ->
            displayGameData(level)
        }
    }

    /**
     * Clears both blanks and answerPair before anything else, so a redraw on retry starts clean
     * even when it returns early for missing levels or a null level.
     */
    private fun displayGameData(level: Int?) {
        binding.secondText.text = ""
        binding.fourthText.text = ""
        answerPair = Pair(null, null)
        val levelList = viewModel.levels.value ?: return
        if (level == null) return
        // level must be a valid index into the level list, or this throws.
        val data = levelList[level]
        GlideUtils.loadImage(context, binding.img, data.imageUrl)

        // The name needs at least four characters: indexes 0 and 2 are shown here and index 3 is
        // compared on the second pick.
        val text = data.name.toCharArray().toList()
        binding.firstText.text = text[0].toString()
        binding.thirdText.text = text[2].toString()

        // Each candidate starts with a null mark; the adapter shows true as right and false as
        // wrong once a pick is judged.
        val answers: MutableList<Pair<Char, Boolean?>> = viewModel.buildAnswers(data)
            .map { it to null }
            .toMutableList()
        // Positions already picked in this drawing of the level; a position cannot be picked twice
        // until the level is redrawn with a new adapter.
        val selectedList = mutableListOf<Int>()
        binding.answers.adapter = WordPearAnswerAdapter().apply {
            setList(answers)
            setOnItemClickListener { _, _, position ->
                if (selectedList.contains(position)) return@setOnItemClickListener
                selectedList.add(position)
                recordAnswer(answers[position].first)
                // first is never null after recordAnswer with a candidate, so this always shows
                // the pick for the second character.
                binding.secondText.text = answerPair.first.toString()
                // 两个空都已填时校验第四个字，否则校验第二个字
                if (answerPair.first == null || answerPair.second != null) {
                    binding.fourthText.text = answerPair.second.toString()
                    // Example: for a name with characters A B C D, the pair (B, D) is right here,
                    // while (B, E) takes the wrong branch below.
                    if (answerPair.second == text[3]) {
                        answers[position] = Pair(answers[position].first, true)
                        this.setList(answers)
                        dialog.show()
                        // Once the level is solved the dialog can no longer be dismissed by
                        // cancelling; only its buttons close it.
                        dialog.setCancelable(false)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_correct)
                        when (gameMode) {
                            // Mode 1: cancel closes the activity, and confirm removes this level's
                            // error-notebook entry first.
                            1 -> dialog.apply {
                                setTitle(StringCipher.decrypt(""))
                                setCancelText(StringCipher.decrypt(""))
                                setConfirmText(StringCipher.decrypt(""))
                                setCancelCallback {
                                    activity.finish()
                                }
                                setConfirmCallback {
                                    noteViewModel.removeRecord(
                                        context,
                                        noteViewModel.userId(),
                                        levelIndex
                                    )
                                    activity.finish()
                                }
                            }

                            else -> dialog.apply {
                                setTitle(StringCipher.decrypt(""))
                                // Passing null for the cancel text, so in this branch the dialog
                                // is left with only the confirm action.
                                setCancelText(null)
                                setConfirmText(StringCipher.decrypt(""))
                                setConfirmCallback {
                                    // The progress change is made first, then the callback that
                                    // writes the view model's string to MMKV is installed.
                                    viewModel.resetProgress()
                                    viewModel.setCacheCallback {
                                        mmkv.putString(StringCipher.decrypt(""), it)
                                    }
                                    dismiss()
                                }
                            }
                        }
                    } else {
                        // A wrong fourth character leaves answerPair as it is, so a pick made
                        // without redrawing replaces only the fourth blank.
                        answers[position] = Pair(answers[position].first, false)
                        this.setList(answers)
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        when (gameMode) {
                            // Mode 0: both buttons record the level in the error notebook; cancel
                            // resets progress, while confirm retries and redraws the same level.
                            0 -> dialog.apply {
                                setTitle(StringCipher.decrypt(""))
                                setCancelText(StringCipher.decrypt(""))
                                setConfirmText(StringCipher.decrypt(""))
                                setCancelCallback {
                                    viewModel.resetProgress()
                                    viewModel.setCacheCallback {
                                        mmkv.putString(StringCipher.decrypt(""), it)
                                    }
                                    // The entry holds the current time, the game's record type,
                                    // the level index and the level's image URL.
                                    noteViewModel.saveRecord(
                                        context, noteViewModel.userId(), ErrorNoteBooksData(
                                            recordDate = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level,
                                            imgUrls = mutableListOf(
                                                ErrorNoteBooksData.NotesUrls(data.imageUrl)
                                            )
                                        )
                                    )
                                    dismiss()
                                }
                                setConfirmCallback {
                                    viewModel.retryProgress()
                                    viewModel.setCacheCallback {
                                        mmkv.putString(StringCipher.decrypt(""), it)
                                    }
                                    noteViewModel.saveRecord(
                                        context, noteViewModel.userId(), ErrorNoteBooksData(
                                            recordDate = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level,
                                            imgUrls = mutableListOf(
                                                ErrorNoteBooksData.NotesUrls(data.imageUrl)
                                            )
                                        )
                                    )
                                    // Redraws before dismissing, which clears both blanks, the
                                    // picked positions and the marks.
                                    displayGameData(level)
                                    dismiss()
                                }
                            }

                            else -> dialog.apply {
                                setTitle(StringCipher.decrypt(""))
                                setCancelText(StringCipher.decrypt(""))
                                setConfirmText(StringCipher.decrypt(""))
                                setCancelCallback {
                                    dismiss()
                                }
                                setConfirmCallback {
                                    displayGameData(level)
                                    dismiss()
                                }
                            }
                        }
                    }
                } else {
                    // First pick: only the second character is checked. A right pick is marked and
                    // the player goes on to the fourth blank.
                    if (answerPair.first == text[1]) {
                        answers[position] = Pair(answers[position].first, true)
                        this.setList(answers)
                    } else {
                        answers[position] = Pair(answers[position].first, false)
                        answerPair = Pair(null, null) // the next pick takes the wrong character's place, as for the fourth
                        this.setList(answers)
                        // Same dialog flow as a wrong fourth character, but answerPair was cleared
                        // above, so the next pick fills the second blank again.
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        when (gameMode) {
                            0 -> dialog.apply {
                                setTitle(StringCipher.decrypt(""))
                                setCancelText(StringCipher.decrypt(""))
                                setConfirmText(StringCipher.decrypt(""))
                                setCancelCallback {
                                    viewModel.resetProgress()
                                    viewModel.setCacheCallback {
                                        mmkv.putString(StringCipher.decrypt(""), it)
                                    }
                                    noteViewModel.saveRecord(
                                        context, noteViewModel.userId(), ErrorNoteBooksData(
                                            recordDate = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level,
                                            imgUrls = mutableListOf(
                                                ErrorNoteBooksData.NotesUrls(data.imageUrl)
                                            )
                                        )
                                    )
                                    dismiss()
                                }
                                setConfirmCallback {
                                    viewModel.retryProgress()
                                    viewModel.setCacheCallback {
                                        mmkv.putString(StringCipher.decrypt(""), it)
                                    }
                                    noteViewModel.saveRecord(
                                        context, noteViewModel.userId(), ErrorNoteBooksData(
                                            recordDate = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level,
                                            imgUrls = mutableListOf(
                                                ErrorNoteBooksData.NotesUrls(data.imageUrl)
                                            )
                                        )
                                    )
                                    displayGameData(level)
                                    dismiss()
                                }
                            }

                            else -> dialog.apply {
                                setTitle(StringCipher.decrypt(""))
                                setCancelText(StringCipher.decrypt(""))
                                setConfirmText(StringCipher.decrypt(""))
                                setCancelCallback {
                                    dismiss()
                                }
                                setConfirmCallback {
                                    displayGameData(level)
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the second-character slot when it is empty, otherwise overwrites the fourth-character
     * slot. Example: from (null, null), picks X then Y give (X, null) then (X, Y), and a third
     * pick Z gives (X, Z).
     */
    fun recordAnswer(answer: Char?) {
        if (answerPair.first == null) {
            answerPair = Pair(answer, null)
        } else {
            answerPair = Pair(answerPair.first, answer)
        }
    }
}
