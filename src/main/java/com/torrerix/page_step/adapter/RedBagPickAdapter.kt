/*
 * Runs a card-matching game over a fixed list of cards: tapping a card flips it, and each pair of
 * taps is compared by type. A matched pair gets state 1 and is hidden on rebind, while a
 * mismatched pair is rebound so both cards reset. When the sixth match is made, the checkWin
 * callback fires. Click handling, flip locking and pair tracking all share the adapter's mutable
 * fields, so a new tap is ignored until the current flip finishes.
 */
package com.torrerix.page_step.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.page_step.R
import com.torrerix.page_step.dialog.RedBagPickDialog
import unnamed.ImageLoader
import unnamed.StringCipher

class RedBagPickAdapter(
    val items: List<RedBagPickDialog.Card>,
    val context: Context,
    val checkWin: () -> Unit
) : RecyclerView.Adapter<RedBagPickAdapter.ViewHolder>() {
    /**
     * True only during the compare in handleFlip; clicks are ignored while it is set.
     */
    var flipping: Boolean = false
    /**
     * Counts matched pairs; the win check fires only when it reaches exactly 6.
     */
    private var matchCount = 0
    private var lock = false
    /**
     * -1 means no first card is waiting for its partner.
     */
    private var firstClickPosition = -1
    /**
     * Starts at 1, so the first click is odd. It stays 1 until a flip completes, which lets
     * onBindViewHolder skip reset on the first binds.
     */
    private var clickTime = 1


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picOn: ImageView = view.requireViewById(R.id.pic_on)
        val picOff: ImageView = view.requireViewById(R.id.pic_off)
        val sidedCard: DoubleSidedCard = view.requireViewById(R.id.sided_card)
    }

    // Odd clicks remember the first card, even clicks compare it with the second one
    private fun handleFlip(position: Int) {
        if (clickTime % 2 == 0) {
            flipping = true
            // For example, first card at position 2 of type 3 and second at 5 of type 3: both
            // become state 1 and matchCount rises. A type 4 second card goes to the else branch.
            if (items[firstClickPosition].type == items[position].type) {
                items[firstClickPosition].state = 1
                items[position].state = 1
                notifyItemChanged(firstClickPosition)
                notifyItemChanged(position)
                matchCount++
                if (matchCount == 6) {
                    checkWin()
                }
            } else {
                // Rebinding both mismatched cards makes onBindViewHolder reset them, because
                // clickTime is no longer 1 by then.
                notifyItemChanged(firstClickPosition)
                notifyItemChanged(position)
            }
            clickTime++
            firstClickPosition = -1
            flipping = false
        } else {
            firstClickPosition = position
            clickTime++
        }
    }

    /**
     * Blocks further flips until this card's turn-back callback runs, which unlocks and passes the
     * position on to handleFlip.
     */
    private fun handleClick(holder: ViewHolder, position: Int) {
        holder.sidedCard.setEnableFlip(
            enable = false
        )
        lock = true
        holder.sidedCard.setOnTurnBack {
            holder.sidedCard.setEnableFlip(
                enable = true
            )
            lock = false
            handleFlip(position)
        }
        holder.sidedCard.flip()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.red_bag_pick_item, parent, false)
        val holder = ViewHolder(view)
        holder.sidedCard.setOnClickListener {
            // Ignores taps while a flip or compare is running, and taps on the card already chosen
            // as first.
            if (flipping || lock || holder.adapterPosition == firstClickPosition) {
                return@setOnClickListener
            }
            // Matched cards cannot be picked again.
            if (items[holder.adapterPosition].state == 1) {
                return@setOnClickListener
            } else {
                handleClick(holder, holder.adapterPosition)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every card gets the same front image, while the back image is picked by type 1 to 6.
        ImageLoader.with(context).load(StringCipher.decryptString(""))
            .into(holder.picOn)
        when (items[position].type) {
            1 -> ImageLoader.with(context).load(StringCipher.decryptString(""))
                .into(holder.picOff)

            2 -> ImageLoader.with(context).load(StringCipher.decryptString(""))
                .into(holder.picOff)

            3 -> ImageLoader.with(context).load(StringCipher.decryptString(""))
                .into(holder.picOff)

            4 -> ImageLoader.with(context).load(StringCipher.decryptString(""))
                .into(holder.picOff)

            5 -> ImageLoader.with(context).load(StringCipher.decryptString(""))
                .into(holder.picOff)

            6 -> ImageLoader.with(context).load(StringCipher.decryptString(""))
                .into(holder.picOff)
        }
        // Matched cards hide their flip view entirely.
        if (items[position].state == 1) {
            holder.sidedCard.visibility = View.GONE
        } else {
            holder.sidedCard.visibility = View.VISIBLE
            if (clickTime != 1) {
                holder.sidedCard.reset()
            }
        }
    }

}
