/*
 * Keeps a few counters, timestamps and strings in one KeyValueStore, owned by a lazily built
 * singleton. Each accessor decodes its key with StringDecoder at call time, reads or writes the
 * store, and then runs the same elapsed-time check. A few methods combine steps. recordEvent
 * stamps the current time and increments a count read through getCountValue. accumulateDailyTotal
 * keeps a running amount tied to the day of the year, stored as one string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class PrefsCache {

    /**
     * Created by the first getInstance call and returned unchanged afterwards.
     */
    private static PrefsCache instance;

    private static boolean loggingEnabled;
    private KeyValueStore store;

    private PrefsCache() {

        // The store takes the application object from AppBootstrap plus a decoded string, once,
        // when the singleton is built.
        this.store = new KeyValueStore(AppBootstrap.getApplication(), StringDecoder.decryptString(""));

    }

    public static PrefsCache getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new PrefsCache();
        }
        PrefsCache result = instance;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void resetStats() {
        long startTime = System.currentTimeMillis();
        // Writes zero values rather than removing the entries, so the entries still exist
        // afterwards.
        store.putLong(StringDecoder.decryptString(""), 0L);
        store.putInt(StringDecoder.decryptString(""), 0);
        store.putLong(StringDecoder.decryptString(""), 0L);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
    }

    public boolean hasTimestamp() {
        long startTime = System.currentTimeMillis();
        // Zero means unset here: any non-zero stored long, including a negative one, counts as
        // present.
        boolean result =  store.getLong(StringDecoder.decryptString("")) != 0L;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public String getStringValue() {
        long startTime = System.currentTimeMillis();
        String result =  store.getString(StringDecoder.decryptString(""));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void clearCount() {
        long startTime = System.currentTimeMillis();
        // Writes -1 rather than 0; a strictly positive test, as in hasCount, reads it as no count
        // while the entry still exists.
        store.putInt(StringDecoder.decryptString(""), -1);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
    }

    public boolean hasAllKeys() {
        long startTime = System.currentTimeMillis();
        // Both checks must pass; the second lookup is skipped when the first key is absent.
        boolean result =  store.containsKey(StringDecoder.decryptString("")) && store.containsNonEmpty(StringDecoder.decryptString(""));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void recordEvent() {
        long startTime = System.currentTimeMillis();
        // Stamps the current time, then stores the count from getCountValue plus one, so a stored
        // 4 becomes 5.
        long now = System.currentTimeMillis();
        store.putLong(StringDecoder.decryptString(""), now);
        int count = getCountValue();
        store.putInt(StringDecoder.decryptString(""), count + 1);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
    }

    public void setCount(int count) {
        long startTime = System.currentTimeMillis();
        store.putInt(StringDecoder.decryptString(""), count);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
    }

    public void saveConfig(String firstValue, String secondValue, String thirdValue, int intValue, boolean flag) {
        long startTime = System.currentTimeMillis();
        // Stores the five arguments in order, three strings, then an int, then a boolean, each
        // under its own decoded key.
        store.putString(StringDecoder.decryptString(""), firstValue);
        store.putString(StringDecoder.decryptString(""), secondValue);
        store.putString(StringDecoder.decryptString(""), thirdValue);
        store.putInt(StringDecoder.decryptString(""), intValue);
        store.putBoolean(StringDecoder.decryptString(""), flag);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
    }

    public boolean hasCount() {
        long startTime = System.currentTimeMillis();
        // Strictly positive only: 0 and negative values such as -1 both give false.
        boolean result =  store.getInt(StringDecoder.decryptString("")) > 0;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public boolean hasStoredToken() {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and an empty string alike, so both give false.
        boolean result =  !TextUtils.isEmpty(store.getString(StringDecoder.decryptString("")));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public long accumulateDailyTotal(int amount) {
        long startTime = System.currentTimeMillis();
        // Day of the year, 1 to 366, from a Calendar in the default time zone and locale.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        String saved = store.getString(StringDecoder.decryptString(""));
        // First use, or after the entry was blanked: store today, separator, amount and return
        // amount. For example, day 40 with amount 5 stores 40, separator, 5 and returns 5.
        if (TextUtils.isEmpty(saved)) {
            store.putString(StringDecoder.decryptString(""), today + StringDecoder.decryptString("") + amount);
            long result =  amount;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if(duration > 1766547541309L) {
                System.out.println(duration + "");
            }
            return result;
        }
        // The saved text is day, separator, total; split treats the decoded separator as a regular
        // expression.
        String[] parts = saved.split(StringDecoder.decryptString(""));
        // Fallbacks kept when a part is missing or not a number; the catch also absorbs the index
        // error from a split that yields one part.
        int savedDay = today;
        long savedTotal = amount;
        try {
            savedDay = Integer.parseInt(parts[0]);
            savedTotal = Long.parseLong(parts[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same day: add to the saved total. For example, saved 40 and 5 with today 40 and amount 3
        // stores 40 and 8 and returns 8.
        if (today == savedDay) {
            savedTotal += amount;
        }
        // Always rewritten with today's day number, so the next call compares against today.
        store.putString(StringDecoder.decryptString(""), today + StringDecoder.decryptString("") + savedTotal);
        long result =  savedTotal;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public long addToTotal(int amount) {
        long startTime = System.currentTimeMillis();
        // The int amount widens to long before adding, so a stored 10 plus -3 stores and returns
        // 7.
        long result =  store.getLong(StringDecoder.decryptString("")) + amount;
        store.putLong(StringDecoder.decryptString(""), result);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        // Returns whatever the store's getInt yields for this key; getCountValue has the same
        // body.
        int result =  store.getInt(StringDecoder.decryptString(""));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void clearAll() {
        long startTime = System.currentTimeMillis();
        // Mixes writes and one removal: strings blanked to empty, an int set to -1, a long set to
        // 0, and one entry deleted outright.
        store.putString(StringDecoder.decryptString(""), "");
        store.putInt(StringDecoder.decryptString(""), -1);
        store.putString(StringDecoder.decryptString(""), "");
        store.putString(StringDecoder.decryptString(""), "");
        store.putLong(StringDecoder.decryptString(""), 0L);
        store.remove(StringDecoder.decryptString(""));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
    }

    public String getAltString() {
        long startTime = System.currentTimeMillis();
        String result =  store.getString(StringDecoder.decryptString(""));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public String getPrimaryString() {
        long startTime = System.currentTimeMillis();
        String result =  store.getString(StringDecoder.decryptString(""));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public int getCountValue() {
        long startTime = System.currentTimeMillis();
        int result =  store.getInt(StringDecoder.decryptString(""));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public boolean hasTotal() {
        long startTime = System.currentTimeMillis();
        boolean result =  store.getLong(StringDecoder.decryptString("")) > 0L;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1766547541309L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static final class ConfigKeys {
        /**
         * Decoded once, when ConfigKeys is first initialized; only KEY_10 is public.
         */
        private static final String KEY_1 = StringDecoder.decryptString("");

        private static final String KEY_2 = StringDecoder.decryptString("");

        private static final String KEY_3 = StringDecoder.decryptString("");
        private static final String KEY_4 = StringDecoder.decryptString("");

        private static final String KEY_5 = StringDecoder.decryptString("");
        private static final String KEY_6 = StringDecoder.decryptString("");
        private static final String KEY_7 = StringDecoder.decryptString("");
        private static final String KEY_8 = StringDecoder.decryptString("");
        private static final String KEY_9 = StringDecoder.decryptString("");
        public static final String KEY_10 = StringDecoder.decryptString("");

        private ConfigKeys() {
        }
    }

}
