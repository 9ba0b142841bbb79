package unnamed

import android.app.Activity
import com.talratra.guang.base.services.function.FunctionInnerBuy
import org.json.JSONArray

class PurchaseApi {

    class StringCallback(private val callback: (String) -> Unit) : SuccessCallback<String> {
        override fun onSuccess(data: String) {
            callback.invoke(data)
        }
    }

    fun queryByPhone(phone: String?, callback: (String) -> Unit, errorCallBack: (String) -> Unit) {
        AdFeatureSwitch.getInnerBuyFunction()?.o0fmxt(phone, StringCallback(callback), object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun loadGoodsList(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        AdFeatureSwitch.getInnerBuyFunction()?.`o〇0〇OoOfmxt`(object : SuccessCallback<JSONArray> {
            override fun onSuccess(data: JSONArray) {
                successCallBack.invoke(data)
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun pay(
        activity: Activity,
        payMode: Int,
        orderConfig: CommodityOrder,
        successCallBack: (OrderIdResult) -> Unit,
        errorCallBack: (String) -> Unit
    ) {
        val config = FunctionInnerBuy.u3007Ooofmxt().apply {
            `〇oOfmxt`(orderConfig.commodityID)
            Oo0fmxt(orderConfig.commodityNum)
        }
        AdFeatureSwitch.getInnerBuyFunction()?.`〇ofmxt`(activity, payMode, config, object : SuccessCallback<FunctionInnerBuy.u3007O8fmxt> {
            override fun onSuccess(data: FunctionInnerBuy.u3007O8fmxt) {
                successCallBack.invoke(OrderIdResult(data.`〇Ooofmxt`()))
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun queryOrderStatus(orderId: String?, successCallBack: (OrderStatusResult) -> Unit, errorCallBack: (String) -> Unit) {
        AdFeatureSwitch.getInnerBuyFunction()?.`〇oO00Ofmxt`(orderId, object : SuccessCallback<FunctionInnerBuy.OrderStatus> {
            override fun onSuccess(data: FunctionInnerBuy.OrderStatus) {
                successCallBack.invoke(OrderStatusResult(data.getStatus(), data.getDesc()))
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun getUserInfo(callback: (UserPhoneInfo) -> Unit) {
        AdFeatureSwitch.getInnerBuyFunction()?.`〇oOfmxt`(object : SuccessCallback<FunctionInnerBuy.O8u3007oO8u300788fmxt> {
            override fun onSuccess(data: FunctionInnerBuy.O8u3007oO8u300788fmxt) {
                callback.invoke(UserPhoneInfo(data.`〇O8fmxt`(), data.`〇Ooofmxt`()))
            }
        })
    }

    fun loadCommodities(commodityType: String?, successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        AdFeatureSwitch.getInnerBuyFunction()?.`O〇0O8Oofmxt`(commodityType, object : SuccessCallback<JSONArray> {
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
        AdFeatureSwitch.getInnerBuyFunction()?.`〇O〇oo8O〇Ofmxt`(object : SuccessCallback<JSONArray> {
            override fun onSuccess(data: JSONArray) {
                successCallBack.invoke(data)
            }
        }, object : ErrorCallback {
            override fun onError(error: ErrorInfo) {
                errorCallBack.invoke("${error.errorCode()}${StringDecoder.decode("fQ==")}${error.errorMessage()}")
            }
        })
    }

    fun prepayOrder(orderConfig: CommodityOrder, successCallBack: (OrderIdResult) -> Unit, errorCallBack: (String) -> Unit) {
        val config = FunctionInnerBuy.u3007Ooofmxt().apply {
            `〇oOfmxt`(orderConfig.commodityID)
            Oo0fmxt(orderConfig.commodityNum)
        }
        AdFeatureSwitch.getInnerBuyFunction()?.`〇8o00〇fmxt`(config, object : SuccessCallback<FunctionInnerBuy.u3007O8fmxt> {
            override fun onSuccess(data: FunctionInnerBuy.u3007O8fmxt) {
                successCallBack.invoke(OrderIdResult(data.`〇Ooofmxt`()))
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
