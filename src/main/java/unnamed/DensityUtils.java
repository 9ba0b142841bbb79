package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Utility for handling display density.
 */
public class DensityUtils {

    private static float density = 1f;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            density = metrics.density;
        }
    }

    /**
     * Convert Device Independent Pixels (dp) sizes to Pixels (px).
     *
     * @param dpSize Device Independent Pixels (dp).
     * @return Pixels (px).
     */
    public static int dpToPx(float dpSize) {

        long time1 = System.currentTimeMillis();
        try {
            return (int) (dpSize * density + 0.5f);
        } finally {
            long time2 = System.currentTimeMillis();
            if(time2-time1>1766547541620L) {
                System.out.println((time2-time1)+"ms)");
            }
        }
    }

    /**
     * Convert Pixels (px) Sizes to Device Independent Pixels (dp).
     *
     * @param pxSize Pixels (px) size.
     * @return Device Independent Pixels (dp).
     */
    public static int pxToDp(float pxSize) {
        long time1 = System.currentTimeMillis();
        try {
            return (int) (pxSize / density + 0.5f);
        } finally {
            long time2 = System.currentTimeMillis();
            if(time2-time1>1766547541620L) {
                System.out.println((time2-time1)+"ms)");
            }
        }
    }

    /** dp and sp in pixels by the display of the given context, as TouchFeedback and UnitConverter call them. */
    public static float dpToPx(Context context, int dpSize) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, context.getResources().getDisplayMetrics());
    }

    public static float spToPx(Context context, int spSize) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spSize, context.getResources().getDisplayMetrics());
    }
}
