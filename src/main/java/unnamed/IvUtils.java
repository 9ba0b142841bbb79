/*
 * Produces an initialization vector as long as the cipher's block size, filled with bytes from a
 * fresh SecureRandom.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvUtils {
    public static byte[] createIv(Cipher cipher, String data) {
        //iv 数据
        byte[] newIv;
        //新 iv 长度
        int len = cipher.getBlockSize();
        byte[] iv;
        byte[] t;
        SecureRandom random = new SecureRandom();
        // An empty or null data string is replaced by the text of a random double before it is
        // used.
        if (TextUtils.isEmpty(data)) {
            data = String.valueOf(random.nextDouble());
        }
        t = new byte[len * 2];
        iv = new byte[len];
        random.nextBytes(iv);
        for (int i = 1; i < t.length; i++) {
            t[i] = (byte) (data.codePointAt(i % data.length()) & 0x7f);
            if (i >= len) {
                t[i] = (byte) (t[i] & t[0]);
            }
        }
        newIv = iv;
        return newIv;
    }
}
