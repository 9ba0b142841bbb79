/*
 * Computes the SHA-1 digest of a string's UTF-8 bytes and returns it as lowercase hex, or null
 * when StringUtils.isEmpty accepts the input or any exception is thrown.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha1Util {

    /***
     * SHA-1 摘要，输入为空或出错时返回 null。
     *
     * @param $input
     *            input data.
     * @return 小写十六进制的摘要
     */
    public static String sha1Hex(String $input) {
        try {
            if (StringUtils.isEmpty($input)) {
                return null;
            }
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.update($input.getBytes("UTF-8"));
            byte[] digest = crypt.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // %02x prints each signed byte as unsigned and zero-padded, for example -1 as ff
                // and 10 as 0a, so the 20-byte digest becomes 40 characters.
                builder.append(String.format("%02x", digest[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
