/*
 * Scrolls avatar-and-message items from right to left across the view in a fixed number of rows.
 * setData fills the item list and starts one item per row. Each item's animator starts the next
 * item on its row once it has moved far enough, and when it finishes it returns its view to a
 * reuse pool. All rows draw from one shared index, so items are dealt out in list order and
 * scrolling stops after every item has been shown. Lifecycle events pause, resume or release the
 * running animators, which are held per view in a map.
 */
package com.ju.lang.page.payment.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import java.util.HashMap

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.StringCipher
import unnamed.UnitConverter

class TorreRixPaymentSubtitleView : FrameLayout, LifecycleEventObserver {

    /**
     * Position of the next item to show; shared by every row and reset to 0 by startScrolling.
     */
    private var index = 0
    /**
     * Gap in pixels between an item's right edge and the next item entering on the same row.
     */
    private var leftMargin = 30
    private var verticalGap = 30
    private var lines = 2
    /**
     * Pixels per millisecond; the travel distance is divided by it to get each animation's
     * duration.
     */
    private var scrollSpeed = 0.4f
    private var screenWidth = 0

    private val subtitleInfos = mutableListOf<TorreRixPaymentSubtitleInfo>()
    /**
     * Views whose animation has ended, reused before any new view is inflated.
     */
    private val recycledViews = mutableListOf<View>()
    /**
     * Running animator for each visible item view, so lifecycle events and release can reach all
     * of them.
     */
    private val animators = HashMap<View, ObjectAnimator>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, deStyleAttr: Int, defResStyle: Int) : super(
        context, attrs, deStyleAttr, defResStyle
    ) {
        screenWidth = context.resources.displayMetrics.widthPixels
        // Replaces the field default with 10 dp converted to pixels.
        verticalGap = UnitConverter.dpToPx(context, 10)
    }

    private fun resumeAnimators() {
        if (!animators.isNullOrEmpty()) {
            for (value in animators) {
                value.value.resume()
            }
        }
    }

    private fun pauseAnimators() {
        if (!animators.isNullOrEmpty()) {
            for (value in animators) {
                value.value.pause()
            }
        }
    }

    /**
     * horizontal is the row number, from 0 up to lines - 1.
     */
    private fun showSubtitle(horizontal: Int) {
        val subtitleView =
            if (recycledViews.isNotEmpty()) {
                val view = recycledViews.removeAt(0)
                view
            } else {
                val itemView = LayoutInflater.from(context).inflate(R.layout.jl_payment_subtitle, null)
                itemView
            }
        if (subtitleInfos.isEmpty() || index >= subtitleInfos.size) return
        val avatar = subtitleView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)!!
        val message = subtitleView.findViewById<AppCompatTextView>(R.id.tv_msg)!!
        //data assignment
        avatar.setImageResource(subtitleInfos[index].img)
        message.text = subtitleInfos[index].message
        //get view width and height
        subtitleView.measure(0, 0)
        val measuredHeight = subtitleView.measuredHeight
        val measuredWidth = subtitleView.measuredWidth
        val frameLayoutParams = LayoutParams(measuredWidth, measuredHeight)
        // A start at screenWidth places the item just past the right edge.
        frameLayoutParams.leftMargin = screenWidth
        // Rows stack downward; for example, with a 60 px item and a 30 px gap, row 1 starts at 90
        // px.
        frameLayoutParams.topMargin = horizontal * (measuredHeight + verticalGap)
        subtitleView.layoutParams = frameLayoutParams
        addView(subtitleView)
        //计算滚动
        val viewWidth = screenWidth + measuredWidth
        val animator =
            ObjectAnimator.ofFloat(subtitleView, StringCipher.decryptString(""), 0f, -viewWidth.toFloat())
        animators[subtitleView] = animator
        animator.duration = (abs(viewWidth / scrollSpeed)).toLong()
        animator.interpolator = LinearInterpolator()
        animator.start()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                // once this item has moved far enough, start the next one on the same line
                if (abs(value) >= (measuredWidth + leftMargin)) {
                    // With a 420 px item and a 30 px margin, this fires at 450 px; removing the
                    // listener ensures each item starts only one follower.
                    animation.removeAllUpdateListeners()
                    showSubtitle(horizontal)
                }
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Pooled for a later showSubtitle call and dropped from the map so lifecycle calls
                // skip it.
                recycledViews.add(subtitleView)
                animators.remove(subtitleView)
                removeView(subtitleView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Incremented after the listeners are attached; they run on later frames, so the next item
        // reads the new index.
        index++
    }

    private fun startScrolling() {
        if (subtitleInfos.isEmpty()) return
        index = 0
        //左右滚动
        GlobalScope.launch(context = Dispatchers.Main) {
            for (horizontal in 0 until lines) {
                showSubtitle(horizontal)
                //固定间隔滚动
                delay(200)
            }
        }
    }

    /**
     * Takes effect only after this view is added as an observer to a lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                pauseAnimators()
            }
            Lifecycle.Event.ON_RESUME -> {
                resumeAnimators()
            }
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the items and restarts from the first one, beginning again at row 0.
     */
    fun setData(subtitleInfoList: List<TorreRixPaymentSubtitleInfo>) {
        subtitleInfos.clear()
        subtitleInfos.addAll(subtitleInfoList)
        startScrolling()
    }

    /**
     * This and the other setters change fields that are read when each item is created, so they
     * affect only items shown afterward.
     */
    fun setLeftMargin(leftMargin: Int) {
        this.leftMargin = leftMargin
    }

    fun setLines(lines: Int) {
        this.lines = lines
    }

    fun setScreenWidth(width: Int) {
        this.screenWidth = width
    }

    fun setScrollSpeed(speed: Float) {
        this.scrollSpeed = speed
    }

    fun release() {
        try {
            // Looping over a copy keeps the iteration valid while each cancel removes its own
            // entry from animators.
            if (!animators.isNullOrEmpty()) {
                // cancelling ends the animation, whose listener removes it from the map
                for (value in HashMap(animators)) {
                    value.value.cancel()
                }
            }
            removeAllViews()
            recycledViews.clear()
            // Once the item list is empty, any later showSubtitle call returns at once.
            subtitleInfos.clear()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
