/*
 * Holds string constants in a two-level tree of nested interfaces, each value produced by
 * StringCipher.decryptString when its declaring interface is initialized. Seven groups pair one
 * top-level string with an inner interface of further strings, and the last group holds three
 * strings with no inner interface. Each nested interface is initialized on its own, so reading a
 * group's VALUE_1 does not run its inner interface's calls, and neither triggers the outer
 * interface. The code keeps no mutable state and needs no call order.
 */
package unnamed;

public interface StringConstants3 {
    /**
     * These three are the only fields of the outermost interface. They are computed only when one
     * of them is first read, not when a nested group is used.
     */
    String VALUE_1  = StringCipher.decryptString("");
    String VALUE_2  = StringCipher.decryptString("");
    String VALUE_3  = StringCipher.decryptString("");

    /**
     * Each group follows the same shape: one field here and the rest in its Inner interface, so
     * adding a value to the inner list leaves the outer field's initialization untouched.
     */
    interface ConstantsGroupOne {
        String VALUE_1  = StringCipher.decryptString("");

        /**
         * Holds two values, initialized separately from ConstantsGroupOne.VALUE_1.
         */
        interface ConstantsGroupOneInner {
            String VALUE_1  = StringCipher.decryptString("");
            String VALUE_2  = StringCipher.decryptString("");
        }
    }

    interface ConstantsGroupTwo {
        String VALUE_1  = StringCipher.decryptString("");

        /**
         * Fields initialize in declaration order. If decryptString throws for one of them, the
         * interface fails to initialize, and later reads also fail rather than yielding partial
         * values.
         */
        interface ConstantsGroupTwoInner {
            String VALUE_1  = StringCipher.decryptString("");
            String VALUE_2  = StringCipher.decryptString("");
            String VALUE_3  = StringCipher.decryptString("");
        }
    }

    interface ConstantsGroupThree {
        String VALUE_1  = StringCipher.decryptString("");

        interface ConstantsGroupThreeInner {
            String VALUE_1  = StringCipher.decryptString("");
            String VALUE_2  = StringCipher.decryptString("");
            String VALUE_3  = StringCipher.decryptString("");
        }
    }

    interface ConstantsGroupFour {
        String VALUE_1  = StringCipher.decryptString("");

        /**
         * Eight values, the largest inner group apart from the one in ConstantsGroupSix.
         */
        interface ConstantsGroupFourInner {
            String VALUE_1  = StringCipher.decryptString("");
            String VALUE_2  = StringCipher.decryptString("");
            String VALUE_3  = StringCipher.decryptString("");
            String VALUE_4  = StringCipher.decryptString("");
            String VALUE_5  = StringCipher.decryptString("");
            String VALUE_6  = StringCipher.decryptString("");
            String VALUE_7  = StringCipher.decryptString("");
            String VALUE_8  = StringCipher.decryptString("");
        }
    }

    /**
     * The smallest group: one outer and one inner value.
     */
    interface ConstantsGroupFive {
        String VALUE_1  = StringCipher.decryptString("");

        interface ConstantsGroupFiveInner {
            String VALUE_1  = StringCipher.decryptString("");
        }
    }

    interface ConstantsGroupSix {
        String VALUE_1  = StringCipher.decryptString("");

        /**
         * Holds 54 values. The first read of any of them runs all 54 decryptString calls at once,
         * the most of any interface in this file.
         */
        interface ConstantsGroupSixInner {
            String VALUE_1  = StringCipher.decryptString("");
            String VALUE_2  = StringCipher.decryptString("");
            String VALUE_3  = StringCipher.decryptString("");
            String VALUE_4  = StringCipher.decryptString("");
            String VALUE_5  = StringCipher.decryptString("");
            String VALUE_6  = StringCipher.decryptString("");

            /**
             * Blank lines between runs are layout only; initialization still proceeds straight
             * from VALUE_1 to VALUE_54 in order.
             */
            String VALUE_7  = StringCipher.decryptString("");
            String VALUE_8  = StringCipher.decryptString("");
            String VALUE_9  = StringCipher.decryptString("");
            String VALUE_10  = StringCipher.decryptString("");
            String VALUE_11  = StringCipher.decryptString("");

            String VALUE_12  = StringCipher.decryptString("");
            String VALUE_13  = StringCipher.decryptString("");
            String VALUE_14  = StringCipher.decryptString("");
            String VALUE_15  = StringCipher.decryptString("");
            String VALUE_16  = StringCipher.decryptString("");

            String VALUE_17  = StringCipher.decryptString("");
            String VALUE_18  = StringCipher.decryptString("");
            String VALUE_19  = StringCipher.decryptString("");
            String VALUE_20  = StringCipher.decryptString("");
            String VALUE_21  = StringCipher.decryptString("");

            String VALUE_22  = StringCipher.decryptString("");
            String VALUE_23  = StringCipher.decryptString("");
            String VALUE_24  = StringCipher.decryptString("");
            String VALUE_25  = StringCipher.decryptString("");
            String VALUE_26  = StringCipher.decryptString("");
            String VALUE_27  = StringCipher.decryptString("");

            String VALUE_28  = StringCipher.decryptString("");
            String VALUE_29  = StringCipher.decryptString("");
            String VALUE_30  = StringCipher.decryptString("");
            String VALUE_31  = StringCipher.decryptString("");
            String VALUE_32  = StringCipher.decryptString("");
            String VALUE_33  = StringCipher.decryptString("");
            String VALUE_34  = StringCipher.decryptString("");
            String VALUE_35  = StringCipher.decryptString("");
            String VALUE_36  = StringCipher.decryptString("");
            String VALUE_37  = StringCipher.decryptString("");

            String VALUE_38  = StringCipher.decryptString("");
            String VALUE_39  = StringCipher.decryptString("");
            String VALUE_40  = StringCipher.decryptString("");
            String VALUE_41  = StringCipher.decryptString("");
            String VALUE_42  = StringCipher.decryptString("");
            String VALUE_43  = StringCipher.decryptString("");
            String VALUE_44  = StringCipher.decryptString("");
            String VALUE_45  = StringCipher.decryptString("");
            String VALUE_46  = StringCipher.decryptString("");
            String VALUE_47  = StringCipher.decryptString("");
            String VALUE_48  = StringCipher.decryptString("");

            String VALUE_49  = StringCipher.decryptString("");
            String VALUE_50  = StringCipher.decryptString("");
            String VALUE_51  = StringCipher.decryptString("");
            String VALUE_52  = StringCipher.decryptString("");
            String VALUE_53  = StringCipher.decryptString("");
            String VALUE_54  = StringCipher.decryptString("");
        }
    }

    /**
     * Same shape as the earlier groups, with four inner values.
     */
    interface ConstantsGroupSeven {
        String VALUE_1  = StringCipher.decryptString("");

        interface ConstantsGroupSevenInner {
            String VALUE_1  = StringCipher.decryptString("");
            String VALUE_2  = StringCipher.decryptString("");
            String VALUE_3  = StringCipher.decryptString("");
            String VALUE_4  = StringCipher.decryptString("");
        }
    }

    /**
     * Unlike the other groups, this one has no nested interface, so reading any of its three
     * fields initializes all three.
     */
    interface ConstantsGroupEight {
        String VALUE_1  = StringCipher.decryptString("");
        String VALUE_2  = StringCipher.decryptString("");
        String VALUE_3  = StringCipher.decryptString("");
    }
}
