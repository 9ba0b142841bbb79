/*
 * Manages two dialogs: this themed dialog, which can inflate its own layout, and a separate
 * progress dialog built by DialogFactory for the same activity. onStop and onStart flip a stopped
 * flag that showDialog checks, so the progress dialog is not shown while this dialog is stopped.
 * show and dismiss act on this dialog and log exceptions instead of throwing them. showDialog and
 * dismissDialog act only on the progress dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * [操控 Dialog 的生命周期]
 */
public class ActivityDialog extends Dialog {

    private static final String TAG = StringDecoder.decode("");

    private int layoutResId;
    private boolean stopped;
    /**
     * Progress dialog, null until showDialog first creates it; it has its own window, apart from
     * this dialog's.
     */
    public Dialog dialog;
    public View contentView;
    public Activity activity;

    /**
     * Uses the default custom theme and layout id 0, so onCreate inflates nothing.
     */
    public ActivityDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public ActivityDialog(Context context, int layoutResId) {
        this(context, R.style.SSdkCustomDialog, layoutResId);
    }

    /**
     * The context must be an Activity, because it is cast directly and any other Context type
     * throws ClassCastException here.
     */
    public ActivityDialog(Context context, int theme, int layoutResId) {
        super(context, theme);
        this.activity = (Activity) context;
        this.layoutResId = layoutResId;
    }

    /**
     * Builds a new progress dialog on every call; showDialog calls it only when none is cached, so
     * repeated shows reuse one instance.
     */
    public Dialog createDialog() {
        long stm = System.currentTimeMillis();
        AlertDialog alertDialog = DialogFactory.createProgressDialog(activity);
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
        return alertDialog;
    }

    public void showDialog() {
        long stm = System.currentTimeMillis();
        // stopped starts false, so showing works before the first onStart; after onStop it stays
        // true until onStart runs again.
        if (stopped) {
            long stv = System.currentTimeMillis();
            if (stv - stm > 1766547532225L) {
                System.out.println((stv - stm) + "");
            }
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // Skips show when the cached dialog is already visible, so repeated calls never call show
        // on a visible dialog.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    @Override
    public void dismiss() {
        long stm = System.currentTimeMillis();
        // Exceptions from the platform dismiss are logged, not rethrown, so a failed dismiss never
        // reaches the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger6.errorThrowable(TAG, e);
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long stm = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Only a positive id is inflated; with id 0 the content must come from setContentView.
        // Inflating with a null root means the layout root's layout_* attributes are not applied.
        if (layoutResId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            setContentView(contentView);
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    @Override
    public void onStart() {
        long stm = System.currentTimeMillis();
        stopped = false;
        super.onStart();
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    @Override
    public void onStop() {
        long stm = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    @Override
    public void setContentView(@NonNull View contentView) {
        long stm = System.currentTimeMillis();
        super.setContentView(contentView);
        // Only this View overload records the view, so content set by layout id through another
        // overload leaves getContentView unchanged.
        this.contentView = contentView;
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    @Override
    public void show() {
        long stm = System.currentTimeMillis();
        // Unlike dismiss, a failure here is logged only by its message, at debug level.
        try {
            super.show();
        } catch (Exception e) {
            Logger6.debug(TAG, e.getMessage());
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    public void dismissDialog() {
        long stm = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
    }

    /**
     * Returns null until onCreate inflates a layout or setContentView is called.
     */
    public View getContentView() {
        long stm = System.currentTimeMillis();
        View view = contentView;
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
        return view;
    }

    public boolean isStopped() {
        long stm = System.currentTimeMillis();
        boolean stopped = this.stopped;
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
        return stopped;
    }

    public boolean isDialogShowing() {
        long stm = System.currentTimeMillis();
        // False both when no progress dialog has been created yet and when one exists but is
        // hidden.
        boolean showing = dialog != null && dialog.isShowing();
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547532225L) {
            System.out.println((stv - stm) + "");
        }
        return showing;
    }
}
