package com.ju.lang.ad

import android.app.Activity
import com.ju.lang.ad.constants.TorreRixAdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.torrerix.page_step.utils.VideoUtils
import unnamed.dropTheRewardVideosConfig
import unnamed.giveTheRewardVideoAConfig
import unnamed.waitFor
import unnamed.AdCallback4
import unnamed.AdInfo2
import unnamed.AdManager3
import unnamed.EcpmListener

@RunWith(RobolectricTestRunner::class)
class TorreRixAdSdkTest {
    // A page asks the ad cache for a position whose config never came (the config server can't be had): the SDK's
    // controller reports the failed load, and the ecpm listener hears no price.
    @Test
    fun aPositionWithoutConfigFailsToLoadAndItsEcpmListenerHearsNoPrice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<TorreRixAdState>()
        var ecpm: Int? = -1
        AdManager3.registerListener("reward", object : AdCallback4 {
            override fun onAdStateChanged(info: AdInfo2) {
                states += info.state
            }
        })
        AdManager3.instance.loadAd("reward", activity, null, object : EcpmListener {
            override fun onAdEcpm(price: Int?) {
                ecpm = price
            }
        })
        assertEquals(listOf(TorreRixAdState.AD_LOAD_FAIL), states)
        assertNull(ecpm)
        assertFalse(AdManager3.isLoading("reward"))
        assertFalse(AdManager3.isReady("reward"))
    }

    // A page plays the reward video (VideoUtils, as the pages' video buttons do) for a position whose config the config
    // server gave (its source and position names are hidden, so both are the empty name): the facade's controller loads
    // it through the position's worker and the engine, the Kuaishou factory makes its reward video, the page shows it
    // once loaded, and the close after the reward pays the page.
    @Test
    fun aRewardVideoPlayedFromAPagePaysItsReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        giveTheRewardVideoAConfig()
        val results = mutableListOf<Boolean>()
        VideoUtils.playVideo(activity, null, object : VideoUtils.VideoAdCallback {
            override fun onAdFailed() { results += false }
            override fun onAdCancelled() {}
            override fun onRewardResult(isReward: Boolean) { results += isReward }
        })
        waitFor { results.isNotEmpty() }
        assertEquals(listOf(true), results)
    }

    @After
    fun forgetTheSources() = dropTheRewardVideosConfig()
}
