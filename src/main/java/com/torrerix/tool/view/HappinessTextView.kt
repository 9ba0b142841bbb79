/*
 * Shows a text block over a background image, with a copy button that puts the current text on the
 * clipboard and shows a toast.
 */
package com.torrerix.tool.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.torrerix.tool.databinding.ToolItemHappinesTextBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappinessTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated with no parent, so the init block adds its root to this FrameLayout.
     */
    val binding = ToolItemHappinesTextBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Runs on every attach, so the image is requested again and the click listener replaced each
     * time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.bg.apply {
            ImageLoader3.with(context.applicationContext)
                .load(StringCipher.decrypt("")).into(this)
        }

        binding.copy.setOnClickListener {
            // The text is read when the button is clicked, so it reflects the latest setContent
            // call.
            val data = ClipData.newPlainText("", binding.content.text.toString())
            (context.getSystemService(StringCipher.decrypt("")) as ClipboardManager).setPrimaryClip(data)
            Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns this so calls can be chained, e.g. setContent(s).setTextColor(c).
     */
    fun setContent(content: String): HappinessTextView {
        binding.content.setText(content)
        return this
    }

    fun setTextColor(color: String): HappinessTextView {
        // Only the copy button is coloured; parseColor throws on an invalid colour string.
        binding.copy.setTextColor(Color.parseColor(color))
        return this
    }

}
