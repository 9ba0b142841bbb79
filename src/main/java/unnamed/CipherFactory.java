package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Small helper factory for creating {@link Cipher} instances.
 */
public class CipherFactory {

    public static Cipher createCipher(String type) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(type);
    }

}
