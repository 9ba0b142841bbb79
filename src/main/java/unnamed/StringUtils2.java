/*
 * Static string helpers whose case folding is ASCII-only. A lookup table changes only 'A'–'Z', and
 * toLower, compareIgnoreCase, equalsIgnoreCase and toLowerCase all go through it. parseBoolean is
 * built on equalsIgnoreCase, and toBoolean adds exceptions on top of parseBoolean, with messages
 * taken from SettingsHolder.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.Collection;

public final class StringUtils2 {
    /**
     * Covers chars 0 through 'Z' (90). The static block first maps each char to itself, then maps
     * 'A'–'Z' to 'a'–'z'.
     */
    private static final char[] lowerCaseTable = new char[91];

    static {
        for (char i = 0; i < lowerCaseTable.length; i = (char) (i + 1)) {
            lowerCaseTable[i] = i;
        }
        for (char i = 'A'; i <= 'Z'; i = (char) (i + 1)) {
            lowerCaseTable[i] = (char) (i - 'A' + 'a');
        }
    }

    private StringUtils2() {
    }

    /**
     * Title-cases only the first char and leaves the rest as is. Example: "hELLO" → "HELLO". Null
     * and "" are returned unchanged.
     */
    public static String capitalize(String str) {
        if (str != null) {
            int strLen = str.length();

            if (strLen != 0) {
                final StringBuilder buffer = new StringBuilder(strLen);
                buffer.append(Character.toTitleCase(str.charAt(0)));
                buffer.append(str.substring(1));
                return buffer.toString();
            }
        }

        return str;
    }

    public static char toLower(char ch) {
        // Chars above 'Z' skip the table, so lowercase letters and non-ASCII letters such as 'É'
        // are returned as is.
        if (ch > 'Z') {
            return ch;
        } else {
            return lowerCaseTable[ch];
        }
    }

    /**
     * Each "\r\n" pair, lone '\r' or lone '\n' becomes one space. Example: "a\r\nb\nc" → "a b c".
     * The buffer matches the input length because the output can only shrink. A null text throws
     * NullPointerException.
     */
    public static String flattenLines(String text) {
        final char[] flattenedText = new char[text.length()];
        int len = 0;
        for (int i = 0; i < flattenedText.length; i++) {
            final char c = text.charAt(i);

            switch (c) {
                case '\r':
                    if (i + 1 < flattenedText.length && text.charAt(i + 1) == '\n') {
                        i++;
                    }
                    flattenedText[len++] = ' ';
                    break;
                case '\n':
                    flattenedText[len++] = ' ';
                    break;
                default:
                    flattenedText[len++] = c;
                    break;
            }
        }
        return new String(flattenedText, 0, len);
    }

    public static String join(Collection<String> values, String singleSeparator) {
        return joinWithLastSeparator(values, singleSeparator, singleSeparator);
    }

    public static String joinWithLastSeparator(
            Collection<String> values,
            String singleSeparator,
            String lastSeparator) {
        final StringBuilder joined = new StringBuilder();

        int i = 0;
        // For an empty collection this is -1, so no separator is ever appended and the result is
        // "".
        int lastValueIndex = values.size() - 1;
        for (String value : values) {
            joined.append(value);
            // The last separator goes after the second-to-last value. Example: {"a","b","c"} with
            // ", " and " and " → "a, b and c". A single value gets no separator.
            if (i == lastValueIndex - 1) {
                joined.append(lastSeparator);
            } else if (i != lastValueIndex) {
                joined.append(singleSeparator);
            }
            i++;
        }

        return joined.toString();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The match ignores ASCII case, so "YES" and "Off" are recognised. Any other text, such as
     * "maybe", gives null, not false.
     */
    public static Boolean parseBoolean(String text) {
        if (text == null) {
            return null;
        }

        if (equalsIgnoreCase("yes", text)
                || equalsIgnoreCase("true", text)
                || equalsIgnoreCase("1", text)
                || equalsIgnoreCase("on", text)
                ) {
            return true;
        } else if (equalsIgnoreCase("no", text)
                || equalsIgnoreCase("false", text)
                || equalsIgnoreCase("0", text)
                || equalsIgnoreCase("off", text)
                ) {
            return false;
        } else {
            return null;
        }
    }

    /**
     * Unlike parseBoolean, this never returns null. Null input gives NullPointerException, and
     * unrecognised text gives IllegalArgumentException with the text formatted into the message.
     */
    public static boolean toBoolean(String text) {
        if (text == null) {
            throw new NullPointerException(SettingsHolder.getInstance().nullValueMessage);
        }

        Boolean value = parseBoolean(text);
        if (value == null) {
            throw new IllegalArgumentException(
                    MessageFormat.format(
                            SettingsHolder.getInstance().invalidBooleanMessage,
                            text)
            );
        }

        return value;
    }

    /**
     * Returns the difference of the first folded chars that differ, otherwise the difference in
     * length. Example: "abc" vs "ABD" → 'c' - 'd' = -1, and "ab" vs "abc" → -1.
     */
    public static int compareIgnoreCase(String lhs, String rhs) {
        for (int i = 0; i < lhs.length() && i < rhs.length(); i++) {
            int diff = toLower(lhs.charAt(i)) - toLower(rhs.charAt(i));
            if (diff != 0) {
                return diff;
            }
        }

        return lhs.length() - rhs.length();
    }

    /**
     * Same walk as compareIgnoreCase but on raw char values, so "B" vs "a" gives 'B' - 'a' = -31.
     */
    public static int compareRaw(String lhs, String rhs) {
        for (int i = 0; i < lhs.length() && i < rhs.length(); i++) {
            int diff = lhs.charAt(i) - rhs.charAt(i);
            if (diff != 0) {
                return diff;
            }
        }

        return lhs.length() - rhs.length();
    }

    public static boolean equalsIgnoreCase(String lhs, String rhs) {
        // The EqualsUtil check runs first. After it, lengths must match before the chars are
        // compared one by one after folding.
        if (EqualsUtil.areEqual(lhs, rhs)) {
            return true;
        }

        if (lhs.length() != rhs.length()) {
            return false;
        }

        for (int i = 0; i < lhs.length(); i++) {
            if (toLower(lhs.charAt(i)) != toLower(rhs.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only 'A'–'Z' are changed, and all other chars are copied unchanged.
     */
    public static String toLowerCase(String text) {
        final StringBuilder lowercased = new StringBuilder(text.length());

        for (int i = 0; i < text.length(); i++) {
            lowercased.append(toLower(text.charAt(i)));
        }

        return lowercased.toString();
    }
}
