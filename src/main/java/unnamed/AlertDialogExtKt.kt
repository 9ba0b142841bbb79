/*
 * Colors the dialog's positive and negative buttons with the color picker library's two button
 * text colors. The safe calls skip any button that getButton does not return.
 */
package unnamed

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.github.dhaval2404.colorpicker.R

fun AlertDialog.tintButtons() {
    val positiveButtonColor = ContextCompat.getColor(context, R.color.positiveButtonTextColor)
    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(positiveButtonColor)

    val negativeButtonColor = ContextCompat.getColor(context, R.color.negativeButtonTextColor)
    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(negativeButtonColor)
}
