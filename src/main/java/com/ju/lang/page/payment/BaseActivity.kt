/*
 * Runs a chain of ad screens before showing the subclass's own content: a first splash ad with a
 * 5-second timeout, then a second splash with a 10-second fallback, then the content container,
 * then an exit ad loaded into the first container. onCreate inflates the subclass binding, and
 * preViewInit reads intent extras, passes the shared DESTROY gate, finds the five containers and
 * starts the chain from the callback given to BusinessHighAdLoader's preload. splashJob holds the
 * pending timeout, and each step cancels it before scheduling its own. The secondSplashShown and
 * mainAdShown flags stop later steps from running twice.
 */
package com.ju.lang.page.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.branevan.game.business.ad.BusinessHighAdLoader
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdLoadState
import unnamed.AdManager3
import unnamed.AppSettings
import unnamed.EcpmListener
import unnamed.StringCipher
import unnamed.ThreadDispatcher
import unnamed.WindowHelper

abstract class BaseActivity<T : ViewBinding> : Activity(), ThreadDispatcher {

    lateinit var binding: ViewBinding
    /**
     * Starts true and is cleared only after preViewInit passes the DESTROY gate, so onDestroy
     * resets shared state only for an instance that started the ad chain.
     */
    private var initDone = true

    private fun preViewInit() {
        // Extras default to 3 and 1 when absent; both go into shared TorreRixPaymentDataManager
        // fields even if this instance then finishes.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCipher.decryptString(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringCipher.decryptString(""), 1)
        // DESTROY must be true for this instance to continue and is cleared at once, so another
        // instance started before this one is destroyed finishes immediately; onDestroy sets it
        // back to true.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        // Must be assigned before any load call, since every step reads its ad ids.
        ad = createAd()
        initDone = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0
        initViews()
        WindowHelper.setFullScreen(window)
        hideNavigationBar()
        AppSettings.Instance.flagD = false
        // The subclass layout must contain all five ids, or startup throws here.
        firstSplashContainer = findViewById(R.id.fl_ad_container)!!
        secondSplashContainer = findViewById(R.id.fl_ad_container_again)!!
        exitSplashContainer = findViewById(R.id.fl_high_price_ad_container)!!
        mainContainer = findViewById(R.id.fl_bg)!!
        contentContainer = findViewById(R.id.fl_fragment)!!
        BusinessHighAdLoader.instance.preload {
            mLoadFirstSplash()
        }
        initListeners()
        runOnIdle {
            runInBackground {
                runOnMainThread {
                    runDelayed {}
                }
            }
        }
    }

    /**
     * 隐藏底部导航栏
     */
    fun hideNavigationBar() {
        try {
            // 隐藏底部导航栏
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var firstSplashContainer: FrameLayout
    private lateinit var exitSplashContainer: FrameLayout
    private lateinit var secondSplashContainer: FrameLayout
    private lateinit var contentContainer: FrameLayout
    private lateinit var mainContainer: FrameLayout

    private lateinit var ad: TorreRixPaymentAd
    private val viewModel = TorreRixPaymentViewModel(null)

    /**
     * The one pending timer; replacing it without cancelling would let an old timeout fire into a
     * later step.
     */
    private var splashJob: Job? = null
    private var firstSplashTimeout = false
    private var secondSplashShown = false
    private var mainAdShown = false
    private var exitAdShown = false
    private var loadingView: TorreRixPaymentLoadingProgressView? = null

    override fun runInBackground(callback: () -> Unit) {
    }

    fun mLoadFirstSplash() {
        val listener: EcpmListener = object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                // After the 5-second timer fires, a late ecpm is ignored so the second splash is
                // not requested twice.
                if (firstSplashTimeout) return
                splashJob?.cancel()
                // A non-null ecpm shows the first splash; null skips straight to the second
                // splash.
                if (ecpm != null) {
                    showFirstSplash();
                } else {
                    mPreLoadSecondSplash(true)
                }
            }
        }
        AdManager3.instance.loadAd(ad.firstSplash, this, firstSplashContainer, listener)
        // Example: no ecpm within 5000 ms sets the flag and loads the second splash with success
        // true.
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            firstSplashTimeout = true
            mPreLoadSecondSplash(true)
        }
    }

    fun loadExitSplash() {
        // Both splash slots are released before the exit ad reuses firstSplashContainer.
        AdManager3.instance.release(ad.firstSplash)
        AdManager3.instance.release(ad.secondSplash)
        val listener: EcpmListener = object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                exitAdShown = ecpm != null
            }
        }
        AdManager3.instance.loadAd(ad.exitSplash, this, firstSplashContainer, listener)
    }

    open fun showFirstSplash() {
        // Posted so the container has been laid out; exitSplashContainer is handed over as the
        // high-price container.
        firstSplashContainer.post {
            loadingView?.apply {
                pauseAnimation()
            }
            AdManager3.instance.showAdWithHighPrice(
                this@BaseActivity,
                firstSplashContainer,
                exitSplashContainer,
                ad.firstSplash,
                object : AdLoadState() {
                    // Ready moves on with success true; an ecpm update only preloads with false,
                    // leaving the 10-second timer to show the second splash unless a later ready
                    // cancels it.
                    override fun onAdReady() {
                        mPreLoadSecondSplash(true)
                    }

                    override fun updateEcpm(ecpm: Int?) {
                        mPreLoadSecondSplash(false)
                    }
                }
            )
        }
    }

    /**
     * True empties and hides the first-splash and high-price containers and lets the loaded ecpm
     * show the second splash; false only loads it.
     */
    fun mPreLoadSecondSplash(success: Boolean) {
        splashJob?.cancel()
        if (success) {
            loadingView?.post {
                loadingView?.resumeAnimation()
            }
            firstSplashContainer.removeAllViews()
            exitSplashContainer.removeAllViews()
            firstSplashContainer.visibility = View.GONE
            exitSplashContainer.visibility = View.GONE
        }
        val listener: EcpmListener = object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                if (success) {
                    showSecondSplash(ecpm)
                }
            }
        }
        AdManager3.instance.loadAd(ad.secondSplash, this, secondSplashContainer, listener)
        // Example: no ecpm within 10000 ms calls showSecondSplash(null), which skips the ad and
        // shows the content.
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(10000)
            showSecondSplash(null)
        }
    }

    fun showSecondSplash(ecpm: Int?) {
        // Once the posted block below has set secondSplashShown, later calls from the timer or a
        // late ecpm return here.
        if (secondSplashShown) {
            return
        }
        secondSplashContainer.post {
            loadingView?.apply { stopAnimation() }
            secondSplashShown = true
            secondSplashContainer.visibility = View.VISIBLE
            // Null means the load failed or timed out, so content is shown without an ad.
            if (ecpm == null) {
                showMainContent()
            } else {
                AdManager3.instance.showAdWithHighPrice(
                    this@BaseActivity,
                    secondSplashContainer,
                    exitSplashContainer,
                    ad.secondSplash,
                    object : AdLoadState() {
                        // Content appears only after the second ad reports it is ready.
                        override fun onAdReady() {
                            super.onAdReady()
                            showMainContent()
                        }
                    }
                )
            }
        }
    }

    fun showMainContent() {
        if (mainAdShown) {
            return
        }
        secondSplashContainer.post {
            mainAdShown = true
            secondSplashContainer.removeAllViews()
            secondSplashContainer.visibility = View.GONE
            exitSplashContainer.removeAllViews()
            exitSplashContainer.visibility = View.GONE
            // The background is hidden and the fragment container shown before the subclass's
            // onAdsFinished hook runs.
            mainContainer.visibility = View.GONE
            contentContainer.visibility = View.VISIBLE
            onAdsFinished()
        }
        // Starts right away, before the posted block runs, and reuses firstSplashContainer.
        loadExitSplash()
    }

    abstract fun initViews()
    abstract fun initListeners()
    abstract fun onAdsFinished()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be the content view before preViewInit, because initViews and
        // findViewById rely on it.
        binding = inflateBinding()
        setContentView(binding.root)
        preViewInit()
    }

    abstract fun inflateBinding(): T

    override fun onDestroy() {
        super.onDestroy()
        // Only the instance that passed the gate clears every ad and reopens the gate for the next
        // launch.
        if (!initDone) {
            AdManager3.instance.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    abstract fun createAd(): TorreRixPaymentAd

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards the intent to the push tracking helper; without setIntent the extras read in
        // preViewInit stay those of the original launch.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
