/*
 * Plays a one-shot red-packet animation inside a dialog. Once the view is laid out, the packets
 * burst outward from the middle of the root view, then fly to the target point, and callback runs
 * after that.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogFlyViewBinding

class FlyViewDialog(
    context: Context,
    private val centerX: Float,
    private val centerY: Float,
    private val targetX: Float,
    private val targetY: Float,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogFlyViewBinding>(context) {

    private fun postFlyAnimation() {
        // Posting waits for layout so root width and height are measured rather than zero.
        binding.flyRedPacket.post {
            binding.flyRedPacket.setTarget(targetX, targetY)
            binding.flyRedPacket.visibility = View.VISIBLE
            // 四散开来
            binding.flyRedPacket.burst(
                centerX = binding.root.width.toFloat() / 2,
                centerY = binding.root.height.toFloat() / 2, dispersionRadius = 100f
            ) {
                binding.flyRedPacket.setTarget(targetX, targetY)
                // 飞走
                binding.flyRedPacket.flyAway {
                    // Runs only after the fly-away animation ends.
                    callback.invoke()
                }
            }
        }
    }

    override fun createBinding(): CommonSdkStepDialogFlyViewBinding {
        return CommonSdkStepDialogFlyViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        postFlyAnimation()
    }
}
