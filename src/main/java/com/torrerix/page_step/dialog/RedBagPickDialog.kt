/*
 * Runs a card-pick game in a dialog. Twelve cards, made of six pairs that share a type, are
 * shuffled and handed to RedBagPickAdapter, then laid out three per row. When the adapter invokes
 * its callback, this dialog closes and opens RedBagPickEndDialog. That dialog's button opens a new
 * pick dialog, so the two alternate.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.adapter.RedBagPickAdapter
import com.torrerix.page_step.databinding.RedBagPickDialogBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class RedBagPickDialog(context: Context) : BaseDialog<RedBagPickDialogBinding>(context) {

    /**
     * Filled by buildCards before initView passes it to the adapter.
     */
    private val cards = ArrayList<Card>()

    /**
     * Every card starts with state 0, and type runs from 1 to 6 with each value on two cards.
     */
    inner class Card(var state: Int, val type: Int)

    private lateinit var adapter: RedBagPickAdapter


    // Six pairs of cards with matching types, in random order
    private fun buildCards() {
        cards.clear()
        var type = 1
        repeat(6) {
            cards.add(Card(0, type))
            cards.add(Card(0, type))
            type++
        }
        // Without the shuffle the grid would read 1,1,2,2,…,6,6, so each pair would sit side by
        // side.
        cards.shuffle()
    }

    override fun createBinding(): RedBagPickDialogBinding {
        return RedBagPickDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        ImageLoader3.with(context).load(StringCipher.decrypt(""))
            .into(binding.pickTitle)
        ImageLoader3.with(context).load(StringCipher.decrypt(""))
            .into(binding.pickExi)
        binding.pickExi.setOnClickListener {
            dismiss()
        }
        buildCards()
        adapter = RedBagPickAdapter(cards, context) {
            dismiss()
            RedBagPickEndDialog(context).show()
        }
        binding.pickRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.pickRecycler.adapter = adapter
    }
}
