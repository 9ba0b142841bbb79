package com.ju.lang.web.page

/** What the packet page runs once the high-price ads are ready: its first splash ad. */
class HighAdListener(private val activity: TorreRixPacketActivity) : () -> Unit {
    override fun invoke() = activity.loadFirstSplash()
}
