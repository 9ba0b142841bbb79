package unnamed

import android.util.Log

object ErrorLog2 {
    private val TAG = StringCipher.decryptString("") // 日志标签，便于在 Logcat 中过滤查看

    /**
     * 打印错误日志到 Logcat
     * @param msg 错误信息
     */
    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    /**
     * 打印带子标签的错误日志
     * @param subTag 子标签
     * @param content 错误内容
     */
    fun errorWithTag(subTag: String, content: String) {
        Log.e(StringCipher.decryptString("") + subTag, content)
    }
}
