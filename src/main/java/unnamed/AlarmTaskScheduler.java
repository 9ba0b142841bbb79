/*
 * Schedules one-shot and repeating broadcast alarms through AlarmManager and passes each firing to
 * a callback keyed by an int id. schedule and scheduleRepeating build a PendingIntent whose intent
 * carries the scheduler's action and the id, arm it, and record an AlarmTask in the shared tasks
 * map. The receiver registered in the constructor looks the id up in that map when the broadcast
 * arrives. It drops one-shot tasks, re-arms repeating ones on API 23 and later, and then calls the
 * callback. isScheduled reads the same map, so an id counts as scheduled only while its entry is
 * present.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmTaskScheduler {
    public static final int DEFAULT_ID = -1;
    /**
     * Extra key under which schedule and scheduleRepeating store the alarm id in the broadcast
     * intent.
     */
    private static final String EXTRA_ID = StringCipher.decryptString("");
    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    private String action;
    /**
     * Maps alarm id to its AlarmTask. An entry is added only after the alarm is armed, replaced
     * when the same id is scheduled again, and removed by cancel or when a one-shot alarm fires.
     */
    private SparseArray<AlarmTask> tasks = new SparseArray<>();

    public AlarmTaskScheduler(Context context, String action) {

        this.context = context;

        // 获取AlarmManager
        alarmManager = (AlarmManager) context.getSystemService(StringCipher.decryptString(""));
        // 初始化AlarmReceiver
        receiver = new AlarmReceiver();
        this.action = action;
        // The receiver is registered here, once per instance, so any alarm this scheduler arms can
        // be delivered as soon as the constructor returns.
        registerReceiver();
    }

    /**
     * These static accessors let the inner AlarmReceiver reach the outer instance's action,
     * AlarmManager and task map.
     */
    public static String getAction(AlarmTaskScheduler scheduler) {
        return scheduler.action;
    }

    public static AlarmManager getAlarmManager(AlarmTaskScheduler scheduler) {
        return scheduler.alarmManager;
    }

    public static SparseArray getTasks(AlarmTaskScheduler scheduler) {
        return scheduler.tasks;
    }

    /**
     * 注册AlarmReceiver
     */
    private void registerReceiver() {

        // 注册AlarmReceiver
        IntentFilter filter = new IntentFilter();
        // The filter matches only the action given to the constructor, and onReceive checks it
        // again.
        filter.addAction(action);

        // 兼容Android 13+ 仅接收本应用发出的广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }

    }

    /**
     * 通过id取消闹钟
     *
     * @param id 要取消的闹钟id
     */
    public void cancel(int id) {
        AlarmTask alarmTask = tasks.get(id);
        if (alarmTask != null) {
            // The stored PendingIntent is reused because AlarmManager cancels by matching
            // PendingIntent. An id with no entry is ignored.
            alarmManager.cancel(alarmTask.pendingIntent);
            tasks.remove(id);
        }
    }

    /**
     * 取消所有闹钟
     */
    public void cancelAll() {
        for (int i = 0; i < tasks.size(); i++) {
            AlarmTask alarmTask = tasks.valueAt(i);
            alarmManager.cancel(alarmTask.pendingIntent);
        }
    }

    public void schedule(int id, long delay, boolean allowWhileIdle, AlarmCallback callback) {
        if (callback == null) {
            // A null callback is rejected before the try block, so this exception reaches the
            // caller, while failures during arming are only printed.
            throw new IllegalArgumentException(StringCipher.decryptString(""));
        }
        try {
            //定义Intent的Action
            Intent intent = new Intent(action);

            //定义PendingIntent
            intent.putExtra(EXTRA_ID, id);
            // The PushAutoTrackHelper calls bracket getBroadcast with the same context, request
            // code, intent and flags, so a change to any of these has to be made in all three
            // calls.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The id doubles as the request code. Scheduling an id that already has an alarm
            // therefore yields the matching PendingIntent with its extras updated by
            // FLAG_UPDATE_CURRENT, and set then replaces the earlier alarm for it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Trigger time is wall-clock, matching the RTC types: a delay of 5000 ms arms the
            // alarm 5 s after the current System.currentTimeMillis().
            long whenElapsed = System.currentTimeMillis() + delay;
            int type = allowWhileIdle ? AlarmManager.RTC_WAKEUP
                    : AlarmManager.RTC;
            alarmManager.set(type, whenElapsed, pendingIntent);

            // Recorded as non-repeating, so the receiver removes it on the first firing. Because
            // this runs after set, an exception while arming adds no entry.
            tasks.put(id, new AlarmTask(pendingIntent, callback, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置重复闹钟
     *
     * @param id            闹钟id
     * @param initDelay     闹钟初始延时
     * @param interval      闹钟执行周期
     * @param allowWhileIdle 为 true 时记录的闹钟类型为 RTC_WAKEUP，否则为 RTC
     * @param callback      闹钟回调
     */
    public void scheduleRepeating(int id, long initDelay, long interval, boolean allowWhileIdle, AlarmCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(StringCipher.decryptString(""));
        }
        try {
            //定义Intent的Action
            Intent intent = new Intent(action);

            //定义PendingIntent
            intent.putExtra(EXTRA_ID, id);
            // Unlike schedule, this PendingIntent also carries FLAG_IMMUTABLE, and the combined
            // flags go to both helper calls as well.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            long whenElapsed = System.currentTimeMillis() + initDelay;
            int type = allowWhileIdle ? AlarmManager.RTC_WAKEUP
                    : AlarmManager.RTC;
            // Every branch below arms with RTC_WAKEUP; the type chosen from allowWhileIdle only
            // goes into the stored AlarmTask.
            int sdkint = Build.VERSION.SDK_INT;
            // Below API 19 a repeating alarm is used. From 19 up to 22, setWindow arms one
            // delivery within a window that starts at whenElapsed and is interval long; for
            // example, an interval of 60000 ms means any time in the following minute.
            if (sdkint < Build.VERSION_CODES.KITKAT) {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, whenElapsed, interval, pendingIntent);
            } else if (sdkint < Build.VERSION_CODES.M) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, whenElapsed, interval, pendingIntent);
            } else {
                // On API 31 and later, when exact alarms are permitted, a single exact alarm that
                // may fire in idle mode is armed, and the receiver re-arms it after each firing.
                // Otherwise setRepeating is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, whenElapsed, pendingIntent);
                } else {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, whenElapsed, interval, pendingIntent);
                }
            }
            // The repeating flag and interval are stored because the receiver needs them to arm
            // the next firing.
            tasks.put(id, new AlarmTask(pendingIntent, callback, true, type, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isScheduled(int id) {
        return tasks.get(id) != null;
    }

    public interface AlarmCallback {
        public void onAlarm(int cookie);
    }

    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            String action = intent.getAction();
            if (getAction(AlarmTaskScheduler.this).equals(action)) {
                // A missing id extra yields DEFAULT_ID (-1), which finds no task unless one was
                // scheduled with id -1. A cancelled id is ignored the same way.
                int id = intent.getIntExtra(StringCipher.decryptString(""),
                        DEFAULT_ID);
                AlarmTask task = (AlarmTask) getTasks(AlarmTaskScheduler.this).get(id);
                if (task != null) {
                    // One-shot tasks are removed before the callback runs, so the callback can
                    // schedule the same id again without its new entry being removed.
                    if (!task.repeating) {
                        getTasks(AlarmTaskScheduler.this).remove(id);
                    } else {
                        try {
                            // 重复闹钟由精确闹钟触发时需要重新设置下一次
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // The next firing is set at now plus interval; an interval of
                                // 60000 ms fires again about a minute after this delivery.
                                // Failures are swallowed so the callback still runs.
                                getAlarmManager(AlarmTaskScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + task.interval, task.pendingIntent);
                            }
                        } catch (Throwable t) {
                        }
                    }
                    task.callback.onAlarm(id);
                }
            }
        }

    }

    /**
     * Holds what the receiver and cancel need per id. type is 0 for one-shot alarms, and interval
     * is only used to re-arm repeating ones.
     */
    public class AlarmTask {
        public PendingIntent pendingIntent;
        public AlarmCallback callback;
        public boolean repeating;
        public int type;
        public long interval;

        public AlarmTask(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int type, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

}
