/*
 * A contract for turning a map of request parameters into a signature string, plus a nested set of
 * five default key constants.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 对参数map进行签名处理
 */
public interface RequestSigner {

    /**
     * 对参数map进行签名处理
     *
     * @param reqParams 参数
     * @return 签名后的计算值
     */
    String sign(@NonNull Map<String, String> reqParams);

    /**
     * 默认签名用到的key
     */
    interface Keys {
        /**
         * Interface fields are implicitly public static final, so each key is computed once, when
         * Keys is initialized.
         */
        String key1 = StringCipher.decryptString("");

        String key2 = StringCipher.decryptString("");

        String key3 = StringCipher.decryptString("");

        String key4 = StringCipher.decryptString("");

        String key5 = StringCipher.decryptString("");
    }
}
