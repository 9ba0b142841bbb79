/*
 * Runs a drill where numbered cells must be tapped in order, starting from 1. Every tap adds to
 * the interval timing. A correct tap marks its cell with state 1 and advances nextNumber. Tapping
 * a higher number marks that cell with state 2 and lights up the correct cell as a hint, and the
 * next correct tap clears those wrong marks. The correct tap on 25 sends the averages and the hint
 * count to resultCallback. setNumberPositions must run before any wrong tap, because revealHint
 * reads the lateinit map.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.ReactionTrainAdapterViewData
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.StringCipher

class ReactionTrainAdapter(
    val items: List<ReactionTrainAdapterViewData>,
    val resultCallback: (Double, Double, Int) -> Unit
) : RecyclerView.Adapter<ReactionTrainAdapter.ViewHolder>() {

    /**
     * Maps each number to its adapter position, so revealHint can find the cell it should
     * highlight.
     */
    private lateinit var numberPositions: Map<Int, Int>
    private var correctTimeMillis: Long = 0
    private var totalIntervalMillis: Long = 0
    private var avgCorrectSeconds: Double = 0.0
    private var avgIntervalSeconds: Double = 0.0
    private var hintCount: Int = 0
    private var totalTapCount: Int = 0
    private var correctTapCount: Int = 0
    private var lastClickTime: Long? = null
    private var lastCorrectTime: Long? = null
    /**
     * Holds the positions of wrongly tapped cells that are showing state 2; the next correct tap
     * resets them to state 0.
     */
    val pendingPositions = mutableListOf<Int>()
    private var nextNumber = 1

    private fun reportResult() {
        // correctTimeMillis sums the gaps between successive correct taps, and dividing by 24
        // averages the 24 gaps of a 25-tap run. For example, gaps totalling 12000 ms give 500.0,
        // which is 0.5 seconds. The interval average divides by taps minus one, and wrong taps
        // count there too.
        avgCorrectSeconds = if (correctTapCount > 1) roundToTwoDecimals(correctTimeMillis.toDouble() / 24) / 1000.0 else 0.0
        avgIntervalSeconds = if (totalTapCount > 1) roundToTwoDecimals(totalIntervalMillis.toDouble() / (totalTapCount - 1)) / 1000.0 else 0.0
        resultCallback(avgCorrectSeconds, avgIntervalSeconds, hintCount)
    }

    /**
     * Rounds the millisecond value half-up to two decimals; after the division by 1000 the seconds
     * can keep up to five decimals.
     */
    private fun roundToTwoDecimals(value: Double): Double {
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private fun handleTap(viewHolder: ViewHolder, currentTime: Long) {
        val tappedNumber = items[viewHolder.layoutPosition].number
        if (tappedNumber == nextNumber) {
            handleCorrectTap(viewHolder, currentTime)
        } else {
            revealHint(viewHolder)
        }
    }

    private fun handleCorrectTap(viewHolder: ViewHolder, currentTime: Long) {
        correctTapCount++
        lastCorrectTime?.let { correctTimeMillis += currentTime - it }
        lastCorrectTime = currentTime
        val tappedPosition = viewHolder.layoutPosition
        // The correct tap on 25 ends the run: reportResult fires instead of marking the cell and
        // advancing.
        if (nextNumber == 25) {
            reportResult()
        } else {
            if (pendingPositions.isNotEmpty()) {
                pendingPositions.forEach { position ->
                    items[position].state = 0
                    notifyItemChanged(position)
                }
                pendingPositions.clear()
            }
            items[tappedPosition].state = 1
            nextNumber += 1
            notifyItemChanged(tappedPosition)
        }
    }

    private fun revealHint(viewHolder: ViewHolder) {
        val tappedPosition = viewHolder.layoutPosition
        // Tapping a number lower than nextNumber gives no hint and adds nothing to hintCount.
        if (nextNumber < items[tappedPosition].number) {
            items[tappedPosition].state = 2
            val correctPosition = numberPositions[nextNumber]!!.toInt()
            items[correctPosition].state = 1
            notifyItemChanged(tappedPosition)
            notifyItemChanged(numberPositions[nextNumber]!!.toInt())
            pendingPositions.add(tappedPosition)
            hintCount++
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberText: TextView = view.requireViewById(R.id.reaction_train_recycler_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.reaction_train_recycler_item, parent, false)
        val holder = ViewHolder(view)
        // Every tap, correct or wrong, is added to totalTapCount and to the interval sum before it
        // is judged.
        holder.itemView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            totalTapCount++
            lastClickTime?.let { totalIntervalMillis += currentTime - it }
            lastClickTime = currentTime
            handleTap(holder, currentTime)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.numberText.text = item.number.toString()
        // State 0 is an untouched cell, 1 is a cell found correctly or shown as a hint, and 2 is a
        // wrong tap.
        when (item.state) {
            1 -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                holder.numberText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
            2 -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                holder.numberText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
            else -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                holder.numberText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
    }

    fun setNumberPositions(numbers: Map<Int, Int>) {
        numberPositions = numbers
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
