/*
 * Shows a quiz of eight arithmetic problems in a RecyclerView and regenerates or refills it
 * whenever the button is pressed. initView wires up the adapter, then generateByType picks one of
 * four generators from data.type, then applies the theme colours; setDataJson must therefore run
 * before initView for its type and theme to take effect. The first call fills the shared brains
 * list, while later calls replace only unanswered entries and start a fresh set of eight once
 * every entry has an answer. Answers typed into the list are written back into brains, and each
 * edit disables the button for two seconds.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.FastComputeViewData
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ThemeHelper

class FastComputeView(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent and attached in init, so the root becomes this view's only child.
     */
    val binding = ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(context))

    private lateinit var adapter: CommonBrainsAdapter

    /**
     * The same list instance is handed to the adapter and mutated in place by every generator, so
     * its contents and the adapter's rows must stay in step via setList or notifyItemChanged.
     */
    private var brains = arrayListOf<CommonBrains>()

    var data = FastComputeViewData()


    init {
        addView(binding.root)
    }

    private fun setupView() {

        // Writes the typed answer into the item at that position so the fill methods can later
        // tell answered rows (non-blank myAns) from unanswered ones.
        adapter = CommonBrainsAdapter(brains) { answer, index ->
            brains[index].myAns = answer
            adapter.notifyItemChanged(index)
        }

        adapter.setOnEditListener(object : CommonBrainsAdapter.OnEditListener {
            override fun onEdit() {
                binding.button.isEnabled = false
                // Each edit launches a new two-second timer; the button is re-enabled on the main
                // thread because view properties must not be touched from the IO dispatcher.
                lifecycleScope.launch(Dispatchers.IO){
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        binding.button.isEnabled = true
                    }
                }


            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Pressing the button runs the same path as initialisation, which refills only blank rows
        // once brains is populated.
        binding.button.setOnClickListener {
            generateByType()
        }

        binding.hiddenView.visibility = GONE
        binding.textView.visibility = GONE
        binding.placeholder.visibility = INVISIBLE
        binding.button.setRadius(100f)
        binding.button.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    private fun fillBlankBySign(sign: String) {

        // Counts rows that already hold an answer; only rows with a blank myAns are replaced, so
        // answered problems survive a refill.
        var isEnd = 0
        brains.forEachIndexed { index, commonBrains ->
            if (commonBrains.myAns.isBlank()) {
                var left = Random.nextInt(100)
                var right = Random.nextInt(100)
                // The sign is compared against three decrypted constants to pick sum, product or
                // difference; a sign matching none leaves the result at 0.
                var result = if (sign == StringCipher.decrypt("")) left + right else 0
                if (sign == StringCipher.decrypt("")) result = left * right
                // Operands are swapped when needed so the difference is never negative, e.g. 23
                // and 58 become 58 − 23 = 35.
                if (sign == StringCipher.decrypt("")) {
                    if (left < right) {
                        var temp = left
                        left = right
                        right = temp
                    }
                    result = left - right
                }
                // Each new item starts with an empty answer, so it counts as unanswered on the
                // next refill.
                brains[index] = (CommonBrains(left.toString(), right.toString(), result.toString(), "", sign))
            } else {
                isEnd += 1
            }
        }

        // With all eight rows answered, the list is emptied and generateByType rebuilds a full
        // set; e.g. 3 answered rows keep isEnd at 3, so only the other 5 are replaced and no reset
        // happens.
        if (isEnd == 8) {
            brains.clear()
            generateByType()
        }
        adapter.setList(brains)
    }

    private fun fillBlankDivision() {

        var isEnd = 0
        brains.forEachIndexed { index, commonBrains ->

            if (commonBrains.myAns.isBlank()) {
                val right = arrayListOf(
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    10,
                    11,
                    12,
                    13,
                    14,
                    15,
                    16,
                    17,
                    18,
                    19,
                    20
                ).shuffled().take(1)[0]
                // The divisor is 1 to 20 and the quotient 0 to 10, and the dividend is built as
                // their product so the division is always exact, e.g. 7 and 4 give 28 ÷ 7 = 4.
                val result = Random.nextInt(11)
                brains[index] = (CommonBrains((result * right).toString(), right.toString(), result.toString(), "", StringCipher.decrypt("")))
            } else {
                isEnd += 1
            }
        }

        if (isEnd == 8) {
            brains.clear()
            generateByType()
        }
        adapter.setList(brains)
    }

    private fun generateByType() {
        // A missing type falls back to 0; a value outside 0 to 3 matches no branch, so neither the
        // label nor the list changes.
        when (data?.type?.toInt() ?: 0) {
            0 -> {
                binding.textView.text = StringCipher.decrypt("")
                generateAddition()
            }
            1 -> {
                binding.textView.text = StringCipher.decrypt("")
                generateSubtraction()
            }
            2 -> {
                binding.textView.text = StringCipher.decrypt("")
                generateMultiplication()
            }
            3 -> {
                binding.textView.text = StringCipher.decrypt("")
                generateDivision()
            }
        }
    }

    private fun generateAddition() {
        // nextInt(100) yields operands from 0 to 99, so sums stay between 0 and 198.
        if (brains.isNotEmpty()) { // 如果不为空，那么从编辑好的题目上进行继续
            fillBlankBySign(StringCipher.decrypt(""))
        } else {
            // Runs only when brains is empty, on first display or after a full reset, and always
            // builds exactly eight problems, matching the count checked in the fill methods.
            for (i in 0 until 8) {
                val left = Random.nextInt(100)
                val right = Random.nextInt(100)
                brains.add(CommonBrains(left.toString(), right.toString(), (left + right).toString(), "", StringCipher.decrypt("")))
            }
            adapter.setList(brains)
        }
    }

    private fun generateSubtraction() {
        if (brains.isNotEmpty()) { // 如果不为空，那么从编辑好的题目上进行继续
            fillBlankBySign(StringCipher.decrypt(""))
        } else {
            for (i in 0 until 8) {
                var left = Random.nextInt(100)
                var right = Random.nextInt(100)
                // Larger operand first so every difference is at least 0.
                if (left < right) {
                    var temp = left
                    left = right
                    right = temp
                }
                brains.add(CommonBrains(left.toString(), right.toString(), (left - right).toString(), "", StringCipher.decrypt("")))
            }
            adapter.setList(brains)
        }
    }

    private fun generateMultiplication() {
        if (brains.isNotEmpty()) { // 如果不为空，那么从编辑好的题目上进行继续
            fillBlankBySign(StringCipher.decrypt(""))
        } else {
            for (i in 0 until 8) {
                val left = Random.nextInt(100)
                val right = Random.nextInt(100)
                brains.add(CommonBrains(left.toString(), right.toString(), (left * right).toString(), "", StringCipher.decrypt("")))
            }
            adapter.setList(brains)
        }
    }

    private fun generateDivision() {
        if (brains.isNotEmpty()) { // 如果不为空，那么从编辑好的题目上进行继续
            fillBlankDivision()
        } else {
            for (i in 0 until 8) {
                val right = arrayListOf(
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    10,
                    11,
                    12,
                    13,
                    14,
                    15,
                    16,
                    17,
                    18,
                    19,
                    20
                ).shuffled().take(1)[0]
                val result = Random.nextInt(11)
                brains.add(CommonBrains((result * right).toString(), right.toString(), result.toString(), "", StringCipher.decrypt("")))
            }
            adapter.setList(brains)
        }
    }

    private fun applyTheme() {
        // Needs adapter to exist, so it may only run after setupView has been called.
        data!!.apply {
            ThemeHelper.applyTheme(this, binding.themedView)
            binding.button.setBackgroundColor(Color.parseColor(this.themeColor))
            adapter.setThemeColor(this.themeColor)
        }
    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun saveData() {

    }

    override fun initView() {
        // Order matters: setupView creates the lateinit adapter that both generateByType and
        // applyTheme use, so calling either first would throw.
        setupView()
        generateByType()
        applyTheme()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string is ignored and keeps the default FastComputeViewData, which yields type 0
        // in generateByType.
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, FastComputeViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

}
