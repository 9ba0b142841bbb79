/*
 * Shared constants: boxed Integer levels one to four, boxed Float factors zero to fourteen with
 * some aliases, default PointF, KeyframeValue and ColorFilter objects, and an empty Integer array.
 * As interface fields, each is implicitly static and final and is created once, when the interface
 * is initialized.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface Constants {

    public static final Integer LEVEL_ONE = 1;
    public static final Integer LEVEL_TWO = 2;
    public static final Integer LEVEL_THREE = 3;
    public static final Integer LEVEL_FOUR = 4;

    /**
     * Each PointF comes from the no-argument constructor, so it starts at (0, 0), and that one
     * instance is shared by every reader of the constant.
     */
    public static final PointF POINT_A = new PointF();
    public static final PointF POINT_B = new PointF();
    public static final PointF POINT_C = new PointF();
    public static final PointF POINT_D = new PointF();
    public static final Float FACTOR_ZERO = 0.0F;
    public static final PointF POINT_E = new PointF();
    public static final KeyframeValue DEFAULT_PLACEHOLDER = new KeyframeValue();
    public static final Float FACTOR_ONE = 1.0f;
    /**
     * Both zero aliases hold the same boxed object as FACTOR_ZERO, so == is true among all three;
     * FACTOR_TWELVE_ALIAS relates to FACTOR_TWELVE the same way.
     */
    public static final Float FACTOR_ZERO_ALIAS = FACTOR_ZERO;
    public static final Float FACTOR_ZERO_ALIAS_TWO = FACTOR_ZERO_ALIAS;
    public static final Float FACTOR_TWO = 2.0F;
    public static final Float FACTOR_THREE = 3.0F;
    public static final Float FACTOR_FOUR = 4.0F;
    public static final Float FACTOR_FIVE = 5.0F;
    public static final Float FACTOR_SIX = 6.0F;
    public static final Float FACTOR_SEVEN = 7.0F;
    public static final Float FACTOR_EIGHT = 8.0F;
    public static final Float FACTOR_NINE = 9.0F;
    public static final Float FACTOR_TEN = 10.0F;
    public static final Float FACTOR_ELEVEN = 11.0F;
    public static final Float FACTOR_TWELVE = 12.0F;
    public static final Float FACTOR_TWELVE_ALIAS = FACTOR_TWELVE;
    public static final Float FACTOR_THIRTEEN = 13.0F;
    public static final Float FACTOR_FOURTEEN = 14.0F;
    public static final ColorFilter DEFAULT_FILTER = new ColorFilter();
    /**
     * Zero-length array, so a loop over it runs no steps.
     */
    public static final Integer[] EMPTY_LEVELS = new Integer[0];
}
