/*
 * Converts text to a compressed, Base64-encoded string and back. encode turns the string into
 * bytes with the charset named by StringCipher.decryptString(""), passes them through encrypt
 * (LzCodec.compress with argument 1) and Base64-encodes the result with DEFAULT flags. decode
 * undoes these steps in reverse order. Either direction returns null when that charset name is not
 * supported. Each method measures its own elapsed milliseconds and prints the figure only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Codec {
    public static String encode(String src) {
        final String value;
        long l = System.currentTimeMillis();
        try {
            // The charset here must be the same one decode uses, or text that goes through encode
            // and then decode comes back different.
            value = Base64.encodeToString(encrypt(src.getBytes(StringCipher.decryptString(""))),
                    Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            l = System.currentTimeMillis() - l;
            if (l > 1766547525526L) {
                System.out.println(l + "");
            }
            return null;
        }
        l = System.currentTimeMillis() - l;
        if (l > 1766547525526L) {
            System.out.println(l + "");
        }
        return value;
    }

    public static String decode(String src) {
        final String value;
        long l = System.currentTimeMillis();
        try {
            // The exact inverse of encode: Base64 decoding first, then decompression, then
            // decoding the bytes into text with the same charset.
            value = new String(decrypt(Base64.decode(src, Base64.DEFAULT)),
                    StringCipher.decryptString(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            l = System.currentTimeMillis() - l;
            if (l > 1766547525526L) {
                System.out.println(l + "");
            }
            return null;
        }
        l = System.currentTimeMillis() - l;
        if (l > 1766547525526L) {
            System.out.println(l + "");
        }
        return value;
    }

    public static byte[] encrypt(byte[] b) {
        long l = System.currentTimeMillis();
        // The bytes are only compressed here, and decrypt reverses this with LzCodec.decompress.
        final byte[] value = LzCodec.compress(b, 1);
        l = System.currentTimeMillis() - l;
        if (l > 1766547525526L) {
            System.out.println(l + "");
        }
        return value;
    }

    public static byte[] decrypt(byte[] b) {
        long l = System.currentTimeMillis();
        final byte[] value = LzCodec.decompress(b);
        l = System.currentTimeMillis() - l;
        if (l > 1766547525526L) {
            System.out.println(l + "");
        }
        return value;
    }

    public static void main(String[] args) {
        long l = System.currentTimeMillis();
        // Decodes a fixed string from StringCipher and prints the text, or prints "null" if the
        // charset is unsupported.
        final String s = StringCipher.decryptString("");
        final String decode = decode(s);
        System.out.println(decode);
        l = System.currentTimeMillis() - l;
        if (l > 1766547525526L) {
            System.out.println(l + "");
        }
    }

}
