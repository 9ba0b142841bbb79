package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a short message for the given time in milliseconds; a new message takes the place of the one
 * still showing. The other names callers use hand on to show.
 */
public final class ToastHelper
{
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  private static Toast current;

  public static void show(Context context, CharSequence text, long durationMillis)
  {
    if (current != null) current.cancel();
    Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
    current = toast;
    toast.show();
    mainHandler.postDelayed(toast::cancel, durationMillis);
  }

  public static ToastManager getInstance() { return ToastManager.getInstance(); }

  public static void showToast(Context context, CharSequence text, long durationMillis) { show(context, text, durationMillis); }
  public static void makeToast(Context context, CharSequence text, long durationMillis) { show(context, text, durationMillis); }
  public static void showDelayed(Context context, CharSequence text, long durationMillis) { show(context, text, durationMillis); }
  public static void showUniqueShortToast(Context context, CharSequence text, long durationMillis) { show(context, text, durationMillis); }
}
