/*
 * Shows an editable list of strings in which each row gets a numbered label and a hint chosen by
 * the constructor's code (1 or 2; any other value leaves both as the layout has them). While the
 * user types, a TextWatcher writes the row's text back into data at the holder's adapter position,
 * and an InputFilter drops characters that fail a one-character pattern. collectTexts then reads
 * back every row, preferring live EditText contents, so it needs the adapter attached to a
 * RecyclerView.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJianLiSkillAndHobbyBinding
import unnamed.StringCipher

class JianLiSkillAndHobbyAdapter(val code: Int) :
    BaseQuickAdapter<String, JianLiSkillAndHobbyAdapter.ViewHolder>(R.layout.education_item_jian_li_skill_and_hobby) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiSkillAndHobbyBinding.bind(view)
    }

    /**
     * Returns one string per item in adapter order, taking each row's text from its EditText when
     * it is laid out and from data otherwise.
     */
    fun collectTexts(): List<String> {
        val list = mutableListOf<String>()
        for (i in 0 until itemCount) {
            // Returns null for rows not currently laid out; with 5 items and rows 0–2 on screen,
            // entries 0–2 come from the edits and 3–4 from data.
            val holder = recyclerView.findViewHolderForAdapterPosition(i) as ViewHolder?
            list.add(holder?.binding?.edit?.text?.toString() ?: data[i])
        }
        return list
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        when (code) {
            1 -> {
                // The label ends with the 1-based row number, so layoutPosition 0 shows a trailing
                // 1.
                binding.container.text = StringCipher.decode("") + (holder.layoutPosition + 1)
                binding.edit.hint = StringCipher.decode("")
            }

            2 -> {
                binding.container.text = StringCipher.decode("") + (holder.layoutPosition + 1)
                binding.edit.hint = StringCipher.decode("")
            }

        }
        binding.edit.setText(item)
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A holder that is no longer bound reports -1, so the write is skipped instead of
                // hitting an invalid index.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != -1) {
                    val s = s?.toString() ?: ""
                    data.set(adapterPosition, s)
                }
            }

        })
        binding.edit.filters = arrayOf<InputFilter>()
        binding.edit.filters = arrayOf(object : InputFilter {
            // The pattern is compiled once per filter instance, and a new filter is built on every
            // bind.
            private val regex = Regex(StringCipher.decode(""))

            // Keeps only the characters that match the allowed pattern
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                val stringBuilder = StringBuilder()
                for (i in start until end) {
                    val c = source[i]
                    // matches needs the whole one-character string to match, so the pattern is
                    // applied to each character alone.
                    if (regex.matches(c.toString())) {
                        stringBuilder.append(c)
                    }
                }
                // Returning null accepts the input unchanged; if 3 characters are typed and 1 is
                // rejected, the 2 kept characters replace them.
                return if (stringBuilder.length != end - start) {
                    stringBuilder.toString()
                } else {
                    null
                }
            }
        })
    }
}
