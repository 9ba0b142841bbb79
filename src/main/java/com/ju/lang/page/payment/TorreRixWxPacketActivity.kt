package com.ju.lang.page.payment

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.constants.TorreRixAdType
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
import com.ju.lang.page.payment.dialog.TorreRixWxPacketListDialog
import com.ju.lang.page.payment.dialog.TorreRixWxPacketOpenDialog
import com.ju.lang.page.payment.dialog.TorreRixWxWalletDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.branevan.game.business.ad.BusinessHighAdLoader
import com.branevan.game.business.data.BusinessAdData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdEcpmCallback
import unnamed.AdLoadState
import unnamed.AdManager3
import unnamed.AppSettings
import unnamed.StateReporter
import unnamed.StringCipher
import unnamed.WindowHelper

class TorreRixWxPacketActivity : AppCompatActivity(R.layout.jl_activity_wx_packet) {

    private lateinit var ivBg: AppCompatImageView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var flFragment: FrameLayout

    val viewModel: TorreRixPaymentViewModel = TorreRixPaymentViewModel(StringCipher.decode(""))
    private lateinit var ad: TorreRixPaymentAd
    private lateinit var wxAd: TorreRixPaymentAd
    private var splashJob: Job? = null
    private var firstSplashTimeout = false
    private var firstSplashClose: Boolean = false
    private var secondSplashClose: Boolean = false
    private var exitSplashLoadSuccess: Boolean = false
    private var canShow99Banner: Boolean = true
    private var canShow95Banner: Boolean = true
    private var activeClose: Boolean = true

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this@TorreRixWxPacketActivity, false)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {}

    private fun showFirstSplash() {
        flAdContainer.post {
            AdManager3.instance.showAdWithHighPrice(this, flAdContainer, flHighPriceAdContainer, wxAd.firstSplash, object : AdLoadState() {
                override fun onAdReady() {
                    preLoadSecondSplash(true)
                }

                override fun updateEcpm(ecpm: Int?) {
                    super.updateEcpm(ecpm)
                    preLoadSecondSplash(false)
                }

            })
        }
    }

    private fun loadFirstSplash() {
        AdManager3.instance.loadAd(wxAd.firstSplash, this@TorreRixWxPacketActivity, flAdContainer, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                if (firstSplashTimeout) return
                splashJob?.cancel()
                if (ecpm != null) {
                    showFirstSplash()
                } else {
                    preLoadSecondSplash(true)
                }
            }
        })
        // Fall back to the second splash if the first one doesn't report in time
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            firstSplashTimeout = true
            preLoadSecondSplash(true)
        }
    }

    private fun preLoadSecondSplash(showNow: Boolean) {
        splashJob?.cancel()
        if (showNow) {
            ivBg.post {
                flAdContainer.removeAllViews()
                flHighPriceAdContainer.removeAllViews()
                flAdContainer.visibility = View.GONE
                flHighPriceAdContainer.visibility = View.GONE
            }
        }
        AdManager3.instance.loadAd(wxAd.secondSplash, this@TorreRixWxPacketActivity, flAdContainerAgain, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                if (showNow) {
                    showSecondSplash(ecpm)
                }
            }
        })
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(10000)
            showSecondSplash(null)
        }
    }

    private fun showSecondSplash(ecpm: Int?) {
        if (firstSplashClose) {
            return
        }
        flAdContainerAgain.post {
            firstSplashClose = true
            flAdContainerAgain.visibility = View.VISIBLE
            if (ecpm == null) {
                showContent()
            } else {
                AdManager3.instance.showAdWithHighPrice(this, flAdContainerAgain, flHighPriceAdContainer, wxAd.secondSplash, object : AdLoadState() {
                    override fun onAdReady() {
                        super.onAdReady()
                        showContent()
                    }
                })
            }
        }
    }

    private fun showContent() {
        if (secondSplashClose) {
            return
        }
        flAdContainerAgain.post {
            secondSplashClose = true
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            flHighPriceAdContainer.removeAllViews()
            flHighPriceAdContainer.visibility = View.GONE
            flFragment.visibility = View.VISIBLE
            showWxPacketListDialog()
        }
        preLoadExitSplash()
    }

    private fun preLoadExitSplash() {
        AdManager3.instance.release(ad.firstSplash)
        AdManager3.instance.release(ad.secondSplash)
        AdManager3.instance.loadAd(ad.exitSplash, this@TorreRixWxPacketActivity, flAdContainer, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                exitSplashLoadSuccess = ecpm != null
            }
        })
    }

    private fun showWxPacketListDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        showFragment(TorreRixWxPacketListDialog {
            ivBg.setImageBitmap(it)
            showWxOpenPacketDialog()
        }, true)
    }

    private fun showWxOpenPacketDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        viewModel.showInteractionAd(this, wxAd.interactionAdOne)
        showFragment(TorreRixWxPacketOpenDialog {
            viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, wxAd.videoAdOne, 0), wxAd.interactionAdOne, {
                viewModel.requestAddPoints {
                    showWxWalletDialog()
                }
            })
        }, true)
    }

    fun showWxWalletDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        showFragment(TorreRixWxWalletDialog(viewModel.formatPointsAsMoney(viewModel.getPoints())) {
            ivBg.setImageBitmap(it)

            showAmountPayDialog()
        }, true)
    }

    private fun showAmountPayDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(TorreRixPaymentAmountPayDialog(viewModel.formatPointsAsMoney(viewModel.getPoints())) {
            StateReporter.instance.reportStateB(StringCipher.decode(""))
            viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdOne, 0), ad.interactionAdOne, {
                viewModel.requestAddPoints {
                    StateReporter.instance.reportStateB(StringCipher.decode(""))
                    val msg: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    showBannerDialog(StringCipher.decode(""), msg) {
                        showUserListDialog()
                    }
                }
            })
        })
    }

    fun showUserListDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        showFragment(TorreRixPaymentUserListDialog {
            StateReporter.instance.reportStateB(StringCipher.decode(""))
            showSprintDialog()
        })
    }

    private fun showSprintDialog() {
        val point = viewModel.formatPointsAsMoney(viewModel.getPoints())
        if (point.toDouble() >= 99 && canShow99Banner) {
            canShow99Banner = false
            StateReporter.instance.reportStateB(StringCipher.decode(""))
            val msg: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringCipher.decode(""), msg, 1) {
                showSprintDialog()
            }
        } else if (point.toDouble() >= 95 && canShow95Banner) {
            canShow95Banner = false
            StateReporter.instance.reportStateB(StringCipher.decode(""))
            val msg: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringCipher.decode(""), msg, 90) {
                viewModel.addExchangeRateToPoints()
                showSprintDialog()
            }
        } else {
            // Sprint phase has a fixed time limit once started
            if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L) {
                if (System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME >= 895000) {
                    showFailDialog()
                    return
                }
            }
            viewModel.showInteractionAd(this, ad.interactionAdTwo)
            showFragment(TorreRixPaymentSprintDialog(point) {
                when (it) {
                    0 -> {
                        StateReporter.instance.reportStateB(StringCipher.decode(""))
                        viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdFour, 0), ad.interactionAdTwo, {
                            viewModel.addExchangeRateToPoints()
                            showSprintDialog()
                        })
                    }

                    1 -> {
                        StateReporter.instance.reportStateB(StringCipher.decode(""))
                        showRetainDialog()
                    }

                    2 -> {
                        showFailDialog()
                    }
                }
            })
        }
    }

    fun showRetainDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdTwo)
        showFragment(TorreRixPaymentRetainDialog(viewModel.formatPointsAsMoney(viewModel.getPoints())) {
            if (it) {
                StateReporter.instance.reportStateB(StringCipher.decode(""))
                viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdSix, 0), ad.interactionAdTwo, {
                    viewModel.addExchangeRateToPoints()
                    showSprintDialog()
                })
            } else {
                StateReporter.instance.reportStateB(StringCipher.decode(""))
                showExitSplash()
            }
        })
    }

    fun showFailDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        showFragment(TorreRixPaymentFailDialog {
            StateReporter.instance.reportStateB(StringCipher.decode(""))
            showExitSplash()
        })
    }

    fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        flFragment.visibility = View.GONE
        flAdContainer.visibility = View.VISIBLE
        AdManager3.instance.showAdWithHighPrice(this, flAdContainer, flHighPriceAdContainer, ad.exitSplash, object : AdLoadState() {
            override fun onAdReady() {
                splashJob?.cancel()
                finish()
            }

            override fun updateEcpm(ecpm: Int?) {
                super.updateEcpm(ecpm)
                splashJob?.cancel()
            }
        })
        splashJob = GlobalScope.launch {
            delay(3000)
            finish()
        }
    }

    fun showGetMoneyDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdTwo)
        showFragment(TorreRixPaymentGetMoneyDialog {
            if (it) {
                StateReporter.instance.reportStateB(StringCipher.decode(""))
                viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdFive, 0), ad.interactionAdTwo, {
                    viewModel.requestAddPoints {
                        showGetMoneyBannerDialog()
                    }
                })
            } else {
                StateReporter.instance.reportStateB(StringCipher.decode(""))

                showRetainDialog()
            }
        })
    }

    fun showGetMoneyBannerDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        val addPoint =  viewModel.formatPointsAsMoney(viewModel.getPointsAdded())
        val point =  viewModel.formatPointsAsMoney(viewModel.getPoints())
        val remainingAmount = viewModel.calculateRemainingAmount(point)
        val msg: Spanned = HtmlCompat.fromHtml(StringCipher.decode("") + addPoint + StringCipher.decode("") + remainingAmount + StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        showBannerDialog(StringCipher.decode(""), msg) {
            showSprintDialog()
        }
    }

    private fun showBannerDialog(aniPath: String, msg: Spanned? = null, bottomMargin: Int? = null, callback: () -> Unit) {
        showFragment(TorreRixPaymentBannerDialog(aniPath, msg, bottomMargin ?: 110, callback))
    }

    fun showSpeedDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(TorreRixPaymentSpeedDialog(viewModel.formatPointsAsMoney(viewModel.getPointsAdded())) {
            StateReporter.instance.reportStateB(StringCipher.decode(""))
            viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdTwo, 0), ad.interactionAdOne, {
                val msg: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                StateReporter.instance.reportStateB(StringCipher.decode(""))
                showBannerDialog(StringCipher.decode(""), msg) {
                    showAmountPayQueueDialog()
                }
            })
        })
    }

    fun showAmountPayQueueDialog() {
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(TorreRixPaymentAmountQueueDialog(viewModel.formatPointsAsMoney(viewModel.getPoints())) {
            StateReporter.instance.reportStateB(StringCipher.decode(""))
            viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdThree, 0), ad.interactionAdOne, {
                StateReporter.instance.reportStateB(StringCipher.decode(""))
                val msg: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)

                showBannerDialog(StringCipher.decode(""), msg) {
                    showUserListDialog()
                }
            })
        })
    }

    private fun showFragment(fragment: Fragment, white: Boolean = false, tryAgain: Boolean = true) {
        try {
            val color = StringCipher.decode(if (white) "" else "")
            flFragment.setBackgroundColor(Color.parseColor(color))
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.jl_payment_enter_anim,
                R.anim.jl_payment_exit_anim
            )
            transaction.replace(R.id.fl_fragment, fragment)
            transaction.show(fragment)
            transaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) {
                showFragment(fragment, white, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCipher.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCipher.decode(""), 1)
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        ad = TorreRixPaymentAdHelper.instance.getAdByFromType()
        wxAd = TorreRixPaymentAdHelper.instance.getMinimalAd()
        activeClose = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0
        StateReporter.instance.reportStateB(StringCipher.decode(""))
        WindowHelper.setupWindow(window)
        hideVirtualButton()
        AppSettings.Instance.flagD = false
        ivBg = findViewById(R.id.iv_bg)!!
        flAdContainer = findViewById(R.id.fl_ad_container)!!
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)!!
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)!!
        flFragment = findViewById(R.id.fl_fragment)!!
        BusinessHighAdLoader.instance.loadHighAd {
            loadFirstSplash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashJob?.cancel()
        if (!activeClose) {
            AdManager3.instance.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }
}
