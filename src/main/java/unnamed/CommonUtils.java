/*
 * Static helpers for null-or-empty text checks, quiet closing, digit counting, two-decimal and
 * capped number formatting, and clamping; no method keeps state, so each call stands alone.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class CommonUtils {

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Deprecated
    public static boolean safeEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int countDigits(long value) {
        // The digit count is the integer part of log10 plus one, so 12345 gives 4.09 + 1 = 5; zero
        // and negative values return 0.
        return value <= 0 ? 0 : (int) (Math.log10(value) + 1);
    }

    public static int countDigits(int value) {
        return value <= 0 ? 0 : (int) (Math.log10(value) + 1);
    }

    public static String formatDouble(double mNonceInt) {
        // Formats with Locale.CHINESE to two decimals, so 3.14159 becomes "3.14".
        return String.format(Locale.CHINESE, "%.2f", mNonceInt);
    }

    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE, "%.2f", value);
    }

    // Values with more than maxDigits digits are shown as that many nines followed by "+"
    public static String formatCapped(int value, int maxDigits) {
        // Negative values count as 0 digits and are never capped; 12345 with maxDigits 3 becomes
        // "999+".
        if (countDigits(value) > maxDigits) {
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i <= maxDigits; i++) {
                builder.append('9');
            }
            builder.append('+');
            return builder.toString();
        }
        return String.valueOf(value);
    }

    public static int clamp(int mSampleRate, int min, int max) {
        // The lower bound is checked first, so if min exceeds max, any value below min returns
        // min.
        if (mSampleRate < min) {
            return min;
        }
        if (mSampleRate > max) {
            return max;
        }
        return mSampleRate;
    }

    public static float clamp(float mSampleRate, float min, float max) {
        if (mSampleRate < min) {
            return min;
        }
        if (mSampleRate > max) {
            return max;
        }
        return mSampleRate;
    }
}
