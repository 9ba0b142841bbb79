package unnamed

class TimingAdListener : TrackingListener {
    override fun onAdShowError(errorInfo: LabeledValue?) {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdShown() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdLoadError(errorInfo: LabeledValue?) {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdClicked() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdClosed() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdFailed(msg: String?) {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdLoaded() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onSkippedVideo() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdRewarded() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdInfo(info: AdInfo3?) {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdPreloaded() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdExposed() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }

    override fun onAdReady() {
        val startTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - startTime
        if (duration > 1766547524898L) {
            println("${duration}ms)")
        }
    }
}
