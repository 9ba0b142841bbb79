/*
 * Static entry point that sends strings through one shared XorStringCipher, passing the same fixed
 * key on each call. decryptString, encryptString and verifyString each forward to the matching
 * cipher method. Every other method forwards to decryptString, so all of them give the same output
 * for the same input.
 */
package unnamed;

public final class StringCipher
{
  private static final XorStringCipher cipher = new XorStringCipher();

  public static String decryptString(String cipherText)
  {
    return cipher.decrypt(cipherText, "GngAqrzsxjY12zS6");
  }

  public static boolean verifyString(String target)
  {
    // Returns the cipher's isTooLong answer for the target, using the same key.
    return cipher.isTooLong(target, "GngAqrzsxjY12zS6");
  }

  public static String encryptString(String target)
  {
    return cipher.encrypt(target, "GngAqrzsxjY12zS6");
  }

  // The other names callers use for the same hidden-string call
  public static String decrypt(String cipherText) { return decryptString(cipherText); }
  public static String decode(String cipherText) { return decryptString(cipherText); }
  public static String getString(String cipherText) { return decryptString(cipherText); }
  public static String dS(String cipherText) { return decryptString(cipherText); }
  public static String decryptStep(String cipherText) { return decryptString(cipherText); }
  public static String rebuildString(String cipherText) { return decryptString(cipherText); }
  public static String cipher(String cipherText) { return decryptString(cipherText); }
  public static String encode(String cipherText) { return decryptString(cipherText); }
  public static String getSintiveString(String cipherText) { return decryptString(cipherText); }
  public static String io(String cipherText) { return decryptString(cipherText); }
  public static String xor(String cipherText) { return decryptString(cipherText); }
  public static String hex2String(String cipherText) { return decryptString(cipherText); }
  public static String decryptAPIHashResponse64(String cipherText) { return decryptString(cipherText); }
  public static String 解密字符串(String cipherText) { return decryptString(cipherText); }
}
