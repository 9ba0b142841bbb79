/*
 * Shows a card that flips in a coin-toss round and keeps a two-digit score for a left and a right
 * side. setDataJson must run before initView, because initView reads the theme color from
 * viewData. A button click starts a coroutine that flips the card five times, one second apart,
 * and then picks a side at random. That side's score goes up by one and is written as a tens digit
 * and a units digit. The running flag and the disabled button stop a new round from starting while
 * one is in progress.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.databinding.ToolViewWinScoreCoinBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.StringCipher

class WinScoreCoinView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet)

    /**
     * Inflated without a parent, so nothing is shown until initView adds the root to this view.
     */
    private val binding = ToolViewWinScoreCoinBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only by setDataJson; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData

    /**
     * Each score stays in 0..99 and is split across two text views, asd1/asd2 for the left and
     * asd3/asd4 for the right.
     */
    private var leftScore = 0

    private var rightScore = 0

    /**
     * True from the click until the coroutine's finally block runs.
     */
    private var running = false

    override fun onResume() {

    }

    override fun saveData() {

    }

    /**
     * The root is added before theming, and applyThemeColor needs viewData to be set already.
     */
    override fun initView() {
        addView(binding.root)
        applyThemeColor()
        setupViews()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    private fun applyThemeColor() {
        // parseColor throws IllegalArgumentException if themeColor is not a format it accepts.
        Color.parseColor(viewData.themeColor).let {
            binding.title.setTextColor(it)
            binding.aaa.setTextColor(it)
            binding.asd1.setBackgroundColor(it)
            binding.asd2.setBackgroundColor(it)
            binding.asd3.setBackgroundColor(it)
            binding.asd4.setBackgroundColor(it)
            binding.ccc.setTextColor(it)
            binding.btn.setBackgroundColor(it)
        }
    }

    private fun setupViews() {
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.img1)
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.img2)
        binding.ccc.text = StringCipher.decryptString("")
        // Turns off flipping by the user, so the card moves only when the code calls flip,
        // flipLeft or flipRight.
        binding.card.setEnableFlip(false)
        binding.btn.setOnClickListener {
            // Guards against a click that lands before the button is disabled in startFlip.
            if (running) return@setOnClickListener
            startFlip()
        }
    }

    private fun startFlip() {
        val times = (1..10).random()
        running = true
        binding.ccc.text = ""
        binding.btn.isEnabled = false
        // The finally block also runs if the coroutine is cancelled, so the flag and the button
        // are always reset.
        lifecycleScope.launch {
            try {
                // A round shows five flips and lasts about five seconds before the score changes.
                repeat(5) {
                    binding.card.flip()
                    delay(1000L)
                }
                updateScore(times)
            } finally {
                running = false
                binding.btn.isEnabled = true
            }
        }
    }

    private fun updateScore(times: Int) {
        // Each side has an even chance.
        val isLeft = (1..2).random() == 1
        // Scores are shown as two digits, so both sides restart once one reaches 99
        if (leftScore == 99 || rightScore == 99) {
            leftScore = 0
            rightScore = 0
        }
        if (isLeft) {
            binding.card.flipLeft()
            binding.ccc.text = StringCipher.decryptString("")
            // For example, 37 becomes 38 and shows "3" and "8"; at 99 the reset happens only on
            // the next round, so the display then reads 01 for the winner and keeps the old digits
            // for the loser.
            leftScore++
            binding.asd1.text = (leftScore / 10).toString()
            binding.asd2.text = (leftScore % 10).toString()
        } else {
            binding.card.flipRight()
            binding.ccc.text = StringCipher.decryptString("")
            rightScore++
            binding.asd3.text = (rightScore / 10).toString()
            binding.asd4.text = (rightScore % 10).toString()
        }
    }
}
