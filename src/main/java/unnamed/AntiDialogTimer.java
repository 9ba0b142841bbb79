/*
 * Counts down a persisted number of seconds and, when none remain, takes the BaseAntiDialog from
 * the AdManager2 config. Each run() goes to checkState, which reads the stored count from
 * PrefsCache. At zero or below it keeps the config's dialog; otherwise it dismisses a showing
 * dialog and schedules an Android CountDownTimer from that count. The timer copies the remaining
 * seconds into totalSeconds on every tick and into PrefsCache on some ticks, and clears the stored
 * count when it finishes. Calendar helpers test for the 20:00 hour and for Friday to Sunday, and
 * measure the time until the next 20:00.
 */
package unnamed;

import android.os.CountDownTimer;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

public class AntiDialogTimer extends DelayedTask {

    public static final int HOUR_LATE = 21;

    public static final int HOUR_EVENING = 20;

    /**
     * Remaining seconds as known in memory: set when a countdown is scheduled and updated on every
     * tick, then compared with the persisted count in checkState.
     */
    private int totalSeconds; // 总倒计时时长（秒）

    /**
     * Most recent non-null dialog taken from the config; checkState dismisses it if it is showing
     * before a countdown restarts.
     */
    private BaseAntiDialog antiDialog;

    /**
     * The single live countdown; scheduleTimer cancels it before replacing it, so two countdowns
     * never tick at once.
     */
    private CountDownTimer countDownTimer;

    public AntiDialogTimer() {
        // Fixes the repeat interval inherited from DelayedTask at 300000.
        setInterval(300000);
    }

    /**
     * True only for hour 20, the value of HOUR_EVENING: 20 gives true, while 19 and 21 give false.
     */
    public static boolean isEveningHour(int hour) {
        long startMillis = System.currentTimeMillis();

        boolean result = hour == HOUR_EVENING;

        long useTime = System.currentTimeMillis() - startMillis;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }

        return result;
    }

    @Override
    public void onPause() {
        long start = System.currentTimeMillis();
        super.onPause();
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    @Override
    public void onResume() {
        long start = System.currentTimeMillis();
        super.onResume();
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        AdLog.info(StringCipher.decryptString(""), StringCipher.decryptString(""));

        checkState();

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountdown(long remainingTime) {

        long start = System.currentTimeMillis();

        onStart();

        setDelay(remainingTime);

        onDestroy();

        showRemainingTime(remainingTime);

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 正常倒计时结束
     */
    private void onCountdownEnd() {

        long start = System.currentTimeMillis();

        // Clears the persisted count that checkState reads to decide whether a countdown is still
        // pending.
        PrefsCache.getInstance().clearCount();
        AdManager2.getInstance().getConfig().getDialog();

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * Splits milliseconds into parts where m holds the seconds remainder and s the minutes; they
     * are passed as h, s, m, so the output order is hours, minutes, seconds. For 3725000 ms:
     * totalSeconds 3725, h 1, m 5, s (3725 - 3600 - 5) / 60 = 2, giving 1 h 2 min 5 s.
     */
    private void showRemainingTime(long remainingTime) {
        long start = System.currentTimeMillis();

        // Integer division truncates, so 1999 ms counts as 1 second; this local shadows the field
        // of the same name.
        int totalSeconds = (int) (remainingTime / 1000);
        int h = totalSeconds == 0 ? 0 : totalSeconds / (60 * 60);
        int m = totalSeconds == 0 ? 0 : totalSeconds % 60;
        int s = (totalSeconds - h * 60 * 60 - m) / 60;

        String format = String.format(Locale.CHINA, StringCipher.decryptString(""), h, s, m);
        AdLog.warn(StringCipher.decryptString(""), format);

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 应用防打扰弹窗配置
     */
    private void applyDialog(DialogHost dialog) {

        long start = System.currentTimeMillis();

        // A null dialog from the config leaves the previously stored antiDialog in place.
        BaseAntiDialog d = dialog.getDialog();
        if (d != null) {
            this.antiDialog = d;
        }

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 调度定时器（启动倒计时核心逻辑）
     */
    private void scheduleTimer(final int seconds) {

        long start = System.currentTimeMillis();

        // 先清上一次的定时器，防重复启动
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The multiplication is done in long, so large second counts do not overflow int before
        // the conversion.
        long totalTime = seconds * 1000L;
        totalSeconds = seconds;

        /**
         *
         * @param millisInFuture   倒计时总时长（毫秒）
         *
         * @param countDownInterval    倒计时间隔（毫秒）
         */
        countDownTimer = new CountDownTimer(totalTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                long start = System.currentTimeMillis();

                // 更新剩余时间
                int seconds = (int) (millisUntilFinished / 1000);
                // Goes through the static accessor because the field is written from inside this
                // anonymous class; every tick updates it, not only the logged ones.
                AntiDialogTimer.setTotalSeconds(AntiDialogTimer.this, seconds);

                int minutes = seconds / 60;
                int secondsPart = minutes == 0 ? seconds : seconds % minutes;
                // PrefsCache is written only on ticks that pass this test, so between those ticks
                // the stored count is older than totalSeconds; checkState prefers totalSeconds
                // when the two differ by 1 to 10 seconds.
                if (secondsPart % 10 == 0) {
                    String format = String.format(Locale.CHINA, StringCipher.decryptString(""), minutes, secondsPart);
                    AdLog.info(StringCipher.decryptString(""), format);
                    PrefsCache.getInstance().setCount(seconds);
                }

                long useTime = System.currentTimeMillis() - start;
                if (useTime > 1766547541317L) {
                    System.out.println(useTime + "");
                }
            }

            @Override
            public void onFinish() {
                long start = System.currentTimeMillis();
                AdLog.warn(StringCipher.decryptString(""), StringCipher.decryptString(""));

                // 正常倒计时结束
                AntiDialogTimer.triggerFinish(AntiDialogTimer.this);

                long useTime = System.currentTimeMillis() - start;
                if (useTime > 1766547541317L) {
                    System.out.println(useTime + "");
                }
            }
        };
        countDownTimer.start();
        AdLog.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + seconds + StringCipher.decryptString(""));

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 判断是否为周末（周五、周六、周日）
     *
     * @param dayOfWeek 对应 Calendar.DAY_OF_WEEK 的值（1=周日，2=周一，...，7=周六）
     * @return 是否为周五、周六或周日
     */
    private boolean isWeekend(int dayOfWeek) {
        long start = System.currentTimeMillis();

        boolean result = dayOfWeek == Calendar.FRIDAY
                || dayOfWeek == Calendar.SATURDAY
                || dayOfWeek == Calendar.SUNDAY;

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }

        return result;
    }

    /**
     * Chooses between taking the dialog and resuming the countdown, based on the persisted count:
     * a non-positive count takes the config's dialog and returns, while a positive count restarts
     * the timer.
     */
    private void checkState() {

        long start = System.currentTimeMillis();

        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        DialogHost dialog = AdManager2.getInstance().getConfig();

        int countdownTime = PrefsCache.getInstance().getCount();
        // Zero or negative means no countdown is pending, so no new timer is scheduled on this
        // path.
        if (countdownTime <= 0) {
            AdLog.warn(StringCipher.decryptString(""), StringCipher.decryptString(""));

            applyDialog(dialog);
            return;
        }

        BaseAntiDialog antiDialog = this.antiDialog;
        // Closes a visible dialog before the countdown restarts.
        if (antiDialog != null && antiDialog.isShowing()) {

            this.antiDialog.dismiss();
        }

        onStart();

        // Example: stored 120 with totalSeconds 115 gives abs 5, so counting resumes from 115.
        // Stored 120 with totalSeconds 0 gives 120, so the stored value is kept. Equal values give
        // 0 and also keep the stored value.
        int abs = Math.abs(countdownTime - totalSeconds);
        if (abs > 0 && abs <= 10) {
            countdownTime = totalSeconds;
            AdLog.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + abs + StringCipher.decryptString(""));
        }

        // 按剩余秒数重新启动倒计时
        scheduleTimer(countdownTime);

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * Writes totalSeconds on behalf of the anonymous CountDownTimer and returns the value it
     * stored.
     */
    public static int setTotalSeconds(AntiDialogTimer instance, int seconds) {
        long start = System.currentTimeMillis();
        instance.totalSeconds = seconds;
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
        return seconds;
    }

    /**
     * Static entry point that lets the anonymous timer reach the private onCountdownEnd.
     */
    public static void triggerFinish(AntiDialogTimer instance) {
        long start = System.currentTimeMillis();
        instance.onCountdownEnd();
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 计算距离晚上20点不足多少毫秒。
     */
    private long millisUntilEveningStart() {
        // Returns 0 at any time within hour 20. Before 20 it returns the time to 20:00:00 today;
        // from 21 on, the time to 20:00:00 tomorrow. The millisecond field is not reset, so it
        // cancels out and results are whole seconds: 18:30:15.400 gives 5385000, and 22:00:00.000
        // gives 79200000.
        long start = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        if (currentHour == HOUR_EVENING) {
            long useTime = System.currentTimeMillis() - start;
            if (useTime > 1766547541317L) {
                System.out.println(useTime + "");
            }

            return 0L;
        }
        // 如果当前时间早于20点，返回今天剩余的时间
        if (currentHour < HOUR_EVENING) {
            Calendar evening = Calendar.getInstance();
            long nowMillis = evening.getTimeInMillis();
            evening.set(Calendar.HOUR_OF_DAY, HOUR_EVENING);
            evening.set(Calendar.MINUTE, 0);
            evening.set(Calendar.SECOND, 0);

            long millis = evening.getTimeInMillis() - nowMillis;

            long useTime = System.currentTimeMillis() - start;
            if (useTime > 1766547541317L) {
                System.out.println(useTime + "");
            }

            return millis;
        }

        // 当前时间晚于20点，返回明天的20点剩余的时间
        Calendar tomorrowEvening = Calendar.getInstance();
        long millis = tomorrowEvening.getTimeInMillis();
        // Calendar.add on DAY_OF_YEAR carries into the next month or year when needed.
        tomorrowEvening.add(Calendar.DAY_OF_YEAR, 1);
        tomorrowEvening.set(Calendar.HOUR_OF_DAY, HOUR_EVENING);
        tomorrowEvening.set(Calendar.MINUTE, 0);
        tomorrowEvening.set(Calendar.SECOND, 0);

        long millis1 = tomorrowEvening.getTimeInMillis() - millis;

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1766547541317L) {
            System.out.println(useTime + "");
        }

        return millis1;
    }
}
