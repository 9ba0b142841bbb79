/*
 * Reports the default display size as "width*height", using getRealSize on API 17 and above,
 * getWidth and getHeight below API 13, and getSize in between. Results stay in the static width
 * and height fields, so a failure returns the previous values, or "0*0" before any success.
 */
package app.device.probe;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayInfo {
    public static int width = 0;
    public static int height = 0;

    public static String getScreenSize(Context context) {
        try {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= 17) {
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            } else if (Build.VERSION.SDK_INT < 13) {
                width = display.getWidth();
                height = display.getHeight();
            } else {
                display.getSize(point);
                width = point.x;
                height = point.y;
            }
        } catch (Throwable ignored) {
        }
        return width + "*" + height;
    }
}
