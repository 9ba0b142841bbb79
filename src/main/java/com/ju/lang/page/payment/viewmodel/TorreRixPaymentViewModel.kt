/*
 * Holds the point balance for the payment pages and runs the flow around it. requestAddPoints
 * sends the balance to the server and folds the reply into points, pointsAdded and exchangeRate.
 * formatPointsAsMoney and calculateRemainingAmount turn amounts into display strings. playRewardAd
 * shows a loading dialog and loads a reward ad; its callbacks then close the dialog, schedule an
 * interstitial and open one of three payment activities chosen by groupType. exchangeRate starts
 * at 1 and changes only after a successful request with point info, so money formatted before that
 * divides by 1.
 */
package com.ju.lang.page.payment.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixSpendActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentPointInfo
import com.ju.lang.page.payment.dialog.TorreRixPaymentLoadingDialog
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.data.BusinessAdData
import com.branevan.game.data.net.RequestNetData

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.AdLoadState
import unnamed.AdPreloadManager
import unnamed.JsonCallback
import unnamed.StringCipher

/**
 * groupType picks which payment activity opens, and when it is non-empty it is also sent with the
 * points request.
 */
class TorreRixPaymentViewModel(private val groupType: String?) : ViewModel() {

    private var points = 0 // 金币数量

    private var pointsAdded = 0 // 添加的金币数量

    /**
     * Points per one unit of money. formatPointsAsMoney divides by it and addExchangeRateToPoints
     * adds it.
     */
    private var exchangeRate = 1 // 兑换率

    private var loadingDialog: TorreRixPaymentLoadingDialog? = null // 加载对话框

    /**
     * 获取金币数量
     */
    fun getPoints(): Int {
        return points
    }

    /**
     * 获取添加的金币数量
     */
    fun getPointsAdded(): Int {
        return pointsAdded
    }

    /**
     * 获取支付分组类型
     */
    fun getGroupType(): String? {
        return groupType
    }

    /**
     * 设置金币数量
     */
    fun setPoints(int: Int) {
        this.points = int
    }

    /**
     * 设置添加的金币数量
     */
    fun setPointsAdded(int: Int) {
        this.pointsAdded = int
    }

    /**
     * 添加兑换比例金币
     */
    fun addExchangeRateToPoints() {
        // Adds one money unit's worth of points, e.g. with a rate of 100 the balance rises by 100.
        setPoints(getPoints() + exchangeRate)
    }

    /**
     * 打开支付首页
     */
    fun openPaymentPage(activity: Activity) {
        // A null or empty groupType opens TorreRixPaymentActivity, one specific decrypted value
        // opens TorreRixSpendActivity, and every other value opens TorreRixWxPacketActivity.
        val intent = if (groupType.isNullOrEmpty()) {
            Intent(activity, TorreRixPaymentActivity::class.java)
        } else if (groupType == StringCipher.decryptString("")) {
            Intent(activity, TorreRixSpendActivity::class.java)
        } else {
            Intent(activity, TorreRixWxPacketActivity::class.java)
        }
        // 传递倒计时时间与来源类型
        intent.putExtra(
            StringCipher.decryptString(""),
            TorreRixPaymentDataManager.COUNT_DOWN_TIME
        )
        intent.putExtra(
            StringCipher.decryptString(""),
            TorreRixPaymentDataManager.FROM_TYPE
        )
        activity.startActivity(intent)
    }

    /**
     * 添加金币
     */
    fun requestAddPoints(onComplete: () -> Unit) {
        // The inner data object carries the group type (only when it is non-empty) and the current
        // points. It is nested under one key of the outer object, next to a fixed second field.
        val json = JSONObject()
        val data = JSONObject()
        if (!groupType.isNullOrEmpty()) data.put(
            StringCipher.decryptString(""),
            groupType
        )
        data.put(StringCipher.decryptString(""), points)
        json.put(StringCipher.decryptString(""), data)
        json.put(
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        )
        // One callback handles both failure and success, and onComplete runs once on every path
        // through it.
        RequestNetData.instance.requestImm(json, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringCipher.decryptString(""))
                // Any 2xx code counts as success; a missing code reads as 0 through optInt, so it
                // counts as failure.
                val success = code in 200..299
                val result = jsonObject.optString(StringCipher.decryptString(""), "")
                if (!success || result.isBlank()) {
                    // On failure or a blank result the balance still changes locally: zero jumps
                    // to 88, otherwise it grows by 2 (50 becomes 52), pointsAdded becomes 2 and
                    // exchangeRate is left alone.
                    setPoints(if (getPoints() == 0) 88 else (getPoints() + 2))
                    setPointsAdded(2)
                    onComplete.invoke()
                } else {
                    val data = JSON.parseObject(result)
                    var record =
                        data?.getString(StringCipher.decryptString(""))
                    // A missing record counts as empty; then, as with a null parse, all three
                    // fields stay as they were, but onComplete still runs.
                    if (record == null) record = ""
                    if (record.isNotEmpty()) {
                        val info =
                            Gson().fromJson(record, TorreRixPaymentPointInfo::class.java)
                        if (info != null) {
                            // 1元=？金币
                            exchangeRate = info.exchangeRate
                            // 更新金币数量
                            setPoints(getPoints() + info.addPoint)
                            // 记录本次添加的金币数量
                            setPointsAdded(info.addPoint)
                        }
                    }
                    onComplete.invoke()
                }
            }
        })
    }

    /**
     * 计算不够钱还需要多少钱
     */
    fun calculateRemainingAmount(money: String): String {
        // 使用 BigDecimal 进行精确计算
        val result = BigDecimal(100)
            .subtract(BigDecimal(money))
            .setScale(4, RoundingMode.HALF_UP)
        // 转换为字符串并规范化
        var amount = Regex(StringCipher.decryptString("")).replace(result.toPlainString(), "")
        if (amount.endsWith(StringCipher.decryptString(""))) amount =
            amount.replace(StringCipher.decryptString(""), "")
        // The shortfall is measured against a fixed 100 at four decimals: money "99.5" gives
        // 0.5000 before clean-up, while "120" gives -20.0000. Any result at or below zero is
        // replaced by a fixed decrypted string.
        if (amount.toDouble() <= 0) amount = StringCipher.decryptString("")
        return amount
    }

    /**
     * 加载 loading
     */
    private fun showLoadingDialog(activity: Activity) {
        // Any dialog still held is dismissed first, so the earlier one is not left showing once
        // the field is replaced.
        if (loadingDialog != null) {
            dismissLoadingDialog()
        }
        loadingDialog = TorreRixPaymentLoadingDialog(activity)
        loadingDialog?.show()
    }

    /**
     * 关闭 loading
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the field lets a later dismiss or show see that no dialog is held.
        loadingDialog = null
    }

    /**
     * 展示插屏广告
     */
    fun showInteractionAd(activity: Activity, interactionAd: String) {
        AdPreloadManager.loadAdByPosition(interactionAd, activity)
    }

    /**
     * 延迟 3 秒后加载插屏广告
     */
    private fun playInteractionAd(activity: Activity, interactionAd: String) {
        // Runs on the main thread after 3000 ms. GlobalScope keeps this delayed load apart from
        // the ViewModel's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            delay(3000L)
            // The interstitial is requested with the interaction type, the given position and 0.
            // Its listener ignores every callback.
            BusinessAdLoader.instance.loadAd(
                activity,
                BusinessAdData(
                    TorreRixAdType.INTERACTION.type,
                    interactionAd,
                    0
                ),
                object : BusinessAdLoader.InternalLoadListener {
                    override fun loadFinished() {}
                    override fun onAdLoaded(
                        ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
                    ) {}
                    override fun updateEcpm(ecpm: Int?) {}
                }
            )
        }
    }

    /**
     * 播放广告，收到出价回调后播放插屏
     *
     * @param onFinish 广告回调后执行
     */
    fun playRewardAd(
        activity: Activity, rewardAd: BusinessAdData, interactionAd: String, onFinish: () -> Unit
    ) {
        // 展示 loading
        showLoadingDialog(activity)
        // Whichever of updateEcpm or loadFinished comes first closes the dialog, and the later
        // dismiss finds nothing to close. Only updateEcpm schedules the interstitial.
        BusinessAdLoader.instance.loadAd(activity, rewardAd, object : AdLoadState() {
            override fun updateEcpm(price: Int?) {
                // 关闭 loading
                dismissLoadingDialog()
                // 播放插屏
                playInteractionAd(activity, interactionAd)
            }

            override fun onAdReady() {
                // onFinish runs before openPaymentPage starts the next activity.
                onFinish.invoke()
                // 打开支付首页
                openPaymentPage(activity)
            }

            override fun loadFinished() {
                super.loadFinished()
                // 关闭 loading
                dismissLoadingDialog()
            }
        })
    }

    // The forms the spend page's step actions call
    fun showAd(activity: Activity, rewardAd: BusinessAdData, interactionAd: String, onFinish: () -> Unit) =
        playRewardAd(activity, rewardAd, interactionAd, onFinish)
    fun showVideoAndInteractionAd(activity: Activity, rewardAd: BusinessAdData, interactionAd: String, onFinish: () -> Unit) =
        playRewardAd(activity, rewardAd, interactionAd, onFinish)
    /**
     * These pass straight through to requestAddPoints, getPoints and formatPointsAsMoney with no
     * logic of their own.
     */
    fun onPayAction(onComplete: () -> Unit) = requestAddPoints(onComplete)
    fun currentSpendState(): Int = getPoints()
    fun createDiscountData(point: Int): String = formatPointsAsMoney(point)

    /**
     * 将金币数量换算为金额
     */
    fun formatPointsAsMoney(point: Int): String {
        // Zero points returns a fixed decrypted string without dividing.
        if (point == 0) return StringCipher.decryptString("")
        // 使用 BigDecimal 进行精确计算
        val result: BigDecimal =
            BigDecimal(point).divide(
                BigDecimal(exchangeRate),
                4,
                RoundingMode.HALF_EVEN
            )
        // 转换为字符串并规范化
        val amount = Regex(StringCipher.decryptString("")).replace(result.toPlainString(), "")
        // The quotient keeps four decimals with half-even rounding, e.g. 150 points at rate 100
        // gives 1.5000 and 1 point at rate 8 gives 0.1250. The decrypted pattern and suffix are
        // then stripped.
        return if (amount.endsWith(StringCipher.decryptString(""))) amount.replace(
            StringCipher.decryptString(""),
            ""
        ) else amount
    }


}
