/*
 * Runs a memory-matching card grid in which each card shows a number taken from its item's type,
 * and two cards with equal types form a pair. A tap flips the card, and the tap is judged only in
 * the card's turn-back callback. Odd taps record the first card, and even taps compare it with the
 * second inside a main-thread coroutine. A mismatch rebinds both cards after 500 ms; a match marks
 * both state 2, then state 1 after 500 ms. The shared judging and flipping flags reject taps while
 * work is pending, and pairCount triggers onAllMatched at eight.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.StringCipher

class TopGeniusRememberAdapter(
    val context: Context,
    var items: List<TopGeniusTwoGamesActivity.Item>,
    val onAllMatched: () -> Unit
) : RecyclerView.Adapter<TopGeniusRememberAdapter.ViewHolder>() {

    /**
     * True from the start of a pair comparison until its coroutine finishes, and any tap arriving
     * in that window is ignored.
     */
    var judging = false

//    是否翻动
    private var flipping = false

    /**
     * Adapter position of the first card of the current pair, or -1 when no first card is held.
     */
    private var firstPosition = -1

    //页面刷新等情况下点击计数 从1开始
    private var clickCount = 1

    /**
     * Counts matched pairs; updateItems overwrites it with its flag argument, and the eighth match
     * fires the callback and resets it to 0.
     */
    var pairCount = 0

    /**
     * Main dispatcher, so the notifyItemChanged calls made after each delay run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Cancelled before a new comparison is launched, so only one judgment coroutine is active at a
     * time.
     */
    private var judgeJob: Job? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.numberText.text = items[position].type.toString()
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(holder.frontImage)

        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(holder.redBackImage)

        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(holder.greenBackImage)

        // 状态 1：已消除，2：配对成功
        if (items[position].state == 1) {
            // State 1 means the pair was removed, so the card takes no space in the grid.
            holder.card.visibility = View.GONE
        } else if (items[position].state == 2) {
            // State 2 is a confirmed match, shown by swapping the red back for the green one.
            holder.redBackImage.visibility = View.INVISIBLE
            holder.greenBackImage.visibility = View.VISIBLE
        } else {
            holder.card.visibility = View.VISIBLE
            // clickCount is 1 only before the first tap, so the first bind leaves cards as they
            // are; later rebinds call reset and restore the red back.
            if (clickCount != 1) {
                holder.card.reset()
                holder.greenBackImage.visibility = View.INVISIBLE
                holder.redBackImage.visibility = View.VISIBLE
            }
        }

        holder.itemView.setOnClickListener {
//            判定中、再次点击第一项或卡片翻动中时不响应
            if (judging || position == firstPosition || flipping) {
                return@setOnClickListener
            }
            if (items[position].state == 3) {
                return@setOnClickListener
            }
            handleClick(holder, position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.education_top_genius_remenber_item, parent, false)
        )
    }

    /**
     * Replaces the list and pair count and rebinds everything; clickCount and firstPosition are
     * left unchanged.
     */
    fun updateItems(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        pairCount = flag
        items = newlist
        notifyDataSetChanged()
    }

    private fun handleClick(holder: ViewHolder, position: Int) {
//        点击执行翻动卡片动画，翻回后再判定
        flipping = true
        // Flipping stays disabled until the turn-back callback, so a card cannot be flipped again
        // mid-animation.
        holder.card.setEnableFlip(false)
        holder.card.setOnTurnBack {
            holder.card.setEnableFlip(true)
            flipping = false
            judgeSelection(holder, position)
        }
        holder.card.flip()
    }

    private fun judgeSelection(holder: ViewHolder, position: Int) {
        // clickCount starts at 1: the first tap sees 1 (odd) and stores firstPosition, making it
        // 2; the second tap sees 2 (even) and compares.
        if (clickCount % 2 == 0) {
            judging = true
            judgeJob?.cancel()
            judgeJob = scope.launch {
                if (items[firstPosition].type != items[position].type || position == firstPosition) {
                    // On a mismatch the pause lets the player see both cards before rebinding
                    // turns them back.
                    delay(500)
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                } else {
//                    点击执行翻开动画，再执行消失动画
                    items[firstPosition].state = 2
                    items[position].state = 2
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                    // Matched cards stay green for 500 ms before state 1 hides them.
                    delay(500)
                    items[firstPosition].state = 1
                    items[position].state = 1
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)

                    pairCount++

                    if (pairCount == 8) {
                        onAllMatched()
                        pairCount = 0
                    }
                }
                // The count returns to odd so the next tap starts a new pair, and judging is
                // released only after the delays finish.
                clickCount++
                firstPosition = -1
                judging = false
            }
        } else {
            firstPosition = position
            clickCount++
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frontImage: ImageView = view.requireViewById(R.id.remember_front)
        val redBackImage: ImageView = view.requireViewById(R.id.remember_back_red)
        val greenBackImage: ImageView = view.requireViewById(R.id.remember_back_green)
        val numberText: TextView = view.requireViewById(R.id.remember_back_number)
        val card: DoubleSidedCard = view.requireViewById(R.id.remember_card)
    }
}
