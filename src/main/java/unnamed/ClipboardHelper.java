package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {

    public static String getClipboardText(Context context) {
        long startTime;
        String result;
        // Get a handle to the clipboard service.
        startTime = System.currentTimeMillis();
        result = null;
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(StringCipher.decryptString(""));
        if (clipboard == null) {
            // Prints the elapsed time only if it exceeds the threshold.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547527730L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        ClipData clipData = clipboard.getPrimaryClip();

        // Only the first item of a non-empty clip is read.
        if (clipData != null && clipData.getItemCount() > 0)
        {
            ClipData.Item firstItem = clipData.getItemAt(0);
            if (firstItem != null) {
                // Gets the clipboard as text; items without text are skipped.
                CharSequence text = firstItem.getText();
                if (text != null) {
                    result = text.toString();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547527730L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void setClipboardText(Context context, String text) {
        long startTime;
        // Get a handle to the clipboard service.
        startTime = System.currentTimeMillis();
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(StringCipher.decryptString(""));
        ClipData clip = ClipData.newPlainText(StringCipher.decryptString(""), text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        // Prints the elapsed time only if it exceeds the threshold.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547527730L) {
            System.out.println(elapsed + "");
        }
    }
}
