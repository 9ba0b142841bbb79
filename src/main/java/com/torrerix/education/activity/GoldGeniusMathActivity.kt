/*
 * Runs a number-pairing math game: each round shows an answer, and the player taps two board tiles
 * whose numbers, combined with a randomly chosen operator, must equal it. generateProblem picks
 * the operator and operands, fillBoard builds the 16-tile list that the adapter shows, and
 * onItemClick walks a two-tap cycle driven by tapCount, selectedIndex, secondIndex and answering.
 * A correct pair updates a stored progress value and opens GoldGeniusDialog, whose next callback
 * raises the level, resets the board and builds a new problem. A wrong pair disables both tiles
 * after a short delay.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusMathAdapter
import com.torrerix.education.databinding.EducationActivityGoldGeniusMathBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class GoldGeniusMathActivity : BaseActivity<EducationActivityGoldGeniusMathBinding>() {
    /**
     * Current level, read from the intent in onViewInflate and raised by one each time the
     * dialog's next callback runs.
     */
    private var level = 0
    private lateinit var adapter: GoldGeniusMathAdapter
    private val items = mutableListOf<Item>()
    /**
     * Odd means the next tap picks the first number and even means it picks the second: it starts
     * at 1, and each pick or finished pair adds one.
     */
    private var tapCount = 1
    private var selectedIndex = -1
    private var secondIndex = -1
    private var operator = 1
    /**
     * True while a pair is being checked, so taps and clears are ignored until the delayed reset
     * or the dialog path sets it back to false.
     */
    private var answering = false
    private fun resetBoard() {
        binding.firstNumber.text = ""
        binding.secondNumber.text = ""
        binding.answer.text = ""
        selectedIndex = -1
        secondIndex = -1
        tapCount = 1
        answering = false
    }
    /**
     * State 1 is the normal tile, 0 marks a picked tile and 2 marks a tile revealed by
     * onBonusClick; isClickable becomes false once a tile belongs to a wrong pair.
     */
    data class Item(var number: Int,var state: Int,var isClickable: Boolean = true)
    
    /**
     * Ignores taps outside the list, on the tile already picked first, during a pair check, or on
     * a disabled tile.
     */
    private fun onItemClick(data: BaseJsonViewData,adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val position = i
        if (position < 0 || position >= items.size) return
        if (position == selectedIndex) return
        if (answering) return
        if (!items[position].isClickable) return
        
        // An even tap count means this tap picks the second number of the pair
        if (tapCount % 2 == 0) {
            answering = true
            secondIndex = position
            if (selectedIndex in items.indices && secondIndex in items.indices) {
                binding.secondNumber.text = items[secondIndex].number.toString()
                items[secondIndex].state = 0
                this.adapter.setList(items)
                
                val firstVal = items[selectedIndex].number
                val secondVal = items[secondIndex].number
                // Subtraction can go negative: a first pick of 3 and a second pick of 7 with
                // operator 2 gives -4, compared as the text "-4".
                val answerVal = when (operator) {
                    1 -> firstVal + secondVal
                    2 -> firstVal - secondVal
                    3 -> firstVal * secondVal
                    else -> 0
                }
                
                if (answerVal.toString() != binding.answer.text.toString()) {
                    // The indices are copied because selectedIndex and secondIndex are cleared
                    // inside the coroutine, and items is read again after the delay, so each index
                    // is checked against the current size.
                    val idx1 = selectedIndex
                    val idx2 = secondIndex
                    
                    // After a short pause, clear the picks and disable both tiles
                    lifecycleScope.launch {
                        delay(500)
                        binding.firstNumber.text = ""
                        binding.secondNumber.text = ""
                        if (idx1 in 0..items.size-1) {
                            items[idx1].state = 1
                            items[idx1].isClickable = false
                        }
                        if (idx2 in 0..items.size-1) {
                            items[idx2].state = 1
                            items[idx2].isClickable = false
                        }
                        this@GoldGeniusMathActivity.adapter.setList(items)
                        selectedIndex = -1
                        secondIndex = -1
                        answering = false
                    }
                } else {
                    // Dialog type 2 is used only at level 14 and type 3 at every other level.
                    var type = 3
                    if (level == 14) type = 2
                    
                    // Writes level + 1 only when the stored value is not above the current level,
                    // for example level 5 with a stored 5 writes 6; level 14 then overwrites the
                    // value with 14.
                    if (level >= MmkvCache.getInstance2(this).getInt(StringCipher.decryptString(""), level + 1)) {
                        MmkvCache.getInstance2(this).putInt(StringCipher.decryptString(""), level + 1)
                    }
                    if (level == 14) {
                        MmkvCache.getInstance2(this).putInt(StringCipher.decryptString(""), 14)
                    }
                    
                    GoldGeniusDialog(this, type, data, object : GoldGeniusDialog.ActionCallback {
                        override fun finish() { this@GoldGeniusMathActivity.finish() }
                        override fun next() {
                            level++
                            resetBoard()
                            generateProblem()
                        }
                    }).show()
                    answering = false
                }
                // Brings tapCount back to odd, so the next tap starts a new pair.
                tapCount++
            } else {
                answering = false
            }
        } else {
            // First pick: the tile is marked with state 0, and only that row is refreshed instead
            // of the whole list.
            selectedIndex = position
            tapCount++
            items[position].state = 0
            binding.firstNumber.text = items[selectedIndex].number.toString()
            this.adapter.notifyItemChanged(selectedIndex)
        }
    }
    
    /**
     * Reveals the two tiles that fillBoard always appends at indices 14 and 15, then shows the
     * same dialog and saves progress the same way as a correct pair.
     */
    private fun onBonusClick(data: BaseJsonViewData,view: View) {
        if (items.size > 15) {
            items[14].state = 2
            items[15].state = 2
            binding.firstNumber.text = items[14].number.toString()
            binding.secondNumber.text = items[15].number.toString()
        }
        
        var type = 3
        if (level == 14) type = 2
        
        if (level >= MmkvCache.getInstance2(this).getInt(StringCipher.decryptString(""), level)) {
            MmkvCache.getInstance2(this).putInt(StringCipher.decryptString(""), level + 1)
        }
        if (level == 14) {
            MmkvCache.getInstance2(this).putInt(StringCipher.decryptString(""), 14)
        }
        
        GoldGeniusDialog(this, type, data, object : GoldGeniusDialog.ActionCallback {
            override fun finish() { this@GoldGeniusMathActivity.finish() }
            override fun next() {
                level++
                resetBoard()
                generateProblem()
            }
        }).show()
    }
    
    private fun generateProblem() {
        binding.title.text = "${level}"
        // The operator chooses both the label shown and the formula that onItemClick later uses to
        // check the pair.
        operator = (1..3).random()
        if (operator == 1) {
            binding.signature.text = StringCipher.decryptString("")
            val a = (1..9).random()
            val b = (1..9).random()
            fillBoard(a, b)
            binding.answer.text = (a + b).toString()
        } else if (operator == 2) {
            binding.signature.text = StringCipher.decryptString("")
            val a = (1..9).random()
            val b = (1..9).random()
            fillBoard(a, b)
            binding.answer.text = (a - b).toString()
        } else if (operator == 3) {
            binding.signature.text = StringCipher.decryptString("")
            val a = (1..9).random()
            val b = (1..9).random()
            fillBoard(a, b)
            binding.answer.text = (a * b).toString()
        }
    }
    
    /**
     * Undoes a first pick only when one exists and no pair is being checked; decrementing tapCount
     * makes the next tap a first pick again.
     */
    private fun onClearClick(view: View) {
        if (selectedIndex != -1 && !answering) {
            binding.firstNumber.text = ""
            val idx = items.size - 1
            if (selectedIndex in 0..idx) {
                items[selectedIndex].state = 1
            }
            adapter.setList(items)
            tapCount--
            selectedIndex = -1
        }
    }
    private fun onBackClick(view: View) {
        finish()
    }
    
    // Fills the board with the problem's operands, random filler pairs, and the operands again at the end
    private fun fillBoard(a: Int, b: Int) {
        items.clear()
        repeat(3) {
            items.add(Item(b, 1))
            items.add(Item(a, 1))
        }
        // Each filler pair sums to 9, for example 2 and 7, giving eight filler tiles.
        repeat(4) {
            val r = (1..9).random()
            items.add(Item(r, 1))
            items.add(Item(9 - r, 1))
        }
        // Six operand tiles and eight filler tiles are shuffled together, and then b and a are
        // appended unshuffled, so the board always holds 16 tiles with the operands at indices 14
        // and 15.
        items.shuffle()
        items.add(Item(b, 1))
        items.add(Item(a, 1))
        adapter.setList(items)
    }
    
    override fun inflateBinding(): EducationActivityGoldGeniusMathBinding {
        return EducationActivityGoldGeniusMathBinding.inflate(layoutInflater)
    }
    
    override fun onViewInflate() {
        binding.backImage.setOnClickListener { onBackClick(it) }
        // The serialized extra is required, and a NullPointerException is thrown when it is
        // missing; the level defaults to 1.
        val data = intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(StringCipher.decryptString(""))
        data as BaseJsonViewData
        level = intent.getIntExtra(StringCipher.decryptString(""), 1)
        ImageLoader3.with(this).load(data.bgImgUrl).into(binding.image)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.backImage)
        // The adapter must exist before generateProblem, because fillBoard calls adapter.setList
        // on this lateinit field.
        adapter = GoldGeniusMathAdapter(data)
        generateProblem()
        
        binding.apply {
            // Color.parseColor throws IllegalArgumentException when the theme color string cannot
            // be parsed.
            firstNumber.setBackgroundColor(Color.parseColor(data.themeColor))
            secondNumber.setBackgroundColor(Color.parseColor(data.themeColor))
            answer.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        
        // Four columns lay the 16 tiles out as a 4 by 4 grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(data,adapter, view, position)
        }
        binding.recyclerView.adapter = adapter
        binding.firstNumber.setOnClickListener { onClearClick(it) }
        binding.tip.setOnClickListener { onBonusClick(data,it) }
    }
}
