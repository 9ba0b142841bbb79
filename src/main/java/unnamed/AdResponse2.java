package unnamed;

import android.widget.TextView;

/**
 * An interstitial ad's view template (the family AdViewFactory.createView makes): a template whose text view's
 * lines can be capped.
 */
public interface AdResponse2 extends AdRequest {
    default TextView getTextView() {
        return getTitleView();
    }

    default void setMaxLines(int maxLines) {
        TextView textView = getTextView();
        if (textView != null) {
            textView.setMaxLines(maxLines);
        }
    }
}
