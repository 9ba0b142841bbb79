package unnamed;

/** Another name callers use for the hidden-string call: hands on to StringCipher. */
public final class TextSource
{
  public static String text(String cipherText) { return StringCipher.decryptString(cipherText); }
}
