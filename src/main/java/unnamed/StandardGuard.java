/*
 * Keeps a lazily created singleton holding three check items, and shows a dialog listing them when
 * any item has not passed. checkStandard acts only while StandardCheckSwitch is enabled. Its first
 * call records an elapsed-realtime timestamp. The first call made more than 20 seconds later reads
 * a preferences flag, shows the dialog with describeItems if needed, and stores the flag so later
 * calls return early. The static helpers call getInstance first because they read the instance
 * field directly.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardGuard {

    private volatile static StandardGuard instance;
    /**
     * Elapsed-realtime milliseconds of the first checkStandard call; -1 means no call has been
     * timed yet.
     */
    private long lastCheckTime = -1;

    public static void checkStandard(Activity activity) {
        if (StandardCheckSwitch.isEnabled()) {
            StandardGuard.getInstance();
            // Once checked is set, by a completed check or by the stored preference flag, later
            // calls in this process do nothing.
            if (instance.checked) {
                return;
            }
            if (instance.lastCheckTime <= 0) {
                instance.lastCheckTime = SystemClock.elapsedRealtime();
            } else {
                // The check runs only after more than 20000 ms since the first call; calls inside
                // that window return with no effect.
                if (SystemClock.elapsedRealtime() - instance.lastCheckTime > 20000) {
                    PrefsStore4 prefs = new PrefsStore4(activity.getApplicationContext(), StringCipher.decryptString(""));
                    // remembers whether the dialog has already been shown
                    instance.checked = prefs.contains(StringCipher.decryptString(""));
                    // checked is set before the dialog is shown, so an exception while showing
                    // still leaves this process marked, but the preference flag is then not
                    // written.
                    if (!instance.checked) {
                        instance.checked = true;
                        if (!instance.allPassed()) {
                            CheckStandardDialog dialog = new CheckStandardDialog(activity);
                            dialog.show(describeItems());
                        }

                        // The flag is stored whether or not the dialog appeared, so on a later
                        // launch contains() finds it and no dialog is shown.
                        prefs.putBoolean(StringCipher.decryptString(""), true);
                    }

                }
            }
        }
    }

    public static boolean isItemEnabled(int parentId) {

        StandardGuard.getInstance();
        // Returns the passed state of the first item whose parent id matches; an id that matches
        // no item counts as enabled and returns true.
        for (CheckItem item : instance.items) {
            if (CheckItem.getParentId(item) == parentId) {
                return CheckItem.isPassed(item);
            }
        }
        return true;
    }

    /**
     * Filled by the constructor with parent ids 0, 1 and 2 (the CheckState values), and every item
     * starts as not passed.
     */
    private List<CheckItem> items;
    private boolean checked = false;

    private StandardGuard() {
        items = new ArrayList<>();
        items.add(new CheckItem(1,
                CheckState.STATE_NONE,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""), false));
        items.add(new CheckItem(2,
                CheckState.STATE_PENDING,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                false));
        items.add(new CheckItem(3,
                CheckState.STATE_DONE,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                false));
    }

    /**
     * Double-checked locking on the volatile field builds only one instance, even when several
     * threads race on the first call.
     */
    public static StandardGuard getInstance() {
        if (instance == null) {
            synchronized (StandardGuard.class) {
                if (instance == null) {
                    instance = new StandardGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Joins the items' toString results with a newline between them and none at the end, so three
     * items give two separators.
     */
    public static String describeItems() {
        StandardGuard.getInstance();
        StringBuffer buffer = new StringBuffer();
        int index = 0;
        for (CheckItem it : instance.items) {
            if (index != 0) {
                buffer.append("\n");
            }
            index++;
            buffer.append(it.toString());
        }
        return buffer.toString();
    }

    public static void markItemPassed(int parentId) {

        StandardGuard.getInstance();
        // The break means only the first item with this parent id is marked.
        for (CheckItem item : instance.items) {
            if (CheckItem.getParentId(item) == parentId) {
                item.markPassed();
                break;
            }
        }
    }

    /**
     * Reads the static instance rather than this. Returns false at the first item that has not
     * passed, and true if the list is empty.
     */
    public boolean allPassed() {

        for (CheckItem item : instance.items) {
            if (!CheckItem.isPassed(item)) {
                return false;
            }
        }
        return true;
    }

    public interface CheckState {
        int STATE_NONE = 0;
        int STATE_PENDING = 1;
        int STATE_DONE = 2;
    }

    public class CheckItem {
        private int id;
        private int parentId;
        private String title;
        private String hint;
        private boolean passed;

        public static int getParentId(CheckItem mItem) {
            return mItem.parentId;
        }

        public static boolean isPassed(CheckItem mItem) {
            return mItem.passed;
        }

        public CheckItem(int id, int parent, String title, String hint, boolean passed) {
            this.id = id;
            this.parentId = parent;
            this.title = title;
            this.hint = hint;
            this.passed = passed;
        }

        @Override
        public String toString() {

            StringBuffer buffer = new StringBuffer();
            buffer.append(id);
            buffer.append(StringCipher.decryptString(""));
            buffer.append(title);
            buffer.append(StringCipher.decryptString(""));
            buffer.append(StringCipher.decryptString(passed ? "" : ""));
            // An item that has not passed gets an extra line holding its hint, indented by one
            // space.
            if (!passed) {
                buffer.append("\n ");
                buffer.append(hint);
            }
            return buffer.toString();
        }

        public void markPassed() {

            this.passed = true;
        }
    }
}
