/*
 * Converts a hex string into a byte array, two characters per byte.
 */
package app.device.probe;

// 文本转字节数据工具
public final class HexUtils {

    // 十六进制字符串转字节数组
    public static byte[] hexToBytes(String hex){
        int len = hex.length();
        byte[] byteArray = new byte[len / 2];

        // E.g. "1f" gives (1 << 4) + 15 = 31; an odd-length string throws at the final
        // charAt(index + 1).
        for(int index = 0; index < len; index += 2){
            // 每两个十六进制字符转一个字节
            byteArray[index / 2] = (byte)((Character.digit(hex.charAt(index), 16) << 4)
                    + Character.digit(hex.charAt(index + 1), 16));
        }

        return byteArray;
    }
}
