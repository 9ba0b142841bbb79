/*
 * Builds payment-page ad configurations and starts a background preload of a splash ad.
 * getAdByFromType and getSplashAdByFromType read TorreRixPaymentDataManager.FROM_TYPE at call time
 * and pass the work to a private factory. Each factory builds a new TorreRixPaymentAd on every
 * call and runs its fields through StringCipher.decryptString. The sparse, minimal, empty and
 * default-splash factories set the border color, ad size, ad id, paymentAd, smallAd and unlock
 * fields to literal empty strings instead. preloadFirstSplashAd checks the SDK's ad list for a
 * position and calls AdManager3 only when that list is empty.
 */
package com.ju.lang.page.payment.handler

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AdManager3
import unnamed.EcpmListener
import unnamed.StringCipher

/**
 * 广告创建和预加载工具类
 */
object TorreRixPaymentAdHelper {
    /**
     * Returns the object itself, so instance and direct object access reach the same singleton
     * with no separate state.
     */
    val instance: TorreRixPaymentAdHelper get() = this

    /**
     * 创建默认广告配置
     */
    private fun createDefaultAd(): TorreRixPaymentAd {
        // This is the else branch of getAdByFromType for any FROM_TYPE other than 2, 3 or 4, and
        // every field is passed through decryptString.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = StringCipher.decryptString(""),
            textColor = StringCipher.decryptString(""),
            textSize = StringCipher.decryptString(""),
            adSize = StringCipher.decryptString(""),
            adId = StringCipher.decryptString(""),
            paymentAd = StringCipher.decryptString(""),
            smallAd = StringCipher.decryptString(""),
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = StringCipher.decryptString("")
        )
    }

    /**
     * 创建 Type 2 广告
     */
    private fun createTypeTwoAd(): TorreRixPaymentAd {
        // getAdByFromType picks this for FROM_TYPE 2; getSplashAdByFromType has no case for 2, so
        // a type-2 splash request gets createDefaultSplashAd.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = StringCipher.decryptString(""),
            textColor = StringCipher.decryptString(""),
            textSize = StringCipher.decryptString(""),
            adSize = StringCipher.decryptString(""),
            adId = StringCipher.decryptString(""),
            paymentAd = StringCipher.decryptString(""),
            smallAd = StringCipher.decryptString(""),
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = StringCipher.decryptString("")
        )
    }

    /**
     * 创建 Type 4 广告（部分字段为空）
     */
    private fun createTypeFourSparseAd(): TorreRixPaymentAd {
        // getSplashAdByFromType picks this for FROM_TYPE 4; unlike createTypeFourAd, six fields
        // are literal empty strings and only name, background, textColor, textSize and fromTypeNum
        // are decrypted.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = "",
            textColor = StringCipher.decryptString(""),
            textSize = StringCipher.decryptString(""),
            adSize = "",
            adId = "",
            paymentAd = "",
            smallAd = "",
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = ""
        )
    }

    /**
     * 创建最小化广告
     */
    private fun createMinimalAd(): TorreRixPaymentAd {
        // Has the same field pattern as createEmptyAd, and textSize is also literal empty here,
        // unlike the sparse splash variants.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = "",
            textColor = StringCipher.decryptString(""),
            textSize = "",
            adSize = "",
            adId = "",
            paymentAd = "",
            smallAd = "",
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = ""
        )
    }

    /**
     * 获取最小化广告
     */
    fun getMinimalAd(): TorreRixPaymentAd {
        // Each call builds a new object, so two results are never the same instance.
        return createMinimalAd()
    }

    /**
     * 预加载第一个开屏广告
     */
    fun preloadFirstSplashAd(activity: Activity, position: String) {
        // Runs on the IO dispatcher in GlobalScope, so the work is not tied to the activity's
        // lifecycle and the method returns before the check or load finishes.
        GlobalScope.launch(Dispatchers.IO) {
            // 先检查 TorreRixAdSdk 是否有缓存的广告
            val cachedAds = TorreRixAdSdk.instanceLazy.createAdLoader()
                .getAdList(position, TorreRixAdType.SPLASH.type)

            // Only an empty list for this position and the SPLASH type starts a load; a list with
            // even one entry only logs its size.
            if (cachedAds.isEmpty()) {
                Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + position
                + StringCipher.decryptString(""))

                // 没有缓存时，用临时容器加载广告
                val dummyContainer = FrameLayout(activity)
                AdManager3.instance.loadAd(position, activity, dummyContainer, object : EcpmListener {
                    // ecpm is nullable, and string concatenation turns a null into the text "null"
                    // in the log rather than throwing.
                    override fun onAdEcpm(ecpm: Int?) {
                        Log.e(StringCipher.decryptString(""),
                            StringCipher.decryptString("") +
                            position +
                            StringCipher.decryptString("") +
                            ecpm)
                    }
                })
            } else {
                // The else branch, for a non-empty list, logs the position with the count of
                // cached entries.
                Log.e(StringCipher.decryptString(""),
                    position +
                            StringCipher.decryptString("") +
                            cachedAds.size
                )
            }
        }
    }

    /**
     * 创建 Type 3 广告
     */
    private fun createTypeThreeAd(): TorreRixPaymentAd {
        // getAdByFromType picks this for FROM_TYPE 3; it is the full-field counterpart of
        // createTypeThreeSparseAd.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = StringCipher.decryptString(""),
            textColor = StringCipher.decryptString(""),
            textSize = StringCipher.decryptString(""),
            adSize = StringCipher.decryptString(""),
            adId = StringCipher.decryptString(""),
            paymentAd = StringCipher.decryptString(""),
            smallAd = StringCipher.decryptString(""),
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = StringCipher.decryptString("")
        )
    }

    /**
     * 创建 Type 3 广告（部分字段为空）
     */
    private fun createTypeThreeSparseAd(): TorreRixPaymentAd {
        // getSplashAdByFromType picks this for FROM_TYPE 3, and it has the same empty-field
        // pattern as createTypeFourSparseAd.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = "",
            textColor = StringCipher.decryptString(""),
            textSize = StringCipher.decryptString(""),
            adSize = "",
            adId = "",
            paymentAd = "",
            smallAd = "",
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = ""
        )
    }

    /**
     * 创建 Type 4 广告
     */
    private fun createTypeFourAd(): TorreRixPaymentAd {
        // getAdByFromType picks this for FROM_TYPE 4, with all eleven fields decrypted.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = StringCipher.decryptString(""),
            textColor = StringCipher.decryptString(""),
            textSize = StringCipher.decryptString(""),
            adSize = StringCipher.decryptString(""),
            adId = StringCipher.decryptString(""),
            paymentAd = StringCipher.decryptString(""),
            smallAd = StringCipher.decryptString(""),
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = StringCipher.decryptString("")
        )
    }

    /**
     * 创建空广告
     */
    fun createEmptyAd(): TorreRixPaymentAd {
        // This is public and has the same field pattern as createMinimalAd; it differs from the
        // sparse splash variants only in leaving textSize literal empty.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = "",
            textColor = StringCipher.decryptString(""),
            textSize = "",
            adSize = "",
            adId = "",
            paymentAd = "",
            smallAd = "",
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = ""
        )
    }

    /**
     * 根据 fromType 创建广告配置
     */
    fun getAdByFromType(): TorreRixPaymentAd {
        // FROM_TYPE is read on each call, so a change takes effect on the next call; for example 3
        // gives createTypeThreeAd, and 1 or 5 give createDefaultAd.
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            2 -> createTypeTwoAd()
            3 -> createTypeThreeAd()
            4 -> createTypeFourAd()
            else -> createDefaultAd()
        }
    }

    /**
     * 根据 fromType 创建广告配置（部分字段为空）
     */
    fun getSplashAdByFromType(): TorreRixPaymentAd {
        // Only 3 and 4 have their own branch here; for example 2 falls into else and gets
        // createDefaultSplashAd, unlike in getAdByFromType.
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            3 -> createTypeThreeSparseAd()
            4 -> createTypeFourSparseAd()
            else -> createDefaultSplashAd()
        }
    }

    /**
     * 创建默认广告（部分字段为空）
     */
    private fun createDefaultSplashAd(): TorreRixPaymentAd {
        // This is the else branch of getSplashAdByFromType, with the same empty fields and
        // decrypted textSize as the type 3 and 4 sparse variants.
        return TorreRixPaymentAd(
            name = StringCipher.decryptString(""),
            background = StringCipher.decryptString(""),
            backgroundBorderColor = "",
            textColor = StringCipher.decryptString(""),
            textSize = StringCipher.decryptString(""),
            adSize = "",
            adId = "",
            paymentAd = "",
            smallAd = "",
            fromTypeNum = StringCipher.decryptString(""),
            isUnlockButton = ""
        )
    }
}
