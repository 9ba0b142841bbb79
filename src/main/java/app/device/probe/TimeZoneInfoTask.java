/*
 * Returns the default time zone's ID and its raw UTC offset in whole hours, joined by sep. Integer
 * division truncates toward zero, so 19800000 ms gives 5 and -12600000 ms gives -3; if the lookup
 * fails, the result is "null" followed by sep and 0.
 */
package app.device.probe;

import java.util.TimeZone;

public final class TimeZoneInfoTask extends TaskRegistry.TaskBase {
    @Override
    public final Object execute(long j, String str, Object obj) throws Throwable {
        String id = null;
        int offset = 0;
        try {
            TimeZone timeZone = TimeZone.getDefault();
            id = timeZone.getID();
            offset = timeZone.getRawOffset() / 60 / 60 / 1000;
        } catch (Throwable ignored) {
        }
        String sep = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{108});
        return id + sep + offset;
    }
}
