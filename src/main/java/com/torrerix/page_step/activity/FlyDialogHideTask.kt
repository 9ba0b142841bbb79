/*
 * Runnable that hides the activity's fly view by setting it to GONE.
 */
package com.torrerix.page_step.activity

import android.view.View

class FlyDialogHideTask(val step: FlyDialogEndStep):Runnable{
    override fun run() {
        step.action.controller.activity.binding.flyView.setVisibility(View.GONE)
    }

}
