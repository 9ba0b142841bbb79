/*
 * Holds one string, computed once by pgla.a when the class initializes and returned unchanged by
 * every getValue call.
 */
package app.device.probe;

/** 由 Matrix 提供的字符串常量 */
public final class StringConstants {
    private static final String VALUE;

    static {
        VALUE = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
    }

    public static String getValue() {
        return VALUE;
    }
}
