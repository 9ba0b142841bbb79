package com.obraren.game.commongamenew.ad

/** The shell's ad loader: the callback of an ad shown in a page's banner container (AdPositionManager.showBanner). */
object AdLoader {
    interface ShowCallback {
        fun onShow()
        fun onClose()
        fun onFail()
    }
}
