/*
 * Encodes a string by XORing its UTF-8 bytes with a repeating key and Base64-encoding the result.
 * Decoding reverses this, because XOR with the same key undoes itself.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class XorStringCipher implements StringPairOps {

    private static final String CHARSET = "UTF-8";

    // XORs each byte in place with the key's characters, cycling through the key.
    private static byte[] xor(byte[] bArr, String str) {
        int length = bArr.length;
        int length2 = str.length();
        int i = 0;
        int i2 = 0;
        while (i < length) {
            if (i2 >= length2) {
                i2 = 0;
            }
            // Only the low 8 bits of each key char survive the byte cast.
            bArr[i] = (byte) (bArr[i] ^ str.charAt(i2));
            i++;
            i2++;
        }
        return bArr;
    }

    // Estimates the Base64-expanded length against the 65535 limit.
    @Override
    public boolean isTooLong(String str, String str2) {
        // The key is ignored. For example, 49151 chars gives 65534 (false), and 49152 gives 65536
        // (true).
        return str != null && (str.length() * 4) / 3 >= 65535;
    }

    @Override
    public String decrypt(String str, String str2) {
        try {
            // Flag 2 is Base64.NO_WRAP, matching encrypt, so no line breaks are written or
            // expected.
            return new String(xor(Base64.decode(str, 2), str2), CHARSET);
        } catch (UnsupportedEncodingException unused) {
            // Falls back to the platform default charset if UTF-8 is reported as unsupported.
            return new String(xor(Base64.decode(str, 2), str2));
        }
    }

    @Override
    public String encrypt(String str, String str2) {
        try {
            return new String(Base64.encode(xor(str.getBytes(CHARSET), str2), 2));
        } catch (UnsupportedEncodingException unused) {
            return new String(Base64.encode(xor(str.getBytes(), str2), 2));
        }
    }
}
