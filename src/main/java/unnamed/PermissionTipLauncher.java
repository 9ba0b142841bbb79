/*
 * Opens PermissionTipActivity with a tip text half a second after being asked. Each request
 * cancels the previous pending tip, so only the latest one shows. The delayed message goes to a
 * handler on the main looper, which starts the activity. cancel also posts an EventBus dismiss
 * event to close a tip already on screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * show tip after 500ms
 */
public class PermissionTipLauncher {
    private final int WHAT_SHOW_TIP = 1;
    private String tipText;
    /**
     * Bound to the main looper, so the activity launch happens on the UI thread whatever thread
     * calls showDelayed.
     */
    private Handler handler;

    public static String getTipText(PermissionTipLauncher permissionTipLauncher) {

        long startTs = System.currentTimeMillis();
        String __ret__ = permissionTipLauncher.tipText;
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547532364L) {
            System.out.println(costMs + "");
        }
        return __ret__;
    }

    public PermissionTipLauncher() {
        handler = new TipHandler(Looper.getMainLooper());
    }

    /**
     * cancel runs first: it removes any pending tip and dismisses a visible one before the new
     * text is stored and scheduled.
     */
    public void showDelayed(String tipText) {

        long startTs = System.currentTimeMillis();
        cancel();
        this.tipText = tipText;
        Message message = handler.obtainMessage(WHAT_SHOW_TIP);
        handler.sendMessageDelayed(message, 500l);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547532364L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * The dismiss event is posted even when no tip is pending or shown.
     */
    public void cancel() {

        long startTs = System.currentTimeMillis();
        handler.removeMessages(WHAT_SHOW_TIP);
        EventBus.getDefault().post(new PermissionTipActivity.DismissEvent());
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547532364L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Reads tipText when the message is delivered, so it shows the text of the latest showDelayed
     * call.
     */
    public class TipHandler extends Handler {

        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            long startTs = System.currentTimeMillis();
            if (msg.what == WHAT_SHOW_TIP) {
                Context mContext = AppBootstrap.getApplication();
                Intent intent = new Intent();
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mContext, PermissionTipActivity.class);
                intent.putExtra(StringCipher.decryptString(""), getTipText(PermissionTipLauncher.this));
                mContext.startActivity(intent);
            }
            long costMs = System.currentTimeMillis() - startTs;
            if (costMs > 1766547532363L) {
                System.out.println(costMs + "");
            }
        }
    }
}
