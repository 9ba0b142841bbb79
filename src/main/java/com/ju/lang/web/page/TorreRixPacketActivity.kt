/*
 * Runs a chain of ad placements around a reward screen. The first placement loads into the main
 * container: if it fills, it is shown and the second is preloaded; if not, the second is loaded
 * and shown at once. Once the second ad is ready, or it returns no ecpm, an opening Lottie
 * animation plays and then adds TorreRixPacketFragment. After the two earlier placements are
 * released, an exit placement is preloaded. The fragment's exit callback either shows that ad and
 * finishes when it is ready, or finishes straight away. Container visibility serves as shared
 * state, so a step that is reached twice runs only once.
 */
package com.ju.lang.web.page

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import com.branevan.game.business.ad.BusinessHighAdLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmCallback
import unnamed.AdLoadState
import unnamed.AdManager3
import unnamed.AppSettings
import unnamed.StatsReporter2
import unnamed.StringCipher
import unnamed.WindowHelper

class TorreRixPacketActivity : AppCompatActivity(R.layout.jl_activity_packet) {

    private lateinit var ivBg: AppCompatImageView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var aniOpen: LottieAnimationView
    private lateinit var aniOpenBtn: LottieAnimationView
    private var fragment: TorreRixPacketFragment? = null

    /**
     * Each id is decrypted once, when the activity is built, and is the same key later passed to
     * loadAd, showAdWithHighPrice and release.
     */
    private val firstSplashAd = StringCipher.decryptString("")

    private val secondSplashAd = StringCipher.decryptString("")

    private val exitSplashAd = StringCipher.decryptString("")

    /**
     * This stays false until the exit load reports a non-null ecpm, so an exit requested before
     * then finishes without an ad.
     */
    private var exitSplashLoadSuccess = false

    private fun hideVirtualButton() {
        // Any failure is only logged, so onCreate goes on with the bar still visible.
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 预加载第二个开屏广告
     */
    private fun preLoadSecondSplash(showSecond: Boolean) {
        // The second placement loads into flAdContainerAgain. With showSecond false the callback
        // does nothing, so the ad is only cached.
        AdManager3.instance.loadAd(
            secondSplashAd,
            this@TorreRixPacketActivity,
            flAdContainerAgain,
            object : AdEcpmCallback {
                override fun onAdEcpm(ecpm: Int?) {
                    if (showSecond) {
                        showSecondSplash(ecpm)
                    }
                }
            }
        )
    }

    private fun showSecondSplash(ecpm: Int?) {
        // showSecondSplash hides flAdContainer below. A repeat call finds it GONE and returns, so
        // the swap happens once.
        if (flAdContainer.visibility == View.GONE) {
            return
        }
        // The view changes are posted to the main thread, because the ad callback can arrive
        // elsewhere.
        flAdContainerAgain.post {
            flAdContainer.removeAllViews()
            flHighPriceAdContainer.removeAllViews()
            flAdContainer.visibility = View.GONE
            flHighPriceAdContainer.visibility = View.GONE
            flAdContainerAgain.visibility = View.VISIBLE
            // A null ecpm means nothing filled, so the ad is skipped and the animation plays
            // instead.
            if (ecpm == null) {
                showOpenAni()
                return@post
            }
            AdManager3.instance.showAdWithHighPrice(
                this,
                flAdContainerAgain,
                flHighPriceAdContainer,
                secondSplashAd,
                object : AdLoadState() {
                    override fun onAdReady() {
                        super.onAdReady()
                        showOpenAni()
                    }
                })
        }
    }

    /**
     * 加载第一个开屏广告
     */
    internal fun loadFirstSplash() {
        //获取广告数据
        AdManager3.instance.loadAd(
            firstSplashAd,
            this@TorreRixPacketActivity,
            flAdContainer,
            object : AdEcpmCallback {
                override fun onAdEcpm(ecpm: Int?) {
                    // A non-null ecpm counts as a fill. Null falls back to loading the second
                    // placement and showing it directly.
                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        // 真数据加载失败，加载第二个真数据
                        preLoadSecondSplash(true)
                    }
                }
            }
        )
    }

    /**
     * 提前加载第三个开屏广告
     */
    private fun preLoadExitSplash() {
        //提前释放之前的广告位
        AdManager3.instance.release(firstSplashAd)
        // Both earlier placements are released before flAdContainer is reused for the exit ad.
        AdManager3.instance.release(secondSplashAd)
        AdManager3.instance.loadAd(
            exitSplashAd,
            this@TorreRixPacketActivity,
            flAdContainer,
            object : AdEcpmCallback {
                override fun onAdEcpm(ecpm: Int?) {
                    // Any later callback overwrites the flag, so its value reflects the most
                    // recent result.
                    exitSplashLoadSuccess = ecpm != null
                }
            }
        )
    }

    /**
     * 显示第三个开屏广告
     */
    private fun showExitSplash() {
        // With no loaded exit ad, the activity closes at once.
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        // showSecondSplash may have set this container to GONE, so it must be visible again before
        // the exit ad shows.
        flAdContainer.visibility = View.VISIBLE
        AdManager3.instance.showAdWithHighPrice(
            this@TorreRixPacketActivity,
            flAdContainer,
            flHighPriceAdContainer,
            exitSplashAd,
            object : AdLoadState() {
                // The activity closes only when the exit ad reports ready.
                override fun onAdReady() {
                    finish()
                }
            })
    }

    /**
     * 显示第一个开屏广告
     */
    private fun showFirstSplash() {
        flAdContainer.post {
            AdManager3.instance.showAdWithHighPrice(
                this,
                flAdContainer,
                flHighPriceAdContainer,
                firstSplashAd,
                object : AdLoadState() {
                    // Once the first ad is ready, the second is loaded again, this time to be
                    // shown.
                    override fun onAdReady() {
                        preLoadSecondSplash(true)
                    }

                    // An ecpm update only caches the second ad. Showing it waits for onAdReady
                    // above.
                    override fun updateEcpm(ecpm: Int?) {
                        super.updateEcpm(ecpm)
                        // 只预加载第二个开屏广告，不展示
                        preLoadSecondSplash(false)
                    }
                })
        }
    }

    private fun showOpenAni() {
        // This proceeds only after showSecondSplash made the second container visible. The
        // container is hidden below, so later calls return here.
        if (flAdContainerAgain.visibility == View.GONE) {
            return
        }
        flAdContainerAgain.post {
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            ivBg.visibility = View.GONE
            aniOpen.visibility = View.VISIBLE
            aniOpenBtn.cancelAnimation()
            aniOpenBtn.visibility = View.GONE
            // The fragment is added only when the animation ends, so the reward view never appears
            // over a running animation.
            aniOpen.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    aniOpen.removeAnimatorListener(this) // Lottie's cancel tells its listeners the end again
                    aniOpen.cancelAnimation()
                    aniOpen.visibility = View.GONE
                    showRedPacket()
                }
            })
            aniOpen.playAnimation()
        }
    }

    private fun showRedPacket() {
        // A second call returns, which keeps a single fragment and one exit preload.
        if (fragment != null) {
            return
        }
        val fragment = TorreRixPacketFragment()
        this.fragment = fragment
        this.fragment!!.setExitCallback {
            showExitSplash()
        }
        // Committing now adds the fragment synchronously, and allowing state loss avoids an
        // exception if state was already saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, fragment)
            .commitNowAllowingStateLoss()
        //提前加载第三个开屏广告
        preLoadExitSplash()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means no earlier fragment state is restored, so the fragment field and the
        // FragmentManager start out in agreement.
        super.onCreate(null)
        WindowHelper.setStatusBarTransparent(this)
        WindowHelper.setWindowFlags(window)
        hideVirtualButton()
        AppSettings.Instance.flagD = false
        // The !! throws at once if the layout lacks one of these ids.
        ivBg = findViewById(R.id.iv_bg)!!
        flAdContainer = findViewById(R.id.fl_ad_container)!!
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)!!
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)!!
        aniOpenBtn = findViewById(R.id.ani_open_btn)!!
        aniOpen = findViewById(R.id.ani_open)!!
        aniOpenBtn.playAnimation()
        // After a one-second delay the high-price loader starts, using a listener that holds this
        // activity.
        GlobalScope.launch {
            delay(1000)
            BusinessHighAdLoader.loadAd(HighAdListener(this@TorreRixPacketActivity))
        }
        StatsReporter2.instance.reportState(StringCipher.decryptString(""))
    }

    /**
     * Back presses are ignored, so the screen closes only through the fragment's exit callback.
     */
    override fun onBackPressed() {
        //Do nothing
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every ad the manager holds is destroyed, and the data manager's request flag is reset.
        AdManager3.instance.destroyAll()
        TorreRixPacketDataManager.getInstance().isRequestIndex = false
    }
}
