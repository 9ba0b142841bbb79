// Stand-in for the colorpicker library's colour dialog (com.github.dhaval2404.colorpicker, not served), under
// the name the wedding-card dialogs call it by: a list of colours (the one given first, then a palette) to
// pick from; the picked colour goes to the listener as a colour and as its "#RRGGBB" text.
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import com.github.dhaval2404.colorpicker.model.ColorShape

class ColorPickerLauncher {

    class Builder(private val context: Context) {
        private var title = ""
        private var defaultColor = ""
        private var listener: ((Int, String) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setColorShape(shape: ColorShape) = this

        fun setDefaultColor(color: String) = apply { defaultColor = color }

        fun setInitialColor(color: String) = setDefaultColor(color)

        fun setColorSwatch(swatch: String) = this

        fun setColorListener(listener: (Int, String) -> Unit) = apply { this.listener = listener }

        fun show(): AlertDialog {
            val colors = (listOf(defaultColor).filter { runCatching { Color.parseColor(it) }.isSuccess } + PALETTE).distinct()
            return AlertDialog.Builder(context).setTitle(title)
                .setItems(colors.toTypedArray()) { _, which -> listener?.invoke(Color.parseColor(colors[which]), colors[which]) }
                .show()
        }
    }

    private companion object {
        val PALETTE = listOf("#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#4CAF50", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E")
    }
}
