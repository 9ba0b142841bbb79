/*
 * Holds shared constants in nested interfaces: String values produced by
 * StringCipher.decryptString, the platform file separator, and small int codes where every member
 * named Value_N holds N. The int fields are compile-time constants that the compiler copies into
 * each class that reads them, so reading one never initializes its interface. The String fields
 * are computed at run time, so the first read of one initializes just the interface that declares
 * it and runs that interface's decryptString calls in declaration order. Nested interfaces are
 * initialized separately from ResourceConstants and from each other, and nothing ties an int to
 * its group, so equal numbers from different groups are interchangeable to the compiler.
 */
package unnamed;

import java.io.File;

public interface ResourceConstants {
    /**
     * These two texts and fileSeparator are all set when ResourceConstants itself is initialized;
     * the texts of the nested groups are not computed at that point.
     */
    String Text_1 = StringCipher.decryptString("");
    String Text_2 = StringCipher.decryptString("");
    /**
     * File.separator depends on the running platform, for example a backslash on Windows and a
     * slash elsewhere; it is not a compile-time constant, so callers see the value of the JVM they
     * run on rather than the one they were compiled with.
     */
    String fileSeparator = File.separator;

    /**
     * A nested interface is implicitly public and static; its Text_1 and Text_2 are distinct from
     * the outer fields of the same names, so a class implementing both this group and
     * ResourceConstants gets an ambiguous-reference error for a plain Text_1 and must qualify it.
     */
    interface ConstGroup1 {
        String Text_1 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
    }

    /**
     * Values are declared out of numeric order; only the numbers matter, and because they are
     * inlined, changing one takes effect in a reader only after that reader is recompiled.
     */
    interface ConstGroup2 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
    }

    interface ConstGroup3 {
        String Text_1 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
    }

    interface ConstGroup4 {
        int Value_1 = 1;
        int Value_2 = 2;
    }

    interface ConstGroup5 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
    }

    interface ConstGroup6 {
        int Value_1 = 1;
    }

    interface ConstGroup7 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
    }

    interface ConstGroup8 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_9 = 9;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup9 {
        int Value_1 = 1;
        int Value_12 = 12;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_8 = 8;
    }

    interface ConstGroup10 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_12 = 12;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup11 {
        int Value_1 = 1;
        int Value_10 = 10;
        int Value_3 = 3;
        int Value_8 = 8;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_9 = 9;
    }

    interface ConstGroup12 {
        int Value_1 = 1;
        int Value_4 = 4;
        int Value_2 = 2;
    }

    interface ConstGroup13 {
        int Value_1 = 1;
        int Value_12 = 12;
        int Value_4 = 4;
        int Value_2 = 2;
        int Value_8 = 8;
        int Value_9 = 9;
    }

    interface ConstGroup14 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_5 = 5;
        int Value_3 = 3;
        @Deprecated
        int Legacy_Value_Minus1 = -1;
        int Value_2 = 2;
        int Value_4 = 4;
    }

    interface ConstGroup15 {
        int Value_1 = 1;
        int Value_9 = 9;
        int Value_4 = 4;
        int Value_12 = 12;
        int Value_2 = 2;
        int Value_5 = 5;
        int Value_8 = 8;
    }

    interface ConstGroup16 {
        int Value_1 = 1;
        int Value_8 = 8;
        int Value_6 = 6;
    }

    interface ConstGroup17 {
        int Value_1 = 1;
        int Value_4 = 4;
        int Value_2 = 2;
    }

    interface ConstGroup18 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_7 = 7;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup19 {
        /**
         * The texts are computed in the order written, Text_1, Text_3, Text_2, Text_4, not in
         * numeric order, which matters only if a call fails part way.
         */
        String Text_1 = StringCipher.decryptString("");
        String Text_3 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
        String Text_4 = StringCipher.decryptString("");
    }

    interface ConstGroup20 {
        String Text_1 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
        String Text_3 = StringCipher.decryptString("");
    }

    interface ConstGroup21 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
    }

    interface ConstGroup22 {
        /**
         * ConstGroup22 is the only group that declares a value of 0.
         */
        int Value_0 = 0;
        int Value_1 = 1;
    }

    interface ConstGroup23 {
        int Value_1 = 1;
        int Value_8 = 8;
        int Value_4 = 4;
        int Value_3 = 3;
        int Value_5 = 5;
        int Value_6 = 6;
    }

    /**
     * ConstGroup24 and ConstGroup25 each hold the single value 1 under the same name, so values
     * from the two groups cannot be told apart.
     */
    interface ConstGroup24 {
        int Value_1 = 1;
    }

    interface ConstGroup25 {
        int Value_1 = 1;
    }

    /**
     * ConstGroup21, ConstGroup26, ConstGroup28 and ConstGroup30 declare the same values 1 to 4;
     * being separate types does not stop one group's value from being passed where another's is
     * expected.
     */
    interface ConstGroup26 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
    }

    interface ConstGroup27 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_7 = 7;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup28 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
    }

    interface ConstGroup29 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup30 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
    }

    interface ConstGroup31 {
        int Value_1 = 1;
        int Value_12 = 12;
        int Value_6 = 6;
        int Value_13 = 13;
        int Value_11 = 11;
        int Value_3 = 3;
        int Value_7 = 7;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
        int Value_9 = 9;
        int Value_10 = 10;
    }

    interface ConstGroup32 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
    }

    interface ConstGroup33 {
        int Value_1 = 1;
        int Value_7 = 7;
        int Value_3 = 3;
        int Value_6 = 6;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    /**
     * ConstGroup29, ConstGroup34, ConstGroup35 and ConstGroup36 each hold exactly the values 1 to
     * 6.
     */
    interface ConstGroup34 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup35 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup36 {
        int Value_1 = 1;
        int Value_6 = 6;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup37 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
    }

    interface ConstGroup38 {
        int Value_1 = 1;
        int Value_2 = 2;
    }

    interface ConstGroup39 {
        int Value_1 = 1;
        int Value_3 = 3;
        int Value_2 = 2;
        int Value_4 = 4;
        int Value_5 = 5;
    }

    interface ConstGroup40 {
        int Value_1 = 1;
        int Value_10 = 10;
        int Value_5 = 5;
        int Value_11 = 11;
        int Value_9 = 9;
        /**
         * In ConstGroup40, 3 and 7 exist only under deprecated names; the current values are 1, 2,
         * 4, 5, 6, 8, 9, 10 and 11.
         */
        @Deprecated
        int Legacy_Value_3 = 3;
        int Value_6 = 6;
        int Value_2 = 2;
        int Value_4 = 4;
        /**
         * Legacy_Value_5 equals Value_5, so a switch over this group cannot use both as case
         * labels, and a comparison cannot tell which name a caller used.
         */
        @Deprecated
        int Legacy_Value_5 = 5;
        @Deprecated
        int Legacy_Value_7 = 7;
        int Value_8 = 8;
    }

    interface ConstGroup41 {
        int Value_2 = 2;
        int Value_12 = 12;
        int Value_6 = 6;
        int Value_15 = 15;
        int Value_14 = 14;
        int Value_18 = 18;
        int Value_13 = 13;
        int Value_11 = 11;
        /**
         * In ConstGroup41, 9 and 7 exist only under deprecated names, and no value 1 is declared,
         * so the lowest value is 2.
         */
        @Deprecated
        int Legacy_Value_9 = 9;
        @Deprecated
        int Legacy_Value_7 = 7;
        int Value_3 = 3;
        int Value_4 = 4;
        int Value_5 = 5;
        int Value_8 = 8;
        int Value_10 = 10;
    }

    /**
     * The values skip 3, 9 to 11, 13, 14, 18, 19, 24 and 28; those numbers have no name in this
     * group.
     */
    interface ConstGroup42 {
        int Value_1 = 1;
        int Value_16 = 16;
        int Value_7 = 7;
        int Value_21 = 21;
        int Value_20 = 20;
        int Value_26 = 26;
        int Value_25 = 25;
        int Value_23 = 23;
        int Value_17 = 17;
        int Value_15 = 15;
        int Value_27 = 27;
        int Value_29 = 29;
        int Value_4 = 4;
        int Value_22 = 22;
        int Value_2 = 2;
        int Value_5 = 5;
        int Value_6 = 6;
        int Value_8 = 8;
        int Value_12 = 12;
    }

    interface ConstGroup43 {
        int Value_3 = 3;
        int Value_13 = 13;
        int Value_22 = 22;
        int Value_23 = 23;
        int Value_12 = 12;
        int Value_6 = 6;
        int Value_9 = 9;
        int Value_5 = 5;
        int Value_7 = 7;
        int Value_8 = 8;
        int Value_10 = 10;
        int Value_11 = 11;
    }

    /**
     * Each Text field here calls decryptString once when ConstGroup44 is initialized, deprecated
     * ones included; if any call throws, initialization fails with ExceptionInInitializerError and
     * later uses of the interface get NoClassDefFoundError.
     */
    interface ConstGroup44 {
        String Text_1 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
        /**
         * Legacy_Text_3 is still computed at initialization even if no code reads it; only reading
         * it draws a deprecation warning.
         */
        @Deprecated
        String Legacy_Text_3 = StringCipher.decryptString("");
        String Text_4 = StringCipher.decryptString("");
        String Text_5 = StringCipher.decryptString("");
        String Text_6 = StringCipher.decryptString("");
        String Text_7 = StringCipher.decryptString("");
        String Text_8 = StringCipher.decryptString("");
        String Text_9 = StringCipher.decryptString("");
        String Text_10 = StringCipher.decryptString("");
        String Text_11 = StringCipher.decryptString("");
        String Text_12 = StringCipher.decryptString("");
        String Text_13 = StringCipher.decryptString("");
        String Text_14 = StringCipher.decryptString("");
        String Text_15 = StringCipher.decryptString("");
        String Text_16 = StringCipher.decryptString("");
        String Text_17 = StringCipher.decryptString("");
        String Text_18 = StringCipher.decryptString("");
        String Text_19 = StringCipher.decryptString("");
        String Text_20 = StringCipher.decryptString("");
        String Text_21 = StringCipher.decryptString("");
        String Text_22 = StringCipher.decryptString("");
        String Text_23 = StringCipher.decryptString("");
        String Text_24 = StringCipher.decryptString("");
        String Text_25 = StringCipher.decryptString("");
        String Text_26 = StringCipher.decryptString("");
        String Text_27 = StringCipher.decryptString("");
    }

    interface ConstGroup45 {
        String Text_1 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
    }

    interface ConstGroup46 {
        String Text_1 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
    }

    /**
     * ConstGroup47 computes its 18 texts independently of ConstGroup44, so reading a text from one
     * group does not run the other's calls.
     */
    interface ConstGroup47 {
        String Text_1 = StringCipher.decryptString("");
        String Text_2 = StringCipher.decryptString("");
        String Text_3 = StringCipher.decryptString("");
        String Text_4 = StringCipher.decryptString("");
        String Text_5 = StringCipher.decryptString("");
        String Text_6 = StringCipher.decryptString("");
        String Text_7 = StringCipher.decryptString("");
        String Text_8 = StringCipher.decryptString("");
        String Text_9 = StringCipher.decryptString("");
        String Text_10 = StringCipher.decryptString("");
        String Text_11 = StringCipher.decryptString("");
        String Text_12 = StringCipher.decryptString("");
        String Text_13 = StringCipher.decryptString("");
        String Text_14 = StringCipher.decryptString("");
        String Text_15 = StringCipher.decryptString("");
        String Text_16 = StringCipher.decryptString("");
        String Text_17 = StringCipher.decryptString("");
        String Text_18 = StringCipher.decryptString("");
    }

}
