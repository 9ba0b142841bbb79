/*
 * Shows one cover item received through the intent. Two fixed images load into the top and icon
 * views, and the item's own image loads into the bottom view. All three views slide in together,
 * and tapping the top image opens CoverMallRedBagDialog for the same item.
 */
package com.torrerix.tool.activity

import android.animation.ObjectAnimator
import com.torrerix.component.activity.BaseActivity
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.databinding.ToolActivityCoverMallBinding
import com.torrerix.tool.dialog.CoverMallRedBagDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class CoverMallActivity:BaseActivity<ToolActivityCoverMallBinding>(){
    override fun inflateBinding(): ToolActivityCoverMallBinding {
        return ToolActivityCoverMallBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {

        val data = intent.getSerializableExtra(StringCipher.decryptString("")) as CoverMallData
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(getBinding().top)
        ImageLoader3.with(this).load(data.imgUrl).into(getBinding().btm)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(getBinding().icon)
        // The three animators start at the same time, and each one moves its view from -120 to 0
        // over 1000 ms on the property named by the decoded string.
        ObjectAnimator.ofFloat(getBinding().icon,StringCipher.decryptString(""),-120F,0F).setDuration(1000).start()
        ObjectAnimator.ofFloat(getBinding().top,StringCipher.decryptString(""),-120F,0F).setDuration(1000).start()
        ObjectAnimator.ofFloat(getBinding().btm,StringCipher.decryptString(""),-120F,0F).setDuration(1000).start()
        getBinding().back.setOnClickListener {
            finish()
        }


        getBinding().top.setOnClickListener {
            CoverMallRedBagDialog(this,data){

            }.show()

        }

    }
}
