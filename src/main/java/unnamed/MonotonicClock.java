/*
 * Hands out sessions stamped with a process-wide microsecond clock that never repeats or goes
 * backward, even when the wall clock does or when threads call at the same time. Each Session's
 * elapsed returns that start stamp converted to the requested unit.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class MonotonicClock implements SettingsProvider {
    private static final AtomicLong lastMicros = new AtomicLong();

    // Returns the current time in microseconds, strictly increasing across calls.
    private static long nextMicros() {
        long now = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        AtomicLong atomicLong;
        long prev;
        long next;
        do {
            atomicLong = lastMicros;
            prev = atomicLong.get();
            // Two calls in the same millisecond get, for example, 5000000 and then 5000001. If
            // another thread changed the value first, compareAndSet fails and the loop retries
            // with fresh values.
            next = Math.max(prev + 1, now);
        } while (!atomicLong.compareAndSet(prev, next));
        return next;
    }

    @Override // unnamed.SettingsProvider
    public Session getSettings() {
        final long start = nextMicros();
        return new Session() {
            @Override
            public long elapsed(TimeUnit unit) {
                return unit.convert(start, TimeUnit.MICROSECONDS);
            }

            @Override
            public void setTimeout(Duration timeout) {
            }
        };
    }
}
