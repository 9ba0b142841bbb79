/*
 * Runs a picture-based idiom quiz with an image, four answer slots and a grid of candidate
 * characters. After setDataJson parses the view data, initView loads levels from an app asset
 * through the activity-scoped view model, and its observer keeps up to 20 shuffled questions.
 * loadQuestion clears the slots and rebuilds the options for the current index. The adapter click
 * listener fills the slots left to right and, on the fourth character, compares the joined text
 * with the question name and opens the dialog. The dialog callbacks then advance to the next
 * question, wrap around with a reshuffle, or retry the same one.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.PhotoGuessIdiomViewData
import com.torrerix.education.databinding.EducationViewPhotoGuessIdiomBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel

import unnamed.StringCipher

/**
 * 看图猜成语-View页面
 */

class PhotoGuessIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context,attrs){
    private var viewData: PhotoGuessIdiomViewData? = null
    /**
     * The binding is inflated lazily and attached as a child in init, so every later binding
     * access reaches the same view tree.
     */
    private val binding: EducationViewPhotoGuessIdiomBinding by lazy { EducationViewPhotoGuessIdiomBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Scoped to the host activity, so other views in the same activity share this model and its
     * levels data.
     */
    private val viewModel: KnowledgeParkourViewModel by activity.viewModels()
    private lateinit var dialog: KnowledgeParkourDialog
    private var questions: List<KnowledgeLevelData> = emptyList()
    private var currentIndex = 0
    /**
     * Adapter positions already used for the current question, so one tile cannot be picked twice.
     */
    private val selectedIndices = mutableListOf<Int>()
    private var answerChars: MutableList<Pair<Char, Boolean?>> = mutableListOf()
    private val answerAdapter by lazy {
        WordPearAnswerAdapter()
    }
    /**
     * Index of the next empty slot, from 0 to 3. Reaching 3 means the fourth pick completes the
     * answer.
     */
    private var filledCount = 0
    private val selectedChars = mutableListOf<String>()
    private var answerViews: List<TextView> = mutableListOf()

    init {
        addView(binding.root)
    }

    /**
     * This reads questions[currentIndex], so questions must be non-empty when it runs. It resets
     * all per-question state so a retry or the next question starts from empty slots.
     */
    private fun loadQuestion() {
        binding.first.text = ""
        binding.second.text = ""
        binding.third.text = ""
        binding.fourth.text = ""
        filledCount = 0
        selectedIndices.clear()
        selectedChars.clear()
        GlideUtils.loadImage(context, binding.img,questions[currentIndex].imageUrl)
        // Each option character is paired with a null flag, giving the adapter its item list.
        answerChars = viewModel.buildOptionChars(questions[currentIndex], 4, 1).map { it to null }.toMutableList()
        answerAdapter.setList(answerChars)
    }

    private fun initAdapter() {
        // Three columns, so options wrap into rows of three.
        binding.rvAnswer.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvAnswer.adapter = answerAdapter
        answerAdapter.setOnItemClickListener { adapter, view, position ->
            if (position in selectedIndices) return@setOnItemClickListener
            selectedIndices.add(position)
            val (char, _) = answerChars[position]
            // answerViews[filledCount] relies on answerViews having been set in initViews before
            // any click.
            if (answerViews[filledCount].text.toString().isEmpty()) {
                answerViews[filledCount].text = char.toString()
            }
            selectedChars.add(char.toString())
            // the fourth slot is filled: check the answer
            if (filledCount == 3) {
                // Example: picks at positions 5, 2, 7 and 0 move filledCount from 0 to 3 and join
                // those four characters in tap order, and the joined text must equal the question
                // name exactly.
                val userAnswer = selectedChars.joinToString("")
                val correct = userAnswer == questions[currentIndex].name
                if (correct) {
                    dialog.show()
                    dialog.setTitle(StringCipher.decryptString(""))
                    dialog.setCancelText(null)
                    dialog.setAvatar(R.drawable.ic_correct)
                    dialog.setText(null)
                    dialog.setConfirmText(StringCipher.decryptString(""))
                    dialog.setConfirmCallback {
                        // With 20 questions and currentIndex 19, 20 > 19 holds, so play restarts
                        // at index 0 on a reshuffled list.
                        if ((currentIndex + 1) > questions.size - 1) {
                            currentIndex = 0
                            questions = questions.shuffled()
                            loadQuestion()
                            dialog.dismiss()
                        }else{
                            currentIndex += 1
                            loadQuestion()
                            dialog.dismiss()
                        }
                    }
                } else {
                    dialog.show()
                    dialog.setTitle(StringCipher.decryptString(""))
                    dialog.setCancelText(StringCipher.decryptString(""))
                    dialog.setAvatar(R.drawable.ic_wrong)
                    dialog.setText(null)
                    dialog.setConfirmText(StringCipher.decryptString(""))
                    dialog.setConfirmCallback {
                        if ((currentIndex + 1) > questions.size - 1) {
                            currentIndex = 0
                            questions = questions.shuffled()
                            loadQuestion()
                            dialog.dismiss()
                        }else{
                            currentIndex += 1
                            loadQuestion()
                            dialog.dismiss()
                        }
                    }
                    // Cancelling after a wrong answer reloads the same question, which clears the
                    // slots for another try.
                    dialog.setCancelCallback {
                        loadQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                filledCount += 1
            }
            answerChars[position] = char to null
            answerAdapter.setList(answerChars)

        }
        answerAdapter.setList(answerChars)
    }

    private fun onCloseClicked(view: View) {
        activity.finish()
    }

    private fun onQuestionsLoaded(list: List<KnowledgeLevelData>) {
        // Keeps at most 20 questions in random order, or fewer if the list is shorter.
        questions = list.shuffled().take(20)
    }

    private fun initViews() {
        // Setup runs only when setDataJson has already produced view data. Otherwise the view
        // stays unwired.
        binding.takeIf { viewData != null }?.let { v ->
            v.backNav.setOnClickListener {
                onCloseClicked(it)
            }
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
            // string.
            v.roundCircleView4.setStrokeColor(Color.parseColor(viewData!!.themeColor))
            viewModel.levels.observe(this) { data ->
                onQuestionsLoaded(data)
            }
            viewModel.parseLevels(
                context.assets.open(StringCipher.decryptString("")).use { inputStream ->
                    inputStream.readBytes().toString(Charsets.UTF_8)
                }
            )
            answerViews = mutableListOf(v.first, v.second, v.third, v.fourth)
            // The dialog is built here, before any click can reach dialog.show() in the adapter
            // listener.
            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(viewData!!)
                .build()
            // loadQuestion runs before initAdapter so that the adapter is given the freshly built
            // option list.
            loadQuestion()
            initAdapter()
        }
    }

    override fun initView() {
        initViews()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the parsed data. The views read it later, when initView runs.
        viewData = Gson().fromJson(dataJson, PhotoGuessIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }

    override fun onResume() {
    }
}
