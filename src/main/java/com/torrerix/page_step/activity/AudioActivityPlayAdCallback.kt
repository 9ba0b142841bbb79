package com.torrerix.page_step.activity

import com.branevan.game.business.ad.BusinessAdLoader

/**
 * Adapts the ad listener to two callbacks. onLoaded runs when the ad loads, and onClosed runs when
 * the ad is shown. eCPM reports are ignored.
 */
class AudioActivityPlayAdCallback(
    private var onLoaded:()-> Unit,
    private var onClosed:()-> Unit
): BusinessAdLoader.AdListener {
    override fun onAdEcpm(ecpm: Int?) {
    }

    override fun onAdLoaded() {
        onLoaded.invoke()
    }

    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        onClosed.invoke()
    }

}
