/*
 * Shows an inflated layout of four images and runs a repeating two-step animation on it: the icon
 * slides up from one layout-height below its place, then the whole layout shakes, then the slide
 * starts again. Attaching to a window loads four default images from fixed URLs and starts the
 * loop. setData can swap the images for URLs taken from a data object. Each animator's end
 * listener creates and starts the other one, so the loop keeps going until onDetachedFromWindow
 * strips the listeners and cancels both animators.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.page_step.data.WxImageAnimatorViewData
import com.torrerix.page_step.databinding.CommonSdkIdiomViewWxImageAnimatorBinding
import unnamed.ImageLoader
import unnamed.StringCipher.decryptString

class WxImageAnimatorView : FrameLayout {

    /**
     * Default image URLs, loaded on every attach; if setData runs before the view is attached,
     * these defaults replace its images at attach time.
     */
    private val btUrl = decryptString("encrypt_4f34bf1a9a6f83382b7bb34e894f2e74")
    private val iconUrl = decryptString("encrypt_5bfdfc03b930d29f2de5636e6a52b812")
    private val corn1Url = decryptString("encrypt_e974db2a0847b79ee5bb1d641e84b470")
    private val corn2Url = decryptString("encrypt_5dee63205504ebf5e8f9fddf12d0c244")
    /**
     * Inflated without a parent and added as the only child in init; the property initializer
     * already has the context because the FrameLayout constructor has run.
     */
    private val binding = CommonSdkIdiomViewWxImageAnimatorBinding.inflate(LayoutInflater.from(context))
    /**
     * Each field holds only the most recent animator of its kind, since every play call builds a
     * new one; onDetachedFromWindow can only reach these.
     */
    private var shakeAnimator : ObjectAnimator?= null
    private var slideAnimator : ObjectAnimator?= null

    init {
        addView(binding.root)
    }
    fun playSlideIn(){
        // The icon starts offset by the root's current height, e.g. 300 px animates 300f to 0f
        // over 1000 ms; if the root has not been laid out yet its height is 0 and the slide covers
        // no distance.
        binding.wxIcon.translationY=binding.root.height.toFloat()
        slideAnimator = ObjectAnimator.ofFloat(binding.wxIcon, decryptString("encrypt_ae5b38bf9d9fddc7149c5758435ebba7"),binding.root.height.toFloat(),0f).apply {
            duration=1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Ending the slide starts the shake, and ending the shake starts the slide, which
                // forms the loop.
                override fun onAnimationEnd(animation: Animator) {
                    slideAnimator?.cancel()
                    playShake()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
        slideAnimator?.start()
    }

    fun playShake() {
        // Two properties on the root are animated together, one through 0, 25, -25, 25, -25, 0 and
        // the other through 0, 5, -5, 5, -5, 0, so both finish back at 0 and the layout ends where
        // it began.
        shakeAnimator= ObjectAnimator.ofPropertyValuesHolder(
            binding.root,
            PropertyValuesHolder.ofFloat(decryptString("encrypt_0055a7440862fdcb2ac7ce146937abb2"),0f,25f, -25f, 25f, -25f,0f),
            PropertyValuesHolder.ofFloat(decryptString("encrypt_6983f6d678eec0deaf33268fc079e91d"),0f,5f, -5f, 5f, -5f, 0f)
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    shakeAnimator?.cancel()
                    // A full cycle lasts 1000 ms of slide plus 800 ms of shake, so about 1.8 s.
                    playSlideIn()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
        shakeAnimator?.duration=800
        shakeAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImageLoader.with(context.applicationContext).load(btUrl).into(binding.bt)
        ImageLoader.with(context.applicationContext).load(iconUrl).into(binding.wxIcon)
        ImageLoader.with(context.applicationContext).load(corn1Url).into(binding.cornFirst)
        ImageLoader.with(context.applicationContext).load(corn2Url).into(binding.cornSecond)
        playSlideIn()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // remove the listeners first so that cancelling does not start the next animation
        slideAnimator?.removeAllListeners()
        slideAnimator?.cancel()
        shakeAnimator?.removeAllListeners()
        shakeAnimator?.cancel()
    }

    /**
     * Both constructors end in FrameLayout's two-argument constructor, so XML attributes pass
     * through unchanged.
     */
    constructor(context: Context) : this(context,null)
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet)

    /**
     * Only replaces the images; the running animation is left alone.
     */
    fun setData(data: WxImageAnimatorViewData) {
        ImageLoader.with(context.applicationContext).load(data.btUrl).into(binding.bt)
        ImageLoader.with(context.applicationContext).load(data.iconUrl).into(binding.wxIcon)
        ImageLoader.with(context.applicationContext).load(data.corn1Url).into(binding.cornFirst)
        ImageLoader.with(context.applicationContext).load(data.corn2Url).into(binding.cornSecond)
    }
}
