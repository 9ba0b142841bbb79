/*
 * Contract for applying the current QMUI skin to a view, given the skin manager, the depth and the
 * theme.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public interface SkinApplier {
    void applySkin(@NonNull View view, @NonNull QMUISkinManager skinManager, int viewSkinDepth, @NonNull Resources.Theme currentTheme);
}
