/*
 * Shows a red envelope coupon dialog whose background and two tappable images come from the
 * supplied RedEnvelopeCouponData. Tapping the top image (iv1) runs clickTop, tapping the bottom
 * image (iv2) runs clickBo, and the close image dismisses the dialog without calling either
 * callback.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.RedEnvelopeCouponData
import com.torrerix.tool.databinding.ToolDialogRedEnvelopeRandomBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedEnvelopeRandomDialog(
    context: Context,
    private val data: RedEnvelopeCouponData,
    private val clickBo: () -> Unit,
    private val clickTop: () -> Unit,
) : BaseDialog<ToolDialogRedEnvelopeRandomBinding>(context) {

    override fun createBinding() = ToolDialogRedEnvelopeRandomBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        // Neither image callback dismisses the dialog, so the caller decides whether it stays
        // open.
        binding.iv1.setOnClickListener { 
            clickTop.invoke()
        }
        binding.iv2.setOnClickListener { 
            clickBo.invoke()
        }
        binding.close.setOnClickListener { 
            dismiss()
        }
        // A null redPacketDialogUrl becomes an empty string instead of skipping the background
        // load.
        GlideUtils.loadBackground(data.redPacketDialogUrl ?:"", binding.layout)
        ImageLoader3.with(context.applicationContext)
            .load(data.urlTop)
            .into(binding.iv1)
        ImageLoader3.with(context.applicationContext)
            .load(data.urlBo)
            .into(binding.iv2)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.close)
    }
}
