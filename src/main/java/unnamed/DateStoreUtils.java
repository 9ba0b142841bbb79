/*
 * Keeps a counter, several timestamps, a status flag, an interval and a boolean flag in a
 * KeyValueStore, with store and key names taken from StringCipher.decryptString. Every method
 * opens a fresh KeyValueStore, so nothing is cached between calls except the static firstRun flag.
 * Call initializeFirstRun once at startup to record the first-run time, and resetIfNewDay to clear
 * the status when the formatted date changes. The count helpers combine as read-modify-write
 * steps.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class DateStoreUtils {
    /**
     * Set to true only by initializeFirstRun when no positive timestamp is stored yet; no shown
     * code sets it back to false.
     */
    public static boolean firstRun = false;

    /**
     * Reads the count and writes it back minus one; the two steps are separate, so concurrent
     * callers can lose a decrement, and nothing stops it going below zero (0 becomes -1).
     */
    public static void decrementCount(Context context) {
        long start = System.currentTimeMillis();
        saveCount(context, getCount(context) - 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the stored long as is, without the clamping that getPositiveTime applies.
     */
    public static long getTimestamp(Context context) {
        long start = System.currentTimeMillis();
        long value = new KeyValueStore(context, StringCipher.decryptString("")).getLong(StringCipher.decryptString(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * A stored value of zero or less counts as never run; writing the current time here makes
     * every later call take the else branch and leave firstRun false.
     */
    public static void initializeFirstRun(Context context) {
        long start = System.currentTimeMillis();
        KeyValueStore keyValueStore = new KeyValueStore(context, StringCipher.decryptString(""));
        String kTimestamp = StringCipher.decryptString("");
        if (keyValueStore.getLong(kTimestamp) <= 0) {
            firstRun = true;
            Logger6.info(StringCipher.decryptString(""), StringCipher.decryptString(""));
            keyValueStore.putLong(kTimestamp, System.currentTimeMillis());
        } else {
            Logger6.info(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * No positive last-saved time means the status is reset at once; otherwise both times go
     * through the same date pattern, and the reset happens only when the two formatted strings
     * differ, so the pattern alone decides how coarse the comparison is.
     */
    public static void resetIfNewDay(Context context) {
        long start = System.currentTimeMillis();
        long last = getLastSavedTime(context);
        if (last <= 0) {
            setStatusAndReset(context, false);
        } else {
            // Any exception, such as an invalid pattern rejected by the SimpleDateFormat
            // constructor, is swallowed and leaves the stored state unchanged.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decryptString(""));
                String todayStr = sdf.format(Long.valueOf(System.currentTimeMillis()));
                String lastStr = sdf.format(Long.valueOf(last));
                if (!lastStr.equals(todayStr)) {
                    setStatusAndReset(context, false);
                }
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Overwrites the stored count with the value given; the body matches setCount.
     */
    public static void saveCount(Context context, int count) {
        long start = System.currentTimeMillis();
        new KeyValueStore(context, StringCipher.decryptString("")).putInt(StringCipher.decryptString(""), count);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes the status first and then stamps the current time through saveCurrentTimeMillis, so a
     * reset always carries a fresh timestamp.
     */
    public static void setStatusAndReset(Context context, boolean status) {
        long start = System.currentTimeMillis();
        KeyValueStore store = new KeyValueStore(context, StringCipher.decryptString(""));
        String kStatus = StringCipher.decryptString("");
        store.putBoolean(kStatus, status);
        saveCurrentTimeMillis(context);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    public static void saveCurrentTimeMillis(Context context) {
        long start = System.currentTimeMillis();
        new KeyValueStore(context, StringCipher.decryptString("")).putLong(StringCipher.decryptString(""), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    public static void saveTimestamp(Context context) {
        long start = System.currentTimeMillis();
        new KeyValueStore(context, StringCipher.decryptString("")).putLong(StringCipher.decryptString(""), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    public static void updateTimestamp(Context context) {
        long start = System.currentTimeMillis();
        new KeyValueStore(context, StringCipher.decryptString("")).putLong(StringCipher.decryptString(""), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns 0 when no positive time is stored; otherwise integer division truncates, so a time
     * saved 5,400,000 ms ago gives 5400 s and then 1 hour. A clock set back below the saved time
     * gives a negative result.
     */
    public static int getHoursSince(Context context) {
        long start = System.currentTimeMillis();
        long savedMillis = getPositiveTime(context);
        if (savedMillis <= 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532208L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        long currentMillis = System.currentTimeMillis();
        int hours = (int) (((currentMillis - savedMillis) / 1000) / 3600);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return hours;
    }

    /**
     * Uses <= 0, so a count that decrementCount has pushed negative also counts as zero.
     */
    public static boolean isCountZero(Context context) {
        long start = System.currentTimeMillis();
        boolean isZero = getCount(context) <= 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return isZero;
    }

    public static void setCount(Context context, int count) {
        long start = System.currentTimeMillis();
        new KeyValueStore(context, StringCipher.decryptString("")).putInt(StringCipher.decryptString(""), count);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532207L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns whatever int the store gives for the count key; the caller must handle zero or
     * negative values.
     */
    public static int getCount(Context context) {
        long start = System.currentTimeMillis();
        int count = new KeyValueStore(context, StringCipher.decryptString("")).getInt(StringCipher.decryptString(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return count;
    }

    public static long getLastSavedTime(Context context) {
        long start = System.currentTimeMillis();
        long value = new KeyValueStore(context, StringCipher.decryptString("")).getLong(StringCipher.decryptString(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static long getSavedMillis(Context context) {
        long start = System.currentTimeMillis();
        long value = new KeyValueStore(context, StringCipher.decryptString("")).getLong(StringCipher.decryptString(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Clamps negative stored values to 0, which lets getHoursSince test a single non-positive
     * case.
     */
    public static long getPositiveTime(Context context) {
        long start = System.currentTimeMillis();
        long savedTime = new KeyValueStore(context, StringCipher.decryptString("")).getLong(StringCipher.decryptString(""));
        long max = Math.max(savedTime, 0L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return max;
    }

    public static int getIntervalSeconds(Context context) {
        long start = System.currentTimeMillis();
        int stored = new KeyValueStore(context, StringCipher.decryptString("")).getInt(StringCipher.decryptString(""));
        // fall back to one day when nothing is stored
        int seconds = stored > 0 ? stored : 86400;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532207L) {
            System.out.println(elapsed + "");
        }
        return seconds;
    }

    /**
     * Returns false when the key has no stored value.
     */
    public static boolean getBooleanFlag(Context context) {
        long start = System.currentTimeMillis();
        boolean flag = new KeyValueStore(context, StringCipher.decryptString("")).getBoolean(StringCipher.decryptString(""), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532208L) {
            System.out.println(elapsed + "");
        }
        return flag;
    }
}
