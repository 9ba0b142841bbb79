/*
 * Runs stat storage and upload through one Handler: the public send methods only post messages,
 * and dispatch does the database work when each message arrives. Messages insert new stats, pass
 * the string list derived from a JSONObject to markUploaded, reset session rows, or flush. A flush
 * loads pending stats in a Room transaction through call() and hands them to StatReporter2. A
 * database-locked failure is retried by resending a copy of the message whose payload is wrapped
 * in RetryWrapper. Before each message, the Room invalidation tracker's runnable is wrapped once
 * by reflection so that the exceptions it throws are logged.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Stores stat records and triggers their upload from messages processed on its own handler.
 * As a Callable it loads and removes the pending stats (run inside a database transaction).
 */
public final class StatEventHandler implements Handler.Callback, Callable {
    /**
     * Message codes matched in dispatch; each of the four values selects exactly one switch case.
     */
    private static final int MSG_ADD_EVENT = 102;
    private static final int MSG_SAVE_STAT = 104;
    private static final int MSG_FLUSH = 103;
    /**
     * Optional; dispatch checks it for null before reporting flush status 2 or 3.
     */
    private final StatusListener stateListener;
    /**
     * Receives the stats loaded by a flush; it is built around the listener passed to the
     * constructor.
     */
    private final StatReporter2 statSaver;
    private static final int MSG_PARSE_SESSIONS = 101;
    /**
     * Becomes true only after the tracker's runnable has been replaced; volatile so a write on one
     * thread is visible to others.
     */
    private volatile boolean trackerHooked = false;

    /**
     * All database work runs in this handler's callback; the public methods only enqueue messages.
     */
    private final Handler handler;

    public StatEventHandler(JsonCallback3 listener, StatusListener stateListener) {
        this.statSaver = new StatReporter2(listener);
        this.stateListener = stateListener;
        // Passes this as the Handler.Callback, so every message sent by the methods below arrives
        // in handleMessage.
        this.handler = StatHelper.createHandler(StringCipher.decryptString(""), this);
    }

    public void sendSessionJson(JSONObject session) {
        long startTime = System.currentTimeMillis();
        // A null session object takes the reset-all branch of MSG_PARSE_SESSIONS, just like
        // requestSessionSync.
        Message msg = handler.obtainMessage(MSG_PARSE_SESSIONS, session);
        handler.sendMessage(msg);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * arg1 stays 0, so dispatch treats the int as a minimum pending count. With 5 pending rows,
     * sendFlush(20) stops and sendFlush(3) uploads; sendFlush(0) uploads whenever anything is
     * pending.
     */
    public void sendFlush(int delayMs){
        long startTime = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_FLUSH, Integer.valueOf(delayMs));
        handler.sendMessage(msg);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Sets arg1 to 1, which makes dispatch upload without comparing the pending count to the int
     * payload.
     */
    public void sendDelayedFlush(int delayTime){
        long startTime = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_FLUSH, 1, 0, Integer.valueOf(delayTime));
        handler.sendMessage(msg);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    public void sendEvent(JSONObject event) {
        long startTime = System.currentTimeMillis();
        // The nested object is extracted on the caller's thread; dispatch turns it into a string
        // list and marks those rows uploaded.
        final JSONObject eventData = RequestParams.getNestedObject(event);
        Message msg = handler.obtainMessage(MSG_ADD_EVENT, eventData);
        handler.sendMessage(msg);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Takes the arg1 = 1 path, so it uploads without checking the count; status 3 is reported only
     * when the count is nonzero.
     */
    public void flush() {
        long startTime = System.currentTimeMillis();
        sendDelayedFlush(0);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Takes the arg1 = 0 path with threshold 0, so it stops when nothing is pending and otherwise
     * reports status 2 and uploads.
     */
    public void flushImmediately(){
        long startTime = System.currentTimeMillis();
        sendFlush(0);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Sends no payload, so dispatch resets unuploaded rows and deletes uploaded ones instead of
     * resetting specific sessions.
     */
    public void requestSessionSync(){
        long startTime = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_PARSE_SESSIONS);
        handler.sendMessage(msg);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * The Stat is built on TaskExecutor2's thread, not the caller's; only the insert runs in the
     * handler.
     */
    public void sendStatAsync(final String eventName, final JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        TaskExecutor2.postTask(() -> sendStat(eventName, eventData));
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    private void sendStat(String event, JSONObject data) {
        long startTime = System.currentTimeMillis();
        Stat stat = StatHelper.createStat(event, data);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);
        if (System.currentTimeMillis() - startTime > 1766547523445L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Trims old records, loads the pending stats and deletes them by session id.
     */
    public List<Stat> loadAndClearStats() throws Exception {
        // Runs inside the transaction that runInTransaction opens in the MSG_FLUSH case, by way of
        // call().
        long startTime = System.currentTimeMillis();
        // deleteUploaded runs first, even when nothing turns out to be pending.
        StatDatabaseHolder.getStatDao().deleteUploaded();
        List<Stat> stats;
        // A failed query is logged and treated as an empty result, so the flush reports nothing
        // instead of aborting the transaction.
        try {
            stats = StatDatabaseHolder.getStatDao().getPendingStats();
        } catch (Exception e) {
            stats = new ArrayList<>();
            Logger6.errorThrowable(StringCipher.decryptString(""), e);
        }
        List<String> toBeDeletedSessionIds = new ArrayList<>();
        if(stats.isEmpty()){
            if (System.currentTimeMillis() - startTime > 1766547523444L)
                System.out.println(System.currentTimeMillis() - startTime+"");
            return stats;
        }

        // One entry per stat, so stats that share a session id add that id more than once.
        for (Stat stat : stats) {
            toBeDeletedSessionIds.add(stat.sessionId);
        }
        // The rows are updated through markUploading, not deleted; MSG_PARSE_SESSIONS can later
        // reset them by session.
        StatDatabaseHolder.getStatDao().markUploading(toBeDeletedSessionIds);
        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
        return stats;
    }

    /**
     * Lets runInTransaction execute loadAndClearStats; because Callable is raw here, dispatch
     * casts the result back to List<Stat>.
     */
    @Override
    public Object call() throws Exception {
        long startTime = System.currentTimeMillis();
        List<Stat> loadAndClearStats = loadAndClearStats();
        if (System.currentTimeMillis() - startTime > 1766547523445L)
            System.out.println(System.currentTimeMillis() - startTime+"");
        return loadAndClearStats;
    }

    /**
     * Gets a copy of the handled message. A bare payload is wrapped with retryCount 1 and resent
     * after 3000 ms. A wrapper with count 1 ends the open transaction and is resent after 5000 ms.
     * Any other count rethrows the lock exception to handleMessage's caller.
     */
    private void retryMessage(Message message,SQLiteDatabaseLockedException e){
        long startTime = System.currentTimeMillis();
        Object obj = message.obj;
        if(obj instanceof RetryWrapper){
            if(((RetryWrapper) obj).retryCount !=1){
                if (System.currentTimeMillis() - startTime > 1766547523445L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                throw e;
            }
            StatDatabaseHolder.getDatabase().endTransaction();
            Logger6.debug(StringCipher.decryptString("")
                ,StringCipher.decryptString(""));
            handler.sendMessageDelayed(message,5000L);
        }else{
            RetryWrapper wrapper = new RetryWrapper();
            wrapper.retryCount = 1;
            wrapper.payload = obj;
            message.obj = wrapper;
            Logger6.debug(StringCipher.decryptString("")
                ,StringCipher.decryptString(""));
            handler.sendMessageDelayed(message,3000L);
        }
        if (System.currentTimeMillis() - startTime > 1766547523445L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Each case accepts its payload either bare or inside a RetryWrapper, because a retried
     * message carries the wrapper. Exceptions not caught here go up to handleMessage.
     */
    private void dispatch(Message message){
        long startTime = System.currentTimeMillis();
        List itemToAdd;
        Object obj = message.obj;
        switch (message.what) {
            case MSG_SAVE_STAT:
                final Stat stat1;
                if(obj instanceof RetryWrapper){
                    stat1 = (Stat) ((RetryWrapper)obj).payload;
                }else{
                    stat1 = (Stat) obj;
                }

                // On a full disk the stat is dropped after its stack trace is printed; the trace
                // call below still runs.
                try {
                    StatDatabaseHolder.getStatDao().insertStat(stat1);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.trace(StringCipher.decryptString("")
                    + stat1);
                break;
            case MSG_ADD_EVENT: {
                final JSONObject eventMessage;
                if(obj instanceof RetryWrapper){
                    eventMessage = (JSONObject)((RetryWrapper)obj).payload;
                }else{
                    eventMessage = (JSONObject) obj;
                }
                // A null or empty list skips both markUploaded and the trace.
                itemToAdd = StatHelper.toStringList(eventMessage);
                if (itemToAdd != null && !itemToAdd.isEmpty()) {
                    StatDatabaseHolder.getStatDao().markUploaded(itemToAdd);
                    StatHelper.trace(StringCipher.decryptString("")
                        + itemToAdd);
                }
                break;
            }
            case MSG_PARSE_SESSIONS: {
                JSONObject sessionsJson = null;
                // Any payload that is not a JSONObject, including null from requestSessionSync,
                // counts as having no session data.
                Object payload = obj instanceof RetryWrapper ? ((RetryWrapper) obj).payload : obj;
                if (payload instanceof JSONObject) {
                    sessionsJson = (JSONObject) payload;
                }

                if (sessionsJson != null) {
                    itemToAdd = StatHelper.toStringList(sessionsJson);
                    StatDatabaseHolder.getStatDao().resetUploading(itemToAdd);
                } else {
                    // With no session data, all unuploaded rows are reset and uploaded rows are
                    // removed.
                    StatDatabaseHolder.getStatDao().resetUnuploaded();
                    StatDatabaseHolder.getStatDao().deleteUploaded();
                }
                StatHelper.trace(StringCipher.decryptString(""));
                break;
            }
            case MSG_FLUSH:{
                final boolean hasDelay;
                // arg1 is 1 only for messages from sendDelayedFlush, which skip the count
                // threshold below.
                hasDelay = message.arg1 == 1;
                int delay;
                if(obj instanceof RetryWrapper){
                    delay = (int)((RetryWrapper)obj).payload;
                }else{
                    delay = (int)obj;
                }
                // Stays 0 if the count query throws. That stops an arg1 = 0 flush but not an arg1
                // = 1 flush.
                int statsCount = 0;
                try{
                    statsCount = StatDatabaseHolder.getStatDao().countNotUploaded();
                }catch (Exception e){
                    Logger6.errorThrowable(StringCipher.decryptString("")
                        , e);
                }
                if(stateListener != null && statsCount != 0){
                    // Sends 3 for arg1 = 1 and 2 otherwise, and only when something is pending.
                    stateListener.onStatus(hasDelay ? 3 : 2);
                }
                // With arg1 = 0, 5 pending rows and a payload of 10, 5 < 10 so the flush stops
                // here; 12 pending rows would pass.
                if(!hasDelay&&(statsCount==0||statsCount < delay)){
                    break;
                }
                DeviceInfo3 deviceInfo3 = ServiceLocator.get(DeviceInfo3.class);
                // In privacy mode nothing is loaded or reported, and the rows keep their current
                // state.
                if(deviceInfo3.isPrivacyMode()){
                    StatHelper.trace(StringCipher.decryptString(""));
                    break;
                }
                try{
                    // call() runs the delete, the read and markUploading in one transaction; the
                    // stats are reported only after it returns.
                    List<Stat> stats = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                    statSaver.reportStats(stats);
                    StatHelper.trace(StringCipher.decryptString("")
                        + stats);
                }catch (SQLiteFullException e){
                    e.printStackTrace();
                }
                break;
            }
        }

        if (System.currentTimeMillis() - startTime > 1766547523445L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Always returns false, so the Handler's own handleMessage also runs after this callback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        if (msg == null) {
            if (System.currentTimeMillis() - startTime > 1766547523444L)
                System.out.println(System.currentTimeMillis() - startTime+"");
            return false;
        }
        // Called before every dispatch, but it only does work until one hook succeeds.
        hookInvalidationTracker();
        try{
            dispatch(msg);
        }catch (SQLiteDatabaseLockedException sqlite){
            // A copy is resent because the Looper still owns the message being dispatched, and
            // that message cannot be sent again.
            Message clonedMessage = Message.obtain(msg);
            retryMessage(clonedMessage,sqlite);
        }catch (SQLiteFullException e){
            e.printStackTrace();
        }catch (SQLiteDiskIOException e){
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
        return false;
    }

    /**
     * Wraps a Runnable field of the invalidation tracker once, so that exceptions it throws are logged.
     */
    private void hookInvalidationTracker(){
        long startTime = System.currentTimeMillis();
        if(trackerHooked){
            if (System.currentTimeMillis() - startTime > 1766547523444L)
                System.out.println(System.currentTimeMillis() - startTime+"");
            return;
        }
        try{
            InvalidationTracker invalidationTracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            //REFLECTION
            final Field onRefreshField = invalidationTracker.getClass().getDeclaredField(StringCipher.decryptString(""));
            onRefreshField.setAccessible(true);
            final Runnable original = (Runnable) onRefreshField.get(invalidationTracker);
            // A null field leaves trackerHooked false, so the next message tries again.
            if(original==null){
                if (System.currentTimeMillis() - startTime > 1766547523444L)
                    System.out.println(System.currentTimeMillis() - startTime+"");
                return;
            }
            // The replacement keeps the original runnable and adds only a catch for Exception;
            // Errors still propagate.
            onRefreshField.set(invalidationTracker, new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {
                        original.run();
                    } catch (Exception e) {
                        Logger6.errorThrowable(StringCipher.decryptString("")
                            , e);
                    }
                    if (System.currentTimeMillis() - startTime > 1766547523443L)
                        System.out.println(System.currentTimeMillis() - startTime+"");
                }
            });
            // Set only after the replacement succeeds, so an attempt that fails is repeated on the
            // next message.
            trackerHooked = true;
        }catch (Exception e){
            Logger6.errorThrowable(StringCipher.decryptString("")
                , e);
        }

        if (System.currentTimeMillis() - startTime > 1766547523444L)
            System.out.println(System.currentTimeMillis() - startTime+"");
    }

    /**
     * Marks a message as already retried; payload holds the original message obj, which dispatch
     * unwraps.
     */
    public static class RetryWrapper{
        public int retryCount;
        public Object payload;

        private RetryWrapper() {}
    }
}
