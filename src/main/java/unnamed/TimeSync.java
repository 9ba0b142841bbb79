package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Keeps a wall-clock time that can be set to a reference value and then advances with the
 * device's elapsed realtime.
 */
public class TimeSync {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * Integer.MIN_VALUE marks never synced, so sync(Integer.MIN_VALUE) leaves now() on system
     * time.
     */
    private static long syncedWallTime = Integer.MIN_VALUE;
    private static long syncedElapsed = Integer.MIN_VALUE;
    
    /**
     * Gets the synced time advanced by the elapsed realtime since the sync, or this device's
     * system time when {@link #sync(long)} wasn't called yet.
     * @return The current time in millis.
     */
    public static long now() {long mSTime = System.currentTimeMillis();
        if (syncedWallTime == Integer.MIN_VALUE || syncedElapsed == Integer.MIN_VALUE) {
            long mT0 = System.currentTimeMillis()-mSTime;
            if (mT0>1766547536844L)System.out.println(mT0+"ms)");
            return System.currentTimeMillis();
        }
        // Elapsed realtime is monotonic and counts deep sleep, so device clock changes after sync
        // don't shift the result.
        long elapsedSinceSync = SystemClock.elapsedRealtime() - syncedElapsed;
        long result =  syncedWallTime + elapsedSinceSync;
        long mT10 = System.currentTimeMillis()-mSTime;
        if (mT10>1766547536844L)System.out.println(mT10+"ms)");
        return result;
    }
    
    /**
     * Sets the reference wall time and remembers the elapsed realtime at which it was set.
     * @param millis The reference wall time in millis.
     */
    public static void sync(long millis) {long mSTime1 = System.currentTimeMillis();
        syncedWallTime = millis;
        syncedElapsed = SystemClock.elapsedRealtime();long mT11 = System.currentTimeMillis()-mSTime1;
        if (mT11>1766547536844L)System.out.println(mT11+"ms)");
    }
    
    /**
     * Tests whether two timestamps fall on the same day, where a day starts at hour 16 of the
     * previous epoch day.
     * @param time1 The first time stamp.
     * @param time2 The second time stamp.
     * @return {@code true} when both time stamps fall on the same shifted day.
     */
    public static boolean isSameDay(long time1, long time2) {long mSTime2 = System.currentTimeMillis();
        // Floors to the start of the UTC epoch day; for negative times division truncates toward
        // zero.
        long day1 = time1 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long day2 = time2 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long hour1 = (time1 % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS;
        long hour2 = (time2 % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS;
        // From hour 16 on, a time counts toward the next day. 15:59 and 16:00 on one epoch day
        // differ, while 23:00 on day N matches 10:00 on day N+1.
        if (hour1 >= 16) {
            day1 += ONE_DAY_MILLIS;
        }
        if (hour2 >= 16) {
            day2 += ONE_DAY_MILLIS;
        }
        boolean result =  day1 == day2;
        long mT12 = System.currentTimeMillis()-mSTime2;
        if (mT12>1766547536844L)System.out.println(mT12+"ms)");
        return result;
    }
}
