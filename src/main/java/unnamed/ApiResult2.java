/*
 * Wraps an integer result code with an optional message or JSON payload; the code is fixed at
 * construction, and success means the code equals 0.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 结果包装类，code 为 0 表示成功
 */
public class ApiResult2 {

    private final int code;

    private String message;

    private JSONObject data;

    /**
     * Any nonzero code, negative ones included, counts as failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public ApiResult2(int code) {
        this.code = code;
    }

    public ApiResult2(int code, Throwable e) {
        this.code = code;
        // A null throwable leaves message null.
        if (e != null) {
            message = e.getMessage();
        }
    }

    public ApiResult2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiResult2(int code, JSONObject data) {
        this.code = code;
        this.data = data;
    }

}
