/*
 * Splash ad wrapper that hands a caller-supplied container to the loaded ad instance, clears and
 * shows that container before display, and empties and hides it on destroy.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

class SplashAd2(
    context: Context,
    private val container: ViewGroup?
) : AdWrapper(context) {

    override fun loadAdInternal(
        position: String,
        autoShow: Boolean,
        ext: Boolean,
        callback: AdCallback4
    ) {
        super.loadAdInternal(position, autoShow, ext, callback)
        val adParams = AdParams()
        adParams.container = container
        // ext picks PositionAdWrapper over AdWrapper2; both receive this wrapper as their last
        // argument.
        setAdInstance(if (ext) {
            PositionAdWrapper(getContext(), position, adParams, this)
        } else {
            AdWrapper2(getContext(), position, adParams, this)
        })
        getAdInstance()?.load()
    }

    override fun show(activity: Activity) {
        val container = getAdInstance()?.params?.container
        // No ad instance or no container reports failure through handleAdFailed and skips
        // super.show.
        if (container == null) {
            handleAdFailed(StringCipher.decryptString(""))
            return;
        }
        container.run {
            removeAllViews()
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
            }
        }
        super.show(activity)
    }

    override fun destroy() {
        getAdInstance()?.params?.container?.run {
            removeAllViews()
            visibility = View.GONE
        }
        super.destroy()
    }
}
