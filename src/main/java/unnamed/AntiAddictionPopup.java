/*
 * Shows an anti-addiction dialog. Its title names a target date, and its button runs the ad
 * manager's configured action before tracking the click.
 */
package unnamed;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

import java.util.Calendar;

public class AntiAddictionPopup extends ActionDialog {

    public AntiAddictionPopup() {
        super();
        // The config is fetched again on each click. A null config only skips execute, and the
        // click is still tracked.
        setClickListener(v -> {
            Action action = AdManager.getInstance().getConfig();
            if (action != null) {
                action.execute();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 22 点及以后取次日的日期
    private int[] getTargetDate() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // From 22:00 onward one day is added. For example, 23:10 on 31 December becomes 1 January,
        // because add rolls the year over.
        int oneDay = hour >= 22 ? 1 : 0;
        calendar.add(Calendar.DAY_OF_YEAR, oneDay);
        // Calendar months start at zero, so 1 is added to give a 1–12 month.
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
        };
    }

    @Override
    public String getTitleText() {
        int[] date = getTargetDate();
        // The decrypted text is a format string that receives year, month and day, in that order,
        // as integers.
        return String.format(StringCipher.decryptString("oc7ep/zcmfPyj8KM19Tl0NHejtbKl/3Jn+PR1o/ItrP0it3PmOrIldXIv62YnNumotfTpcvInMHxguaG1cfC0fzygfnJlPL8n/Dd2LLgtKnijefKns72leTAv7min+qCo9TdpO3anNz3jM6UAEi1ofGG4PKX3tuV789h16XMtaHniNTUluvBlsX/v4mKnNu5pO7lp/PansvzjPWQ1/X80d7VgvzklO3Fkf3t1YrAdgdjCoL4xVdIVxyMxbkXSXdSofnCeZflzEKd4t/ejva7mfCL98mW4vyW1uO/v6CcxICu+dOi8fA="), date[0], date[1], date[2]);
    }

    @Override
    public String getButtonText() {
        return AppBootstrap.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
    }
}
