package unnamed;

/** Another name callers use for the hidden-string call: hands on to StringCipher. */
public final class l40
{
  public static String O8〇oO8〇88fmxt(String cipherText) { return StringCipher.decryptString(cipherText); }
}
