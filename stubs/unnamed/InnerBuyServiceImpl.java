package unnamed;

import android.app.Activity;

import org.json.JSONArray;

import java.util.UUID;

/**
 * Stand-in for the SDK's purchase service (EventRegistrar binds it under InnerBuyService): billing is not rebuilt,
 * so nothing is ever paid: an order can't be paid, every order is unpaid, there is no membership and no product or
 * order to list. Only a test's own call to setPaid makes the purchases paid.
 */
public class InnerBuyServiceImpl extends AppContextHolder2 implements InnerBuyService
{
  /** The order status of a paid order (0: unpaid). */
  public static final int STATUS_PAID = 1;

  private static boolean paid;

  public static void setPaid(boolean isPaid)
  {
    paid = isPaid;
  }

  @Override
  public void pay(Activity activity, int payType, PayParams params, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback)
  {
    purchase(params, successCallback, errorCallback);
  }

  @Override
  public void purchase(PayParams params, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback)
  {
    if (!paid) {
      errorCallback.onError(new ErrorInfo(-1, null));
      return;
    }
    OrderResult result = new OrderResult();
    result.setOrderId(UUID.randomUUID().toString());
    successCallback.onSuccess(result);
  }

  @Override
  public void verifyCode(String code, SuccessCallback<String> successCallback, ErrorCallback errorCallback)
  {
    errorCallback.onError(new ErrorInfo(-1, null));
  }

  @Override
  public void queryProducts(String productId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback)
  {
    successCallback.onSuccess(new JSONArray());
  }

  @Override
  public void queryAllProducts(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback)
  {
    queryProducts(null, successCallback, errorCallback);
  }

  @Override
  public void queryUserOrders(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback)
  {
    successCallback.onSuccess(new JSONArray());
  }

  @Override
  public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback)
  {
    successCallback.onSuccess(new OrderStatus(paid ? STATUS_PAID : 0, null));
  }

  @Override
  public void queryVipInfo(SuccessCallback<VipInfo> successCallback)
  {
    VipInfo vipInfo = new VipInfo();
    vipInfo.setExpireTime(paid ? Long.MAX_VALUE : 0L);
    successCallback.onSuccess(vipInfo);
  }
}
