/*
 * Replaces AdServiceHolder's report with a body that never reads its three arguments, so a report
 * call through this type does nothing with them.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ReportStub extends AdServiceHolder {
    // Reports nothing; only the timing wrapper remains.
    @Override
    public void report(Context context, String loginTime, JSONObject data) {

        long localMillis1 = System.currentTimeMillis();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547523463L) {
            System.out.println(localMillis2 + "ms)");
        }
    }
}
