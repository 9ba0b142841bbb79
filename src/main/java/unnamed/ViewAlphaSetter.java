/*
 * Applies alpha by calling View.setAlpha directly; the property name argument is ignored.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public class ViewAlphaSetter extends ViewSetter {

    @Override
    public void applyAlpha(@NotNull final View view, @NotNull final String propertyName, final float alpha) {
        view.setAlpha(alpha);
    }
}
