/*
 * Holds the string fields of an API response and maps the base class's success flag, appKey and
 * errorCode onto three int result codes.
 */
package unnamed;

public class ApiResult3 extends BaseResult {
    public final static int CODE_ONE = 1;
    public final static int CODE_TWO = 2;
    public final static int CODE_THREE = 3;

    public String code;
    public String status;
    public String data;
    public String appKey;
    public String message;
    public String sign;
    public String requestId;
    public String timestamp;
    public String extra = "";

    public final static String SUCCESS_TEXT = "SUCCESS";
    public final static String APPKEY_ERROR_TEXT = "APPKEY_ERROR";

    public String getCode() {
        // A missing code reads as "0", so callers never get null here.
        return code == null ? "0" : code;
    }

    public boolean isSuccess() {
        // Success here depends only on status being exactly "1"; it ignores code and the inherited
        // success flag, so the two views can disagree.
        return "1".equals(status);
    }

    // 根据基类的成功标志、appKey 与错误码计算结果码
    public int resolveResultCode() {
        if (success) {
            if (StringUtils.isEmpty(appKey)) {
                return CODE_TWO;
            } else {
                return CODE_ONE;
            }
        } else {
            if (APPKEY_ERROR_TEXT.equals(errorCode)) {
                return CODE_THREE;
            } else {
                return CODE_TWO;
            }
        }
    }
}
