/*
 * Implements StringResolver by encrypting the given string with an embedded public key and
 * returning the result.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class PublicKeyEncryptor implements StringResolver {

    @Override
    public String resolveKey(String encodedKey) {
        long start = System.currentTimeMillis();

        // The public key is stored encoded and recovered through StringCipher on every call;
        // ConvertR.encryptByPublic then encrypts the argument with it.
        String encrypted = ConvertR.encryptByPublic(encodedKey, StringCipher.decryptString ("CicuAzgYOz06DTJAWhE6cX4ZVwMwIz81OSsWcnMra3cKJy4DMhUxMDk7HHBZOR5sBFYFNwAEERs2AR1nZRMCQT4bNyQDKEtFPwQsWGhJGHN3CggWNigSNElcKHAEOCZTAB4+MD8IABYTEBNbcxkSXgYEEhQcETg4ACIwd2Y4ZW90BC0JJTEAHhEICHlWVTYPKyAVFhYUN0Y/Cx5LfEkYVxYmPSgDATkKQRA0WwI7JAYWOiwPO0srSiIbbwJqCRlZASg2cRgRGEs2Gz8FXTwafyAvDQMSGU1KHyEOHmU+Cn8KFDM4KDYqBgwHFXBgHGdGFCYoAiQqDx03PAtYVzY9Dws8Uy0wJzw9Mis4YXQyKWYLKzMZFD48QStYEUhjLht9MhoRGAcgIkQ6PjNVfQ8+BAAnVScmIDUeVwQpfGQgPxk/Fg0qRhMoXBYzAHRkPHhVFSNVETAcAzEOCT55dCghYgBYFGoZHUoASA87UmE5EWYTAVATAB44AQI5aUlkGAddND8uBTAjOzE="));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547541308L) {
            System.out.println(duration + "ms)");
        }
        return encrypted;
    }
}
