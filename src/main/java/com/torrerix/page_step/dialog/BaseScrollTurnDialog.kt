/*
 * Plays a three-second loading stage in which a ticker counts up toward endMoney while a progress
 * bar fills, then reveals the reward, finger and close views. onCreate binds the views and starts
 * the animation. The shared loading flag makes the close button ignore taps until the animation
 * ends. The reward button runs reward and the close button runs the dismiss callback, and both
 * then close the dialog. The load*Image methods return the dialog for chaining, but they only
 * reach views once onCreate has bound them.
 */
package com.torrerix.page_step.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.HorizontalProgressView
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.R
import com.robinhood.ticker.TickerView
import unnamed.ImageLoader3
import unnamed.ShakeHelper
import unnamed.StringCipher

class BaseScrollTurnDialog(context: Context, private val endMoney:Float, @LayoutRes private val layoutId: Int, private val reward: () -> Unit,private val dismiss: () -> Unit) : AppCompatDialog(context){
    // True while the progress animation runs; the close button is ignored meanwhile
    private var loading: Boolean = false

    /**
     * These views stay null until onCreate binds them, and stay null if the layout lacks the
     * matching id.
     */
    private var redPackImage: ImageView? = null
    private var tickerView: TickerView? = null
    private var loadingText: TextView? = null
    private var progressView: HorizontalProgressView? = null
    private var rewardButton: RoundTextView? = null
    private var fingerImage: ImageView? = null
    private var closeImage: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        configureWindow()
        redPackImage = findViewById(R.id.redPackUrl)
        tickerView = findViewById(R.id.turn_tv)
        loadingText = findViewById(R.id.loading_tv)
        progressView = findViewById(R.id.progress)
        rewardButton = findViewById(R.id.reward)
        fingerImage = findViewById(R.id.fingerUrl)
        closeImage = findViewById(R.id.close)
        tickerView?.apply {
            // The character lists come from StringCipher. A 10 ms accelerating roll keeps the
            // displayed text close to each frame's new value.
            setCharacterLists(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            animationDuration = 10
            animationInterpolator = AccelerateInterpolator()
        }
        rewardButton?.setOnClickListener {
            reward.invoke()
            dismiss()
        }
        closeImage?.setOnClickListener {
            if (loading){
                return@setOnClickListener
            }
            // The explicit invoke runs the constructor callback named dismiss. The bare dismiss()
            // below resolves to the dialog's own method, because Kotlin prefers a member function
            // over invoking a function-typed property.
            dismiss.invoke()
            dismiss()
        }
        startLoading()
    }

    /**
     * Animates a fraction from 0 to 1 linearly over 3000 ms and passes each frame's value to
     * updateValue. endAnimator is called from onAnimationEnd.
     */
    private fun runProgressAnimation(updateValue: (Float) -> Unit, endAnimator: () -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                updateValue(value)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    endAnimator()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * loading is set before the animation starts, so close taps are ignored from the first frame.
     */
    private fun startLoading(){
        loading = true
        // Each frame scales endMoney by the fraction, with a floor of 0.01. With endMoney 5, a
        // fraction of 0.001 gives 0.005 and displays 0.01, while a fraction of 0.5 gives 2.5. The
        // ticker text is built with a format pattern from StringCipher.
        runProgressAnimation(
            updateValue = { value ->
                progressView?.progress = value
                var money = endMoney * value
                if (money <= 0.01){
                    money = 0.01f
                }
                tickerView?.text = String.format(StringCipher.decryptString(""), money)
            },
            endAnimator = {
                loading = false
                applyVisibility()
            }
        )
    }
    /**
     * Runs only after the progress animation ends: it hides the loading text and bar, shows the
     * reward, finger and close views, and only then starts the finger shake.
     */
    private fun applyVisibility(){
        loadingText?.visibility = View.GONE
        progressView?.visibility = View.GONE
        rewardButton?.visibility = View.VISIBLE
        fingerImage?.visibility = View.VISIBLE
        closeImage?.visibility = View.VISIBLE
        fingerImage?.let { ShakeHelper.shake(it, context) }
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

    /**
     * closeImage is assigned in onCreate, so calling this before the dialog is created finds it
     * null and loads nothing. It returns this so calls can be chained.
     */
    fun loadCloseImage(url:String): BaseScrollTurnDialog {
        closeImage?.let {
            ImageLoader3.get(context.applicationContext).load(url).into(it)
        }
        return this
    }

    fun loadFingerImage(url:String): BaseScrollTurnDialog {
        fingerImage?.let {
            ImageLoader3.get(context.applicationContext).load(url).into(it)
        }
        return this
    }
    /**
     * Loads through GlideUtils instead of ImageLoader3. The same null rule as the other loaders
     * applies before onCreate.
     */
    fun loadRedPackImage(url:String): BaseScrollTurnDialog {
        redPackImage?.let {
            GlideUtils.loadImage(url, it)
        }
        return this
    }
}
