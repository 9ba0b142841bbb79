package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.base.beans.ali.IAliCallback;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;

/** The SDK's Alipay service, reached through ServiceLocator: sign-in, pay, and a page in the browser. */
public interface AliPayService extends BaseFunction {
    void login(Activity activity, boolean show, IAliCallback callback);

    void pay(Activity activity, String orderAuthInfo, String orderId, IAliPayCallBack callBack);

    void openBrowser(Context context, String url);
}
