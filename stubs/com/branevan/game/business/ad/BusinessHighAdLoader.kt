// Stand-in for the company business SDK's high-price ad loader (com.branevan.game.business.ad.BusinessHighAdLoader),
// which the tree lacks. Its high-price ad network can't be had: it has no ads to load, so a page that waits for them
// goes on at once, and no high-price ad beats the one on show, so the shown ad's own flow (price, then its end) is all
// the callback hears.
package com.branevan.game.business.ad

import android.app.Activity
import android.view.ViewGroup

object BusinessHighAdLoader {
    val instance: BusinessHighAdLoader get() = this

    /** Loads the high-price ads, then runs [onReady]. */
    fun loadHighAd(onReady: () -> Unit) = onReady()

    fun preload(onReady: () -> Unit) = loadHighAd(onReady)

    fun runWhenReady(onReady: () -> Unit) = loadHighAd(onReady)

    fun loadAd(onReady: () -> Unit) = loadHighAd(onReady)

    /** Offers [position]'s container to a high-price ad that would have to beat [price]; none does. */
    fun loadHighPrice(activity: Activity, position: String, container: ViewGroup, price: Double?, callback: BusinessAdLoader.AdShowCallback) {
    }
}
