/*
 * Encrypts and decrypts text with AES using a key and IV loaded once into the shared
 * SecureSettings. Building the single instance pushes the keys from AppKeyProvider into
 * SecureSettings and caches them. encrypt and decrypt turn each into a string with
 * CryptoUtil.toKeyString and use that string's UTF-8 bytes, and ciphertext travels as unwrapped
 * Base64.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密解密 的方法
 */

public class AesEncryptor {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AesEncryptor instance;
    private byte[] iv;
    private byte[] key;

    private AesEncryptor(Context context) {
        // applyKeys has to run before the getters below, or they would read whatever
        // SecureSettings held beforehand.
        SecureSettings.getInstance().applyKeys(AppKeyProvider.readKeys(context));

        SecureSettings settings = SecureSettings.getInstance();
        this.iv = settings.getIv();
        this.key = settings.getKey();

    }


    public static AesEncryptor getInstance(Context context) {
        if (instance == null) {
            synchronized (AesEncryptor.class) {
                if (instance == null) {
                    instance = new AesEncryptor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * When the cached IV is null or empty, this reads SecureSettings again on each call; getKey
     * does the same for the key.
     */
    private byte[] getIv() {
        if (iv == null || iv.length <= 0) {
            return SecureSettings.getInstance().getIv();
        }
        return iv;
    }

    private byte[] getKey() {
        if (key == null || key.length <= 0) {
            return SecureSettings.getInstance().getKey();
        }
        return key;
    }


    /**
     * 加密
     *
     * @param plainText 需加密的内容
     * @return 加密后的密文字符串
     */
    public final String encrypt(String plainText) throws Exception {
        byte[] ivBytes = getIv();
        String iv = CryptoUtil.toKeyString(ivBytes);

        final byte[] keyBytes = getKey();
        final String key = CryptoUtil.toKeyString(keyBytes);

        byte[] contentBytes = plainText.getBytes("utf-8");

        // For AES the key string's UTF-8 bytes must total 16, 24 or 32, and the IV's must total 16
        // for CBC, or init throws.
        SecretKeySpec ksKey = new SecretKeySpec(key.getBytes("utf-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes("utf-8"));

        // 初始化
        cipher.init(Cipher.ENCRYPT_MODE, ksKey, iv1);

        // PKCS5 padding always adds 1 to 16 bytes, so a 5-byte plaintext gives 16 cipher bytes,
        // which encode to 24 Base64 characters.
        byte[] encrypt = cipher.doFinal(contentBytes);

        return Base64.encodeToString(encrypt, Base64.NO_WRAP);
    }

    /**
     * 解密
     *
     * @param encryptText 需解密的内容
     * @return 解密后的字符串
     */
    public final String decrypt(String encryptText) throws Exception {
        byte[] ivBytes = getIv();
        String iv = CryptoUtil.toKeyString(ivBytes);

        final byte[] keyBytes = getKey();
        final String key = CryptoUtil.toKeyString(keyBytes);

        // The Base64 flag matches encrypt's, and the same derived IV and key strings are passed
        // on; the result is read back as UTF-8.
        byte[] content = CryptoUtil.decrypt(iv, key, Base64.decode(encryptText, Base64.NO_WRAP));
        return new String(content, "utf-8");
    }

}
