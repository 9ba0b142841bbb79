/*
 * Applies a more-action color to QQ face views during skinning; any other view is passed with the
 * given string to a warning helper and is left unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class TextActionColorizer extends ActionColorBase {
    @Override
    public void setActionColor(@NotNull final View view, @NotNull final String str, final ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionColor(colorStateList);
        } else {
            ViewSkinHelper.warnUnsupported(view, str);
        }
    }
}
