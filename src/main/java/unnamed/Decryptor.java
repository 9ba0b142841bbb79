package unnamed;

/** Another name callers use for the hidden-string call: hands on to StringCipher. */
public final class Decryptor
{
  public static String decrypt(String cipherText) { return StringCipher.decryptString(cipherText); }
}
