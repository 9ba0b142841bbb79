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
    return cipher.isTooLong(target, "GngAqrzsxjY12zS6");
  }

  public static String encryptString(String target)
  {
    return cipher.encrypt(target, "GngAqrzsxjY12zS6");
  }
}
