/*
 * Supplies empty bodies for the ad event callbacks inherited from AdListenerAdapter and adds three
 * open hooks, so a subclass overrides only the events it needs.
 */
package unnamed

import org.json.JSONObject

open class AdEventAdapter :
    AdListenerAdapter() {
    override fun handleAdLoaded() {}

    override fun handleAdFailed(message: String?) {}

    override fun handleAdClicked() {}

    override fun handleExposed() {}

    override fun handleAdClosed() {}

    override fun handleAdComplete() {}

    override fun handleAdEnd() {}

    override fun handleVideoPlay() {}

    override fun handleSkippedVideo() {}

    override fun handleVideoComplete() {}

    override fun handleVideoError(msg: String?) {}

    override fun handleReward() {}

    override fun onErrorMessage(msg: String?) {}

    /**
     * Open hook with an empty body that nothing in this class calls, so an override runs only when
     * outside code invokes it.
     */
    open fun reportEcpm(ecpm: Double) {}

    open fun onAdTypeChanged(adType: Int) {}


    open fun onAdInfo(info: JSONObject) {}
}
