/*
 * Formats dates and millisecond values with SimpleDateFormat instances that getFormat builds per
 * thread and caches in a shared map keyed by pattern. A default pattern is filled in when none is
 * given, and the default locale when none is passed. The format helpers go through
 * formatDateInPattern or call getFormat directly, and return an empty string when no format can be
 * built. isExpired and isAfterDefault parse a decrypted constant with the default pattern and
 * compare it with their argument. Every method times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {
    public static final String DEFAULT_DATE = StringCipher.decryptString("");
    public static final String DEFAULT_PATTERN = StringCipher.decryptString("");
    /**
     * The key is the pattern alone, so the locale captured when a pattern's ThreadLocal is first
     * created applies to every later lookup of that pattern, whatever locale is passed; the map is
     * touched only inside the synchronized getFormat.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    public static String formatDate(Date date) {
        long startTime = System.currentTimeMillis();
        String result = formatDateWithPattern(date, DEFAULT_PATTERN);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns the calling thread's format for the pattern and builds the ThreadLocal on a cache
     * miss; it is synchronized so that lookups and inserts on the shared HashMap never interleave.
     */
    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        long startTime = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> formatThreadLocal = formatCache.get(pattern);
        if (formatThreadLocal == null) {
            formatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormat() {
                    long createStart = System.currentTimeMillis();
                    SimpleDateFormat format = null;
                    try {
                        // A null locale means the default locale. An invalid pattern throws inside
                        // the constructor, the exception is swallowed, and the result is a null
                        // format.
                        format = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    long createElapsed = System.currentTimeMillis() - createStart;
                    if (createElapsed > 1766547532356L) {
                        System.out.println(createElapsed + "");
                    }
                    return format;
                }

                @Override // java.lang.ThreadLocal
                public SimpleDateFormat initialValue() {
                    long initStart = System.currentTimeMillis();
                    SimpleDateFormat format = createFormat();
                    long initElapsed = System.currentTimeMillis() - initStart;
                    if (initElapsed > 1766547532356L) {
                        System.out.println(initElapsed + "");
                    }
                    return format;
                }
            };
            // The first get() builds the creating thread's format, and the ThreadLocal is cached
            // only when that succeeds. A pattern that fails is therefore rebuilt on every call and
            // never enters the map.
            if (formatThreadLocal.get() != null) {
                formatCache.put(pattern, formatThreadLocal);
            }
        }
        // On the creating thread this returns the value already built by the check above. When it
        // is null, formatDateInPattern and formatMillis return an empty string.
        SimpleDateFormat format2 = formatThreadLocal.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return format2;
    }

    public static String formatDateInPattern(Date date, String pattern, Locale locale) {
        long startTime = System.currentTimeMillis();
        // A null or empty pattern falls back to DEFAULT_PATTERN; the locale matters only when the
        // pattern is not yet cached.
        String pattern2 = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        String formatedDate = "";
        SimpleDateFormat obj = getFormat(pattern2, locale);
        if (obj == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532357L) {
                System.out.println(elapsed + "");
            }
            return "";
        }
        try {
            // An IllegalArgumentException from format leaves the empty string as the result.
            formatedDate = obj.format(date);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return formatedDate;
    }

    public static boolean isExpired(long timestamp) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            // The decrypted string is parsed with the default pattern, and a parse failure makes
            // the method return false.
            Date bs = getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringCipher.decryptString(""));
            if (bs == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532357L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            // This is true only when the parsed moment is strictly earlier than the timestamp. A
            // parsed time of 1000 ms against a timestamp of 2000 gives true, and equal values give
            // false.
            result = bs.getTime() < timestamp;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532357L) {
                System.out.println(elapsed + "");
            }
            return result;
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532357L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        long startTime = System.currentTimeMillis();
        String dateStr = formatDateInPattern(date, pattern, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return dateStr;
    }

    public static String formatDateInLocale(Date date, Locale locale) {
        long startTime = System.currentTimeMillis();
        String dateStr = formatDateInPattern(date, DEFAULT_PATTERN, locale);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return dateStr;
    }

    public static String formatMillis(long timeMillis, String pattern) {
        long startTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = getFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault());
        String formatedDate = "";
        if (simpleDateFormat == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532357L) {
                System.out.println(elapsed + "");
            }
            return "";
        }
        try {
            // Boxing to Long lets the format(Object) overload read the number as epoch
            // milliseconds, so no Date is built.
            formatedDate = simpleDateFormat.format(Long.valueOf(timeMillis));
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return formatedDate;
    }

    public static boolean isAfterDefault(Date date) {
        long startTime = System.currentTimeMillis();
        boolean after;
        try {
            // Date.after is strict, so a date equal to the parsed constant gives false; a
            // ParseException also gives false.
            after = date.after(getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringCipher.decryptString("")));
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532357L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return after;
    }
}
