/*
 * Shows a small promotional banner that slides into view and out again, and opens a fixed activity
 * when tapped. Calling shareAppInfo sends a broadcast carrying this app's package name, label and
 * PNG-encoded icon, then starts the banner animation and resets two GameSettings values. The show
 * animator chains into the hide animator from its end callback, and the hide animator sets the
 * whole view to GONE when it finishes. Both animators move only notificationView's translationY.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrerix.page_step.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.io.ByteArrayOutputStream

import unnamed.DimensionUtils
import unnamed.GameSettings
import unnamed.StringCipher

class WechatMoneyView : ConstraintLayout {

    private var showAnimator: ValueAnimator? = null

    private var hideAnimator: ValueAnimator? = null

    private var handler: Handler? = null

    private var task: Runnable? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.common_sdk_view_wechat_money, this)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_sdk_view_wechat_money, this)
        initViews()
    }

    /**
     * Assigned in initViews during construction, so the animation methods can read it at any later
     * point.
     */
    private lateinit var notificationView:View

    private fun initViews() {
        notificationView = requireViewById(R.id.iv_notification)
        notificationView.setOnClickListener {
            // Hides the whole banner first, so it does not stay on screen behind the launched
            // activity.
            visibility = View.GONE

            val intent = Intent()
            intent.component =
                ComponentName(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
            // Needed because the view's context may not be an Activity, and starting an activity
            // from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun startShowAnimation() {
        // Reads 0 if the view has not been laid out yet, in which case the slide starts from 0
        // instead of from above the banner.
        val statusBarHeight = notificationView.height
        // Example: at density 3, 45dp is 135px, so a 120px-tall view animates translationY from
        // -120 to 135.
        showAnimator = ValueAnimator.ofInt(-statusBarHeight, DimensionUtils.dpToPx(context, 45))
        showAnimator?.interpolator = AccelerateInterpolator()
        showAnimator?.duration = 360
        showAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                val animatedValue = animator.animatedValue ?:
                    throw NullPointerException(StringCipher.decryptString(""))
                val y = animatedValue as Int
                notificationView.translationY = y.toFloat()
            }
        })
        showAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Hands off to the exit animation, so one shareAppInfo call runs the full cycle:
                // 3000 ms wait, 360 ms in, 6000 ms hold, 360 ms out, about 9.7 s in total.
                slideOut()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        showAnimator?.startDelay = 3000
        showAnimator?.start()
    }


    /**
     * Reverses the show range, from 45dp back to minus the view's height.
     */
    private fun slideOut(){
        val statusBarHeight = notificationView.height
        hideAnimator = ValueAnimator.ofInt(DimensionUtils.dpToPx(context, 45), -statusBarHeight)
        // A tension of 1 lets the banner go a little past its final position before settling.
        hideAnimator?.interpolator = OvershootInterpolator(1f)
        hideAnimator?.duration = 360
        hideAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                val animatedValue = animator.animatedValue ?:
                    throw NullPointerException(StringCipher.decryptString(""))
                val y = animatedValue as Int
                notificationView.translationY = y.toFloat()
            }
        })
        hideAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        hideAnimator?.startDelay = 6000
        hideAnimator?.start()
    }

    /**
     * Removing the listeners before cancel matters because cancel also fires onAnimationEnd, which
     * would otherwise start slideOut.
     */
    private fun cancelShowAnimation() {
        showAnimator?.removeAllUpdateListeners()
        showAnimator?.removeAllListeners()
        showAnimator?.cancel()
    }

    /**
     * Same order as cancelShowAnimation, so the end callback cannot set the view to GONE.
     */
    private fun cancelHideAnimation() {
        hideAnimator?.removeAllUpdateListeners()
        hideAnimator?.removeAllListeners()
        hideAnimator?.cancel()
    }

    /**
     * Returns null instead of throwing when the label lookup fails.
     */
    fun getAppName(context: Context): CharSequence? {
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            return packageManager.getApplicationLabel(applicationInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns null if the package manager cannot supply this package's icon.
     */
    fun getAppIcon(context: Context): Drawable? {
        try {
            return context.packageManager.getApplicationIcon(context.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds the whole broadcast first, then starts the banner and clears the settings, so the
     * banner appears only after the broadcast has been sent.
     */
    fun shareAppInfo() {
        val intent = Intent()
        intent.action = StringCipher.decryptString("")
        intent.setPackage(StringCipher.decryptString(""))
        intent.putExtra(StringCipher.decryptString(""), context.packageName)
        intent.putExtra(StringCipher.decryptString(""),
            getAppName(context)
        )
        val drawable = getAppIcon(context)
        // A missing icon aborts the method before anything is sent or animated.
        if (drawable == null) {
            throw NullPointerException(StringCipher.decryptString(""))
        }
        // drawn into a bitmap of its own: the icon may be adaptive or a vector, and the copy is recycled below
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)

        val iconByteArray = byteArrayOutputStream.toByteArray()
        // Safe to free only after toByteArray has copied the encoded bytes out of the stream.
        bitmap.recycle()

        intent.putExtra(StringCipher.decryptString(""), iconByteArray)
        context.sendBroadcast(intent)
        startShowAnimation()
        // Runs only once the broadcast has been sent and the banner scheduled, because any earlier
        // exception leaves both settings unchanged.
        GameSettings.setOpen(false)
        GameSettings.setMoney(0.0f)
    }
}
