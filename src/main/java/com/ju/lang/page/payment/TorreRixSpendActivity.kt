package com.ju.lang.page.payment

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentBannerDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSpeedDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountSuccessDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.branevan.game.business.ad.BusinessHighAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdLoadState
import unnamed.AppSettings
import unnamed.EcpmListener
import unnamed.SplashAdManager
import unnamed.StateReporter
import unnamed.StringCipher
import unnamed.WindowHelper

class TorreRixSpendActivity : AppCompatActivity(R.layout.jl_activity_spend) {

    val viewModel: TorreRixPaymentViewModel = TorreRixPaymentViewModel(StringCipher.decryptString(""))

    private lateinit var flBg: FrameLayout
    private lateinit var pvProgress: TorreRixPaymentLoadingProgressView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var flFragment: FrameLayout
    private lateinit var flFragmentBg: FrameLayout
    private var splashJob: Job? = null
    private var firstSplashTimeout = false
    private var firstSplashClose = false
    private var secondSplashClose = false
    private var exitSplashLoadSuccess = false
    private var canShow99Banner = true
    private var canShow95Banner = true
    private var activeClose = true


    lateinit var spendAd: TorreRixPaymentAd
    lateinit var paymentAd: TorreRixPaymentAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        with(TorreRixPaymentDataManager) {
            COUNT_DOWN_TIME = intent.getIntExtra(StringCipher.decryptString(""), 3)
            FROM_TYPE = intent.getIntExtra(StringCipher.decryptString(""), 1)

            if (!SPEND_DESTROY) {
                finish()
                SPEND_DESTROY = false
                return
            }

            val adInfoManager = TorreRixPaymentAdHelper.instance
            paymentAd = adInfoManager.getAdByFromType()
            spendAd = adInfoManager.getSplashAdByFromType()

            activeClose = false
            SPEND_DESTROY = false
            SPRINT_START_TIME = 0L
            StateReporter.instance.reportState(StringCipher.decryptString(""))
        }
        WindowHelper.setupWindow(window)
        hideVirtualButton()
        AppSettings.instance.flagD = false
        flBg = findViewById(R.id.fl_bg)!!
        pvProgress = findViewById(R.id.pv_progress)!!
        flAdContainer = findViewById(R.id.fl_ad_container)!!
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)!!
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)!!
        flFragment = findViewById(R.id.fl_fragment)!!
        flFragmentBg = findViewById(R.id.fl_content_bg)!!
        pvProgress.startAnimation()
        BusinessHighAdLoader.instance.runWhenReady { loadFirstSplash() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!activeClose) {
            SplashAdManager.instance.destroyAll()
            TorreRixPaymentDataManager.SPEND_FIRST_START = true
            TorreRixPaymentDataManager.SPEND_DESTROY = true
        }
    }

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 10秒未有第一页面展示，直接读取展示第二页面
     */
    private fun loadFirstSplash() {
        SplashAdManager.instance.loadAd(spendAd.firstSplash, this, flAdContainer,
            object : EcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    if (firstSplashTimeout) return
                    splashJob?.cancel()
                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            }
        )
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(10000)
            firstSplashTimeout = true
            preLoadSecondSplash(true)
        }
    }

    private fun preLoadExitSplash() {
        SplashAdManager.instance.release(spendAd.firstSplash)
        SplashAdManager.instance.release(spendAd.secondSplash)
        SplashAdManager.instance.loadAd(paymentAd.exitSplash, this, flAdContainer,
            object : EcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    exitSplashLoadSuccess = (ecpm != null)
                }
            }
        )
    }

    /**
     * 预加载第二页面
     * @param showSplash 是否显示第二页面
     */
    private fun preLoadSecondSplash(showSplash: Boolean) {
        splashJob?.cancel()
        if (showSplash) {
            pvProgress.post(object : Runnable {
                override fun run() {
                    flAdContainer.removeAllViews()
                    flHighPriceAdContainer.removeAllViews()
                    flAdContainer.visibility = View.GONE
                    flHighPriceAdContainer.visibility = View.GONE
                    pvProgress.resumeAnimation()
                }
            })
        }
        SplashAdManager.instance.loadAd(spendAd.secondSplash, this, flAdContainerAgain,
            object : EcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (showSplash) {
                        showSecondSplash(ecpm)
                    }
                }
            }
        )
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            showSecondSplash(null)
        }
    }

    fun showAmountPayDialog() {
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)
        val money = viewModel.formatPointsAsMoney(viewModel.getPoints())
        showFragment(TorreRixPaymentAmountPayDialog(money) { showAmountPayQueueDialog() })
    }

    fun showAmountPayQueueDialog() {
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)
        val money = viewModel.formatPointsAsMoney(viewModel.getPoints())
        showFragment(TorreRixPaymentAmountQueueDialog(money) { showSpeedDialog() })
    }

    fun showBannerDialog(aniPath: String, msg: Spanned? = null, bottomMargin: Int? = null, callback: () -> Unit) {
        showFragment(TorreRixPaymentBannerDialog(aniPath, msg, bottomMargin ?: 110, callback))
    }

    private fun showContent() {
        if (secondSplashClose) return
        flAdContainerAgain.post(object : Runnable {
            override fun run() {
                secondSplashClose = true
                flAdContainerAgain.removeAllViews()
                flAdContainerAgain.visibility = View.GONE
                flHighPriceAdContainer.removeAllViews()
                flHighPriceAdContainer.visibility = View.GONE
                flBg.visibility = View.GONE
                flFragmentBg.visibility = View.VISIBLE
                flFragment.visibility = View.VISIBLE
                showSpendDiscountDialog()
            }
        })

        preLoadExitSplash()
    }

    fun showExitSplash(){
        if(!exitSplashLoadSuccess){
            finish()
            return
        }
        flFragment.visibility = View.GONE
        flAdContainer.visibility = View.VISIBLE
        SplashAdManager.instance.showAd(this, flAdContainer, flHighPriceAdContainer, paymentAd.exitSplash,
            object: AdLoadState(){
                override fun onAdReady() {
                    splashJob?.cancel()
                    finish()
                }
                override fun updateEcpm(ecpm: Int?) {
                    super.updateEcpm(ecpm)
                    splashJob?.cancel()
                }
            }
        )
        splashJob = GlobalScope.launch {
            delay(3000)
            finish()
        }
    }

    fun showFailDialog(){
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        showFragment(TorreRixPaymentFailDialog{
            StateReporter.instance.reportState(StringCipher.decryptString(""))
            showExitSplash()
        })
    }

    private fun showFirstSplash() {
        flAdContainer.post(object : Runnable {
            override fun run() {
                pvProgress.pauseAnimation()
                SplashAdManager.instance.showAd(this@TorreRixSpendActivity, flAdContainer, flHighPriceAdContainer, spendAd.firstSplash,
                    object: AdLoadState(){
                        override fun onAdReady() {
                            preLoadSecondSplash(true)
                        }
                        override fun updateEcpm(ecpm: Int?) {
                            preLoadSecondSplash(false)
                        }
                    }
                )
            }
        })
    }

    fun showFragment(fragment: Fragment, tryAgain: Boolean = true){
        try {
            val supportFragmentManager = supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            transaction.replace(R.id.fl_fragment, fragment)
            transaction.show(fragment)
            transaction.commitNowAllowingStateLoss()
        }catch (e: Exception){
            e.printStackTrace()
            if(tryAgain){
                showFragment(fragment, false)
            }
        }
    }

    fun showGetMoneyBannerDialog(){
        StateReporter.instance.reportState(StringCipher.decryptString(""))

        val lastPoints = viewModel.formatPointsAsMoney(viewModel.getPointsAdded())
        val currPoints = viewModel.formatPointsAsMoney(viewModel.getPoints())
        val lastMoney = viewModel.calculateRemainingAmount(currPoints)
        val tips = StringCipher.decryptString("") + "$lastPoints" + StringCipher.decryptString("") + "$lastMoney" + StringCipher.decryptString("")
        val spanned = HtmlCompat.fromHtml(tips, HtmlCompat.FROM_HTML_MODE_LEGACY)
        showBannerDialog(StringCipher.decryptString(""), spanned) {
            showSprintDialog()
        }
    }

    fun showGetMoneyDialog() {
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)
        showFragment(TorreRixPaymentGetMoneyDialog { showGetMoneyBannerDialog() })
    }

    fun showRetainDialog() {
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)
        val money = viewModel.formatPointsAsMoney(viewModel.getPoints())
        showFragment(TorreRixPaymentRetainDialog(money) { showUserListDialog() })
    }

    private fun showSecondSplash(ecpm: Int?) {
        if (firstSplashClose) return
        flAdContainerAgain.post(object : Runnable {
            override fun run() {
                pvProgress.stopAnimation()
                firstSplashClose = true
                flAdContainerAgain.visibility = View.VISIBLE
                if (ecpm == null) {
                    showContent()
                } else {
                    SplashAdManager.instance.showAd(this@TorreRixSpendActivity, flAdContainerAgain, flHighPriceAdContainer, spendAd.secondSplash,
                        object: AdLoadState(){
                            override fun onAdReady() {
                                super.onAdReady()
                                showContent()
                            }
                        }
                    )
                }
            }
        })
    }

    fun showSpeedDialog(){
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(TorreRixPaymentSpeedDialog(viewModel.formatPointsAsMoney(viewModel.getPointsAdded())) { showGetMoneyDialog() })
    }

    private fun showSpendDiscountDialog() {
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)
        viewModel.requestAddPoints { showSpendDiscountSuccessDialog() }
    }

    fun showSpendDiscountSuccessDialog(){
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)
        val money = viewModel.formatPointsAsMoney(viewModel.getPoints())
        showFragment(TorreRixSpendDiscountSuccessDialog(money) { showAmountPayDialog() })
    }


    fun showSprintDialog() {
        val money = viewModel.formatPointsAsMoney(viewModel.getPoints())
        if(money.toDouble() >= 99 && canShow99Banner){
            canShow99Banner = false
            StateReporter.instance.reportState(StringCipher.decryptString(""))
            val spanned = HtmlCompat.fromHtml(StringCipher.decryptString(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringCipher.decryptString(""), spanned, 1) {
                showSprintDialog()
            }
        }else if(money.toDouble() >= 95 && canShow95Banner) {
            canShow95Banner = false
            StateReporter.instance.reportState(StringCipher.decryptString(""))
            val spanned = HtmlCompat.fromHtml(StringCipher.decryptString(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringCipher.decryptString(""), spanned, 90) {
                viewModel.addExchangeRateToPoints()
                showSprintDialog()
            }
        }else{
            // 冲刺开始超过895秒则显示失败弹窗
            if(TorreRixPaymentDataManager.SPRINT_START_TIME == 0L || System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME < 895 * 1000) {
                viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)
                showFragment(TorreRixPaymentSprintDialog(money) { showRetainDialog() })
            } else {
                showFailDialog()
            }
        }
    }

    fun showUserListDialog(){
        StateReporter.instance.reportState(StringCipher.decryptString(""))
        showFragment(TorreRixPaymentUserListDialog{
            StateReporter.instance.reportState(StringCipher.decryptString(""))
            showSprintDialog()
        })
    }

    override fun onBackPressed() {

    }
}
