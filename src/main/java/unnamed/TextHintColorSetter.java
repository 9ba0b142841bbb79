/*
 * Applies a hint color state list to a view according to its concrete type. Text views and text
 * input layouts receive the whole list as hint color; a QMUISlider receives only the list's
 * default color as its record progress color. Any other view type is passed to
 * ViewSkinHelper.warnUnsupported together with the action data.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.widget.QMUISlider;

import org.jetbrains.annotations.NotNull;

public class TextHintColorSetter extends ActionColorBase {
    @Override
    public void setHintColor(@NotNull View view, @NotNull String actionData, ColorStateList colorList) {
        if (view instanceof TextView) {
            ((TextView) view).setHintTextColor(colorList);
        } else if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setHintTextColor(colorList);
        } else if (view instanceof QMUISlider) {
            ((QMUISlider) view).setRecordProgressColor(colorList.getDefaultColor());
        } else {
            // No color is applied here; the view and action data go only to the warning.
            ViewSkinHelper.warnUnsupported(view, actionData);
        }
    }
}
