package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Shows, hides and detaches the ad templates' views; each takes a null view. */
public class ViewUtils {
    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void detach(View view) {
        ViewParent parent = view == null ? null : view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }
}
