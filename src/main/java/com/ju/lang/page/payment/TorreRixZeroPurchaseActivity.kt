/*
 * Runs a full-screen ad sequence and then a looping chain of dialog fragments, one active instance
 * at a time. After the high-priced ad loader calls back, a first splash ad and then a second
 * splash ad are each raced against a coroutine timer kept in splashJob; whichever answers first
 * moves the flow on and cancels the other. Once the second splash is shown or skipped, showContent
 * reveals the fragment container, starts the dialog cycle and preloads the exit splash. Each
 * dialog action plays a reward video through the view model, and its completion opens the next
 * dialog; dialogStep cycles 1 to 3 until the user exits through the exit splash. Boolean flags
 * stop late callbacks from repeating a stage.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseSecondDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.torrerix.component.util.GlideUtils
import com.branevan.game.business.ad.BusinessHighAdLoader
import com.branevan.game.business.data.BusinessAdData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdLoadState
import unnamed.AdManager3
import unnamed.AppSettings
import unnamed.EcpmListener
import unnamed.StateReporter
import unnamed.StringCipher
import unnamed.WindowHelper

class TorreRixZeroPurchaseActivity : AppCompatActivity(R.layout.jl_activity_zero_purchase) {

    /**
     * Used only to play a full-video reward ad, with an interaction ad, after each dialog action.
     */
    private val viewModel = TorreRixPaymentViewModel(null)

    /**
     * Set by showZeroPurchaseDialog and read by showSpellOutDialog, so a spell-out dialog can only
     * follow a zero purchase dialog in the same cycle.
     */
    private lateinit var product: TorreRixZeroPurchaseProductData
    /**
     * Starts as an empty ad from the helper; its first splash, second splash, video and
     * interaction slots feed AdManager3 and the view model.
     */
    private lateinit var paymentAd: TorreRixPaymentAd
    /**
     * Fetched after FROM_TYPE is stored from the intent; only its exitSplash slot is used, when
     * the user exits.
     */
    private lateinit var exitAd: TorreRixPaymentAd

    /**
     * Hosts the first splash and later the exit splash.
     */
    private lateinit var adContainer: FrameLayout
    private lateinit var secondSplashLayout: FrameLayout
    /**
     * Hidden until showContent makes it visible; every dialog fragment is placed here.
     */
    private lateinit var fragmentLayout: FrameLayout
    private lateinit var bgLayout: FrameLayout
    /**
     * Passed as the second container to every showAdWithHighPrice call and emptied whenever the
     * flow moves past a splash.
     */
    private lateinit var highPriceLayout: FrameLayout

    /**
     * 拉取广告最后退出计时器
     */
    private var splashJob: Job? = null
    /**
     * Set when the 5-second timer wins, so a late first-splash ecpm callback is ignored.
     */
    private var firstSplashTimeout = false
    /**
     * Both the 10-second timer and the ecpm callback can call showSecondSplash; this flag lets
     * only the first one act.
     */
    private var secondSplashShown = false
    private var contentShown = false
    /**
     * 0 before content starts; advanceDialogStep moves it through 1, 2, 3 and wraps back to 1.
     */
    private var dialogStep = 0
    /**
     * True only if the exit splash load reported a non-null ecpm; otherwise exiting finishes at
     * once.
     */
    private var exitSplashReady = false

    /**
     * Starts true so an instance that finishes early in onCreate skips the global cleanup in
     * onDestroy.
     */
    private var skipCleanup = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // 设置COUNT_DOWN_TIME
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCipher.decryptString(""), 3)
        // Zero counts as missing, so an extra of 0 gives the same 3 as no extra.
        if (TorreRixPaymentDataManager.COUNT_DOWN_TIME == 0) {
            TorreRixPaymentDataManager.COUNT_DOWN_TIME = 3
        }
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCipher.decryptString(""), 1)
        dialogStep = 0
        // Clears the product lists before the instance gate, so even a rejected launch resets
        // them.
        TorreRixZeroPurchaseData.currentList.clear()
        TorreRixZeroPurchaseData.reInitRandomList()
        // While an instance is running DESTROY stays false, so a second launch finishes at once; a
        // running instance's onDestroy sets it back to true.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        exitAd = TorreRixPaymentAdHelper.instance.getAdByFromType()
        paymentAd = TorreRixPaymentAdHelper.instance.createEmptyAd()
        // From here on this instance owns the shared state and must clean it up in onDestroy.
        skipCleanup = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L
        StateReporter.instance.reportPageStart(StringCipher.decryptString(""))
        WindowHelper.setupWindow(window)
        hideVirtualButton()
        AppSettings.Instance.flagD = false
        bgLayout = findViewById(R.id.fl_bg)!!
        adContainer = findViewById(R.id.fl_ad_container)!!
        secondSplashLayout = findViewById(R.id.fl_ad_container_again)!!
        highPriceLayout = findViewById(R.id.fl_high_price_ad_container)!!
        fragmentLayout = findViewById(R.id.fl_fragment)!!
        findViewById<ConstraintLayout>(R.id.content_root)!!.apply {
            GlideUtils.setBackgroundResource(StringCipher.decryptString(""), this)
        }
        // Splash loading starts only after the high-priced ad loader calls back.
        BusinessHighAdLoader.instance.loadHighAd {
            // 拉取开屏
            loadFirstSplash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only for instances that passed the gate; it destroys all ads and sets DESTROY to
        // true, which lets the next launch through.
        if (!skipCleanup) {
            AdManager3.instance.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    private fun hideVirtualButton() {
        try {
            // A failure to hide the navigation bar is printed and ignored.
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 首次拉取开屏
     */
    private fun loadFirstSplash() {
        // A non-null ecpm means an ad is ready and is shown; null skips straight to the second
        // splash.
        AdManager3.instance.loadAd(paymentAd.firstSplash, this, adContainer, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                if (firstSplashTimeout) return
                splashJob?.apply { cancel() }
                if (ecpm != null) {
                    showFirstSplash()
                } else {
                    preLoadSecondSplash(true)
                }
            }
        })
        // If no ecpm arrives within 5 seconds, the flag is set and the second splash is loaded; a
        // callback that arrives first cancels this job.
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000L)
            firstSplashTimeout = true
            preLoadSecondSplash(true)
        }
    }

    /**
     * Releases both splash slots, then loads the exit splash without showing it; only readiness is
     * kept for showExitSplash.
     */
    private fun preLoadExitSplash() {
        val adManager = AdManager3.instance
        adManager.release(paymentAd.firstSplash)
        adManager.release(paymentAd.secondSplash)
        adManager.loadAd(exitAd.exitSplash, this, adContainer, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                exitSplashReady = ecpm != null
            }
        })
    }

    /**
     * 拉取二次开屏
     */
    private fun preLoadSecondSplash(isShowAd: Boolean) {
        // Cancels the previous stage's timer before starting this stage's own.
        splashJob?.apply { cancel() }
        // With isShowAd false, called from the first splash's updateEcpm, the second splash loads
        // while the first stays on screen and its callback only cancels the timer.
        if (isShowAd) {
            adContainer.post {
                adContainer.removeAllViews()
                highPriceLayout.removeAllViews()
                adContainer.visibility = View.GONE
                highPriceLayout.visibility = View.GONE
            }
        }
        AdManager3.instance.loadAd(paymentAd.secondSplash, this, secondSplashLayout, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.apply { cancel() }
                if (isShowAd) showSecondSplash(ecpm)
            }
        })
        // After 10 seconds with no shown second splash, showSecondSplash(null) skips to content.
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(10_000L)
            showSecondSplash(null)
        }
    }

    /**
     * 开始显示弹窗内容，在二次开屏展示完成或未拉取到二次开屏后调出
     */
    private fun showContent() {
        // Returns once content has started; the flag itself is set inside the posted block.
        if (contentShown) return
        secondSplashLayout.post {
            contentShown = true
            secondSplashLayout.removeAllViews()
            secondSplashLayout.visibility = View.GONE
            highPriceLayout.removeAllViews()
            highPriceLayout.visibility = View.GONE
            bgLayout.visibility = View.GONE
            fragmentLayout.visibility = View.VISIBLE
            // Moves dialogStep from 0 to 1, which shows the first dialog.
            advanceDialogStep()
        }
        // Loads the exit splash as the dialogs begin, after releasing the splash slots that are no
        // longer needed.
        preLoadExitSplash()
    }

    /**
     * 最终开屏，点击退出后需要先展示最终开屏
     */
    private fun showExitSplash() {
        // With no ready exit ad, exiting just finishes the activity.
        if (!exitSplashReady) {
            finish()
            return
        }
        fragmentLayout.visibility = View.GONE
        adContainer.visibility = View.VISIBLE
        // The activity finishes when the ad reports ready; updateEcpm only cancels the fallback
        // timer.
        AdManager3.instance.showAdWithHighPrice(this, adContainer, highPriceLayout, exitAd.exitSplash, object : AdLoadState() {
            override fun onAdReady() {
                splashJob?.apply { cancel() }
                finish()
            }

            override fun updateEcpm(ecpm: Int?) {
                super.updateEcpm(ecpm)
                splashJob?.apply { cancel() }
            }
        })
        // Fallback that finishes the activity 3 seconds after exit if no ad callback cancels it.
        splashJob = GlobalScope.launch {
            delay(3000L)
            finish()
        }
    }

    /**
     * 显示首开屏
     */
    private fun showFirstSplash() {
        adContainer.post {
            // onAdReady moves to a shown second splash; updateEcpm only preloads it.
            AdManager3.instance.showAdWithHighPrice(this, adContainer, highPriceLayout, paymentAd.firstSplash, object : AdLoadState() {
                override fun onAdReady() {
                    preLoadSecondSplash(true)
                }

                override fun updateEcpm(ecpm: Int?) {
                    preLoadSecondSplash(false)
                }
            })
        }
    }

    /**
     * Replaces the fragment in fl_fragment and commits at once, allowing state loss; on an
     * exception it retries once with retryWhenFail false, so at most two attempts are made.
     */
    private fun showFragment(fragment: Fragment, retryWhenFail: Boolean = true) {
        try {
            val tr = supportFragmentManager.beginTransaction()
            tr.setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            tr.replace(R.id.fl_fragment, fragment)
            tr.show(fragment)
            tr.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (retryWhenFail) showFragment(fragment, false)
        }
    }

    /**
     * 展示二次开屏，确保一次只能展示一次
     */
    private fun showSecondSplash(ecpm: Int?) {
        if (secondSplashShown) return
        secondSplashLayout.post {
            secondSplashShown = true
            secondSplashLayout.visibility = View.VISIBLE
            // A null ecpm means no second splash, so content starts at once; otherwise content
            // starts after the ad reports ready.
            if (ecpm == null) showContent() else {
                AdManager3.instance.showAdWithHighPrice(this, secondSplashLayout, highPriceLayout, paymentAd.secondSplash, object : AdLoadState() {
                    override fun onAdReady() {
                        super.onAdReady()
                        showContent()
                    }
                })
            }
        }
    }

    /**
     * 显示0元购弹窗
     */
    private fun showZeroPurchaseDialog() {
        // Reports an event for the current step; steps outside 1 to 3 report nothing.
        when (dialogStep) {
            1 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
            2 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
            3 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
        }
        // Picks a product and stores it for the spell-out dialog of this cycle.
        product = TorreRixZeroPurchaseData.randomProduct
        // Mode 0 of the second dialog; its action plays a reward ad and then opens the spell-out
        // dialog.
        showFragment(TorreRixZeroPurchaseSecondDialog(product, 0, dialogStep, {
            viewModel.playRewardAd(this@TorreRixZeroPurchaseActivity, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne, 0), paymentAd.interactionAdOne) {
                showSpellOutDialog()
            }
        }))
    }

    /**
     * 显示拼单弹窗
     */
    private fun showSpellOutDialog() {
        when (dialogStep) {
            1 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
            2 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
            3 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
        }
        // Same dialog class in mode 1 with the same product; completing its reward ad opens the
        // success dialog.
        showFragment(TorreRixZeroPurchaseSecondDialog(product, 1, dialogStep, {
            viewModel.playRewardAd(this@TorreRixZeroPurchaseActivity, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne, 0), paymentAd.interactionAdOne) {
                showSpellOutSuccessDialog()
            }
        }))
    }

    /**
     * 显示拼单成功弹窗
     */
    private fun showSpellOutSuccessDialog() {
        when (dialogStep) {
            1 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
            2 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
            3 -> StateReporter.instance.reportEvent(StringCipher.decryptString(""))
        }
        showFragment(
            TorreRixZeroPurchaseThirdDialog({
                viewModel.playRewardAd(this@TorreRixZeroPurchaseActivity, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne, 0), paymentAd.interactionAdOne) {
                    advanceDialogStep()
                }
            }, {
                StateReporter.instance.reportEvent(StringCipher.decryptString(""))
                showExitSplash()
            }))
    }

    /**
     * 推进弹窗到下一个阶段
     */
    private fun advanceDialogStep() {
        // Example: at step 3 the increment gives 4, which wraps to 1 and rebuilds the product
        // lists, so a new cycle gets fresh random products.
        dialogStep++
        if (dialogStep > 3) {
            dialogStep = 1
            TorreRixZeroPurchaseData.currentList.clear()
            TorreRixZeroPurchaseData.reInitRandomList()
        }
        Log.d(StringCipher.decryptString(""), "$dialogStep")
        Log.d(StringCipher.decryptString(""), "${StringCipher.decryptString("")}${TorreRixZeroPurchaseData.randomList}")
        Log.d(StringCipher.decryptString(""), "${StringCipher.decryptString("")}${TorreRixZeroPurchaseData.currentList}")
        when (dialogStep) {
            // Only step 1 shows the first dialog, whose reward ad leads to the zero purchase
            // dialog; steps 2 and 3 open that dialog directly.
            1 -> {
                StateReporter.instance.reportEvent(StringCipher.decryptString(""))
                showFragment(TorreRixZeroPurchaseFirstDialog {
                    viewModel.playRewardAd(this@TorreRixZeroPurchaseActivity, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne, 0), paymentAd.interactionAdOne) {
                        showZeroPurchaseDialog()
                    }
                })
            }

            2 -> showZeroPurchaseDialog()
            3 -> showZeroPurchaseDialog()
        }
    }
}
