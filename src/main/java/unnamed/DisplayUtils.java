/*
 * Static helpers that convert between dp and px, read screen, status bar and real display sizes,
 * and decide whether a navigation bar is present. hasNavigationBar tries a cutout check, a
 * reflected integer property, two reflected boolean calls and a system feature in turn, and
 * returns true at the first positive one. getUsableHeightDp first applies immersive flags to the
 * activity's window, then subtracts the status bar height only when that check is true. The class
 * holds no state, and reflection failures are swallowed so they yield 0 or false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplayUtils {

    /**
     * dp转换成px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds non-negative results to nearest: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px转换成dp
     *
     * @param context 上下文
     * @param pxValue px值
     * @return dp
     */
    public static int pxToDp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of zero or less is treated as 1 to avoid dividing by zero; 100px at density 3
        // gives 33.33 + 0.5, truncated to 33.
        return (int) (pxValue / (density <= 0 ? 1 : density) + 0.5f);
    }

    public static float getStatusBarHeight(Context context){
        int result = 0;
        int resourceId = context.getApplicationContext().getResources().getIdentifier(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""));
        // getIdentifier returns 0 when the resource is not found, so the height stays 0 in that
        // case; the int pixel size is returned as a float.
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕高度加上statusBar高度
     *
     * @param context
     * @return 高
     */
    public static int getScreenHeightWithStatusBar(Context context) {
        // Adds the metrics height to the float status bar height, then truncates the sum back to
        // int.
        return (int) (getScreenHeight(context) + getStatusBarHeight(context));
    }

    /**
     * 获取屏幕高度（没有statusBar高度）
     *
     * @param context
     * @return 高
     */
    public static int getScreenHeight(Context context) {
        // Reads the application context's resources rather than those of the passed context.
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        return screenHeight;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return 宽
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        return screenWidth;
    }

    /**
     * get screen width dp size
     *
     * @param context context
     * @return float
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Unlike pxToDp, the result is not truncated, so the 0.5f stays: 1080px at density 3
        // returns 360.5.
        return context.getResources().getDisplayMetrics().widthPixels / (density <= 0 ? 1 : density) + 0.5f;
    }

    /**
     * 获取屏幕真实高度（有statusBar高度)
     *
     * @param c
     * @return 高
     */
    public static int getRealScreenHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(StringCipher.decryptString(""));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics exists from API 17, so it is used there to get the full display height;
        // older versions fall back to getMetrics.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * 判断是否有刘海区域（DisplayCutout）
     *
     * @param activity
     * @return 是否有刘海区域
     */
    public static boolean hasDisplayCutout(Activity activity) {
        boolean has = false;
        // DisplayCutout exists only from API P (28), so older versions always return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                // getRootWindowInsets is null before the decor view is attached, and that case
                // counts as no cutout.
                DisplayCutout displayCutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                has = displayCutout == null ? false : true;
            } catch (Exception e) {
                e.printStackTrace();
                has = false;
            }
        }
        return has;
    }

    /**
     * Passed as-is to setSystemUiVisibility on versions between HONEYCOMB and KITKAT.
     */
    public static final int LEGACY_UI_FLAGS = 8;
    /**
     * Same value as the literal argument passed in hasNavigationBarByReflection.
     */
    public static final int REFLECT_INT_ARG = 32;

    /**
     * 通过反射读取整型属性值
     *
     * @param paramString 要读取的属性
     * @return 属性值，失败时为0
     */
    public static int getSystemPropertyInt(String paramString, Activity activity) {
        int ret = 0;
        // If the class is absent, no reflection is tried and 0 is returned.
        if (isVendorClassPresent()) {
            try {
                Class localClass = activity.getClassLoader().loadClass(StringCipher.decryptString(""));
                Class[] arrayOfClass = new Class[2];
                arrayOfClass[0] = String.class;
                arrayOfClass[1] = Integer.TYPE;
                // Looks up a method taking (String, int); the int argument below is passed as 0.
                Method m = localClass.getMethod(StringCipher.decryptString(""), arrayOfClass);
                Object[] arrayOfObject = new Object[2];
                arrayOfObject[0] = new String(paramString);
                arrayOfObject[1] = new Integer(0);
                // Passing the Class object as receiver works for a static method, whose receiver
                // is ignored; any caught reflection exception leaves ret at 0.
                ret = (int) (Integer) m.invoke(localClass, arrayOfObject);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 检查类是否存在
     */
    public static boolean isVendorClassPresent() {
        boolean presence = true;
        try {
            // Class.forName uses this class's loader, while the callers load the class through the
            // context's loader; any exception means absent.
            Class.forName(StringCipher.decryptString(""));
        } catch (Exception e) {
            presence = false;
        }
        return presence;
    }

    /**
     * 通过反射调用无参方法判断，失败时返回false
     *
     * @param activity
     * @return 判断结果
     */
    public static boolean isNavBarEnabledByReflection(Context activity) {
        boolean result = false;
        try {
            ClassLoader classLoader = activity.getClassLoader();
            Class<?> clazz = classLoader.loadClass(StringCipher.decryptString(""));
            Method getMethod = clazz.getMethod(StringCipher.decryptString(""));
            // Invokes a no-argument method statically and unboxes its Boolean; any Throwable,
            // including a null result failing to unbox, leaves the result false.
            result = (Boolean) getMethod.invoke(clazz);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * 通过反射调用带int参数的方法判断，失败时返回false
     *
     * @param c
     * @return 判断结果
     */
    public static boolean hasNavigationBarByReflection(Context c) {
        boolean hasNav = false;
        try {
            ClassLoader classLoader = c.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class clazz = classLoader.loadClass(StringCipher.decryptString(""));
            Method get = clazz.getMethod(StringCipher.decryptString(""), int.class);
            // Invokes the int-taking method statically with 32; as above, any failure yields
            // false.
            hasNav = (Boolean) get.invoke(clazz, 32);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        return hasNav;
    }

    /**
     * 获取可用屏幕高度
     *
     * @param activity
     * @return 高(dp)
     */
    public static float getUsableHeightDp(Activity activity) {

        // Side effect: every call rewrites the activity's system UI visibility before measuring.
        applyImmersiveFlags(activity);

        int usableHeightPx = getRealScreenHeight(activity);
        float usableHeightDp = 0;

        // 如果有导航栏
        if (hasNavigationBar(activity)) {
            int sHeight = (int) getStatusBarHeight(activity);
            usableHeightDp = pxToDp(activity, usableHeightPx - sHeight);
        } else {
            usableHeightDp = pxToDp(activity, usableHeightPx);
        }
        return usableHeightDp;
    }

    /**
     * 全屏模式
     */
    public static void applyImmersiveFlags(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            int sdk = Build.VERSION.SDK_INT;
            // HONEYCOMB is 11 and KITKAT is 19, so SDK 12 to 18 get the legacy flags, 19 and above
            // get the immersive set plus a translucent navigation flag, and 11 or lower is left
            // untouched.
            if (sdk > Build.VERSION_CODES.HONEYCOMB && sdk < Build.VERSION_CODES.KITKAT) {
                activity.getWindow().getDecorView().setSystemUiVisibility(LEGACY_UI_FLAGS);
            } else if (sdk >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 依次通过刘海、属性值、反射和系统特性判断是否有导航栏
     *
     * @param activity
     * @return 是否有导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        // A display cutout alone is treated as meaning a navigation bar is present.
        if (hasDisplayCutout(activity)) {
            return true;
        }

        // The property reader returns 0 on any failure, so only a successful read of 1 counts
        // here.
        if (getSystemPropertyInt(StringCipher.decryptString(""), activity) == 1) {
            return true;
        }

        boolean navBarEnabled = isNavBarEnabledByReflection(activity);
        if (navBarEnabled) {
            return true;
        }

        boolean hasSystemNavBar = hasSystemNavBarFeature(activity);
        if (hasSystemNavBar) {
            return true;
        }

        // Last fallback; its result is returned directly, so false here means every check failed.
        return hasNavigationBarByReflection(activity);
    }

    public static boolean hasSystemNavBarFeature(Context context) {
        // The feature name is rewritten by normalizeKey before the lookup, and may come back
        // empty.
        String key = normalizeKey(StringCipher.decryptString(""));
        return context.getPackageManager().hasSystemFeature(key);
    }

    public static String normalizeKey(String key) {
        // Returns an empty string for empty input, or when neither marker occurs in the key.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String lower = StringCipher.decryptString("");
        String upper = StringCipher.decryptString("");
        // The first marker takes priority; String.replace swaps every occurrence of it, and the
        // second marker is only checked when the first is absent.
        if (key.contains(StringCipher.decryptString(""))) {
            return key.replace(StringCipher.decryptString(""), lower);
        }
        if (key.contains(StringCipher.decryptString(""))) {
            return key.replace(StringCipher.decryptString(""), upper);
        }
        return "";
    }

    /**
     * 获取屏幕真实尺寸
     *
     * @param context
     * @return [宽, 高]
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[]{0, 0};
        // A null context yields {0, 0}; otherwise the result is {width, height} from the real
        // metrics on API 17 and above.
        if (context == null)
            return size;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(StringCipher.decryptString(""));
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            d.getRealMetrics(realDisplayMetrics);
        } else {
            d.getMetrics(realDisplayMetrics);
        }
        int realWidth = realDisplayMetrics.widthPixels;
        int realHeight = realDisplayMetrics.heightPixels;
        size = new int[]{realWidth, realHeight};
        return size;
    }

    public static void removeFromParent(View view) {
        // Does nothing when the view is null or its parent is not a ViewGroup.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * 设置View大小
     *
     * @param view view
     * @param w    w
     * @param h    h
     */
    public static void setViewSize(View view, int w, int h) {
        // Layout params are cast to the parent's own type before width and height are set, and
        // requestLayout follows so the new size is measured; views under other parent types are
        // left unchanged.
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.width = w;
            params.height = h;
            view.setLayoutParams(params);
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = w;
            params.height = h;
            view.setLayoutParams(params);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = w;
            params.height = h;
            view.setLayoutParams(params);
            view.requestLayout();
        }
    }
}
