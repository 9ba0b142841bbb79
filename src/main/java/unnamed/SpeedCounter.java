/*
 * Measures transfer speed in bytes per millisecond of uptime: start and end give an average over a
 * whole transfer, while update samples the position at most once per interval for a current rate.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedCounter implements Transfer.SpeedListener, Transfer.ProgressListener {

    private int speed, minIntervalMs = 1000;
    private long lastSampleTime, startTime, startOffset, lastPosition;

    public void end(long position) {
        if (startTime <= 0L) {
            return;
        }

        long delta = position - startOffset;

        lastSampleTime = 0L;
        long elapsed = SystemClock.uptimeMillis() - startTime;

        // A zero elapsed time would divide by zero, so the byte delta is used as is.
        if (elapsed <= 0L) {
            speed = (int) delta;
        } else {
            speed = (int) (delta / elapsed);
        }
    }

    public int getSpeed() {
        return speed;
    }

    @Override
    public void reset() {
        speed = 0;
        lastSampleTime = 0L;
    }

    public void start(long position) {
        startTime = SystemClock.uptimeMillis();
        startOffset = position;
    }

    public void setInterval(int minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    public void update(long skipBytes) {
        // A non-positive interval turns sampling off.
        if (minIntervalMs <= 0) {
            return;
        }

        boolean recordSample = true;

        if (lastSampleTime != 0L) {
            long tickInterval = SystemClock.uptimeMillis() - lastSampleTime;

            // Samples once the interval has passed, or sooner while speed is zero; e.g. 5000 bytes
            // over 1000 ms gives 5.
            if (tickInterval >= minIntervalMs || (speed == 0 && tickInterval > 0L)) {
                speed = (int) ((skipBytes - lastPosition) / tickInterval);
                speed = Math.max(0, speed);
            } else {
                recordSample = false;
            }
        }

        if (recordSample) {
            lastPosition = skipBytes;
            lastSampleTime = SystemClock.uptimeMillis();
        }
    }
}
