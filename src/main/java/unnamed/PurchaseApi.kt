/*
 * Wraps the in-app purchase function obtained from AppBootstrap in lambda-based calls. Each method
 * fetches that function afresh, hands one of its queries or payments anonymous success and error
 * callbacks, and maps the result into a plain value or JSONArray for the caller. Failures reach
 * the caller as one string joined from the error's code, a decoded separator and its message. When
 * getInnerBuyFunction returns null, the safe call skips the request and neither callback runs. The
 * methods share no state, so they can be called in any order.
 */
package unnamed

import android.app.Activity
import com.talratra.guang.base.services.function.FunctionInnerBuy
import org.json.JSONArray

class PurchaseApi {

    /**
     * Adapts a Kotlin lambda to SuccessCallback<String> so queryByPhone can hand the caller's
     * function straight to verifyCode.
     */
    class StringCallback(private val callback: (String) -> Unit) : SuccessCallback<String> {
        override fun onSuccess(data: String) {
            callback.invoke(data)
        }
    }

    /**
     * The phone value, null included, goes unchanged to verifyCode, and the reply string reaches
     * callback as is.
     */
    fun queryByPhone(phone: String?, callback: (String) -> Unit, errorCallBack: (String) -> Unit) {
        AppBootstrap.getInnerBuyFunction()?.verifyCode(phone, StringCallback(callback), object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                // Error text is errorCode, then the decoded separator, then errorMessage, with no
                // spaces added; every error path in this class builds it the same way.
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun loadGoodsList(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        AppBootstrap.getInnerBuyFunction()?.queryAllProducts(object : SuccessCallback<JSONArray> {
            override fun onSuccess(data: JSONArray) {
                successCallBack.invoke(data)
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    /**
     * Unlike prepayOrder, this needs an Activity and payMode; PayParams is filled from commodityID
     * and commodityNum.
     */
    fun pay(
        activity: Activity,
        payMode: Int,
        orderConfig: CommodityOrder,
        successCallBack: (OrderIdResult) -> Unit,
        errorCallBack: (String) -> Unit
    ) {
        val config = FunctionInnerBuy.PayParams().apply {
            setProductId(orderConfig.commodityID)
            setCount(orderConfig.commodityNum)
        }
        AppBootstrap.getInnerBuyFunction()?.pay(activity, payMode, config, object : SuccessCallback<FunctionInnerBuy.OrderResult> {
            override fun onSuccess(data: FunctionInnerBuy.OrderResult) {
                // Only orderId is taken from OrderResult into OrderIdResult.
                successCallBack.invoke(OrderIdResult(data.orderId))
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun queryOrderStatus(orderId: String?, successCallBack: (OrderStatusResult) -> Unit, errorCallBack: (String) -> Unit) {
        AppBootstrap.getInnerBuyFunction()?.queryOrderStatus(orderId, object : SuccessCallback<FunctionInnerBuy.OrderStatus> {
            override fun onSuccess(data: FunctionInnerBuy.OrderStatus) {
                // Status and description are copied into OrderStatusResult, so callers never
                // handle the platform's OrderStatus type.
                successCallBack.invoke(OrderStatusResult(data.getStatus(), data.getDesc()))
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    /**
     * No error callback is passed to queryVipInfo, so this method gives the caller no failure
     * notice.
     */
    fun getUserInfo(callback: (UserPhoneInfo) -> Unit) {
        AppBootstrap.getInnerBuyFunction()?.queryVipInfo(object : SuccessCallback<FunctionInnerBuy.VipInfo> {
            override fun onSuccess(data: FunctionInnerBuy.VipInfo) {
                // UserPhoneInfo is built by position: expireTime fills userId and token fills
                // phone.
                callback.invoke(UserPhoneInfo(data.expireTime, data.token))
            }
        })
    }

    /**
     * Unlike loadGoodsList, this narrows the query by commodityType, passed to queryProducts even
     * when null.
     */
    fun loadCommodities(commodityType: String?, successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        AppBootstrap.getInnerBuyFunction()?.queryProducts(commodityType, object : SuccessCallback<JSONArray> {
            override fun onSuccess(data: JSONArray) {
                successCallBack.invoke(data)
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun loadPurchaseRecords(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        AppBootstrap.getInnerBuyFunction()?.queryUserOrders(object : SuccessCallback<JSONArray> {
            override fun onSuccess(data: JSONArray) {
                successCallBack.invoke(data)
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    /**
     * Creates an order through purchase without an Activity or pay mode, using the same PayParams
     * setup as pay and returning only the orderId.
     */
    fun prepayOrder(orderConfig: CommodityOrder, successCallBack: (OrderIdResult) -> Unit, errorCallBack: (String) -> Unit) {
        val config = FunctionInnerBuy.PayParams().apply {
            setProductId(orderConfig.commodityID)
            setCount(orderConfig.commodityNum)
        }
        AppBootstrap.getInnerBuyFunction()?.purchase(config, object : SuccessCallback<FunctionInnerBuy.OrderResult> {
            override fun onSuccess(data: FunctionInnerBuy.OrderResult) {
                successCallBack.invoke(OrderIdResult(data.orderId))
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    data class OrderIdResult(val orderId: String?)

    data class UserPhoneInfo(val userId: Long, val phone: String?)

    data class OrderStatusResult(val status: Int, val desc: String?)

    /**
     * Input for pay and prepayOrder; commodityNum becomes the PayParams count.
     */
    data class CommodityOrder(val commodityID: String?, val commodityNum: Int, val extra: String?)

    object PayConstants {
        @JvmField
        val textFirst: String = StringDecoder.decode("")

        @JvmField
        val textSecond: String = StringDecoder.decode("")

        @JvmField
        val textThird: String = StringDecoder.decode("")

        @JvmField
        val textFourth: String = StringDecoder.decode("")
    }
}
