package unnamed;

/** Another name callers use for the hidden-string call: hands on to StringCipher. */
public final class DecryptHelper
{
  public static String decode(String cipherText) { return StringCipher.decryptString(cipherText); }
}
