/*
 * Shows a full-width, vertically centred popup on a transparent window, with four images loaded
 * from the URLs passed to the constructor. onCreate inflates the given layout, sizes the window,
 * then binds each image by a fixed view id. Any id the layout lacks is skipped without error.
 * Tapping the open image runs onReward and tapping the close image runs onClose, and each tap then
 * dismisses the dialog. The finger image is shaken as soon as the dialog is created.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.torrerix.page_step.R
import unnamed.ImageLoader3
import unnamed.ShakeHelper

class BaseRedPacketDialog(context: Context, @LayoutRes private val layoutId: Int, private val redPacketUrl:String, private val openUrl:String, private val closeUrl:String, private val fingerUrl:String,private val onReward: () -> Unit,private val onClose: () -> Unit) : AppCompatDialog(context){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        configureWindow()
        // This local shadows the redPacketUrl property, so the load below uses this.redPacketUrl
        // to reach the URL string rather than the view.
        val redPacketUrl = findViewById<ImageView>(R.id.redPacketUrl)
        val openImage = findViewById<ImageView>(R.id.openUrl)
        val closeImage = findViewById<ImageView>(R.id.closeUrl)
        val fingerImage = findViewById<ImageView>(R.id.fingerUrl)
        redPacketUrl?.let {
            ImageLoader3.get(context).load(this.redPacketUrl).into(it)
        }
        openImage?.let {
            ImageLoader3.get(context).load(this.openUrl).into(it)
        }
        closeImage?.let {
            ImageLoader3.get(context).load(this.closeUrl).into(it)
        }
        fingerImage?.let {
            ImageLoader3.get(context).load(this.fingerUrl).into(it)
        }
        // The callback runs before dismiss(), while the dialog is still showing.
        openImage?.setOnClickListener {
            onReward.invoke()
            dismiss()
        }
        closeImage?.setOnClickListener {
            onClose.invoke()
            dismiss()
        }
        fingerImage?.let { ShakeHelper.shake(it,context) }
    }

    private fun getGravity(): Int {
        return Gravity.CENTER
    }

    private fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    /**
     * The transparent background lets the layout draw its own shape. MATCH_PARENT width,
     * WRAP_CONTENT height and CENTER gravity make the dialog span the screen horizontally and sit
     * in the vertical middle.
     */
    private fun configureWindow() {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                width = getWindowWidth()
                height = getWindowHeight()
                gravity = getGravity()
            }
        }
    }
}
