/*
 * Holds eight constants, DECODED_01 to DECODED_08, each decrypted by StringCipher.decryptString in
 * one pass, in declaration order, when the interface is first initialized.
 */
package unnamed;

/**
 * 一些字符串常量
 */
public interface StringConstantsAlt {

    String DECODED_01 = StringCipher.decryptString("");

    String DECODED_02 = StringCipher.decryptString("");

    String DECODED_03 = StringCipher.decryptString("");

    String DECODED_04 = StringCipher.decryptString("");

    String DECODED_05 = StringCipher.decryptString("");

    String DECODED_06 = StringCipher.decryptString("");

    String DECODED_07 = StringCipher.decryptString("");

    String DECODED_08 = StringCipher.decryptString("");

}
