/*
 * Groups shared constants into nested interfaces: one set of int constants and three sets of
 * strings whose values come from StringCipher.decryptString. The int fields are compile-time
 * constants, copied into each class that reads them. Each string field is computed when its own
 * interface is first initialized, so touching one group runs only that group's decryptString
 * calls. Nothing here holds mutable state or needs a call order.
 */
package unnamed;

public interface ConstantGroups {
    /**
     * Values do not follow the names: VALUE_2 is 3 and VALUE_3 is 2, so code must use the names
     * rather than assume VALUE_n equals n. Callers inline these values, so changing one requires
     * recompiling them.
     */
    interface IntConstants {
        int VALUE_1 = 1;
        int VALUE_2 = 3;
        int VALUE_3 = 2;
        int VALUE_4 = 4;
    }

    /**
     * Reading any of these 25 fields initializes the whole interface and runs all 25 decryptString
     * calls in declaration order. If one call throws, the interface fails to initialize.
     */
    interface StringConstantsGroupOne {
        String VALUE_1 = StringCipher.decryptString("");
        String VALUE_2 = StringCipher.decryptString("");
        String VALUE_3 = StringCipher.decryptString("");
        String VALUE_4 = StringCipher.decryptString("");
        String VALUE_5 = StringCipher.decryptString("");
        String VALUE_6 = StringCipher.decryptString("");
        String VALUE_7 = StringCipher.decryptString("");
        String VALUE_8 = StringCipher.decryptString("");
        String VALUE_9 = StringCipher.decryptString("");
        String VALUE_10 = StringCipher.decryptString("");
        String VALUE_11 = StringCipher.decryptString("");
        String VALUE_12 = StringCipher.decryptString("");
        String VALUE_13 = StringCipher.decryptString("");
        String VALUE_14 = StringCipher.decryptString("");
        String VALUE_15 = StringCipher.decryptString("");
        String VALUE_16 = StringCipher.decryptString("");
        String VALUE_17 = StringCipher.decryptString("");
        String VALUE_18 = StringCipher.decryptString("");
        String VALUE_19 = StringCipher.decryptString("");
        String VALUE_20 = StringCipher.decryptString("");
        String VALUE_21 = StringCipher.decryptString("");
        String VALUE_22 = StringCipher.decryptString("");
        String VALUE_23 = StringCipher.decryptString("");
        String VALUE_24 = StringCipher.decryptString("");
        String VALUE_25 = StringCipher.decryptString("");
    }

    /**
     * These ten fields are initialized independently of the first group, on the first read of any
     * of them.
     */
    interface StringConstantsGroupTwo {
        String VALUE_1 = StringCipher.decryptString("");
        String VALUE_2 = StringCipher.decryptString("");
        String VALUE_3 = StringCipher.decryptString("");
        String VALUE_4 = StringCipher.decryptString("");
        String VALUE_5 = StringCipher.decryptString("");
        String VALUE_6 = StringCipher.decryptString("");
        String VALUE_7 = StringCipher.decryptString("");
        String VALUE_8 = StringCipher.decryptString("");
        String VALUE_9 = StringCipher.decryptString("");
        String VALUE_10 = StringCipher.decryptString("");
    }

    /**
     * The smallest string group, with three values.
     */
    interface StringConstantsGroupThree {
        String VALUE_1 = StringCipher.decryptString("");
        String VALUE_2 = StringCipher.decryptString("");
        String VALUE_3 = StringCipher.decryptString("");
    }
}
