/*
 * Edits one wedding-card text element in a bottom dialog: its content, font size, letter spacing,
 * bold, italic and underline flags, alignment and color, with the controls tinted from the colors
 * in viewData. The element is held in a mutable property; each style control builds a new copy
 * through updateElement, which then calls refreshViews so the widgets show the new state. Typed
 * text stays only in the edit box until confirm, which dismisses the dialog, writes that text into
 * the element and passes it to the callback. Cancel, back or a tap outside closes the dialog
 * without calling the callback.
 */
package com.torrerix.tool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.TextAlignment
import com.torrerix.tool.data.TextPosition
import com.torrerix.tool.data.TextStyle
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.data.WeddingTextElement
import com.torrerix.tool.data.updatedElement
import com.torrerix.tool.databinding.ToolDialogWeddingCardTextEditorBinding
import unnamed.ColorPickerLauncher
import unnamed.StringCipher
import unnamed.setMaxLength

/**
 * The element passed in is replaced by a new copy on every edit, and the callback receives only
 * the last copy, and only on confirm.
 */
class WeddingCardTextEditorDialog(
    context: Context,
    private val viewData: WeddingCardViewData,
    private var element: WeddingTextElement,
    private val callback: (WeddingTextElement) -> Unit
) :
    BaseDialog<ToolDialogWeddingCardTextEditorBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(): ToolDialogWeddingCardTextEditorBinding {
        return ToolDialogWeddingCardTextEditorBinding.inflate(LayoutInflater.from(context))
    }


    @SuppressLint("")
    override fun initView() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each of
        // these viewData colors must be a valid color string or the dialog fails while building
        // its views.
        val themeColor = Color.parseColor(viewData.themeColor)
        val containerSecondColor = Color.parseColor(viewData.containerSecondColor)
        val boxColor = Color.parseColor(viewData.boxColor)
        // Closing by back or by an outside touch goes through the normal dismiss path and never
        // runs the callback, so any edits are dropped.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.apply {
            inputContainer.setBackgroundColor(containerSecondColor)

            sizeAdd.setBackgroundColor(boxColor)
            sizeAdd1.setBackgroundColor(themeColor)
            sizeAdd2.setBackgroundColor(themeColor)

            sizeReduce.setBackgroundColor(boxColor)
            sizeReduce1.setBackgroundColor(themeColor)

            spaceAdd.setBackgroundColor(boxColor)
            spaceAdd1.setBackgroundColor(themeColor)
            spaceAdd2.setBackgroundColor(themeColor)

            spaceReduce.setBackgroundColor(boxColor)
            spaceReduce1.setBackgroundColor(themeColor)

            sure.setBackgroundColor(themeColor)
            cancel.setTextColor(themeColor)

            GlideUtils.loadImage(StringCipher.decryptString(""), ivBold)
            GlideUtils.loadImage(StringCipher.decryptString(""), ivItalic)
            GlideUtils.loadImage(StringCipher.decryptString(""), ivUnder)

            GlideUtils.loadImage(StringCipher.decryptString(""), ivStart)
            GlideUtils.loadImage(StringCipher.decryptString(""), ivCenter)
            GlideUtils.loadImage(StringCipher.decryptString(""), ivEnd)


            cancel.setOnClickListener {
                onCancelClick(it)
            }

            sure.setOnClickListener {
                onConfirmClick(it)
            }
            edContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit to the box, so the counter follows the typed text;
                    // length counts UTF-16 chars, not visible characters.
                    contentLength.setText("${edContent.text.toString().length}/${viewData.inputMaxLength}字")
                }
            })
            sizeAdd.setOnClickListener {
                // Font size moves in steps of 1 and is clamped to 6..50, so at 50 a tap gives 51,
                // which is clamped back to 50 and nothing changes.
                updateElement(fontSize = (element.style.fontSize + 1).coerceIn(6, 50))
            }
            sizeReduce.setOnClickListener {
                updateElement(fontSize = (element.style.fontSize - 1).coerceIn(6, 50))
            }
            spaceAdd.setOnClickListener {
                // Spacing moves in float steps of 0.1 and is clamped to 0..3; for example 0.05
                // minus 0.1 gives -0.05, which becomes 0.
                updateElement(letterSpacing = (element.style.letterSpacing + 0.1f).coerceIn(0f, 3f))
            }
            spaceReduce.setOnClickListener {
                updateElement(letterSpacing = (element.style.letterSpacing - 0.1f).coerceIn(0f, 3f))
            }
            ivBold.setOnClickListener {
                // Each toggle flips its flag on the current element and leaves the other style
                // fields as they are.
                updateElement(isBold = !element.style.isBold)
            }
            ivItalic.setOnClickListener {
                updateElement(isItalic = !element.style.isItalic)
            }
            ivUnder.setOnClickListener {
                updateElement(hasUnderline = !element.style.hasUnderline)
            }
            ivStart.setOnClickListener {
                updateElement(alignment = TextAlignment.LEFT)
            }
            ivCenter.setOnClickListener {
                updateElement(alignment = TextAlignment.CENTER)
            }
            ivEnd.setOnClickListener {
                updateElement(alignment = TextAlignment.RIGHT)
            }

            // The picker returns the chosen color as a string; it is parsed for the swatch right
            // away, then stored in the style and parsed again in refreshViews.
            tvColorPicker.setOnClickListener {
                ColorPickerLauncher.Builder(context)
                    .setTitle(StringCipher.decryptString(""))
                    .setColorShape(ColorShape.CIRCLE)
                    .setDefaultColor(StringCipher.decryptString(""))
                    .setColorListener { _, color ->
                        tvColorPicker.setBackgroundColor(Color.parseColor(color))
                        updateElement(color = color)
                    }.show()
            }
            // The first render passes true so the edit box and counter are filled from the
            // element's content.
            refreshViews(updateContent = true)
        }
    }

    // 80 = Gravity.BOTTOM
    override fun getGravity(): Int {
        return 80
    }

    /**
     * Every default reads the current element, so a caller names only the fields it changes and
     * the rest are copied over unchanged.
     */
    private fun updateElement(
        content: String? = null,
        x: Int = element.position.x,
        y: Int = element.position.y,
        fontSize: Int = element.style.fontSize,
        color: String = element.style.color,
        letterSpacing: Float = element.style.letterSpacing,
        isBold: Boolean = element.style.isBold,
        isItalic: Boolean = element.style.isItalic,
        hasUnderline: Boolean = element.style.hasUnderline,
        alignment: TextAlignment = element.alignment
    ) {
        val newPosition = TextPosition(x, y)
        val newStyle = TextStyle(fontSize, color, letterSpacing, isBold, isItalic, hasUnderline)
        // Content is replaced only when one is given; null keeps the element's current content.
        if (content != null) {
            element = element.copy(
                content = content,
                position = newPosition,
                style = newStyle,
                alignment = alignment,
            )
        } else {
            element = element.copy(
                position = newPosition,
                style = newStyle,
                alignment = alignment
            )
        }

        // The edit box is rewritten only when content was passed, so style taps do not overwrite
        // text the user has typed but not yet confirmed.
        refreshViews(content != null)
    }

    private fun ToolDialogWeddingCardTextEditorBinding.onCancelClick(view: View) {
        // Closes without touching the element or calling the callback.
        dismiss()
    }

    private fun ToolDialogWeddingCardTextEditorBinding.onConfirmClick(view: View) {
        dismiss()
        // The text read from the box at confirm time is the only way typed content reaches the
        // element before the callback gets it.
        element = element.updatedElement(content = edContent.text.toString())
        callback(element)

    }

    @SuppressLint("", "DefaultLocale")
    private fun refreshViews(updateContent: Boolean) {
        binding.apply {
            if (updateContent) {
                edContent.setText(element.content)
                // This counter text is built from the element's content; while the user types, the
                // watcher above writes the counter instead.
                contentLength.setText("${element.content.length}/${viewData.inputMaxLength}")
            }
            tvSize.setText("${element.style.fontSize}")
            tvSpace.setText("${element.style.letterSpacing}")
            tvColorPicker.setBackgroundColor(Color.parseColor(element.style.color))
            // The length limit is applied again on every refresh, using the same maximum that the
            // counter shows.
            edContent.`setMaxLength`(viewData.inputMaxLength)
            tvSize.setText("${element.style.fontSize}")
            // This formatted value is what stays on screen, because it replaces the raw spacing
            // text set a few lines above.
            tvSpace.setText(String.format(StringCipher.decryptString(""), element.style.letterSpacing))

            // The bold button image is picked by the flag, and each refresh loads one of the two
            // images.
            if (element.style.isBold) {
                GlideUtils.loadImage(StringCipher.decryptString(""), ivBold)
            } else {
                GlideUtils.loadImage(StringCipher.decryptString(""), ivBold)
            }

            if (element.style.isItalic) {
                GlideUtils.loadImage(StringCipher.decryptString(""), ivItalic)
            } else {
                GlideUtils.loadImage(StringCipher.decryptString(""), ivItalic)
            }

            if (element.style.hasUnderline) {
                GlideUtils.loadImage(StringCipher.decryptString(""), ivUnder)
            } else {
                GlideUtils.loadImage(StringCipher.decryptString(""), ivUnder)
            }

            // Each branch loads an image into all three alignment buttons, with the chosen one
            // first, so no button keeps an image from an earlier alignment.
            when (element.alignment) {
                TextAlignment.LEFT -> {
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivStart)
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivCenter)
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivEnd)
                }

                TextAlignment.CENTER -> {
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivCenter)
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivStart)
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivEnd)
                }

                TextAlignment.RIGHT -> {
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivEnd)
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivStart)
                    GlideUtils.loadImage(StringCipher.decryptString(""), ivCenter)

                }
            }
        }
    }
}
