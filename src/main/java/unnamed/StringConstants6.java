/*
 * Holds 58 string constants, DECODED_01 to DECODED_58, each the result of
 * StringCipher.decryptString on a literal. As interface fields they are implicitly public static
 * final. All 58 calls run in declaration order the first time any field is read, not when a class
 * merely implements the interface.
 */
package unnamed;

/**
 * 一些字符串常量
 */
public interface StringConstants6 {

    /**
     * The value comes from a method call, so it is not a compile-time constant: readers fetch it
     * at run time instead of inlining a literal, and a change to the encrypted text takes effect
     * without recompiling them.
     */
    String DECODED_01 = StringCipher.decryptString("");

    String DECODED_02 = StringCipher.decryptString("");

    String DECODED_03 = StringCipher.decryptString("");
    
    String DECODED_04 = StringCipher.decryptString("");

    String DECODED_05 = StringCipher.decryptString("");

    String DECODED_06 = StringCipher.decryptString("");

    String DECODED_07 = StringCipher.decryptString("");

    String DECODED_08 = StringCipher.decryptString("");
    String DECODED_09 = StringCipher.decryptString("");

    String DECODED_10 = StringCipher.decryptString("");


    String DECODED_11 = StringCipher.decryptString("");

    String DECODED_12 = StringCipher.decryptString("");

    String DECODED_13 = StringCipher.decryptString("");

    String DECODED_14 = StringCipher.decryptString("");

    String DECODED_15 = StringCipher.decryptString("");

    String DECODED_16 = StringCipher.decryptString("");

    String DECODED_17 = StringCipher.decryptString("");

    String DECODED_18 = StringCipher.decryptString("");

    String DECODED_19 = StringCipher.decryptString("");

    String DECODED_20 = StringCipher.decryptString("");

    String DECODED_21 = StringCipher.decryptString("");

    String DECODED_22 = StringCipher.decryptString("");

    String DECODED_23 = StringCipher.decryptString("");

    String DECODED_24 = StringCipher.decryptString("");

    String DECODED_25 = StringCipher.decryptString("");

    String DECODED_26 = StringCipher.decryptString("");

    String DECODED_27 = StringCipher.decryptString("");

    /**
     * If decryptString throws for any field, the whole interface fails to initialize: the first
     * access gets ExceptionInInitializerError and later accesses get NoClassDefFoundError.
     */
    String DECODED_28 = StringCipher.decryptString("");

    String DECODED_29 = StringCipher.decryptString("");

    String DECODED_30 = StringCipher.decryptString("");

    String DECODED_31 = StringCipher.decryptString("");

    String DECODED_32 = StringCipher.decryptString("");

    String DECODED_33 = StringCipher.decryptString("");

    String DECODED_34 = StringCipher.decryptString("");

    String DECODED_35 = StringCipher.decryptString("");

    String DECODED_36 = StringCipher.decryptString("");

    String DECODED_37 = StringCipher.decryptString("");

    String DECODED_38 = StringCipher.decryptString("");

    String DECODED_39 = StringCipher.decryptString("");

    String DECODED_40 = StringCipher.decryptString("");

    String DECODED_41 = StringCipher.decryptString("");

    String DECODED_42 = StringCipher.decryptString("");

    String DECODED_43 = StringCipher.decryptString("");

    String DECODED_44 = StringCipher.decryptString("");

    String DECODED_45 = StringCipher.decryptString("");

    String DECODED_46 = StringCipher.decryptString("");

    String DECODED_47 = StringCipher.decryptString("");

    String DECODED_48 = StringCipher.decryptString("");

    String DECODED_49 = StringCipher.decryptString("");

    String DECODED_50 = StringCipher.decryptString("");

    String DECODED_51 = StringCipher.decryptString("");

    String DECODED_52 = StringCipher.decryptString("");

    String DECODED_53 = StringCipher.decryptString("");

    String DECODED_54 = StringCipher.decryptString("");

    String DECODED_55 = StringCipher.decryptString("");

    String DECODED_56 = StringCipher.decryptString("");

    String DECODED_57 = StringCipher.decryptString("");

    /**
     * Constants added after this one follow the same pattern and are decrypted in the same
     * initialization pass, after DECODED_58.
     */
    String DECODED_58 = StringCipher.decryptString("");

}
