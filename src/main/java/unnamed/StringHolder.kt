/*
 * Exposes a single text constant as a static Java field through JvmField.
 */
package unnamed

object StringHolder {

    /**
     * 常量文本
     */
    @JvmField
    val CONSTANT_TEXT = ""
}
