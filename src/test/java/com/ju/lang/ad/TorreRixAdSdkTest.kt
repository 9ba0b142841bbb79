package com.ju.lang.ad

import android.app.Activity
import com.ju.lang.ad.constants.TorreRixAdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
