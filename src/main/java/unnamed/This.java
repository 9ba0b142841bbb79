package unnamed;

/** Another name callers use for the hidden-string call: hands on to StringCipher. */
public final class This
{
  public static String decryptString(String cipherText) { return StringCipher.decryptString(cipherText); }
}
