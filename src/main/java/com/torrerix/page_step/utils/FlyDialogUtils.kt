/*
 * Opens a FlyViewDialog that runs from the screen centre to a point stored in shared object state,
 * so setTarget should be called first, or the end stays at (0, 0).
 */
package com.torrerix.page_step.utils

import android.content.Context

import com.torrerix.page_step.dialog.FlyViewDialog

object FlyDialogUtils {
    private var targetX = 0f
    private var targetY = 0f

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun setTarget(x: Float, y: Float) {
        targetX = x
        targetY = y
    }

    // Flies from the screen centre to the stored target.
    fun showFlyDialog(context: Context, callback: () -> Unit) {
        // The finish lambda is built before the dialog exists, so it reads this reference, which
        // is set right after construction.
        var dialogRef: FlyViewDialog? = null
        val dialog = FlyViewDialog(
            context,
            getScreenWidth(context) / 2f,
            getScreenHeight(context) / 2f,
            targetX,
            targetY
        ) {
            dialogRef?.dismiss()
            callback()
        }

        dialogRef = dialog
        dialog.show()
    }
}
