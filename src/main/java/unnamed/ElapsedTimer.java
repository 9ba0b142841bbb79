/*
 * Records moments of an ad's lifecycle as SystemClock.elapsedRealtime milliseconds and reports the
 * gaps between pairs of them. Each mark method stores the current time into one field, and each
 * duration getter subtracts two fields and clamps the result at zero. The pairing of marks to
 * getters is not implied by the method names, so the getters below state which marks they read.
 * Fields start at 0, so a getter whose later mark never ran returns 0. A getter whose earlier mark
 * never ran returns the raw later timestamp instead. Every method also times itself and prints
 * only past a fixed constant.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 计时器
 */
public class ElapsedTimer {

    private long beginAt;

    private long loadStartAt;

    private long loadEndAt;

    private long showDoneAt;

    private long createdAt;

    private long requestAt;

    private long fetchDoneAt;

    private long displayStartAt;

    private long shownAt;

    private long preparedAt;

    private long resumedAt;

    private long pauseAt;

    private long fetchAt;

    private long initAt;

    private long readyAt;

    private long endedAt;

    private long lastPausedAt;

    private long finishedAt;

    private long startedAt;

    /**
     * Returns the markPaused time when one was recorded, otherwise the markFinished time, which is
     * itself 0 if neither ran.
     */
    public long getStopTime(){
        long t = System.currentTimeMillis();
        if(lastPausedAt!=0) {

            long et = System.currentTimeMillis()-t;
            if(et>1766547536821L){
                System.out.println(et+"ms)");
            }
            return lastPausedAt;
        }else{

            long et = System.currentTimeMillis()-t;
            if(et>1766547536821L){
                System.out.println(et+"ms)");
            }
            return finishedAt;
        }
    }

    /**
     * Measures time from markInitStart to markPaused, falling back to markFinished when that
     * difference is not positive. With initAt 1000, lastPausedAt 0 and finishedAt 4000, the result
     * is 3000. With lastPausedAt 2500, the result is 1500.
     */
    public long getLoadDuration() {
        long _st = System.currentTimeMillis();
        long duration = lastPausedAt - initAt;
        // 没有暂停时间时以结束时间计算
        duration = (duration > 0) ? duration : finishedAt - initAt;
        // Clamps a finish before init, or a missing finish, to 0.
        long max = Math.max(0, duration);

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return max;
    }

    public long getDisplayDuration() {
        long st = System.currentTimeMillis();
        // Time from markInit to markBegin.
        long duration = Math.max(0, requestAt - readyAt);

        long et = System.currentTimeMillis()-st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return duration;
    }

    public long getPauseDuration() {
        long st = System.currentTimeMillis();
        // Time from markDisplayStart to markResumed.
        long duration = Math.max(0, resumedAt - displayStartAt);

        long et = System.currentTimeMillis()-st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return duration;
    }

    public long getShowDuration() {
        long _st = System.currentTimeMillis();
        // Time from markLoadStart to markLoadEnd.
        long a = Math.max(0, loadEndAt - loadStartAt);
        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return a;
    }

    public long getShownTime() {
        long _st = System.currentTimeMillis();
        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        // Returns preparedAt exactly as passed to setPreparedAt, in whatever clock the caller
        // used.
        return preparedAt;
    }

    public long getResumeDuration() {
        long _st = System.currentTimeMillis();
        // Time from markCreated to markPause.
        long a = Math.max(0, pauseAt - createdAt);

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return a;
    }

    public long getFetchDoneDuration() {
        long st = System.currentTimeMillis();
        // Time from markLastPaused to markFetch.
        long duration = Math.max(0, fetchAt - beginAt);

        long et = System.currentTimeMillis()-st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return duration;
    }

    public long getFetchDuration() {
        long st = System.currentTimeMillis();
        // Time from markFetchDone to markShown.
        long duration = Math.max(0, shownAt - fetchDoneAt);

        long et = System.currentTimeMillis()-st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return duration;
    }

    public long getEndedDuration() {
        long _st = System.currentTimeMillis();
        // Time from markLastPausedAt to markEnded.
        long a = Math.max(0, endedAt - startedAt);

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return a;
    }

    public void markBegin() {
        long _st = System.currentTimeMillis();
        // Sets the end of getDisplayDuration's interval, which starts at markInit.
        this.requestAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markCreated() {
        long _st = System.currentTimeMillis();
        // Sets the start of getResumeDuration.
        this.createdAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markLastPaused() {
        long _st = System.currentTimeMillis();
        // Sets beginAt, the start of getFetchDoneDuration; lastPausedAt is not touched here.
        this.beginAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markLastPausedAt() {
        long _st = System.currentTimeMillis();
        // Sets the start of getEndedDuration.
        this.startedAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markInit() {
        long st = System.currentTimeMillis();
        // Sets the start of getDisplayDuration.
        this.readyAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markInitStart() {
        long _st = System.currentTimeMillis();
        // Sets the start of getLoadDuration; getInitTime also returns this value.
        this.initAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markPause() {
        long _st = System.currentTimeMillis();
        // Sets the end of getResumeDuration.
        this.pauseAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markPaused() {
        long _st = System.currentTimeMillis();
        // In getStopTime any nonzero value here wins over markFinished; in getLoadDuration it wins
        // only when it lies after markInitStart.
        this.lastPausedAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markEnded() {
        long _st = System.currentTimeMillis();
        this.endedAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markResumed() {
        long _st = System.currentTimeMillis();
        this.resumedAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markDisplayStart() {
        long _st = System.currentTimeMillis();
        this.displayStartAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markFetchDone() {
        long _st = System.currentTimeMillis();
        this.fetchDoneAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markShown() {
        long _st = System.currentTimeMillis();
        this.shownAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markFetch() {
        long _st = System.currentTimeMillis();
        this.fetchAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markLoadStart() {
        long st = System.currentTimeMillis();
        this.loadStartAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markLoadEnd() {
        long _st = System.currentTimeMillis();
        this.loadEndAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public void markFinished() {
        long _st = System.currentTimeMillis();
        // Serves as the fallback end for getStopTime and getLoadDuration when no usable markPaused
        // time exists.
        this.finishedAt = SystemClock.elapsedRealtime();

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }

    public long getInitTime() {
        long _st = System.currentTimeMillis();
        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
        return initAt;
    }

    public void setPreparedAt(long st) {
        long _st = System.currentTimeMillis();
        // Stored without conversion; unlike the mark methods, this does not read SystemClock.
        this.preparedAt = st;

        long et = System.currentTimeMillis()-_st;
        if(et>1766547536821L){
            System.out.println(et+"ms)");
        }
    }
}
