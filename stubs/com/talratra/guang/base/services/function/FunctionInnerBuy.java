package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.SuccessCallback;

/**
 * The company SDK's in-app purchase function (the tree lacks it; its billing service is not rebuilt): the members
 * that PurchaseApi calls, under the names its implementation in the tree (InnerBuyService2) gives them.
 */
public interface FunctionInnerBuy
{
  void pay(Activity activity, int payType, PayParams params, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

  void purchase(PayParams params, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

  void verifyCode(String code, SuccessCallback<String> successCallback, ErrorCallback errorCallback);

  void queryProducts(String productId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

  void queryAllProducts(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

  void queryUserOrders(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

  void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback);

  void queryVipInfo(SuccessCallback<VipInfo> successCallback);

  /** A product and how many of it an order asks for. */
  class PayParams
  {
    private String productId;
    private int count;

    public void setProductId(String productId) { this.productId = productId; }
    public String getProductId() { return productId; }
    public void setCount(int count) { this.count = count; }
  }

  class OrderResult
  {
    private String orderId;

    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderId() { return orderId; }
  }

  class OrderStatus
  {
    private final int status;
    private final String desc;

    public OrderStatus(int status, String desc) { this.status = status; this.desc = desc; }
    public int getStatus() { return status; }
    public String getDesc() { return desc; }
  }

  /** The membership: when it expires (0: none) and its token. */
  class VipInfo
  {
    private long expireTime;
    private String token;

    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public long getExpireTime() { return expireTime; }
    public void setToken(String token) { this.token = token; }
    public String getToken() { return token; }
  }
}
