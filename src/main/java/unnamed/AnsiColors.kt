/*
 * Builds ANSI escape sequences as compile-time string constants and offers helpers that wrap a
 * value in one foreground color. Each constant is the escape character, "[", one or more numeric
 * parameters and "m". Each helper puts the value's string form between a color code and RESET, so
 * text printed afterwards is not colored.
 */
package unnamed

object AnsiColors {

    /**
     * Escape character that starts every sequence below.
     */
    const val ESCAPE: Char = '\u001b';

    // Foreground color
    const val BLACK: String  = "${ESCAPE}[30m"
    const val RED: String  = "${ESCAPE}[31m"
    const val GREEN: String  = "${ESCAPE}[32m"
    const val YELLOW: String  = "${ESCAPE}[33m"
    const val BLUE: String  = "${ESCAPE}[34m"
    const val MAGENTA: String  = "${ESCAPE}[35m"
    const val CYAN: String  = "${ESCAPE}[36m"
    const val WHITE: String  = "${ESCAPE}[37m"

    // Background color
    const val WHITE_BACKGROUND: String = "${ESCAPE}[47m"
    /**
     * Background codes run 40 to 47 in the same color order as foreground 30 to 37, e.g. red is 31
     * for text and 41 behind it.
     */
    const val RED_BACKGROUND: String = "${ESCAPE}[41m"
    const val GREEN_BACKGROUND: String = "${ESCAPE}[42m"
    const val BLACK_BACKGROUND: String  = "${ESCAPE}[40m"
    const val CYAN_BACKGROUND: String  = "${ESCAPE}[46m"
    const val MAGENTA_BACKGROUND: String = "${ESCAPE}[45m"
    const val YELLOW_BACKGROUND: String = "${ESCAPE}[43m"
    const val BLUE_BACKGROUND: String = "${ESCAPE}[44m"

    // Markup
    const val BOLD: String = "${ESCAPE}[1m"
    const val UNDERLINE: String = "${ESCAPE}[4m"
    const val BLINK: String = "${ESCAPE}[5m"
    /**
     * Code 0 clears every attribute, not only the color, so it also ends bold, underline, blink
     * and reverse set earlier.
     */
    const val RESET: String = "${ESCAPE}[0m"
    const val REVERSE: String = "${ESCAPE}[7m"

    // Bold
    const val BLACK_BOLD: String = "${ESCAPE}[30;1m"
    /**
     * Parameters separated by ";" apply together, so "31;1" sets red foreground and bold in one
     * sequence.
     */
    const val RED_BOLD: String = "${ESCAPE}[31;1m"
    const val GREEN_BOLD: String = "${ESCAPE}[32;1m"
    const val YELLOW_BOLD: String = "${ESCAPE}[33;1m"
    const val BLUE_BOLD: String = "${ESCAPE}[34;1m"
    const val MAGENTA_BOLD: String = "${ESCAPE}[35;1m"
    const val CYAN_BOLD: String = "${ESCAPE}[36;1m"
    const val WHITE_BOLD: String = "${ESCAPE}[37;1m"

    // Bold background

    const val WHITE_BACKGROUND_BOLD: String = "${ESCAPE}[47;1m"
    /**
     * The 1 here still sets bold text weight; it does not change the background color.
     */
    const val RED_BACKGROUND_BOLD: String = "${ESCAPE}[41;1m"
    const val GREEN_BACKGROUND_BOLD: String = "${ESCAPE}[42;1m"
    const val BLACK_BACKGROUND_BOLD: String = "${ESCAPE}[40;1m"
    const val CYAN_BACKGROUND_BOLD: String = "${ESCAPE}[46;1m"
    const val MAGENTA_BACKGROUND_BOLD: String = "${ESCAPE}[45;1m"
    const val YELLOW_BACKGROUND_BOLD: String = "${ESCAPE}[43;1m"
    const val BLUE_BACKGROUND_BOLD: String = "${ESCAPE}[44;1m"

    /**
     * JvmStatic lets Java callers use these as static methods on AnsiColors without going through
     * INSTANCE.
     */
    @JvmStatic
    fun black(msg: Any): String = "${AnsiColors.BLACK}$msg${AnsiColors.RESET}"
    @JvmStatic
    fun white(msg: Any): String = "${AnsiColors.WHITE}$msg${AnsiColors.RESET}"
    @JvmStatic
    fun green(msg: Any): String = "${AnsiColors.GREEN}$msg${AnsiColors.RESET}"
    @JvmStatic
    fun yellow(msg: Any): String = "${AnsiColors.YELLOW}$msg${AnsiColors.RESET}"
    @JvmStatic
    fun blue(msg: Any): String = "${AnsiColors.BLUE}$msg${AnsiColors.RESET}"
    @JvmStatic
    fun magenta(msg: Any): String = "${AnsiColors.MAGENTA}$msg${AnsiColors.RESET}"
    /**
     * Like the other helpers, red ends with RESET, which also clears any style the caller had
     * active before the call.
     */
    @JvmStatic
    fun red(msg: Any): String = "${AnsiColors.RED}$msg${AnsiColors.RESET}"
}
