/*
 * Turns the TrackingListener callbacks into abstract handle hooks, so a subclass implements only
 * those hooks. Each callback is final and forwards straight to one hook. The two callbacks that
 * take a LabeledValue pass on only its label, or null when the value is null. Because subclasses
 * cannot override the callbacks, any logic added to one of them here runs for every
 * implementation.
 */
package unnamed

abstract class AdListenerAdapter : TrackingListener {

    final override fun onAdShowed(errorInfo: LabeledValue?) {
        onErrorMessage(errorInfo?.label)
    }
    abstract fun onErrorMessage(msg: String?)

    final override fun onAdExposed() {
        handleExposed()
    }

    abstract fun handleExposed()

    final override fun onAdRendered(errorInfo: LabeledValue?) {
        handleVideoError(errorInfo?.label)
    }
    abstract fun handleVideoError(msg: String?)

    final override fun onAdClicked() {
        handleAdClicked()
    }
    abstract fun handleAdClicked()

    final override fun onAdClosed() {
        handleAdClosed()
    }
    abstract fun handleAdClosed()

    final override fun onAdFailed(msg: String?) {
        handleAdFailed(msg)
    }
    abstract fun handleAdFailed(msg: String?)

    final override fun onAdLoaded() {
        handleAdLoaded()
    }
    abstract fun handleAdLoaded()

    final override fun onSkippedVideo() {
        handleSkippedVideo()
    }
    abstract fun handleSkippedVideo()

    final override fun onVideoPlayStart() {
        handleVideoPlay()
    }
    abstract fun handleVideoPlay()

    /**
     * The AdInfo3 argument is dropped, so handleReward gets nothing from it.
     */
    final override fun onRewardVerify(info: AdInfo3?) {
        handleReward()
    }
    abstract fun handleReward()

    final override fun onVideoPlayEnd() {
        handleVideoComplete()
    }
    abstract fun handleVideoComplete()

    final override fun onAdDismissed() {
        handleAdComplete()
    }
    abstract fun handleAdComplete()

    final override fun onAdReceived() {
        handleAdEnd()
    }
    abstract fun handleAdEnd()
}
