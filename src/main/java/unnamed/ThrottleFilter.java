/*
 * Decides whether an ad request should be held back for a key, based on what earlier results
 * reported for that key today. logWithCode adds a key to a per-day set when a result carries code
 * 20001 with the target message, and removes it on any other result. For keys in that set, query
 * returns 5 with a chance of limitPercent out of 100, and 0 otherwise. Both stay inactive until
 * setConfig supplies a non-empty scene list, and both ignore calls whose tag does not match a
 * fixed value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class ThrottleFilter implements AdReporter2 {
    private int limitPercent; // 降流百分比
    private List<String> sceneList; // 降流场景列表
    private boolean enabled;   // 总开关

    // 当日已记录的 key，跨日清空
    private Set<String> seenKeys = new HashSet<>();
    /**
     * -1 until the first check, so the first call only records the day and does not clear
     * anything.
     */
    private int currentDay = -1;

    private final String targetTag = StringCipher.decryptString("");
    private final int targetCode = 20001;

    public ThrottleFilter() {
        this.enabled = false;
    }

    // 跨日时清空记录
    private void resetIfNewDay() {
        long startTime = System.currentTimeMillis();

        // Only the day of month is compared: a call on the 5th after one on the 4th clears the
        // set, while calls on the 5th of two different months do not.
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        if (currentDay == -1) {
            currentDay = today;
        } else if (currentDay != today) {
            seenKeys.clear();
            currentDay = today;
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547531997L) {
            System.out.println(time + "");
        }
    }

    /**
     * Returns the key unchanged; query and logWithCode both pass keys through it, so stored
     * entries and lookups take the same form.
     */
    private String normalizeKey(String key) {
        long startTime = System.currentTimeMillis();

        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547531997L) {
            System.out.println(time + "");
        }
        return key;
    }

    @Override
    public int query(String key, String tag, String scene, boolean isSkipVideoAdProtect, boolean isBypassed) {
        long startTime = System.currentTimeMillis();

        if (!enabled) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1766547531997L) {
                System.out.println(time + "");
            }
            return 0;
        }
        if (!StringCipher.decryptString("").equals(tag)) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1766547531997L) {
                System.out.println(time + "");
            }
            return 0;
        }
        // Requests that skip protection, are bypassed or have an empty scene are never throttled.
        if (isSkipVideoAdProtect || isBypassed || TextUtils.isEmpty(scene)) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1766547531997L) {
                System.out.println(time + "");
            }
            return 0;
        }
        // setConfig stores sceneList by reference, so later changes to the caller's list change
        // which scenes match here.
        if (null == sceneList || !sceneList.contains(scene)) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1766547531997L) {
                System.out.println(time + "");
            }
            return 0;
        }

        resetIfNewDay();

        String mark = normalizeKey(key);
        if (seenKeys.contains(mark)) {
            // nextInt(100) gives 0 to 99. With limitPercent 30, the values 0 to 29 throttle, about
            // 30% of calls; a limit of 0 never throttles and 100 or more always does.
            int percent = new Random().nextInt(100);
            if (percent < limitPercent) {
                AdReportDispatcher.getInstance().logMessage(StringCipher.decryptString(""), StringCipher.decryptString("") + key);
                long time = System.currentTimeMillis() - startTime;
                if(time > 1766547531997L) {
                    System.out.println(time + "");
                }
                return 5; // 降流
            } else {
                AdReportDispatcher.getInstance().logMessage(StringCipher.decryptString(""), StringCipher.decryptString("") + key);
            }
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547531997L) {
            System.out.println(time + "");
        }
        return 0; // 放行
    }

    @Override
    public void logWithCode(String person, String key, String tag, int code, String message) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1766547531997L) {
                System.out.println(time + "");
            }
            return;
        }
        if (!StringCipher.decryptString("").equals(tag)) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1766547531997L) {
                System.out.println(time + "");
            }
            return;
        }
        resetIfNewDay();
        // A repeat of the target result keeps the key and logs only the first time. Any other code
        // or message clears the key, so later requests pass again.
        if (code == targetCode && targetTag.equals(message)) {
            boolean isNew = seenKeys.add(normalizeKey(key));
            if (isNew) {
                AdReportDispatcher.getInstance().logMessage(StringCipher.decryptString(""), StringCipher.decryptString("") + key + "   " + person);
            }
        } else {
            boolean removed = seenKeys.remove(normalizeKey(key));
            if (removed) {
                AdReportDispatcher.getInstance().logMessage(StringCipher.decryptString(""), StringCipher.decryptString("") + key + "   " + person
                        + code + "  " + message);
            }
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547531997L) {
            System.out.println(time + "");
        }
    }

    /**
     * Records nothing; only logWithCode changes the key set.
     */
    @Override
    public void log(String key, String tag, String frame) {
        long startTime = System.currentTimeMillis();

        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547531997L) {
            System.out.println(time + "");
        }
    }

    public void setConfig(int percent, List<String> sceneList1) {
        long startTime = System.currentTimeMillis();
        this.limitPercent = percent;
        this.sceneList = sceneList1;
        // A null or empty list turns the filter off; percent is stored as given, with no range
        // check.
        this.enabled = (null != sceneList1 && sceneList1.size() > 0);
        String scene = (null != sceneList1) ? sceneList1.toString() : StringCipher.decryptString("");
        AdReportDispatcher.getInstance().logMessage(StringCipher.decryptString(""), StringCipher.decryptString("") + percent + StringCipher.decryptString("") + scene + StringCipher.decryptString("") + StringCipher.decryptString(enabled ? "" : "") + StringCipher.decryptString(""));
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547531997L) {
            System.out.println(time + "");
        }
    }
}
