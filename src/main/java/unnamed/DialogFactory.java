/*
 * Builds the app's progress dialog, a ProgressDialog returned as an AlertDialog, with cancelable
 * turned off so the user cannot cancel it with the back key.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class DialogFactory {
    public static AlertDialog createProgressDialog(Context context) {
        final long startTime = System.currentTimeMillis();
        AlertDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547541620L) {
            System.out.println(costTime + "ms)");
        }
        return dialog;
    }
}
