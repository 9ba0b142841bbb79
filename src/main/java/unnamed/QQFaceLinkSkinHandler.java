/*
 * Skin handler that applies a tint to a QMUIQQFaceView's link underline colour. For any other view
 * it only reports the attribute as unsupported.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class QQFaceLinkSkinHandler extends ViewTinter {
    @Override
    public void applyLinkColor(@NotNull View view, @NotNull String attr, ColorStateList tintValue) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setLinkUnderLineColor(tintValue);
        } else {
            ViewSkinHelper.warnUnsupported(view, attr);
        }
    }
}
