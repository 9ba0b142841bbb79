/*
 * A card view that shows correct, unfinished and incorrect counts for three question sets and
 * opens CivilActivity when one of its panels is tapped. Its configuration arrives as JSON through
 * setDataJson, which Gson parses into data. initView then wires the taps, fills the counts and
 * applies the background and card images. setDataJson has to run before initView for the parsed
 * background and images to show, because setupBackground reads data only once. Each AppStateBus
 * event recomputes the counts.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CivilActivity
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationViewCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import unnamed.AppStateBus
import unnamed.ImageLoader3
import unnamed.StringCipher

class CivilTestView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Starts as a default CivilTestData and is replaced only when setDataJson gets non-blank JSON.
     * The tap handlers read it again on every tap.
     */
    var data = CivilTestData()
    /**
     * Inflated without a parent and attached in init, so the root's layout params come from this
     * view's own addView handling.
     */
    val binding = EducationViewCivilBinding.inflate(LayoutInflater.from(context))
    /**
     * Supplies the three question lists that refreshStats counts. It is created here rather than
     * obtained from a provider.
     */
    private val viewModel = CivilTestViewmodel()

    init {
        addView(binding.root)
    }

    override fun initView() {
        setClickListeners()
        refreshStats()
        setupBackground()
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Malformed JSON makes Gson throw, and the old data is kept.
            data = Gson().fromJson(dataJson, CivilTestData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    /**
     * An image URL takes priority over colours. Without a URL, the gradient is used only when both
     * colours are present; otherwise the layouts keep their existing backgrounds.
     */
    private fun setupBackground() {
        val d = data
        val bgUrl = d.bgImgUrl
        if (!bgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(bgUrl, binding.civilLayout)
            GlideUtils.loadBackground(bgUrl, binding.rightLayout)
            GlideUtils.loadBackground(bgUrl, binding.rightLayoutBottom)
        } else {
            val start = d.bgColorStart
            val end = d.bgColorEnd
            if (!start.isNullOrBlank() && !end.isNullOrBlank()) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(start), Color.parseColor(end)))
                // All three layouts share one GradientDrawable instance.
                binding.civilLayout.background = drawable
                binding.rightLayout.background = drawable
                binding.rightLayoutBottom.background = drawable
            }
        }
        // Each card image loads only when its own URL is non-blank, whichever background branch
        // ran above.
        d.card1Url
            ?.takeIf { it.isNotBlank() }
            ?.let { url ->
                ImageLoader3.with(context.applicationContext).load(url).into(binding.cardIv)
            }
        d.card2Url
            ?.takeIf { it.isNotBlank() }
            ?.let { url ->
                ImageLoader3.with(context.applicationContext).load(url).into(binding.cardIvPolitics)
            }
        d.card3Url
            ?.takeIf { it.isNotBlank() }
            ?.let { url ->
                ImageLoader3.with(context.applicationContext).load(url).into(binding.cardIvNumber)
            }
    }

    private fun setClickListeners() {
        binding.civilLayout.setOnClickListener {
            // The data is serialized at tap time, so the activity gets whatever data holds then.
            // The three handlers build the same intent.
            val json = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
                putExtra(StringCipher.decryptString(""), json)
            }
            context.startActivity(intent)
        }

        binding.rightLayout.setOnClickListener {
            val json = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
                putExtra(StringCipher.decryptString(""), json)
            }
            context.startActivity(intent)
        }
        binding.rightLayoutBottom.setOnClickListener {
            val json = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
                putExtra(StringCipher.decryptString(""), json)
            }
            context.startActivity(intent)
        }

        // Each event rebuilds all three sets of counts from the view model.
        AppStateBus.events().observe(this){
            refreshStats()
        }
    }

    private fun refreshStats() {
        val civil = viewModel.loadCivilQuestions(context)
        val politics = viewModel.loadPoliticsQuestions(context)
        val number = viewModel.loadNumberQuestions(context)
        // The labels are reset first because showCounts returns early on an empty list, and the
        // reset text then stays in place.
        binding.correctTv.setText(StringCipher.decryptString(""))
        binding.unFinishTv.setText(StringCipher.decryptString(""))
        binding.incorrectTv.setText(StringCipher.decryptString(""))
        binding.correctTvPolitics.setText(StringCipher.decryptString(""))
        binding.unFinishTvPolitics.setText(StringCipher.decryptString(""))
        binding.incorrectTvPolitics.setText(StringCipher.decryptString(""))
        binding.correctTvNumber.setText(StringCipher.decryptString(""))
        binding.unFinishTvNumber.setText(StringCipher.decryptString(""))
        binding.incorrectTvNumber.setText(StringCipher.decryptString(""))
        showCounts(civil, binding.correctTv, binding.unFinishTv, binding.incorrectTv)
        showCounts(politics, binding.correctTvPolitics, binding.unFinishTvPolitics, binding.incorrectTvPolitics)
        showCounts(number, binding.correctTvNumber, binding.unFinishTvNumber, binding.incorrectTvNumber)
    }

    // A select position of -1 marks an unanswered question.
    private fun showCounts(
        items: List<CivilQuestionData>,
        correctTv: TextView,
        unFinishedTv: TextView,
        incorrectTv: TextView
    ) {
        // With no items, the three labels keep the text refreshStats set.
        if (items.isEmpty()) return
        // For example, items with (selectPosition, isCorrect) of (-1, true), (2, true) and (0,
        // false) show 1 correct, 1 unfinished and 1 incorrect. An answered item whose isCorrect is
        // neither true nor false is counted in none of the three.
        correctTv.text = items.count { it.isCorrect == true && it.selectPosition != -1 }.toString()
        unFinishedTv.text = items.count { it.selectPosition == -1 }.toString()
        incorrectTv.text = items.count { it.isCorrect == false && it.selectPosition != -1 }.toString()
    }
}
