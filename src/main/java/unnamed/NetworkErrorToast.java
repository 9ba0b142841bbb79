/*
 * Turns a request failure into a short toast and reports whether that failure was a Volley error.
 * showError and showErrorObject both pass no fallback text to showToast. showErrorObject turns any
 * argument that is not an Exception into null, so the generic network-error string is shown.
 * showToast picks a message by error type and falls back to the generic string when the message is
 * null or blank. It then shows the toast right away on the main thread, or hands that work to
 * TaskRunner from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToast {
    public static boolean showError(Context context, Exception mVolleyError) {
        long mSTime = System.currentTimeMillis();
        boolean result = showToast(context, mVolleyError, (String) null);
        long mT = System.currentTimeMillis()-mSTime;
        if (mT>1766547536806L)System.out.println(mT+"ms)");
        return result;
    }

    public static boolean showErrorObject(Context context, Object  obj) {
        long mSTime = System.currentTimeMillis();
        Exception mVolleyError =null;
        if (obj!=null&&obj instanceof Exception){
            mVolleyError = (Exception) obj;
        }
        boolean result = showToast(context, mVolleyError, null);
        long mT = System.currentTimeMillis()-mSTime;
        if (mT>1766547536806L)System.out.println(mT+"ms)");
        return result;
    }

    /**
     * A null context returns false and shows nothing. Otherwise a toast is always attempted, even
     * for a null or non-Volley error, and the caller's toast text is used only in that case.
     */
    public static boolean showToast(Context context, Exception error, String toast) {
        long mSTime = System.currentTimeMillis();
        if (context == null) {
            long mT = System.currentTimeMillis()-mSTime;
            if (mT>1766547536806L)System.out.println(mT+"ms)");
            return false;
        } else {
            boolean isHandled = false;
            String errorMsg = toast;
            // Only Volley errors get a type-specific message. For example, a TimeoutError yields
            // the timeout tip and sets isHandled to true, while a plain IOException keeps the
            // caller's text and isHandled stays false.
            if (error != null && error instanceof VolleyError) {
                isHandled = true;
                // Tested before the Volley subtypes so that its own message text is shown. If that
                // message is null or blank, the check below replaces it.
                if (error instanceof YGServerError) {
                    errorMsg = error.getMessage();
                }else if (error instanceof TimeoutError) {
                    errorMsg = context.getString(R.string.yg_sdk_network_error_timeout_tips);
                } else if (error instanceof ServerError) {
                    errorMsg = context.getString(R.string.yg_sdk_network_error_server_error_tips);
                } else if (error instanceof ParseError) {
                    errorMsg = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
                } else if (error instanceof NetworkError) {
                    errorMsg = context.getString(R.string.yg_sdk_net_work_error);
                } else if (error instanceof AuthFailureError) {
                    errorMsg = context.getString(R.string.yg_sdk_net_work_error);
                } else {
                    errorMsg = context.getString(R.string.yg_sdk_net_work_error);
                }
            }
            // Catches null or whitespace-only text, whether from the caller or from a server error
            // message; for example, "  " becomes the generic network-error string.
            if (errorMsg == null || TextUtils.isEmpty(errorMsg.trim()))
            {
                errorMsg = context.getString(R.string.yg_sdk_net_work_error);
            }
            // Toasts are shown directly only on the main thread. Elsewhere the message is copied
            // into a final local so the Runnable can capture it, and the Runnable is passed to
            // TaskRunner.run.
            if(Looper.myLooper() == Looper.getMainLooper())  {
                AdReporter.showToast(context, errorMsg , Toast.LENGTH_SHORT).show();
            } else {
                final String message = errorMsg;
                Runnable mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        long mSTime = System.currentTimeMillis();
                        if (context != null)
                            AdReporter.showToast(context, message, Toast.LENGTH_SHORT).show();
                        long mT = System.currentTimeMillis()-mSTime;
                        if (mT>1766547536806L)System.out.println(mT+"ms)");
                    }
                };
                TaskRunner.run(mRunnable);
            }
            long mT = System.currentTimeMillis()-mSTime;
            if (mT>1766547536806L)System.out.println(mT+"ms)");
            // Tells whether the error type was recognised, not whether a toast actually appeared.
            return isHandled;
        }
    }
}
