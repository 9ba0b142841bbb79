/*
 * Shows numbered cards in a RecyclerView for a pairing game, where two picked cards match when
 * their type values add up to 10. Binding draws each card from its state, and clicks go to
 * handleClick, which uses firstPosition and the parity of clickCount to track the first pick. A
 * main-thread coroutine settles each pair after a 500 ms pause. The fields canClick,
 * firstPosition, clickCount and score are shared between the click path and that coroutine.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ImageLoader3
import unnamed.StringCipher

class TopGeniusIn10Adapter(
    val context: Context,
    var list: List<TopGeniusTwoGamesActivity.Item>,
    val checkWin: () -> Unit
) : RecyclerView.Adapter<TopGeniusIn10Adapter.ViewHolder>() {
    /**
     * Counts matched pairs; updateData can overwrite it, and reaching 18 triggers checkWin.
     */
    var score: Int = 0
    /**
     * Index of the first picked card, or -1 when no first pick is pending.
     */
    private var firstPosition: Int = -1
    /**
     * Starts at 1, so odd values mean the next click is a first pick and even values mean a second
     * pick.
     */
    private var clickCount: Int = 1
    private var canClick = true
    /**
     * Runs on the main dispatcher so the delayed state changes and notifyItemChanged calls happen
     * on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var clickJob: Job? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.education_top_genius_in10_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        updateCard(holder, position)
        holder.itemView.setOnClickListener {
            // Ignores clicks while a pair is resolving, on cards in state 3, and a repeat click on
            // the card already picked first.
            if (!canClick || list[position].state == 3 || firstPosition == position) return@setOnClickListener
            handleClick(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list and sets score from flag without clearing firstPosition or clickCount,
     * then redraws every item.
     */
    fun updateData(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        score = flag
        list = newlist
        notifyDataSetChanged()
    }



    /**
     * Clears pick tracking and score so a new round starts from a first pick with clicks allowed.
     */
    fun resetState() {
        score = 0
        firstPosition = -1
        clickCount = 1
        canClick = true
    }

    // Odd clicks pick the first card, even clicks pick the second and check whether both add up to 10
    private fun handleClick(holder: ViewHolder, position: Int) {
        // Blocks further clicks until this pick is handled; a first pick unblocks at once, a
        // second pick only when the coroutine finishes.
        canClick = false
        if (clickCount % 2 == 0) {
            val tempFirst = firstPosition
            val tempSecond = position
            list[position].state = 1
            notifyItemChanged(position)
            val secondPosition = tempSecond
            if (tempFirst != -1 && secondPosition != -1) {
                // Cancels any earlier resolution job so only one pair is settled at a time.
                clickJob?.cancel()
                clickJob = scope.launch {
                    // For example, types 3 and 7 give 10 and both cards become state 2, then state
                    // 3 after 500 ms; types 4 and 5 give 9 and both return to state 0.
                    if (list[tempFirst].type + list[tempSecond].type == 10) {
                        list[tempFirst].state = 2
                        list[tempSecond].state = 2
                        notifyItemChanged(tempFirst)
                        notifyItemChanged(tempSecond)
                        delay(500)
                        list[tempFirst].state = 3
                        list[tempSecond].state = 3
                        notifyItemChanged(tempFirst)
                        notifyItemChanged(tempSecond)
                        score++
                        if (score == 18) {
                            checkWin.invoke()
                            resetState()
                        }
                    } else {
                        delay(500)
                        list[tempFirst].state = 0
                        list[tempSecond].state = 0
                        notifyItemChanged(tempFirst)
                        notifyItemChanged(tempSecond)
                    }
                    firstPosition = -1
                    // Moves clickCount back to odd, so the next click starts a new pair.
                    clickCount += 1
                    canClick = true
                }
            }
        } else {
            firstPosition = position
            clickCount += 1
            list[position].state = 1
            notifyItemChanged(position)
            canClick = true
        }
    }

    private fun updateCard(holder: ViewHolder, position: Int) {
        holder.card.visibility = View.VISIBLE
        // States 0, 1 and 2 show the card with its image, while state 3 hides it and keeps its
        // space in the layout.
        when (list[position].state) {
            0, 1, 2 -> {
                ImageLoader3.with(context)
                    .load(StringCipher.decryptString(""))
                    .into(holder.container)
            }

            3 -> holder.card.visibility = View.INVISIBLE
        }
        // The number shown on the card is its type value, the same value the pair check sums.
        holder.number.text = list[position].type.toString()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val container: ImageView = v.requireViewById(R.id.in10_container)
        val number: TextView = v.requireViewById(R.id.in10_number)
        val card: ViewGroup = v.requireViewById(R.id.in10_card)
    }
}
