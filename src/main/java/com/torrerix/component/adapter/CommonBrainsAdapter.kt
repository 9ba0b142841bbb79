package com.torrerix.component.adapter

import android.graphics.Color
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.CommonBrains

/**
 * The arithmetic drill's rows: each sum with a box for its answer. An answer typed and sent goes to [onAnswer] with its
 * row (the edit listener hears of it first); an answered row is marked right or wrong.
 */
class CommonBrainsAdapter(data: MutableList<CommonBrains>, private val onAnswer: (String, Int) -> Unit) :
    BaseQuickAdapter<CommonBrains, BaseViewHolder>(R.layout.component_item_brains, data) {

    interface OnEditListener {
        fun onEdit()
    }

    private var editListener: OnEditListener? = null
    private var themeColor = Color.BLACK

    fun setOnEditListener(listener: OnEditListener) {
        editListener = listener
    }

    fun setThemeColor(color: String) {
        themeColor = Color.parseColor(color)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CommonBrains) {
        holder.setText(R.id.formula, "${item.left} ${item.sign} ${item.right} =")
        holder.setGone(R.id.mark, item.myAns.isBlank())
        holder.setImageResource(R.id.mark, if (item.myAns == item.result) R.drawable.ic_correct else R.drawable.ic_wrong)
        holder.getView<EditText>(R.id.answer).apply {
            setText(item.myAns)
            isEnabled = item.myAns.isBlank()
            setTextColor(themeColor)
            setOnEditorActionListener { view, _, _ ->
                val answer = view.text.toString().trim()
                if (answer.isNotEmpty()) {
                    editListener?.onEdit()
                    onAnswer(answer, holder.bindingAdapterPosition)
                }
                true
            }
        }
    }
}
