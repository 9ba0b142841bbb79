package unnamed;

/** Another name callers use for the hidden-string call: hands on to StringCipher. */
public final class Take3
{
  public static String decode(String cipherText) { return StringCipher.decryptString(cipherText); }
}
