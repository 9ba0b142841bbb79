package unnamed;

import java.text.MessageFormat;
import java.util.Date;

/**
 * Utility class for formatting a date (relative to now) to a human-readable string.
 */
public class TimeAgoFormatter {

    public static final long MILLIS_PER_SECOND = 1000;
    public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
    public static final long MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY;
    public static final long MILLIS_PER_30_DAYS = 30 * MILLIS_PER_DAY;
    public static final long MILLIS_PER_YEAR = 365 * MILLIS_PER_DAY;

    /**
     * Returns one and a half times the given value.
     */
    private static long scaleUp150(long millis_per) {
        return millis_per + (millis_per / 2);
    }

    /**
     * Divides, rounding to the nearest whole number by adding half of the denominator first.
     */
    private static long roundDiv(long diff, long millis) {
        return (diff + (millis / 2)) / millis;
    }

    /**
     * @param then the date to compare with the current time of {@link Clock}
     * @return the formatted relative time
     */
    public static String formatRelative(Date then) {
        long diff = Clock.getInstance().currentTimeMillis() - then.getTime();
        if (diff < 0) {
            // The date lies in the future
            return SettingsHolder.getInstance().futureText;
        }
        if (diff < scaleUp150(MILLIS_PER_MINUTE)) {
            long seconds = roundDiv(diff, MILLIS_PER_SECOND);
            return MessageFormat.format(SettingsHolder.getInstance().secondsAgoFormat, seconds);
        }
        if (diff < scaleUp150(MILLIS_PER_HOUR)) {
            long minutes = roundDiv(diff, MILLIS_PER_MINUTE);
            return MessageFormat.format(SettingsHolder.getInstance().minutesAgoFormat, minutes);
        }
        if (diff < scaleUp150(MILLIS_PER_DAY)) {
            long hours = roundDiv(diff, MILLIS_PER_HOUR);
            return MessageFormat.format(SettingsHolder.getInstance().hoursAgoFormat, hours);
        }
        if (diff < 14 * MILLIS_PER_DAY) { // Up to 14 days
            long days = roundDiv(diff, MILLIS_PER_DAY);
            return MessageFormat.format(SettingsHolder.getInstance().daysAgoFormat, days);
        }
        if (diff < 10 * MILLIS_PER_WEEK) { // Up to 10 weeks
            long weeks = roundDiv(diff, MILLIS_PER_WEEK);
            return MessageFormat.format(SettingsHolder.getInstance().weeksAgoFormat, weeks);
        }
        if (diff < MILLIS_PER_YEAR) {
            long months = roundDiv(diff, MILLIS_PER_30_DAYS);
            return MessageFormat.format(SettingsHolder.getInstance().monthsAgoFormat, months);
        }
        if (diff < 5 * MILLIS_PER_YEAR) { // Up to five years
            long years = roundDiv(diff, MILLIS_PER_30_DAYS) / 12;
            String yearTemplate = years > 1 ? SettingsHolder.getInstance().yearsUnit : SettingsHolder.getInstance().yearUnit;
            long monthsTemplate = roundDiv(diff - years * MILLIS_PER_YEAR, MILLIS_PER_30_DAYS);
            String monthTemplate = "";
            if (monthsTemplate > 1) {
                monthTemplate = SettingsHolder.getInstance().monthsUnit;
            } else if (monthsTemplate == 1) {
                monthTemplate = SettingsHolder.getInstance().monthUnit;
            }
            String yearAndMonthTemplate = monthsTemplate == 0 ? SettingsHolder.getInstance().yearsOnlyFormat : SettingsHolder.getInstance().yearsAndMonthsFormat;
            return MessageFormat.format(yearAndMonthTemplate, years, yearTemplate, monthsTemplate, monthTemplate);
        }
        // Finally, over five years are shown years only
        long years = roundDiv(diff, MILLIS_PER_YEAR);
        return MessageFormat.format(SettingsHolder.getInstance().yearsAgoFormat, years);
    }

}
