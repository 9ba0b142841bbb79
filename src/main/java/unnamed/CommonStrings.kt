/*
 * Holds string constants decoded once, when each nested object is first initialized, and grouped
 * as keys and labels. @JvmField exposes every value to Java as a plain static field rather than
 * through a getter.
 */
package unnamed

/**
 * String constants decoded with [decryptString].
 */
object CommonStrings {

    object KeyStrings {
        @JvmField
        val keyOne = decryptString("")
        @JvmField
        val keyTwo = decryptString("")
        @JvmField
        val keyThree = decryptString("")
    }

    object LabelStrings {
        @JvmField
        val labelOne = decryptString("")
        @JvmField
        val labelTwo = decryptString("")
        @JvmField
        val labelThree = decryptString("")
        @JvmField
        val labelFour = decryptString("")
        @JvmField
        val labelFive = decryptString("")
        @JvmField
        val labelSix = decryptString("")
        @JvmField
        val labelSeven = decryptString("")
    }
}
