package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of Alipay's sign-in (AuthTask.authV2): its status and memo, and the fields of its result (user id, auth
 * code, partner id), read from the result's "key=value" pairs joined by "&" (values in quotes when [removeBrackets]).
 */
public class AuthResult {
    private String resultStatus;
    private String memo;
    private String userId;
    private String authCode;
    private String pid;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int at = pair.indexOf('=');
            if (at < 0) {
                continue;
            }
            String value = pair.substring(at + 1);
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, at)) {
                case "user_id": userId = value; break;
                case "auth_code": authCode = value; break;
                case "pid": pid = value; break;
                default: break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getPid() {
        return pid;
    }
}
