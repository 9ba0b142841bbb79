/*
 * Starts the fly view toward the target point and registers an end step built from this action.
 */
package com.torrerix.page_step.activity

class FlyDialogStartAction(val controller: FlyDialogController, val targetX:Float, val targetY:Float):()->Unit  {
    override fun invoke() {
        controller.activity.binding.flyView.startFly(targetX, targetY)
        controller.activity.binding.flyView.setEndAction(FlyDialogEndStep(this))
    }
}
