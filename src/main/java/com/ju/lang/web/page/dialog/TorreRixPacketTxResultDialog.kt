/*
 * Shows a full-screen cash-out result dialog: a 3-second linear progress bar runs on the loading
 * panel, then the reward panel and a notification banner appear, and the dialog closes itself
 * three seconds later. onCreate sets up the window, then initViews fills every text from the
 * constructor's reward points and ad count and starts the animation. Starting the animation also
 * sends a one-off network report, but only when a cash-out id was passed. The animator and the
 * banner's coroutine job are the shared state that dismiss tears down. Both show and dismiss act
 * only while the host activity is neither finishing nor destroyed.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.text.HtmlCompat
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.view.TorreRixPacketTxProgressView
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StatsReporter2
import unnamed.StringCipher

class TorreRixPacketTxResultDialog constructor(
        private val activity: Activity,
        private val rewardPoint: Int, private val adTimes: Int,
        private val cashOutId: Long? = null
) : AppCompatDialog(activity) {

    /**
     * The panels are swapped by showRewardView; being lateinit, they are usable only after
     * initViews has run from onCreate.
     */
    private lateinit var loadingView: View
    private lateinit var rewardView: View
    private lateinit var notificationView: View
    private lateinit var progressView: TorreRixPacketTxProgressView

    /**
     * Null until startProgressAnimation runs; it is paused and resumed with window focus and
     * released in dismiss.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Main dispatcher so the delayed job can touch views directly; only the job launched here is
     * cancelled, not the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var showNotificationJob: Job? = null

    /**
     * Does nothing when cashOutId is null; otherwise the id is nested inside an inner data object
     * of the request.
     */
    private fun reportCashOutRecord() {
        cashOutId?.let {
            val json = JSONObject()
            json.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            val dataJson = JSONObject()
            dataJson.put(StringCipher.decryptString(""), it)
            json.put(StringCipher.decryptString(""), dataJson)
            // The response is ignored, so a failed request has no effect on what the dialog shows.
            RequestNetData.pointCongt(json, object : JsonCallback {
                override fun callback(responseJson: JSONObject) {
                    // The response is not used.
                }
            })
        }
    }

    private fun initViews() {
        // The non-null assertions make onCreate throw if the layout lacks these four views, while
        // the optional text views below are simply skipped.
        loadingView = findViewById<View>(R.id.loading_view)!!
        rewardView = findViewById<View>(R.id.reward_view)!!
        notificationView = findViewById<View>(R.id.notification_view)!!
        progressView = findViewById<TorreRixPacketTxProgressView>(R.id.loading_progress)!!

        val notifyTitle = findViewById<TextView>(R.id.notify_title)
        notifyTitle?.apply {
            this.text = StringCipher.decryptString("")
        }
        val tvTitle = findViewById<TextView>(R.id.tv_loading_title)
        tvTitle?.apply {
            this.text = StringCipher.decryptString("")
        }
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        tvTips?.apply {
            this.text = StringCipher.decryptString("")
        }
        val tvTitleMy = findViewById<TextView>(R.id.tv_loading_title)
        tvTitleMy?.apply {
            this.text = StringCipher.decryptString("")
        }
        val btnClose1 = findViewById<View>(R.id.btn_close)
        val btnClose2 = findViewById<View>(R.id.btn_continue)
        btnClose1?.setOnClickListener {
            dismiss()
        }
        btnClose2?.setOnClickListener {
            dismiss()
        }
        val tvContent = findViewById<TextView>(R.id.tv_ad_remain)
        // A positive count is placed between two strings and parsed as HTML in legacy mode (flag
        // 0); zero or a negative count shows a single fixed text instead.
        if (adTimes > 0) {
            val sbf2 = StringBuffer()
            sbf2.append(StringCipher.decryptString(""))
                    .append(adTimes)
                    .append(StringCipher.decryptString(""))
            tvContent?.text = HtmlCompat.fromHtml(sbf2.toString(), 0)
        } else {
            tvContent?.text = StringCipher.decryptString("")
        }

        val tvLoadingMoney = findViewById<TextView>(R.id.tv_loading_money)
        // One formatted amount is reused by the loading, reward and notification texts.
        val unSpan = TorreRixPacketDataManager.getInstance().pointFormatMoney(rewardPoint)
        tvLoadingMoney?.text = "+" + unSpan + ""

        val tvMoneyAmt = findViewById<TextView>(R.id.tv_money)
        val ss = SpannableString(unSpan + "")
        // Only the last character is shrunk, e.g. at 38sp it draws at 38 × 0.42105263 = 16sp; this
        // expects a non-empty formatted string, since the span start would otherwise be -1.
        ss.setSpan(RelativeSizeSpan(0.42105263f), ss.length - 1, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvMoneyAmt?.text = ss
        val tvNotify = findViewById<TextView>(R.id.notify_content)
        tvNotify?.apply {
            this.text = StringCipher.decryptString("") + unSpan + StringCipher.decryptString("")
        }
        // Started last, so every text is already set before progress begins.
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // Linear 0→1 over 3000 ms, so the bar's fraction equals elapsed time, e.g. 1500 ms gives
        // 0.5.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val timeInFraction = animation.animatedValue as Float
                progressView.setProgress(timeInFraction)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Reached both on natural completion and when dismiss cancels the animator,
                // because ValueAnimator also calls onAnimationEnd after a cancel.
                override fun onAnimationEnd(animation: Animator) {
                    showRewardView()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
        // Runs once per call, right as the animation starts rather than after it finishes.
        reportCashOutRecord()
    }

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun showNotification() {
        notificationView.visibility = View.VISIBLE

        // After 3000 ms the banner is hidden and the dialog closes; an earlier dismiss cancels
        // this job.
        showNotificationJob = scope.launch {
            delay(3000)
            notificationView.visibility = View.GONE
            dismiss()
        }
    }

    private fun showRewardView() {
        loadingView.visibility = View.GONE
        rewardView.visibility = View.VISIBLE
        showNotification()
    }

    override fun dismiss() {
        progressAnimator?.cancel()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        // Must follow the animator cancel: cancelling a running animator calls onAnimationEnd,
        // which launches a new banner job, and cancelling here stops that job from dismissing
        // again later.
        showNotificationJob?.cancel()
        // Skips the real dismiss once the activity is going away, which avoids touching a window
        // that is being torn down.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_result)
        setupWindow()
        initViews()
        StatsReporter2.reportStatus(StringCipher.decryptString(""))
    }

    /**
     * Pausing on focus loss delays the switch to the reward panel while another window covers the
     * dialog.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            progressAnimator?.resume()
        } else {
            progressAnimator?.pause()
        }
    }

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }
}
