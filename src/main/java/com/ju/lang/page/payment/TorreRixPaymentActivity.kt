package com.ju.lang.page.payment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlActivityPaymentBinding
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

/**
 * The payment funnel's page for the default group (the one a reward ad opens when its page names no group): two splash
 * ads while the progress bar runs, then the packet with its amount, the amount to pay, the users who got paid and the
 * sprint to the full amount, each step after its reward video; on leaving, the exit splash.
 */
class TorreRixPaymentActivity : AppCompatActivity() {

    private val viewModel = TorreRixPaymentViewModel(null)
    private lateinit var binding: JlActivityPaymentBinding
    private lateinit var ad: TorreRixPaymentAd
    private var splashJob: Job? = null
    private var firstSplashTimeout = false
    private var firstSplashClose = false
    private var secondSplashClose = false
    private var exitSplashLoadSuccess = false
    private var activeClose = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        binding = JlActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCipher.decryptString(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCipher.decryptString(""), 1)
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        ad = TorreRixPaymentAdHelper.getAdByFromType()
        activeClose = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L
        StateReporter.reportStateA(StringCipher.decryptString(""))
        WindowHelper.setupWindow(window)
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppSettings.flagD = false
        binding.progress.startAnimation()
        BusinessHighAdLoader.loadHighAd { loadFirstSplash() }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashJob?.cancel()
        if (!activeClose) {
            AdManager3.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    override fun onBackPressed() {}

    private fun loadFirstSplash() {
        AdManager3.loadAd(ad.firstSplash, this, binding.adContainer, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                if (firstSplashTimeout) return
                splashJob?.cancel()
                if (ecpm != null) showFirstSplash() else preLoadSecondSplash(true)
            }
        })
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            firstSplashTimeout = true
            preLoadSecondSplash(true)
        }
    }

    private fun showFirstSplash() {
        binding.adContainer.post {
            binding.progress.pauseAnimation()
            AdManager3.showAdWithHighPrice(this, binding.adContainer, binding.highPriceAdContainer, ad.firstSplash, object : AdLoadState() {
                override fun onAdReady() {
                    preLoadSecondSplash(true)
                }

                override fun updateEcpm(ecpm: Int?) {
                    preLoadSecondSplash(false)
                }
            })
        }
    }

    private fun preLoadSecondSplash(showSplash: Boolean) {
        splashJob?.cancel()
        if (showSplash) {
            binding.progress.post {
                binding.adContainer.removeAllViews()
                binding.highPriceAdContainer.removeAllViews()
                binding.adContainer.visibility = View.GONE
                binding.highPriceAdContainer.visibility = View.GONE
                binding.progress.resumeAnimation()
            }
        }
        AdManager3.loadAd(ad.secondSplash, this, binding.adContainerAgain, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                if (showSplash) showSecondSplash(ecpm)
            }
        })
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(10000)
            showSecondSplash(null)
        }
    }

    private fun showSecondSplash(ecpm: Int?) {
        if (firstSplashClose) return
        binding.adContainerAgain.post {
            binding.progress.stopAnimation()
            firstSplashClose = true
            binding.adContainerAgain.visibility = View.VISIBLE
            if (ecpm == null) {
                showContent()
            } else {
                AdManager3.showAdWithHighPrice(this, binding.adContainerAgain, binding.highPriceAdContainer, ad.secondSplash, object : AdLoadState() {
                    override fun onAdReady() {
                        showContent()
                    }
                })
            }
        }
    }

    private fun showContent() {
        if (secondSplashClose) return
        binding.adContainerAgain.post {
            secondSplashClose = true
            binding.adContainerAgain.removeAllViews()
            binding.adContainerAgain.visibility = View.GONE
            binding.highPriceAdContainer.removeAllViews()
            binding.highPriceAdContainer.visibility = View.GONE
            binding.bg.visibility = View.GONE
            binding.fragment.visibility = View.VISIBLE
            showAmountDialog()
        }
        preLoadExitSplash()
    }

    private fun preLoadExitSplash() {
        AdManager3.release(ad.firstSplash)
        AdManager3.release(ad.secondSplash)
        AdManager3.loadAd(ad.exitSplash, this, binding.adContainer, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                exitSplashLoadSuccess = ecpm != null
            }
        })
    }

    private fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        binding.fragment.visibility = View.GONE
        binding.adContainer.visibility = View.VISIBLE
        AdManager3.showAdWithHighPrice(this, binding.adContainer, binding.highPriceAdContainer, ad.exitSplash, object : AdLoadState() {
            override fun onAdReady() {
                splashJob?.cancel()
                finish()
            }
        })
        splashJob = GlobalScope.launch {
            delay(3000)
            finish()
        }
    }

    private fun showFragment(fragment: Fragment, tryAgain: Boolean = true) {
        try {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
                .replace(R.id.fl_fragment, fragment)
                .show(fragment)
                .commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) showFragment(fragment, false)
        }
    }

    /** Plays [video]'s reward ad, then runs [next] (a failed ad goes on too). */
    private fun playVideo(video: String, interaction: String, next: () -> Unit) {
        viewModel.playRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, video, 0), interaction, next)
    }

    private fun showAmountDialog() {
        StateReporter.reportStateA(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(TorreRixPaymentAmountDialog {
            playVideo(ad.videoAdOne, ad.interactionAdOne) {
                viewModel.requestAddPoints { showAmountPayDialog() }
            }
        })
    }

    private fun showAmountPayDialog() {
        StateReporter.reportStateA(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(TorreRixPaymentAmountPayDialog(viewModel.formatPointsAsMoney(viewModel.getPoints())) {
            playVideo(ad.videoAdTwo, ad.interactionAdOne) {
                viewModel.requestAddPoints { showUserListDialog() }
            }
        })
    }

    private fun showUserListDialog() {
        StateReporter.reportStateA(StringCipher.decryptString(""))
        showFragment(TorreRixPaymentUserListDialog { showSprintDialog() })
    }

    private fun showSprintDialog() {
        val money = viewModel.formatPointsAsMoney(viewModel.getPoints())
        if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L &&
            System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME >= 895 * 1000
        ) {
            showFailDialog()
        } else {
            viewModel.showInteractionAd(this, ad.interactionAdTwo)
            showFragment(TorreRixPaymentSprintDialog(money) {
                when (it) {
                    0 -> playVideo(ad.videoAdFour, ad.interactionAdTwo) {
                        viewModel.addExchangeRateToPoints()
                        showSprintDialog()
                    }
                    1 -> showRetainDialog()
                    else -> showFailDialog()
                }
            })
        }
    }

    private fun showRetainDialog() {
        StateReporter.reportStateA(StringCipher.decryptString(""))
        viewModel.showInteractionAd(this, ad.interactionAdTwo)
        showFragment(TorreRixPaymentRetainDialog(viewModel.formatPointsAsMoney(viewModel.getPoints())) { stay ->
            if (stay) {
                playVideo(ad.videoAdSix, ad.interactionAdTwo) {
                    viewModel.addExchangeRateToPoints()
                    showSprintDialog()
                }
            } else {
                showExitSplash()
            }
        })
    }

    private fun showFailDialog() {
        StateReporter.reportStateA(StringCipher.decryptString(""))
        showFragment(TorreRixPaymentFailDialog { showExitSplash() })
    }
}
