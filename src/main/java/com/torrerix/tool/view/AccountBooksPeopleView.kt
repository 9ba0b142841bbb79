/*
 * Renders one person row of an account book: a one-letter badge, the full name and an amount, with
 * setters that return the view itself so calls can be chained. applyThemeColor stores the color
 * that setMoney later reads, so the theme should be applied before the amount for type 0 to pick
 * it up.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.databinding.ToolItemAccountBooksPeopleBinding
import okhttp3.internal.format
import unnamed.StringCipher

class AccountBooksPeopleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = ToolItemAccountBooksPeopleBinding.inflate(LayoutInflater.from(context))
    var themeColor: String = StringCipher.decryptString("")

    init {
        addView(binding.root)
    }

    fun setPersonName(name: String): AccountBooksPeopleView {
        // The badge shows only the first character, so name must not be empty, since first()
        // throws NoSuchElementException on an empty string.
        binding.firstName.text = name.first().toString()
        binding.name.text = name
        return this
    }

    // Type 0 is shown in the theme color, any other type in a fixed color
    fun setMoney(money: Double, type: Int): AccountBooksPeopleView {
        // The text is a type-dependent prefix, then the yuan sign, then money formatted with a
        // decrypted format pattern.
        binding.money.text = when (type) {
            0 -> StringCipher.decryptString("")
            else -> StringCipher.decryptString("")
        } + "￥" + format(StringCipher.decryptString(""), money)

        binding.money.setTextColor(
            Color.parseColor(
                if (type == 0)
                    themeColor
                else
                    StringCipher.decryptString("")
            )
        )
        return this
    }

    fun applyThemeColor(color: String): AccountBooksPeopleView {
        themeColor = color
        binding.firstName.setBackgroundColor(Color.parseColor(themeColor))
        return this
    }


    /**
     * Takes a no-argument lambda and attaches it to the inflated root rather than to this view;
     * returning true marks the long press as consumed.
     */
    fun setOnLongClickListener2(listener: () -> Unit): AccountBooksPeopleView {
        binding.root.setOnLongClickListener {
            listener()
            true
        }
        return this
    }
}
