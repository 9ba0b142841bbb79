/*
 * Runs an idiom mistake-spotting quiz inside a JSON-driven host view. initView reads a level list
 * from an asset, keeps up to twenty levels in shuffled order and then wires the UI. setDataJson
 * must run before it, or initViews returns early and nothing is bound. The view model supplies the
 * four characters of the current level and judges each submission. Taps on characters fill two
 * answer slots, and the result dialog's callbacks move on or replay the level through resetQuiz,
 * with index and levels acting as the shared cursor through the round.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomFIndMistakesViewData
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.databinding.EducationViewIdiomFindMistakesBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.IdiomFindMistakesViewModel
import unnamed.StringCipher

class IdiomFindMistakesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewIdiomFindMistakesBinding.inflate(LayoutInflater.from(context))
    private var levels: List<KnowledgeLevelData> = emptyList()
    /**
     * Position of the current level in levels; it is also passed to the view model with each load
     * and submit.
     */
    private var index: Int = 0
    private var data: IdiomFIndMistakesViewData? = null
    private val viewModelLazy = lazy { IdiomFindMistakesViewModel() }
    private val viewModel by viewModelLazy
    /**
     * Positions (0–3) of characters already picked; because it is a set, fillAnswer ignores a
     * repeated tap on the same character.
     */
    private val selectedIndices = mutableSetOf<Int>()
    private var answerViews: List<TextView> = emptyList()
    /**
     * Number of filled answer slots, which is also the slot the next pick goes into.
     */
    private var selectedCount = 0
    private lateinit var dialog: KnowledgeParkourDialog

    init {
        addView(binding.root)
    }

    // Puts the tapped character into the next free answer slot; each character can be picked once.
    private fun fillAnswer(answer: String, index: Int) {
        if (selectedIndices.contains(index)) return
        // With two slots, a third distinct pick is dropped: 2 + 1 > 2.
        if (selectedCount + 1 > answerViews.size) return

        answerViews[selectedCount].text = answer
        selectedIndices.add(index)
        selectedCount++
    }

    /**
     * Clears both slots and the pick state, then asks the view model for the level at the current
     * index; callers update index or levels before calling it.
     */
    private fun resetQuiz() {
        binding.error1.text = ""
        binding.error2.text = ""
        selectedIndices.clear()
        selectedCount = 0
        viewModel.loadQuestion(levels[index].name, index)
    }

    private fun initViews() {
        val binding = binding
        // Without view data there is nothing to build the dialog from, so no observers or
        // listeners are set up.
        val data = data ?: return
        answerViews = listOf(binding.error1, binding.error2)
        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(data)
            .build()

        // Expects at least four characters, one for each tile.
        viewModel.characters.observe(this) { characters ->
            binding.first.text = characters[0].toString()
            binding.second.text = characters[1].toString()
            binding.third.text = characters[2].toString()
            binding.fourth.text = characters[3].toString()
        }

        viewModel.result.observe(this) {
            if (it) {
                dialog.show()
                dialog.setTitle(StringCipher.decrypt(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setText(null)
                dialog.setConfirmText(StringCipher.decrypt(""))
                dialog.setConfirmCallback {
                    // Wraps after the last level: with 20 levels, index 19 gives 20 > 19, so play
                    // restarts at 0 with a fresh shuffle; otherwise it moves to the next level.
                    if (index + 1 > levels.size - 1) {
                        index = 0
                        levels = levels.shuffled()
                        resetQuiz()
                        dialog.dismiss()
                    } else {
                        index++
                        resetQuiz()
                        dialog.dismiss()
                    }
                }
            } else {
                // A wrong answer offers two ways out: confirm moves on exactly as after a correct
                // answer, while cancel replays the same level.
                dialog.show()
                dialog.setTitle(StringCipher.decrypt(""))
                dialog.setCancelText(StringCipher.decrypt(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setText(null)
                dialog.setConfirmText(StringCipher.decrypt(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if (index + 1 > levels.size - 1) {
                        index = 0
                        levels = levels.shuffled()
                        resetQuiz()
                        dialog.dismiss()
                    } else {
                        index++
                        resetQuiz()
                        dialog.dismiss()
                    }
                }
                dialog.setCancelCallback {
                    resetQuiz()
                    dialog.dismiss()
                }
            }
        }
        // Loads the first level once both observers are in place.
        viewModel.loadQuestion(levels[index].name, index)

        binding.first.setOnClickListener {
            fillAnswer(binding.first.text.toString(), 0)
        }
        binding.second.setOnClickListener {
            fillAnswer(binding.second.text.toString(), 1)
        }
        binding.third.setOnClickListener {
            fillAnswer(binding.third.text.toString(), 2)
        }
        binding.fourth.setOnClickListener {
            fillAnswer(binding.fourth.text.toString(), 3)
        }
        binding.tvSubmit.setOnClickListener {
            // Submitting needs both slots filled, that is, two different characters picked.
            if (selectedIndices.size < 2) {
                ToastUtils.showShort(StringCipher.decrypt(""))
                return@setOnClickListener
            }
            viewModel.submit(selectedIndices, index)
        }
        binding.backNav.setOnClickListener {
            activity.finish()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the parsed data; initViews reads it later to build the dialog.
        data = Gson().fromJson(dataJson, IdiomFIndMistakesViewData::class.java)
    }

    override fun initView() {
        val bytes = context.assets.open(StringCipher.decrypt("")).use { it.readBytes() }
        val json = bytes.toString(charset = Charsets.UTF_8)
        // An empty asset leaves levels unchanged.
        if (json.isNotEmpty()) {
            val jsonList: List<KnowledgeLevelData> =
                Gson().fromJson(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type)
            // Take the first 20 levels and play them in random order.
            levels = jsonList.take(20).shuffled()
        }
        initViews()
    }

    /**
     * This hook and the four overrides after it do nothing for this view.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun saveData() {

    }
}
